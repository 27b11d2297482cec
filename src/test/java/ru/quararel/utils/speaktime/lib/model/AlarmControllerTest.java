/*
 * Drives the cuckoo alarm through the alarm DAO. The test changes one AlarmController with the
 * screen's setters and stores its settings with updateAlarm. It then reads the alarm back twice:
 * as the screen's controller and as the list of AlarmSettings the scheduler gets. The same
 * controller object is reused in every step, so each later step keeps the earlier changes.
 */
package ru.quararel.utils.speaktime.lib.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.quararel.utils.speaktime.lib.database.AlarmClockDao;
import ru.quararel.utils.speaktime.lib.database.DaoProvider;

/** The cuckoo alarm that the screen's OK stores, as the screen reads it back and the scheduler gets it. */
@RunWith(RobolectricTestRunner.class)
public class AlarmControllerTest {
    @Test
    public void storedCuckooAlarmGivesTheScheduleItsHoursAndRing() throws Exception {
        // The DAO comes from the application-wide DaoProvider, so the reads below see what
        // updateAlarm wrote.
        AlarmClockDao dao = DaoProvider.getInstance(RuntimeEnvironment.getApplication()).getAlarmClockDao();
        AlarmController alarm = dao.getCuckooAlarm();
        // Quiet since 0 until 23, speaking the time every 30 minutes (the screen's setters, then OK).
        alarm.setEnabled(true);
        alarm.setTimeRangeEnabled(true);
        alarm.setEndHour(0);
        alarm.setStartHour(23);
        alarm.setInterval(30);
        // Nothing is read back until updateAlarm has stored the controller's settings.
        dao.updateAlarm(alarm.getSettings());

        AlarmController shown = dao.getCuckooAlarm();
        // The screen's getters give back the two hours exactly as they were set.
        assertEquals(0, shown.getEndHourNext());
        assertEquals(23, shown.getStartHourPrev());
        List<AlarmSettings> scheduled = dao.getAlarms();
        assertEquals(1, scheduled.size());
        AlarmSettings s = scheduled.get(0);
        // With the range on, the schedule runs from the end hour to the start hour, 0:00 to 23:00,
        // every 30 minutes. Without a custom ring it uses the ringtone named CUR_TIME, and the
        // notification flag is off.
        assertEquals(new TimeOfDay(0, 0), s.getStartTime());
        assertEquals(new TimeOfDay(23, 0), s.getEndTime());
        assertEquals(30, s.getInterval());
        assertEquals("CUR_TIME", s.getRingtone().getName());
        assertFalse(s.isNotif());

        // Without the hour range it runs all day; with the ring box it plays the chosen ring.
        alarm.setTimeRangeEnabled(false);
        alarm.setCustomRing(true);
        // The system ring's id is looked up by the same name and system flag that are then passed
        // to createSystemRingtone.
        alarm.setRingtone(RingtoneInfo.createSystemRingtone(
                DaoProvider.getInstance(RuntimeEnvironment.getApplication()).getRingtoneDao().getIdByName("RING_5", true), "RING_5", true));
        dao.updateAlarm(alarm.getSettings());
        s = dao.getAlarms().get(0);
        // With the range off, the window is the whole day, 0:00 to 23:59, whatever hours are
        // stored.
        assertEquals(new TimeOfDay(0, 0), s.getStartTime());
        assertEquals(new TimeOfDay(23, 59), s.getEndTime());
        assertEquals("RING_5", s.getRingtone().getName());
        assertTrue(s.getRingtone().isSystem());

        // Switched off, it is not scheduled.
        alarm.setEnabled(false);
        dao.updateAlarm(alarm.getSettings());
        // A disabled alarm drops out of getAlarms altogether; since it was the only one, the list
        // is empty.
        assertTrue(dao.getAlarms().isEmpty());
    }
}
