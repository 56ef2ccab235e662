/*
 * Context, appId and debug are ignored.
 */
package com.vivo.unionsdk.open;

import android.content.Context;

/**
 * Stand-in for the vivo login SDK, which no registry serves: initSdk only records that it ran.
 */
public class VivoUnionSDK {
    public static boolean initialized = false;

    public static void initSdk(Context context, String appId, boolean debug) {
        initialized = true;
    }
}
