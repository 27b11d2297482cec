/*
 * Receives analytics events as a category, action, label and numeric value.
 */
package ru.quararel.utils.speaktime.lib.analytics;

public interface AnalyticCollector {

    public void sendEvent(String category, String action, String label, long value);

}
