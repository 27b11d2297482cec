package ru.quararel.utils.speaktime.lib.util;

import java.util.Calendar;

import ru.quararel.utils.exception.LoadException;
import ru.quararel.utils.speaktime.lib.model.AlarmSettings;
import ru.quararel.utils.speaktime.lib.model.TimeOfDay;

/**
 * Helpers for alarm times. Spans between times of day always run forward and wrap past midnight.
 */
public class AlarmTimeCalc {
    /**
     * Counts alarm points from start to end, including both ends. For example, 8:00 to 9:00 every
     * 15 minutes gives 60 / 15 + 1 = 5. The result is 1 when the interval is not positive or the
     * span is shorter than one interval.
     */
    public static long countIntervals(AlarmSettings s) {
        long output = 1;
        long interval = s.getInterval();
        if (interval > 0) {
            long minutes = differenceBetween(s.getStartTime(), s.getEndTime()).toMinutes();
            if (minutes >= interval) {
                output += minutes / interval;
            }
        }
        return output;
    }

    /**
     * Forward difference from start to end. When end is earlier, it wraps through midnight: 22:50
     * to 1:10 gives -21h -40m, then 2:20. Equal times give 0:00. An end hour above 23 is kept as
     * is, so the result can exceed a day.
     */
    public static TimeOfDay timeDifference(int startH, int startM, int endH, int endM) {
        int hDiff = endH - startH;
        int mDiff = endM - startM;
        // Now adjust for negative values
        if (mDiff < 0) {
            hDiff--;
            mDiff += 60;
        }
        if (hDiff < 0) {
            hDiff += 24;
        }
        return new TimeOfDay(hDiff, mDiff);
    }

    /**
     * Time left until the next wake time on an active day. This may move c forward by whole days.
     * A days mask of 0 is rejected because no day would ever match and the loop below would not
     * end.
     */
    public static TimeOfDay nextOccurrence(Calendar c, TimeOfDay wakeTime, int days) throws LoadException {
        if (days == 0) {
            throw new LoadException("Can not calculate time, days code is 0");
        }

        TimeOfDay diff;

        int currH = c.get(Calendar.HOUR_OF_DAY);
        int currM = c.get(Calendar.MINUTE);

        if (wakeTime.isAfter(currH, currM) && WeekdayUtils.isDayActive(days, c)) {
            // Simple case, we add difference between the two times.
            diff = timeDifference(currH, currM, wakeTime.getHour(), wakeTime.getMinute());
        } else {
            // Otherwise step forward day by day until an active day is found.
            int hrDiff = 0;
            // Always moves at least one day, even when today is active but the wake time has
            // passed.
            do {
                c.add(Calendar.DAY_OF_YEAR, 1);
                hrDiff += 24; // Increment our virtual time counter by 24 hours.
            } while (!WeekdayUtils.isDayActive(days, c));

            // Now get time difference under that relaxed assumption (that every day has 24 hours) and then add hours.
            diff = timeDifference(currH, currM, wakeTime.getHour() + hrDiff, wakeTime.getMinute());
        }

        return diff;
    }

    public static TimeOfDay differenceBetween(TimeOfDay start, TimeOfDay end) {
        return timeDifference(start.getHour(), start.getMinute(), end.getHour(), end.getMinute());
    }

    /**
     * Sets c to midnight of the following day. The fields are cleared before the day is added, so
     * the result is exactly 00:00:00.000.
     */
    public static void advanceToNextDay(Calendar c) {
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_YEAR, 1);
    }

    public static boolean isNearMinuteStart(Calendar c) {
        return c.get(Calendar.SECOND) < 5;
    }

    /**
     * True when both times are equal or time2 is after time1.
     *
     * @param time1 Time 1
     * @param time2 Time 2
     */
    public static boolean containsOrEquals(TimeOfDay time1, TimeOfDay time2) {
        return time1.equals(time2) || time2.isAfter(time1);
    }
}
