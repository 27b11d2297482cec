/*
 * Immutable snapshot of the next planned wake-up: a time value and, optionally, the settings that
 * fire then.
 */
package ru.quararel.utils.speaktime.lib.model;

public class AlarmState {
    /**
     * Shared no-alarm value with time -1 and no settings.
     */
    public static final AlarmState EMPTY = new AlarmState(-1, null);

    private final long nextWakeupTime;
    private final AlarmSettings alarmSettings;

    /**
     * Gives a state whose hasAlarm is false even though a time is set.
     */
    public AlarmState(long nextWakeupTime) {
        this(nextWakeupTime, null);
    }

    public AlarmState(long nextWakeupTime, AlarmSettings alarmSettings) {
        this.nextWakeupTime = nextWakeupTime;
        this.alarmSettings = alarmSettings;
    }

    public long getNextWakeupTime() {
        return nextWakeupTime;
    }

    /**
     * Only the presence of settings counts; the wake-up time is not checked.
     */
    public boolean hasAlarm() {
        return this.alarmSettings != null;
    }

    public AlarmSettings getAlarmSettings() {
        return alarmSettings;
    }

    @Override
    public String toString() {
        return "AlarmState{" +
            "nextWakeupTime=" + nextWakeupTime +
            ", alarmSubItem=" + alarmSettings +
            '}';
    }
}
