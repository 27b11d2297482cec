/*
 * Pairs a slot number with the alarm settings it holds; its text form is just the number.
 * AlarmRepository keeps lists of these, one per day.
 */
package ru.quararel.utils.speaktime.lib.model;

public class AlarmSlot {
    private int number;
    private AlarmSettings settings;

    public AlarmSlot(int number, AlarmSettings settings) {
        this.number = number;
        this.settings = settings;
    }

    public int getNumber() {
        return number;
    }

    public AlarmSettings getSettings() {
        return settings;
    }

    @Override
    public String toString() {
        return String.valueOf(number);
    }
}
