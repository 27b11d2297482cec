/*
 * Analytics collector that logs each event and then forwards it to the k it was built with.
 */
package ru.quararel.utils.speaktime.check;

import android.util.Log;

import com.google.android.gms.analytics.h;
import com.google.android.gms.analytics.k;

import ru.quararel.utils.speaktime.lib.analytics.AnalyticCollector;

public class AnalyticsSender implements AnalyticCollector {

    private k tracker;

    public AnalyticsSender(k tracker) {
        this.tracker = tracker;
    }

    @Override
    public void sendEvent(String categoryId, String actionId, String labelId, long value) {
        // The debug log line includes all four fields.
        Log.d("AnalyticCFreeImpl", "Send event {category=" + categoryId + ", action=" + actionId + ", label=" + labelId + ", value=" + value + "}");

        // The category, action, label and value are passed in that order through a chain of calls
        // on a new h.a, and the result is handed to tracker.a.
        tracker.a(new h.a()
                .a(categoryId)
                .b(actionId)
                .c(labelId)
                .a(value)
                .a()
        );
    }
}
