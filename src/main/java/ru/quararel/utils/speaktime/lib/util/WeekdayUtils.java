/*
 * Converts between per-day active states and an int bitmask in which each Weekday's getNumber()
 * selects one bit, tests a Calendar's weekday against such a mask, and builds a readable day list
 * from the DayLabels held by App.
 */
package ru.quararel.utils.speaktime.lib.util;

import android.content.Context;

import java.util.Calendar;

import ru.quararel.utils.speaktime.lib.App;
import ru.quararel.utils.speaktime.lib.model.AlarmTypeState;
import ru.quararel.utils.speaktime.lib.provider.DayLabels;
import ru.quararel.utils.speaktime.lib.types.Weekday;

public class WeekdayUtils {
    public static int toBitmask(AlarmTypeState[] days) {
        int output = 0;
        for (AlarmTypeState day : days) {
            if (day.isActive()) {
                // Inactive days leave their bit clear, and a day listed twice sets the same bit
                // again with no other effect.
                output |= 1 << day.getType().getNumber();
            }
        }
        return output;
    }

    /**
     * Generate string describing days of week according to flag.
     */
    public static String describeDays(int days, Context c) {
        // A zero mask means never, and 0xfe, which is bits 1 through 7 set, means every day. Any
        // other mask goes to the per-day listing.
        if (days == 0)
            return App.getInstance().getDayLabels().getNever(c);
        else if (days == 0xfe)
            return App.getInstance().getDayLabels().getEveryDay(c);
        else {
            // Days are listed Monday through Sunday, separated by spaces, and trim removes the
            // trailing space when Sunday is absent. A nonzero mask with no weekday bit set gives
            // an empty string.
            StringBuilder result = new StringBuilder();
            DayLabels labels = App.getInstance().getDayLabels();
            if (isDayBitSet(days, Weekday.MONDAY.getNumber()))
                result.append(labels.getMonday(c)).append(" ");
            if (isDayBitSet(days, Weekday.TUESDAY.getNumber()))
                result.append(labels.getTuesday(c)).append(" ");
            if (isDayBitSet(days, Weekday.WEDNESDAY.getNumber()))
                result.append(labels.getWednesday(c)).append(" ");
            if (isDayBitSet(days, Weekday.THURSDAY.getNumber()))
                result.append(labels.getThursday(c)).append(" ");
            if (isDayBitSet(days, Weekday.FRIDAY .getNumber()))
                result.append(labels.getFriday(c)).append(" ");
            if (isDayBitSet(days, Weekday.SATURDAY.getNumber()))
                result.append(labels.getSaturday(c)).append(" ");
            if (isDayBitSet(days, Weekday.SUNDAY .getNumber()))
                result.append(labels.getSunday(c));

            return result.toString().trim();
        }
    }

    public static Weekday weekdayOf(Calendar c) {
        int dow = c.get(Calendar.DAY_OF_WEEK);
        Weekday day = null;
        // Maps Calendar's day constants to Weekday by name, so the result does not depend on
        // Calendar's own numbering.
        switch (dow) {
            case Calendar.MONDAY:
                day = Weekday.MONDAY;
                break;
            case Calendar.TUESDAY:
                day = Weekday.TUESDAY;
                break;
            case Calendar.WEDNESDAY:
                day = Weekday.WEDNESDAY;
                break;
            case Calendar.THURSDAY:
                day = Weekday.THURSDAY;
                break;
            case Calendar.FRIDAY:
                day = Weekday.FRIDAY;
                break;
            case Calendar.SATURDAY:
                day = Weekday.SATURDAY;
                break;
            case Calendar.SUNDAY:
                day = Weekday.SUNDAY;
                break;
        }
        return day;
    }

    /**
     * Check if the bit of the given day is set in the bitmask.
     */
    public static boolean isDayBitSet(int bitmask, int day) {
        // Shifts the day's bit down to position 0 and tests it. For example, mask 0x06 with day 2
        // gives true.
        return ((bitmask >> day) & 1) == 1;
    }

    /**
     * Check if the day of week of the calendar is set in the bitmask.
     */
    public static boolean isDayActive(int activeFlag, Calendar c) {
        boolean ret = false;

        // A zero mask short-circuits to false without reading the calendar.
        if (activeFlag != 0) {
            Weekday day = weekdayOf(c);
            if (day != null)
                ret = isDayBitSet(activeFlag, day.getNumber());
        }
        return ret;
    }

    /**
     * Decode week days from binary value.
     */
    public static AlarmTypeState[] weekdayStates(int days) {
        // One state for each Weekday constant, in values() order, so toBitmask applied to this
        // result gives back the weekday bits of days.
        AlarmTypeState[] states = new AlarmTypeState[Weekday.values().length];
        int idx = 0;
        for (Weekday day : Weekday.values()) {
            states[idx] = new AlarmTypeState(day, isDayBitSet(days, day.getNumber()));
            ++idx;
        }
        return states;
    }


}
