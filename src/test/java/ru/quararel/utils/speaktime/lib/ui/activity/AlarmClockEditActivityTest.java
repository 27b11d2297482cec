/*
 * Covers the alarm edit screen reached from the list screen's Add button. clickAdd takes the
 * intent the list screen starts and builds the edit screen from it. dialog() and pickTime() open
 * its DialogFragments, which are tagged with their class names, and change values in them. The
 * test then presses OK or Cancel and checks what the DAO holds. awaitRescheduled polls until the
 * background scheduler has set a wakeup and removed its progress dialog; AlarmClockActivityTest
 * reuses it.
 */
package ru.quararel.utils.speaktime.lib.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import ru.quararel.utils.speaktime.TestDevice;
import ru.quararel.utils.speaktime.lib.R;
import ru.quararel.utils.speaktime.lib.database.DaoProvider;
import ru.quararel.utils.speaktime.lib.model.AlarmItem;
import ru.quararel.utils.speaktime.lib.model.RingtoneInfo;
import ru.quararel.utils.speaktime.lib.model.TimeOfDay;
import ru.quararel.utils.speaktime.lib.ui.alarmclock.DaysDialogFragment;
import ru.quararel.utils.speaktime.lib.ui.alarmclock.IntervalDialogFragment;
import ru.quararel.utils.speaktime.lib.ui.alarmclock.RingtoneDialogFragment;
import ru.quararel.utils.speaktime.lib.ui.alarmclock.TimeDialogFragment;
import ru.quararel.utils.speaktime.lib.ui.fragment.ProgressDialogFragment;

/** Job 3: "Add" opens the edit screen; its dialogs change the alarm; OK stores it, Cancel does not. */
@RunWith(RobolectricTestRunner.class)
public class AlarmClockEditActivityTest {
    /**
     * The list screen built before each test. Add is clicked on it, and the edit screen's result
     * is handed back to it.
     */
    private AlarmClockActivity screen;

    @Before
    public void openAlarmScreen() {
        screen = Robolectric.buildActivity(AlarmClockActivity.class).setup().get();
    }

    @After
    public void closeDatabase() {
        // Closes the database of the DaoProvider reached through the list screen after each test.
        DaoProvider.getInstance(screen).close();
    }

    private List<AlarmItem> stored() {
        return DaoProvider.getInstance(screen).getAlarmClockDao().getAllItems();
    }

    private AlarmClockEditActivity clickAdd() {
        screen.findViewById(R.id.add).performClick();
        // The Add click only records the intent it starts. The test checks that it targets
        // AlarmClockEditActivity and builds that screen itself.
        Intent intent = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(AlarmClockEditActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(AlarmClockEditActivity.class, intent).setup().get();
    }

    /**
     * Clicks the view and idles the looper so the DialogFragment's transaction commits. It then
     * finds the fragment by its class name as tag and fails unless its dialog is showing.
     */
    static Dialog dialog(AlarmClockEditActivity e, int clicked, Class<?> type) {
        e.findViewById(clicked).performClick();
        ShadowLooper.idleMainLooper();
        Dialog d = ((DialogFragment) e.getSupportFragmentManager().findFragmentByTag(type.getName())).getDialog();
        assertTrue(d.isShowing());
        return d;
    }

    static String text(Object from, int id) {
        // Dialog and Activity both provide findViewById, so this one helper reads a TextView from
        // either.
        TextView v = from instanceof Dialog ? ((Dialog) from).findViewById(id) : ((Activity) from).findViewById(id);
        return v.getText().toString();
    }

    /** Waits for the scheduler's background run: the wakeup set and the progress dialog gone. */
    static void awaitRescheduled(FragmentActivity listener) throws InterruptedException {
        // Polls up to 300 times with 10 ms sleeps, about 3 s, idling the main looper each time so
        // posted work runs. It stops once a wakeup exists and the progress fragment is gone. It
        // then asserts that the wakeup's PendingIntent carries the action "AlarmFeatureService"
        // and that no progress fragment is left. A timeout shows up as one of these failures, or
        // as a NullPointerException when no wakeup was set.
        ShadowAlarmManager alarms = shadowOf(listener.getSystemService(AlarmManager.class));
        String progress = ProgressDialogFragment.class.getName();
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < 300 && (alarms.peekNextScheduledAlarm() == null
                || listener.getSupportFragmentManager().findFragmentByTag(progress) != null); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("AlarmFeatureService", shadowOf(alarms.peekNextScheduledAlarm().operation).getSavedIntent().getAction());
        assertNull(listener.getSupportFragmentManager().findFragmentByTag(progress));
    }

    private void pickTime(AlarmClockEditActivity e, int clicked, int hour, int minute) {
        TimePickerDialog d = (TimePickerDialog) dialog(e, clicked, TimeDialogFragment.class);
        // updateTime sets the picker, and the positive button hands the time to the screen. Idling
        // afterwards lets the screen's toast and text updates run before they are read.
        d.updateTime(hour, minute);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void addChangesEveryPartThenOkStoresReschedulesAndListShowsIt() throws Exception {
        TestDevice.knowAllClips();
        AlarmClockEditActivity e = clickAdd();
        // A new alarm starts with every day selected and with "Ring 1".
        assertEquals("Every day", text(e, R.id.days));
        assertEquals("Ring 1", text(e, R.id.rington));

        pickTime(e, R.id.timeStart, 6, 30);
        // The time left until 6:30 depends on the current clock, so the toast is matched by a
        // pattern whose day part is optional.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().matches("Alarm in (\\d+ d )?\\d+ h \\d+ min"));
        pickTime(e, R.id.timeEnd, 8, 0);
        // Both times are shown with the hour padded to two places by a space.
        assertEquals("Period: 1 h 31 min, 91 signals", ShadowToast.getTextOfLatestToast());
        assertEquals(" 6:30", text(e, R.id.timeStart));
        assertEquals(" 8:00", text(e, R.id.timeEnd));

        Dialog d = dialog(e, R.id.daysLayout, DaysDialogFragment.class);
        ListView days = d.findViewById(android.R.id.list);
        // Row 0 of the days list is Monday. Unchecking it turns the default 0xfe into 0xfc, which
        // is checked after saving.
        days.getAdapter().getView(0, null, days).performClick(); // Monday off
        d.findViewById(R.id.ok).performClick();
        assertEquals("Tue Wed Thu Fri Sat Sun", text(e, R.id.days));

        d = dialog(e, R.id.ringtonLayout, RingtoneDialogFragment.class);
        ListView rings = d.findViewById(android.R.id.list);
        // 12 ringtones are listed, and the loop finds RING_2 by its name rather than by its
        // position.
        assertEquals(12, rings.getAdapter().getCount());
        int ring2 = 0;
        while (!((RingtoneInfo) rings.getAdapter().getItem(ring2)).getName().equals("RING_2")) ring2++;
        android.view.View row = rings.getAdapter().getView(ring2, null, rings);
        row.findViewById(R.id.playTest).performClick();
        // The preview plays asynchronously, so the test polls up to about 3 s for the "ring_2"
        // clip.
        for (int i = 0; i < 300 && !TestDevice.clips.contains("ring_2"); i++) Thread.sleep(10);
        assertEquals("ring_2", TestDevice.clips.get(0));
        // Picking the row closes the dialog and shows "Ring 3" both in a toast and on the screen,
        // while the stored name stays RING_2.
        row.performClick();
        assertEquals("Ring 3", ShadowToast.getTextOfLatestToast());
        assertEquals("Ring 3", text(e, R.id.rington));
        assertFalse(d.isShowing());

        d = dialog(e, R.id.interval, IntervalDialogFragment.class);
        // The largest interval offered is 90, which is the 6:30 to 8:00 span in minutes.
        assertEquals("90", text(d, R.id.maxInterval));
        ((SeekBar) d.findViewById(R.id.sbInterval)).setProgress(14);
        // Progress 14 shows an interval of 15, one more than the bar's value. Repeats follow
        // minutes / interval + 1: 90 / 15 + 1 = 7.
        assertEquals("15", text(d, R.id.intervalEdit));
        assertEquals("7", text(d, R.id.repeats));
        EditText field = d.findViewById(R.id.intervalEdit);
        // An entry above the maximum, a non-number and zero each get the same error toast and
        // leave the dialog open. 30 is accepted and gives 90 / 30 + 1 = 4 signals.
        for (String bad : new String[] {"91", "ten", "0"}) {
            field.setText(bad);
            d.findViewById(R.id.ok).performClick();
            assertEquals("Invalid interval: " + bad + ". Enter a number from 1 to 90", ShadowToast.getTextOfLatestToast());
            assertTrue(d.isShowing());
        }
        field.setText("30");
        d.findViewById(R.id.ok).performClick();
        assertFalse(d.isShowing());
        assertEquals("Signals: 4", ShadowToast.getTextOfLatestToast());
        assertEquals("30", text(e, R.id.interval));

        // Clicking a row toggles its box: "active" goes from on to off, and "vibrate" from off to
        // on.
        e.findViewById(R.id.isActiveLayout).performClick();
        e.findViewById(R.id.vibrateLayout).performClick();
        assertFalse(((CheckBox) e.findViewById(R.id.isActive)).isChecked());
        assertTrue(((CheckBox) e.findViewById(R.id.isVibrate)).isChecked());
        ((EditText) e.findViewById(R.id.label)).setText("Wake 'up'");

        // No wakeup exists before OK, so the one awaitRescheduled finds must come from this OK.
        assertNull(shadowOf(e.getSystemService(AlarmManager.class)).peekNextScheduledAlarm());
        e.findViewById(R.id.ok).performClick();
        awaitRescheduled(e);

        AlarmItem a = stored().get(0);
        assertEquals(1, stored().size());
        assertEquals(new TimeOfDay(6, 30), a.getStartTime());
        assertEquals(new TimeOfDay(8, 0), a.getEndTime());
        assertEquals(0xfc, a.getDays());
        assertEquals("RING_2", a.getRingtone().getName());
        assertEquals(30, a.getInterval());
        assertFalse(a.isEnabled());
        assertTrue(a.isVibrateEnabled());
        // The label with single quotes comes back from storage unchanged.
        assertEquals("Wake 'up'", a.getLabel());

        // OK finishes the edit screen with RESULT_OK. Feeding that result to the list screen makes
        // it show the new alarm.
        assertTrue(e.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(e).getResultCode());
        shadowOf(screen).receiveResult(e.getIntent(), Activity.RESULT_OK, shadowOf(e).getResultIntent());
        ListView list = screen.findViewById(android.R.id.list);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Wake 'up'", ((AlarmItem) list.getAdapter().getItem(0)).getLabel());
    }

    @Test
    public void cancelStoresNothing() {
        AlarmClockEditActivity e = clickAdd();
        ((EditText) e.findViewById(R.id.label)).setText("Not kept");
        // Cancel finishes with RESULT_CANCELED and writes nothing, so the label typed above is not
        // kept.
        e.findViewById(R.id.cancel).performClick();
        assertTrue(e.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(e).getResultCode());
        assertTrue(stored().isEmpty());
    }

    @Test
    public void editsSurviveTheScreenBeingRecreated() throws Exception {
        screen.findViewById(R.id.add).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivityForResult().intent;
        // A screen the system recreates gets the intent again as it was sent.
        Parcel parcel = Parcel.obtain();
        // The copy is made before any edit screen runs, so nothing the first screen does to its
        // Intent object can reach the second one.
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent delivered = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        ActivityController<AlarmClockEditActivity> c = Robolectric.buildActivity(AlarmClockEditActivity.class, intent).setup();
        c.get().findViewById(R.id.isActiveLayout).performClick();
        Bundle saved = new Bundle();
        // The bundle holds the toggled active flag. The first screen ends without OK, so nothing
        // is stored yet.
        c.saveInstanceState(saved).pause().stop().destroy();

        // The second screen is built from the copied intent and the saved bundle. OK stores the
        // alarm as disabled, which shows that the toggle survived.
        AlarmClockEditActivity e = Robolectric.buildActivity(AlarmClockEditActivity.class, delivered).setup(saved).get();
        e.findViewById(R.id.ok).performClick();
        awaitRescheduled(e);
        assertFalse(stored().get(0).isEnabled());
    }
}
