/*
 * Checks how AlarmScheduler spreads alarm settings over a week of minute slots, how it picks the
 * next wakeup from them, and that AlarmRepository stores those slots and reads them back. Two
 * fixed settings, night and early, go through week(), which fills seven fresh lists with
 * fillSchedule. The tests then compare slot numbers, which count minutes from the start of the
 * day, and the settings each slot points to. at() builds local times in January 2024, so a day
 * number picks a weekday, and assertNext compares the due settings and wakeup time that
 * computeNextAlarm gives.
 */
package ru.quararel.utils.speaktime.lib.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.quararel.utils.speaktime.lib.model.AlarmRepository;
import ru.quararel.utils.speaktime.lib.model.AlarmSettings;
import ru.quararel.utils.speaktime.lib.model.AlarmSlot;
import ru.quararel.utils.speaktime.lib.model.AlarmState;
import ru.quararel.utils.speaktime.lib.model.TimeOfDay;
import ru.quararel.utils.speaktime.lib.util.Settings2;

@RunWith(RobolectricTestRunner.class)
public class AlarmSchedulerTest {
    private final AlarmScheduler scheduler = AlarmScheduler.getInstance();
    // Sunday 23:00 to 01:00 every 30 minutes, and Monday 00:00 to 00:30 every 15 minutes.
    private final AlarmSettings night = alarm(1 << 7, 23, 0, 1, 0, 30);
    private final AlarmSettings early = alarm(1 << 1, 0, 0, 0, 30, 15);

    private static AlarmSettings alarm(int days, int h1, int m1, int h2, int m2, int interval) {
        AlarmSettings s = new AlarmSettings();
        s.setDays(days);
        s.setStartTime(new TimeOfDay(h1, m1));
        s.setEndTime(new TimeOfDay(h2, m2));
        s.setInterval(interval);
        return s;
    }

    /**
     * Night comes first in the list, and the assertions show that the first alarm keeps a minute
     * both claim: Monday's 0 and 30 belong to night, not early.
     */
    private List<AlarmSlot>[] week() {
        List<AlarmSlot>[] week = AlarmRepository.newSlots();
        scheduler.fillSchedule(Arrays.asList(night, early), week);
        return week;
    }

    /**
     * Keeps list order, so the assertions also check that slots come sorted by minute.
     */
    private static List<Integer> numbers(List<AlarmSlot> slots) {
        List<Integer> out = new ArrayList<>();
        for (AlarmSlot slot : slots) {
            out.add(slot.getNumber());
        }
        return out;
    }

    /** 1 January 2024 is a Monday. */
    private static Calendar at(int day, int hour, int minute, int second) {
        Calendar c = Calendar.getInstance();
        // clear() drops the fields, milliseconds included, that getInstance took from the current
        // moment, so expected times compare exactly with getNextWakeupTime.
        c.clear();
        c.set(2024, Calendar.JANUARY, day, hour, minute, second);
        return c;
    }

    /**
     * A null due means no alarm fires at now; next is still the time the device must wake for.
     */
    private void assertNext(Calendar now, AlarmSettings due, Calendar next) {
        AlarmState state = scheduler.computeNextAlarm(now, week());
        assertSame(due, state.getAlarmSettings());
        assertEquals(next.getTimeInMillis(), state.getNextWakeupTime());
    }

    @Test
    public void daySlotsSplitAtMidnightWithoutDuplicates() {
        List<AlarmSlot>[] week = week();
        // Sunday's range goes on into Monday; Monday's 0:00 and 0:30 come once, from the first alarm.
        assertEquals(Arrays.asList(23 * 60, 23 * 60 + 30, 24 * 60), numbers(week[6]));
        // Monday: 0 is night's 24:00 carried over, 15 is early's only slot of its own, and 30 and
        // 60 are night's 0:30 and 1:00.
        assertEquals(Arrays.asList(0, 15, 30, 60), numbers(week[0]));
        assertSame(night, week[0].get(0).getSettings());
        assertSame(early, week[0].get(1).getSettings());
        assertSame(night, week[0].get(2).getSettings());
        for (int day = 1; day < 6; day++) {
            assertEquals(0, week[day].size());
        }
    }

    @Test
    public void nextWakeup() {
        // On a slot at the start of its minute: that alarm is due, and the next slot is woken for.
        assertNext(at(1, 0, 15, 2), early, at(1, 0, 30, 0));
        // Later in that minute, or between slots: nothing is due.
        assertNext(at(1, 0, 15, 30), null, at(1, 0, 30, 0));
        // 0:40 falls between the 0:30 and 1:00 slots, so the wakeup is 1:00.
        assertNext(at(1, 0, 40, 0), null, at(1, 1, 0, 0));
        // The last slot of a day, and after it: the next wakeup is the next midnight.
        assertNext(at(1, 1, 0, 0), night, at(2, 0, 0, 0));
        assertNext(at(1, 13, 0, 0), null, at(2, 0, 0, 0));
        // A day without slots: nothing is due, and the next midnight is woken for.
        assertNext(at(3, 10, 0, 0), null, at(4, 0, 0, 0));
        // Sunday's last slot lies past midnight.
        assertNext(at(7, 23, 59, 0), null, at(8, 0, 0, 0));
    }

    @Test
    public void storedSlotsReadBack() {
        Context context = RuntimeEnvironment.getApplication();
        AlarmRepository repository = AlarmRepository.getInstance();
        List<AlarmSlot>[] week = week();
        // Wednesday gets a slot at minute 600 with null settings.
        week[2].add(new AlarmSlot(600, null));
        repository.saveSlots(week, context);
        // The lists loadSlots gives, passed back as they are, stay whole in memory and in the store.
        repository.saveSlots(repository.loadSlots(context), context);
        assertEquals(numbers(week[0]), numbers(repository.loadSlots(context)[0]));
        // Settings2.getAlarms reads the store directly, apart from the repository's lists in
        // memory.
        List<AlarmSlot>[] stored = Settings2.getAlarms(context);
        assertEquals(numbers(week[0]), numbers(stored[0]));
        // A slot without settings is stored without them and read back so.
        assertNull(stored[2].get(0).getSettings());
    }
}
