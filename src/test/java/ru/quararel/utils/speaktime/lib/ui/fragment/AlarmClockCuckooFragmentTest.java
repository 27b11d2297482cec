/*
 * Robolectric tests that drive the periodic-alarm tab of the alarm clock screen through its real
 * views, then read back what the database holds. Each test first calls openCuckooTab, which sets
 * the screen field that every helper and the @After step read, so that call must come before any
 * other helper. Clicks and selections are followed by idle so that listeners posted to the main
 * looper run before the asserts. Saving runs partly off the main thread, so awaitWakeup and the
 * clip loop poll with real sleeps. A visible control bar stands for unsaved edits, Cancel brings
 * back what is stored, and OK stores and reschedules.
 */
package ru.quararel.utils.speaktime.lib.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import ru.quararel.utils.speaktime.TestDevice;
import ru.quararel.utils.speaktime.lib.AppResources.IdRes;
import ru.quararel.utils.speaktime.lib.AppResources.StringRes;
import ru.quararel.utils.speaktime.lib.database.DaoProvider;
import ru.quararel.utils.speaktime.lib.model.AlarmController;
import ru.quararel.utils.speaktime.lib.model.AlarmRepository;
import ru.quararel.utils.speaktime.lib.model.AlarmSlot;
import ru.quararel.utils.speaktime.lib.types.RingtoneChoice;
import ru.quararel.utils.speaktime.lib.ui.activity.AlarmClockActivity;

@RunWith(RobolectricTestRunner.class)
public class AlarmClockCuckooFragmentTest {
    private AlarmClockActivity screen;

    /** One app per test: the next test opens its own database, as first set up from the defaults. */
    @After
    public void closeDatabase() {
        DaoProvider.getInstance(screen).close();
    }

    /**
     * Builds and sets up a fresh activity, finds the views whose content description contains the
     * note_alarm_period text, and clicks the parent of the first match, the tab holding that icon;
     * an empty match list fails here with an IndexOutOfBoundsException.
     */
    private void openCuckooTab() {
        screen = Robolectric.buildActivity(AlarmClockActivity.class).setup().get();
        ArrayList<View> icons = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(icons, screen.getString(StringRes.note_alarm_period),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        ((View) icons.get(0).getParent()).performClick();
        idle();
    }

    /**
     * Runs every task queued on the paused main looper, so the work a click or selection posted is
     * done before the next assert.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        screen.findViewById(id).performClick();
        idle();
    }

    private boolean checked(int id) {
        return ((CheckBox) screen.findViewById(id)).isChecked();
    }

    private String text(int id) {
        return ((EditText) screen.findViewById(id)).getText().toString();
    }

    /** OK schedules the alarms again in the background, ending with a new wakeup. */
    private void awaitWakeup() throws InterruptedException {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) screen.getSystemService(Context.ALARM_SERVICE));
        // Polls up to 500 times with a 10 ms sleep, about five seconds in all, because the
        // rescheduling runs on another thread.
        for (int i = 0; i < 500 && alarms.peekNextScheduledAlarm() == null; i++) {
            idle();
            Thread.sleep(10);
        }
        // Unlike peek, getNextScheduledAlarm removes the alarm from the shadow's list, so a later
        // call in the same test waits for a newer one instead of seeing this one again.
        assertNotNull(alarms.getNextScheduledAlarm());
    }

    private boolean barShown() {
        // The control bar is shown while the tab holds edits that are not stored yet.
        return screen.findViewById(IdRes.control).getVisibility() == View.VISIBLE;
    }

    @Test
    public void showsEditsAndStoresThePeriodicAlarm() throws Exception {
        TestDevice.knowAllClips();
        openCuckooTab();
        // The stored alarm, as first set up from the default settings.
        assertFalse(checked(IdRes.periodAlarm));
        assertFalse(checked(IdRes.periodAlarmHour));
        assertFalse(checked(IdRes.periodAlarmRing));
        assertEquals("22", text(IdRes.denyAlarmHourSince));
        assertEquals("8", text(IdRes.denyAlarmHourUntil));
        RadioGroup minutes = screen.findViewById(IdRes.numMinRadioGroup);
        assertEquals(IdRes.min60, minutes.getCheckedRadioButtonId());
        assertFalse(barShown());

        // Each control marks the screen changed; Cancel brings back what is stored.
        Spinner ring = screen.findViewById(IdRes.spinnerPeriodAlarm);
        // Each pass changes one control, expects the bar, then cancels and expects it gone;
        // because every pass cancels, the checks after the loop show that nothing leaked into the
        // stored state.
        for (int id : new int[] {IdRes.periodAlarm, IdRes.periodAlarmHour, IdRes.periodAlarmRing, IdRes.min15, IdRes.spinnerPeriodAlarm}) {
            // A click does not change the spinner, so it gets a selection and an idle that
            // delivers the selection callback.
            if (id == IdRes.spinnerPeriodAlarm) {
                ring.setSelection(3);
                idle();
            } else {
                click(id);
            }
            assertTrue(barShown());
            click(IdRes.cancel);
            assertFalse(barShown());
        }
        assertFalse(checked(IdRes.periodAlarm));
        assertFalse(checked(IdRes.periodAlarmHour));
        assertFalse(checked(IdRes.periodAlarmRing));
        assertEquals(IdRes.min60, minutes.getCheckedRadioButtonId());

        // The play button of a ring in the open list previews it.
        ring.getAdapter().getDropDownView(2, null, ring).findViewById(IdRes.playTest).performClick();
        // The preview reaches TestDevice.clips off the main thread, so this waits up to 300 × 10
        // ms for the first clip; dropdown position 2 is expected to play ring_2.
        for (int i = 0; i < 300 && TestDevice.clips.isEmpty(); i++) {
            Thread.sleep(10);
        }
        assertEquals("[ring_2]", TestDevice.clips.toString());

        // OK stores the alarm and its ring, and schedules it again.
        click(IdRes.periodAlarm);
        click(IdRes.periodAlarmHour);
        click(IdRes.periodAlarmRing);
        // No idle here: click(min15) below runs the looper before OK reads the spinner.
        ring.setSelection(4);
        ((EditText) screen.findViewById(IdRes.denyAlarmHourSince)).setText("23");
        ((EditText) screen.findViewById(IdRes.denyAlarmHourUntil)).setText("6");
        click(IdRes.min15);
        click(IdRes.ok);
        assertFalse(barShown());
        awaitWakeup();
        DaoProvider dao = DaoProvider.getInstance(screen);
        AlarmController stored = dao.getAlarmClockDao().getCuckooAlarm();
        assertTrue(stored.isEnabled() && stored.isTimeRangeEnabled() && stored.hasCustomRing());
        // The since field is stored as getEndHourNext and the until field as getStartHourPrev, so
        // 23 and 6 land there.
        assertEquals(23, stored.getEndHourNext());
        assertEquals(6, stored.getStartHourPrev());
        assertEquals(15, stored.getInterval());
        assertEquals("RING_4", dao.getRingtoneDao().getById(dao.getActiveRingtoneDao().getPeriodRingId()).getName());
        // Every day it now rings RING_4 every 15 minutes from 7:00 to 22:00, outside the quiet hours.
        List<AlarmSlot> monday = AlarmRepository.getInstance().loadSlots(screen)[0];
        // Worked numbers: quiet from 23 to 6 leaves ringing from 7:00 through 22:00, 900 minutes;
        // every 15 minutes gives 900 / 15 + 1 = 61 slots, the first at minute 420 and slot 60 at
        // 420 + 60 × 15 = 1320, so getNumber counts minutes from midnight.
        assertEquals(61, monday.size());
        assertEquals(7 * 60, monday.get(0).getNumber());
        assertEquals(22 * 60, monday.get(60).getNumber());
        assertEquals("RING_4", monday.get(0).getSettings().getRingtone().getName());
    }

    @Test
    public void cancelPutsTheRingSpinnerBackOnTheStoredRing() throws Exception {
        openCuckooTab();
        Spinner ring = screen.findViewById(IdRes.spinnerPeriodAlarm);
        // Stores RING_3 first, with the alarm and its ring switched on, so that the later Cancel
        // has a stored ring that differs from the one about to be selected.
        click(IdRes.periodAlarm);
        click(IdRes.periodAlarmRing);
        ring.setSelection(3);
        click(IdRes.ok);
        awaitWakeup();

        // RING_5 is selected without being stored; Cancel must put the spinner back on RING_3.
        ring.setSelection(5);
        idle();
        click(IdRes.cancel);
        assertEquals(RingtoneChoice.RING_3, ring.getSelectedItem());
        assertFalse(barShown());
        // min15 makes a change so that OK has something to store; had Cancel left RING_5 on the
        // spinner, OK would store it and the last assert would fail.
        click(IdRes.min15);
        click(IdRes.ok);
        awaitWakeup();
        DaoProvider dao = DaoProvider.getInstance(screen);
        assertEquals("RING_3", dao.getRingtoneDao().getById(dao.getActiveRingtoneDao().getPeriodRingId()).getName());
    }

    @Test
    public void hourFieldsTakeOnly0To23() throws Exception {
        openCuckooTab();
        EditText since = screen.findViewById(IdRes.denyAlarmHourSince);
        EditText until = screen.findViewById(IdRes.denyAlarmHourUntil);
        // 0 and 23 are the edges of the accepted range; confirming each with IME_ACTION_DONE must
        // raise no toast, yet still mark the screen changed.
        since.setText("0");
        since.onEditorAction(EditorInfo.IME_ACTION_DONE);
        until.setText("23");
        until.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(0, ShadowToast.shownToastCount());
        assertTrue(barShown());
        // OK stores 0 and 23, so they become the values a bad entry falls back to.
        click(IdRes.ok);
        awaitWakeup();

        // Other text: the error toast, and the stored hour back in the field.
        since.setText("24");
        since.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("Invalid hour: 24. Enter a number from 0 to 23", ShadowToast.getTextOfLatestToast());
        assertEquals("0", text(IdRes.denyAlarmHourSince));
        until.setText("x");
        until.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("Invalid hour: x. Enter a number from 0 to 23", ShadowToast.getTextOfLatestToast());
        assertEquals("23", text(IdRes.denyAlarmHourUntil));

        // OK with a bad hour stores nothing.
        since.setText("5");
        until.setText("-1");
        click(IdRes.ok);
        // The two earlier toasts came from 24 and x; OK adds one more for -1 and leaves the bar
        // up, and the stored hours stay 0 and 23 even though since was edited to a valid 5.
        assertEquals(3, ShadowToast.shownToastCount());
        assertTrue(barShown());
        AlarmController stored = DaoProvider.getInstance(screen).getAlarmClockDao().getCuckooAlarm();
        assertEquals(0, stored.getEndHourNext());
        assertEquals(23, stored.getStartHourPrev());
    }
}
