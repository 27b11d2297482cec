package ru.quararel.utils.speaktime.lib.types;

/**
 * Виды режимов приложения.
 */
public enum ClockMode {
    /**
     * Only these two modes exist, so a switch over them needs just these cases.
     */
    PERIOD, ALARM;
}
