/*
 * Checks AlarmTimeCalc's clock arithmetic: forward differences that wrap past midnight, how many
 * alarms fit a start–end span at an interval, and how long until a 6:30 alarm next fires for a
 * weekday bitmask.
 */
package ru.quararel.utils.speaktime.lib.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.quararel.utils.exception.LoadException;
import ru.quararel.utils.speaktime.lib.model.AlarmSettings;
import ru.quararel.utils.speaktime.lib.model.TimeOfDay;

@RunWith(RobolectricTestRunner.class)
public class AlarmTimeCalcTest {
    /**
     * Counts alarms from h1:m1 to h2:m2 every `every` minutes through a fresh AlarmSettings.
     */
    private static long count(int h1, int m1, int h2, int m2, int every) {
        AlarmSettings s = new AlarmSettings();
        s.setStartTime(new TimeOfDay(h1, m1));
        s.setEndTime(new TimeOfDay(h2, m2));
        s.setInterval(every);
        return AlarmTimeCalc.countIntervals(s);
    }

    @Test
    public void differencesRunForwardAndWrapPastMidnight() {
        assertEquals(new TimeOfDay(1, 30), AlarmTimeCalc.timeDifference(6, 30, 8, 0));
        // 22:50 to 1:10 is 70 minutes to midnight plus 70 after, which gives 2:20; equal times
        // give zero, not a full day.
        assertEquals(new TimeOfDay(2, 20), AlarmTimeCalc.timeDifference(22, 50, 1, 10));
        assertEquals(new TimeOfDay(23, 59), AlarmTimeCalc.timeDifference(0, 1, 0, 0));
        assertEquals(new TimeOfDay(0, 0), AlarmTimeCalc.timeDifference(7, 15, 7, 15));
    }

    @Test
    public void intervalCountIncludesBothEnds() {
        // Both ends count: 60 / 15 = 4 steps plus 1 gives 5; 60 / 25 rounds down to 2, giving 3; a
        // span shorter than the interval still gives 1.
        assertEquals(5, count(8, 0, 9, 0, 15));
        assertEquals(3, count(8, 0, 9, 0, 25));
        assertEquals(1, count(8, 0, 8, 10, 15));
        assertEquals(3, count(23, 30, 0, 30, 30));
    }

    @Test
    public void nextOccurrenceWaitsForTheNextActiveDay() throws Exception {
        // 1 January 2024 was a Monday
        assertEquals(new TimeOfDay(1, 30), next(5, 0, 0xfe));
        assertEquals(new TimeOfDay(7, 30), next(23, 0, 0xfe));
        assertEquals(new TimeOfDay(31, 30), next(23, 0, 1 << 3));
        assertEquals(new TimeOfDay(168, 0), next(6, 30, 1 << 1));
        try {
            next(5, 0, 0);
            fail();
        } catch (LoadException expected) {
        }
    }

    private static TimeOfDay next(int hour, int minute, int days) throws LoadException {
        Calendar c = new GregorianCalendar(2024, Calendar.JANUARY, 1, hour, minute);
        return AlarmTimeCalc.nextOccurrence(c, new TimeOfDay(6, 30), days);
    }
}
