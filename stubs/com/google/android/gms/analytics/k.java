/*
 * The config resource id is only echoed into each logged hit.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

/**
 * Stand-in for Google Analytics' tracker: {@link #a(Map)} takes a hit and writes it to the log.
 * Nothing is sent anywhere.
 */
public class k {
    private final int configResId;

    k(int configResId) {
        this.configResId = configResId;
    }

    public void a(Map<String, String> hit) {
        Log.i("AnalyticsStandIn", "tracker " + configResId + " hit " + hit);
    }
}
