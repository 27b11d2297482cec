package ru.quararel.utils.speaktime.lib.model;

import java.io.Serializable;

/**
 * Настройки будильника.
 */
public class AlarmSettings implements Serializable{
    /**
     * AlarmController treats null and the string "null" as no label.
     */
    private String label;
    private RingtoneInfo ringtone;
    private boolean timeRangeEnabled;
    private TimeOfDay startTime;
    private TimeOfDay endTime;
    /**
     * Bit mask of days; 254 sets bits 1..7, meaning every day.
     */
    private int days;
    private int interval = 1;
    private boolean snoozed;

    public void setTimeRangeEnabled(boolean timeRangeEnabled) {
        this.timeRangeEnabled = timeRangeEnabled;
    }

    public void setEndTime(TimeOfDay endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(TimeOfDay startTime) {
        this.startTime = startTime;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSnoozed(boolean snoozed) {
        this.snoozed = snoozed;
    }

    public void setRingtone(RingtoneInfo ringtone) {
        this.ringtone = ringtone;
    }

    public void setDays(int days) {
        this.days = days;
    }

    /**
     * Values below 1, including 0 and negatives, are stored as 1.
     */
    public void setInterval(int interval) {
        this.interval = interval < 1 ? 1 : interval;
    }

    public String getLabel() {
        return label;
    }

    public boolean isTimeRangeEnabled() {
        return timeRangeEnabled;
    }

    public TimeOfDay getStartTime() {
        return startTime;
    }

    public TimeOfDay getEndTime() {
        return endTime;
    }

    public int getDays() {
        return days;
    }

    public RingtoneInfo getRingtone() {
        return ringtone;
    }

    public int getInterval() {
        return interval;
    }

    /**
     * Gives empty text only for 0, which setInterval never stores.
     */
    public String getIntervalText() {
        return interval == 0 ? "" : String.valueOf(interval);
    }

    public boolean isSnoozed() {
        return snoozed;
    }

    @Override
    public String toString() {
        return startTime + " - " + endTime + ", days=" + days + ", ringtone=[" + ringtone + "], every=" + interval + ", label=" + label;
    }
}
