/*
 * Default collector that only writes each event's four fields to the debug log; nothing is sent
 * anywhere.
 */
package ru.quararel.utils.speaktime.lib.analytics;

import android.util.Log;

public class AnalyticCollectorImpl implements AnalyticCollector {
    @Override
    public void sendEvent(String category, String action, String label, long value) {
        Log.d("AnalyticCollectorImpl", "Send event {category=" + category +
        ", action=" + action + ", label=" + label + ", value=" + value + "}");
    }
}
