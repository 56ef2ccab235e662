/*
 * Wraps one private SharedPreferences file named after the package, so every SPUtils instance sees
 * the same values. A read returns the default when the key was never written, and a write blocks
 * until commit has stored it.
 */
package vivo.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's shared preferences.
 */
public class SPUtils {
    private final SharedPreferences sp;

    public SPUtils(Context context) {
        sp = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    /**
     * Written at once, so that a process ended right after still finds it on the next start.
     */
    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).commit();
    }
}
