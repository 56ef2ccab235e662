/*
 * Nothing reaches the log until init is called with true. Each message goes under the single app
 * tag as "callerTag: msg", so d("Ads", "ready") writes "Ads: ready".
 */
package vivo;

import android.util.Log;

/**
 * Writes to android.util.Log under the app's tag while enabled.
 */
public class LogUtil {
    private static String appTag = "LogUtil";
    private static boolean enabled = false;

    public static void init(String tag, boolean enable) {
        appTag = tag;
        enabled = enable;
    }

    public static void d(String tag, String msg) {
        if (enabled) {
            Log.d(appTag, tag + ": " + msg);
        }
    }

    public static void e(String tag, String msg) {
        if (enabled) {
            Log.e(appTag, tag + ": " + msg);
        }
    }
}
