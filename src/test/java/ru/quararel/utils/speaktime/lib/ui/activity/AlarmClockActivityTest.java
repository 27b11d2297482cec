/*
 * Exercises the alarm list screen on a Robolectric device. Alarms are put straight into the DAO
 * with store(), the screen is built with open(), and rows are rendered through the list adapter
 * with row() and read with text(). Confirmation and advert dialogs are DialogFragments, which
 * shownDialog finds by tag once the main looper has run. Rescheduling is checked through
 * AlarmClockEditActivityTest.awaitRescheduled, and the database is closed after each test.
 */
package ru.quararel.utils.speaktime.lib.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import ru.quararel.utils.speaktime.MainActivity;
import ru.quararel.utils.speaktime.lib.AppResources;
import ru.quararel.utils.speaktime.lib.R;
import ru.quararel.utils.speaktime.lib.database.AlarmClockDao;
import ru.quararel.utils.speaktime.lib.database.DaoProvider;
import ru.quararel.utils.speaktime.lib.model.AlarmFactory;
import ru.quararel.utils.speaktime.lib.model.AlarmItem;
import ru.quararel.utils.speaktime.lib.model.TimeOfDay;
import ru.quararel.utils.speaktime.lib.ui.alarmclock.AlarmListFragment;
import ru.quararel.utils.speaktime.lib.ui.fragment.AlarmClockCuckooFragment;
import ru.quararel.utils.speaktime.lib.ui.fragment.ProAdvertDialogFragment;

/** Jobs 1, 2, 4, 5, 6: the alarm screen, its tabs, its list and the free app's limit. */
@RunWith(RobolectricTestRunner.class)
public class AlarmClockActivityTest {

    /**
     * Closes the database of the DaoProvider instance after every test, so no test leaves it open
     * for the next one.
     */
    @After
    public void closeDatabase() {
        DaoProvider.getInstance(RuntimeEnvironment.getApplication()).close();
    }

    private static AlarmClockDao dao() {
        return DaoProvider.getInstance(RuntimeEnvironment.getApplication()).getAlarmClockDao();
    }

    /** Stores a user alarm the way the edit screen does. */
    private static void store(String label, int startH, int endH, int days, boolean on) {
        AlarmItem a = AlarmFactory.createDefault(RuntimeEnvironment.getApplication());
        a.setLabel(label);
        // Start minutes are always 30 and end minutes always 0, which is why the rows show times
        // such as "22:30 -  1:00".
        a.setStartTime(new TimeOfDay(startH, 30));
        a.setEndTime(new TimeOfDay(endH, 0));
        a.setDays(days);
        a.setEnabled(on);
        // The alarm is inserted before the screen is built, so the list holds it when it first
        // loads.
        dao().insertAlarm(a);
    }

    private static AlarmClockActivity open() {
        return Robolectric.buildActivity(AlarmClockActivity.class).setup().get();
    }

    /**
     * Asks the adapter for a new view with no recycled one, so the row is produced whether or not
     * the ListView has laid it out.
     */
    private static View row(Activity a, int position) {
        ListView list = a.findViewById(android.R.id.list);
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static Dialog shownDialog(AlarmClockActivity a, String tag) {
        // Showing a DialogFragment commits a fragment transaction on the main looper, so the
        // looper is idled before the fragment is looked up by its tag.
        ShadowLooper.idleMainLooper();
        Dialog d = ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
        assertTrue(d.isShowing());
        return d;
    }

    @Test
    public void alarmButtonOpensTwoTabsAndRecreateKeepsTheSelectedOne() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(AppResources.IdRes.imgAlarm).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The intent sent by the main screen's alarm button is replayed into a new
        // AlarmClockActivity, so the test covers the intent that was actually sent.
        ActivityController<AlarmClockActivity> c = Robolectric.buildActivity(AlarmClockActivity.class, intent).setup();
        ActionBar bar = c.get().getSupportActionBar();
        assertEquals(2, bar.getNavigationItemCount());
        assertTrue(c.get().getSupportFragmentManager().findFragmentByTag("FR_ALARM_CLOCK") instanceof AlarmListFragment);

        // Tab 1 is the cuckoo tab. Switching to it detaches the list fragment rather than removing
        // it, so that fragment is still found by its tag.
        bar.selectTab(bar.getTabAt(1));
        ShadowLooper.idleMainLooper();
        Fragment cuckoo = c.get().getSupportFragmentManager().findFragmentByTag("FR_CUCKOO_CLOCK");
        assertTrue(cuckoo instanceof AlarmClockCuckooFragment && cuckoo.isVisible());
        assertTrue(c.get().getSupportFragmentManager().findFragmentByTag("FR_ALARM_CLOCK").isDetached());

        // After recreate, the selected index is still 1 and the cuckoo fragment is visible, so the
        // tab choice comes back from the saved state.
        c.recreate();
        ShadowLooper.idleMainLooper();
        assertEquals(1, c.get().getSupportActionBar().getSelectedNavigationIndex());
        assertTrue(c.get().getSupportFragmentManager().findFragmentByTag("FR_CUCKOO_CLOCK").isVisible());
    }

    @Test
    public void listShowsEachStoredAlarmNewestFirst() {
        // 0b1010 sets bits 1 and 3 and is shown as "Mon Wed"; 0xfe sets bits 1 to 7 and is shown
        // as "Every day".
        store("Gym", 6, 8, 0b1010, false);
        store("Work", 22, 1, 0xfe, true);
        AlarmClockActivity a = open();
        ListView list = a.findViewById(android.R.id.list);
        // "Work" was inserted last but sits at position 0, so the list is newest first. Hours
        // under 10 are padded with a space, as in " 6:30". An end time such as 1:00 is shown as
        // stored even when it falls before the start.
        assertEquals(2, list.getAdapter().getCount());
        View work = row(a, 0), gym = row(a, 1);
        assertEquals("22:30 -  1:00", text(work, R.id.time));
        assertEquals("Every day", text(work, R.id.days));
        assertEquals("Work", text(work, R.id.label));
        assertTrue(((CheckBox) work.findViewById(R.id.activateBox)).isChecked());
        assertEquals(" 6:30 -  8:00", text(gym, R.id.time));
        assertEquals("Mon Wed", text(gym, R.id.days));
        assertEquals("Gym", text(gym, R.id.label));
        assertFalse(((CheckBox) gym.findViewById(R.id.activateBox)).isChecked());
    }

    @Test
    public void checkBoxTurnsAlarmOnStoresAndReschedules() throws Exception {
        store("Gym", 6, 8, 0xfe, false);
        AlarmClockActivity a = open();
        // No wakeup is set while the only user alarm is off. The row's check box both stores the
        // enabled flag and starts the rescheduling that awaitRescheduled waits for.
        assertNull(shadowOf(a.getSystemService(AlarmManager.class)).peekNextScheduledAlarm());
        row(a, 0).findViewById(R.id.activateBox).performClick();
        assertTrue(dao().getAllItems().get(0).isEnabled());
        AlarmClockEditActivityTest.awaitRescheduled(a);
    }

    @Test
    public void dustbinAsksFirstAndDeletesOnlyOnOk() throws Exception {
        store("Gym", 6, 8, 0xfe, true);
        AlarmClockActivity a = open();
        View dustbin = row(a, 0).findViewById(R.id.dustbin);
        dustbin.performClick();
        // The confirmation dialog, tagged "remove", names the alarm. Cancel leaves the row in the
        // DAO; only OK deletes it, after which the adapter is empty too.
        Dialog d = shownDialog(a, "remove");
        assertEquals("Gym", ((TextView) d.findViewById(R.id.name)).getText().toString());
        d.findViewById(R.id.cancel).performClick();
        assertEquals(1, dao().getAllItems().size());

        dustbin.performClick();
        shownDialog(a, "remove").findViewById(R.id.ok).performClick();
        assertTrue(dao().getAllItems().isEmpty());
        AlarmClockEditActivityTest.awaitRescheduled(a);
        assertEquals(0, ((ListView) a.findViewById(android.R.id.list)).getAdapter().getCount());
    }

    @Test
    public void tappingARowOpensItForEditingAndOkUpdatesIt() throws Exception {
        store("Gym", 6, 8, 0xfe, true);
        AlarmClockActivity a = open();
        row(a, 0).performClick();
        // The row click starts the edit screen for a result. The test builds that screen from the
        // same intent and later hands its result back with receiveResult, which is what refreshes
        // the row's label.
        Intent intent = shadowOf(a).getNextStartedActivityForResult().intent;
        AlarmClockEditActivity e = Robolectric.buildActivity(AlarmClockEditActivity.class, intent).setup().get();
        EditText label = e.findViewById(R.id.label);
        assertEquals("Gym", label.getText().toString());
        label.setText("Swim");
        e.findViewById(R.id.ok).performClick();
        AlarmClockEditActivityTest.awaitRescheduled(e);

        List<AlarmItem> stored = dao().getAllItems();
        assertEquals(1, stored.size());
        assertEquals("Swim", stored.get(0).getLabel());
        shadowOf(a).receiveResult(intent, shadowOf(e).getResultCode(), shadowOf(e).getResultIntent());
        assertEquals("Swim", text(row(a, 0), R.id.label));
    }

    @Test
    public void beyondTheFreeLimitAddShowsTheProAdvertWithMarketLink() {
        // the table already holds the cuckoo alarm; three rows are still allowed
        store("one", 6, 8, 0xfe, true);
        store("two", 6, 8, 0xfe, true);
        AlarmClockActivity a = open();
        // The cuckoo alarm plus two user alarms make three rows, so Add still starts the edit
        // screen.
        a.findViewById(R.id.add).performClick();
        assertNotNull(shadowOf(a).getNextStartedActivityForResult());

        store("three", 6, 8, 0xfe, true);
        a.findViewById(R.id.add).performClick();
        // With a fourth row, Add starts nothing and instead shows the ProAdvertDialogFragment,
        // tagged with its class name. Its market button opens the market details link for the pro
        // package.
        assertNull(shadowOf(a).getNextStartedActivityForResult());
        Dialog d = shownDialog(a, ProAdvertDialogFragment.class.getName());
        d.findViewById(R.id.otherAppGo2Market).performClick();
        Intent market = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=ru.quararel.utils.speaktime.pro", market.getDataString());
    }
}
