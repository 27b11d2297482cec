/*
 * Speech options that are passed to TimeFormatter when it builds the time's clip sequence.
 */
package ru.quararel.utils.speaktime.lib.feature.speak;

public interface SpeakingConfig {

    boolean isAmPmSpoken();

    int getSpeakValue(int what);
}
