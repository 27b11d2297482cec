/*
 * Runs the alarm feature end to end on the real clock: the boot broadcast schedules a wakeup, the
 * test sends that wakeup's PendingIntent, and the service it starts is created and handled on the
 * test thread. addAlarm stores an every-minute alarm through the DAO, boot() waits for the first
 * scheduled wakeup, and fire() and deliver() play the device's part. TestDevice records the clips
 * played, ShadowAlarmManager records the scheduled wakeups, and newProcess empties the
 * repository's in-memory slots so that stored ones must be read.
 */
package ru.quararel.utils.speaktime.lib.feature.alarm.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import java.lang.reflect.Field;
import java.util.Calendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowLog;

import ru.quararel.utils.speaktime.TestDevice;
import ru.quararel.utils.speaktime.lib.App;
import ru.quararel.utils.speaktime.lib.database.DaoProvider;
import ru.quararel.utils.speaktime.lib.model.AlarmController;
import ru.quararel.utils.speaktime.lib.model.AlarmItem;
import ru.quararel.utils.speaktime.lib.model.AlarmRepository;
import ru.quararel.utils.speaktime.lib.model.RingtoneInfo;
import ru.quararel.utils.speaktime.lib.model.TimeOfDay;

/**
 * The boot receiver enables the alarms; the wakeups they set arrive and the started service runs.
 * The app reads the real clock, so the test waits for the start of a minute, as a device does.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmBroadcastIntentServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * getNextScheduledAlarm removes what it returns and peekNextScheduledAlarm does not, so each
     * wakeup is taken once and the one the app sets next can be read after it.
     */
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));

    /** One app per test: the next test opens its own database, as first set up from the defaults. */
    @After
    public void closeDatabase() {
        DaoProvider.getInstance(app).close();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The device's part: a broadcast arrives, and the service it starts runs it. */
    private void deliver(Runnable broadcast) {
        broadcast.run();
        idle();
        // idle() lets the receiver run and start the service; the started intent is read back and
        // must name AlarmBroadcastIntentService.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(AlarmBroadcastIntentService.class.getName(), started.getComponent().getClassName());
        // onHandleIntent is called directly, so the work runs on the test thread before deliver
        // returns.
        Robolectric.buildService(AlarmBroadcastIntentService.class, started).create().get().onHandleIntent(started);
    }

    private void fire(final ScheduledAlarm wakeup) {
        deliver(() -> {
            try {
                // The alarm's PendingIntent is sent as the system would send it at the trigger
                // time; the checked exception from send is rethrown unchecked.
                wakeup.operation.send();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    private static int second() {
        return Calendar.getInstance().get(Calendar.SECOND);
    }

    /** A new process: the repository starts again with seven empty lists. */
    private static void newProcess() throws ReflectiveOperationException {
        Field slots = AlarmRepository.class.getDeclaredField("slots");
        slots.setAccessible(true);
        slots.set(AlarmRepository.getInstance(), AlarmRepository.newSlots());
    }

    /** The user's part: an alarm of every day from start to 23:59, every minute, that rings RING_3. */
    private void addAlarm(DaoProvider dao, int startMinute) {
        AlarmItem alarm = new AlarmItem();
        alarm.setEnabled(true);
        // 254 is binary 11111110: bits 1 through 7, one per day.
        alarm.setDays(254);
        alarm.setStartTime(new TimeOfDay(0, startMinute));
        alarm.setEndTime(new TimeOfDay(23, 59));
        alarm.setInterval(1);
        alarm.setRingtone(RingtoneInfo.createSystemRingtone(dao.getRingtoneDao().getIdByName("RING_3", true), "RING_3", false));
        dao.getAlarmClockDao().insertAlarm(alarm);
    }

    /** Boots, waits for the wakeup that the boot sets and takes it. */
    private ScheduledAlarm boot() throws InterruptedException {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Polls for up to about ten seconds, idling the main looper so the boot receiver's work
        // can schedule the wakeup.
        for (int i = 0; i < 1000 && alarms.peekNextScheduledAlarm() == null; i++) {
            idle();
            Thread.sleep(10);
        }
        shadowOf(app).clearStartedServices(); // the other features' services
        return alarms.getNextScheduledAlarm();
    }

    @Test
    public void bootSetsTheWakeupAndTheWakeupPlaysTheAlarm() throws Exception {
        TestDevice.knowAllClips();
        App.getInstance().getClockSettings().setNotif(true, app);
        addAlarm(DaoProvider.getInstance(app), 0);
        // Boot well inside a minute, so the first wakeup finds no alarm due.
        while (second() < 5 || second() > 40) {
            Thread.sleep(100);
        }
        ScheduledAlarm wakeup = boot();
        assertTrue(wakeup.triggerAtTime <= System.currentTimeMillis());

        fire(wakeup);
        // Firing it plays nothing; the first log under the AnalyticCollectorImpl tag is a WARN
        // entry.
        assertTrue(ShadowLog.getLogsForTag("AnalyticCollectorImpl").get(0).msg.contains("category=WARN"));
        wakeup = alarms.peekNextScheduledAlarm();
        long wait = wakeup.triggerAtTime - System.currentTimeMillis();
        // The next wakeup lies on a whole minute of epoch time, at most 60 s ahead; for example,
        // 12:00:30 now gives 12:01:00.
        assertTrue(wakeup.triggerAtTime % 60000 == 0 && wait > 0 && wait <= 60000);

        // A time change only sets the wakeup again.
        deliver(() -> app.sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED)));
        ScheduledAlarm again = alarms.getNextScheduledAlarm();
        // A new scheduled alarm replaces the old one, at the same minute.
        assertNotSame(wakeup, again);
        assertEquals(wakeup.triggerAtTime, again.triggerAtTime);
        assertTrue(TestDevice.clips.isEmpty());

        // The wakeup arrives at the start of its minute: the alarm rings and shows its notification.
        while (System.currentTimeMillis() < again.triggerAtTime) {
            Thread.sleep(10);
        }
        fire(again);
        for (int i = 0; i < 300 && TestDevice.clips.isEmpty(); i++) {
            Thread.sleep(10);
        }
        assertEquals("[ring_3]", TestDevice.clips.toString());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).size());
        // With an interval of 1, the next wakeup is one minute later.
        assertEquals(again.triggerAtTime + 60000, alarms.peekNextScheduledAlarm().triggerAtTime);

        // During a call the same wakeup stays silent.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        fire(again);
        // Leaves time for a clip to start if the call did not block it; the count stays 1.
        Thread.sleep(300);
        assertEquals(1, TestDevice.clips.size());
    }

    @Test
    public void wakeupInANewProcessPlaysTheStoredAlarm() throws Exception {
        TestDevice.knowAllClips();
        newProcess();
        // With the slots emptied, loadSlots still gives seven lists.
        assertEquals(7, AlarmRepository.getInstance().loadSlots(app).length); // nothing stored
        // The user's alarm every minute but at 0:00, and the cuckoo alarm, alone at 0:00.
        DaoProvider dao = DaoProvider.getInstance(app);
        addAlarm(dao, 1);
        AlarmController cuckoo = dao.getAlarmClockDao().getCuckooAlarm();
        cuckoo.setEnabled(true);
        // The change is written back through the DAO before the boot reads the alarms.
        dao.getAlarmClockDao().updateAlarm(cuckoo.getSettings());
        ScheduledAlarm wakeup = boot();

        // The slots are emptied again after the boot, so the wakeup must find them in the store.
        newProcess();
        // Waits for the first two seconds of a minute, the part in which a slot counts as due,
        // like 0:15:02 in AlarmSchedulerTest.
        while (second() > 2) {
            Thread.sleep(50);
        }
        fire(wakeup);
        for (int i = 0; i < 300 && TestDevice.clips.isEmpty(); i++) {
            Thread.sleep(10);
        }
        assertEquals("[ring_3]", TestDevice.clips.toString());
    }
}
