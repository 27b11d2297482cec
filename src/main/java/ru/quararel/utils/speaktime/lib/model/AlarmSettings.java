/*
 * Holds the plain fields of one alarm schedule: days mask, start and end times, repeat interval,
 * ringtone, label and two flags. The only check is a lower bound on the interval. AlarmItem
 * extends it with an id. AlarmController builds standalone copies of it and reuses its vibrate
 * flag and label for its own switches.
 */
package ru.quararel.utils.speaktime.lib.model;

import java.io.Serializable;

/**
 * Настройки будильника.
 */
public class AlarmSettings implements Serializable{
    private String label;
    /**
     * Null until set; toString prints it through RingtoneInfo.toString, or as null.
     */
    private RingtoneInfo ringtone;
    private boolean vibrateEnabled;
    /**
     * Both times stay null until set, and nothing checks that start comes before end.
     */
    private TimeOfDay startTime;
    private TimeOfDay endTime;
    /**
     * A bitmask; the code shown stores 254 for every day.
     */
    private int days;
    /**
     * Starts at 1, the smallest value setInterval lets through.
     */
    private int interval = 1;
    private boolean notif;

    public void setVibrateEnabled(boolean vibrateEnabled) {
        this.vibrateEnabled = vibrateEnabled;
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

    public void setNotif(boolean notif) {
        this.notif = notif;
    }

    public void setRingtone(RingtoneInfo ringtone) {
        this.ringtone = ringtone;
    }

    public void setDays(int days) {
        this.days = days;
    }

    /**
     * Clamps anything below 1 up to 1, so 0 and -5 both store 1.
     */
    public void setInterval(int interval) {
        this.interval = interval < 1 ? 1 : interval;
    }

    public String getLabel() {
        return label;
    }

    public boolean isVibrateEnabled() {
        return vibrateEnabled;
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
     * Returns the interval as decimal text, with an empty string for 0.
     */
    public String getIntervalText() {
        return interval == 0 ? "" : String.valueOf(interval);
    }

    public boolean isNotif() {
        return notif;
    }

    @Override
    public String toString() {
        // Null times, ringtone or label appear as the text null.
        return startTime + " - " + endTime + ", days=" + days + ", ringtone=[" + ringtone + "], every=" + interval + ", label=" + label;
    }
}
