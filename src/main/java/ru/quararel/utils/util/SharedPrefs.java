/*
 * Reads and writes typed values in one private preferences file named APP_PREF_KEY. The first-init
 * flag lives in the same file. Writes use apply, which commits asynchronously, so a read right
 * after a write in this process sees the new value while the disk write may still be pending. The
 * try/finally in each put method makes apply run even if the put call throws.
 */
package ru.quararel.utils.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefs {

    public static void putFloat(Context context, String key, float value) {
        SharedPreferences.Editor prefedit = context.getSharedPreferences("APP_PREF_KEY", Context.MODE_PRIVATE).edit();
        try {
            prefedit.putFloat(key, value);
        } finally {
            prefedit.apply();
        }
    }

    public static void putInt(Context context, String key, int value) {
        SharedPreferences.Editor prefedit = context.getSharedPreferences("APP_PREF_KEY", Context.MODE_PRIVATE).edit();
        try {
            prefedit.putInt(key, value);
        } finally {
            prefedit.apply();
        }
    }

    public static void putString(Context context, String key, String value) {
        SharedPreferences.Editor prefedit = context.getSharedPreferences("APP_PREF_KEY", Context.MODE_PRIVATE).edit();
        try {
            prefedit.putString(key, value);
        } finally {
            prefedit.apply();
        }
    }

    public static void putBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor prefedit = context.getSharedPreferences("APP_PREF_KEY", Context.MODE_PRIVATE).edit();
        try {
            prefedit.putBoolean(key, value);
        } finally {
            prefedit.apply();
        }
    }

    public static boolean isFirstInit(Context context) {
        // Returns true until markFirstInitDone has stored false under APP_PREF_FIRST_INIT.
        return getPrefs(context).getBoolean("APP_PREF_FIRST_INIT", true);
    }

    public static boolean getFlag(Context context, String key) {
        // A key that is absent reads as false.
        return getBoolean(context, key, false);
    }

    public static int getInt(Context context, String key, int defValue) {
        return getPrefs(context).getInt(key, defValue);
    }

    public static String getString(Context context, String key, String defValue) {
        return getPrefs(context).getString(key, defValue);
    }

    public static void markFirstInitDone(Context context) {
        SharedPreferences.Editor prefedit = context.getSharedPreferences("APP_PREF_KEY", Context.MODE_PRIVATE).edit();
        try {
            // After this, isFirstInit returns false in every later call, because the default of
            // true applies only to a missing key.
            prefedit.putBoolean("APP_PREF_FIRST_INIT", false);
        } finally {
            prefedit.apply();
        }
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getPrefs(context).getBoolean(key, defValue);
    }

    public static SharedPreferences getPrefs(Context context) {
        // Every getter goes through this one file name, so keys written by the put methods are the
        // same keys the getters read.
        return context.getSharedPreferences("APP_PREF_KEY", Context.MODE_PRIVATE);
    }
}
