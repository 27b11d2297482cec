/*
 * Value type for an hour and a minute. It compares with isAfter, converts to minutes since
 * midnight, is equal by both fields and is formatted through TimeFormatter. The constructor only
 * lifts negatives to 0 and sets no upper bound.
 */
package ru.quararel.utils.speaktime.lib.model;

import java.io.Serializable;

import ru.quararel.utils.speaktime.lib.util.TimeFormatter;

public class TimeOfDay implements Serializable {

    private int hour;
    private int minute;

    /**
     * Example: (-3, 70) stores hour 0 and minute 70, and toMinutes then gives 70.
     */
    public TimeOfDay(int hour, int minute) {
        this.hour = hour < 0 ? 0 : hour;
        this.minute = minute < 0 ? 0 : minute;
    }

    public int getHour() {
        return hour;
    }

    /**
     * Strictly later: 10:30 is not after 10:30, while 11:00 is after 10:59 because the hour
     * decides first.
     */
    public boolean isAfter(int hour, int minute) {
        return this.hour > hour || this.hour == hour && this.minute > minute;
    }

    public boolean isAfter(TimeOfDay otherTimeOfDay) {
        return this.isAfter(otherTimeOfDay.getHour(), otherTimeOfDay.getMinute());
    }

    public int getMinute() {
        return minute;
    }

    /**
     * 7:15 gives 7 * 60 + 15 = 435.
     */
    public int toMinutes() {
        return hour * 60 + minute;
    }

    /**
     * The classes must match exactly, so a subclass instance never equals a plain TimeOfDay.
     * Otherwise the hour and the minute must both match.
     */
    @Override
    public boolean equals(Object o) {
        boolean     ret = true;
        if (this == o) {
            ret = true;
        } else if (o == null) {
            ret = false;
        } else if (getClass() != o.getClass()) {
            ret = false;
        } else {
            TimeOfDay other = (TimeOfDay) o;
            if (hour != other.hour) {
                ret = false;
            } else if (minute != other.minute) {
                ret = false;
            } else {
                ret = true;
            }
        }
        return ret;
    }

    /**
     * Uses the same two fields as equals; 7:15 hashes to (31 + 7) * 31 + 15 = 1193.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + hour;
        result = prime * result + minute;
        return result;
    }

    @Override
    public String toString() {
        return TimeFormatter.formatTime(hour, minute);
    }
}
