/*
 * One shared instance; each a(int) call makes a new k.
 */
package com.google.android.gms.analytics;

import android.content.Context;

/**
 * Stand-in for Google Analytics' entry point (no registry here serves it, and its server can't be
 * had): only the members the app calls. {@link #a(Context)} gives the one instance, {@link #a(int)}
 * a tracker for a configuration resource. Nothing is sent anywhere.
 */
public class g {
    private static g instance;

    private g() {
    }

    public static synchronized g a(Context context) {
        if (instance == null) {
            instance = new g();
        }
        return instance;
    }

    public k a(int configResId) {
        return new k(configResId);
    }
}
