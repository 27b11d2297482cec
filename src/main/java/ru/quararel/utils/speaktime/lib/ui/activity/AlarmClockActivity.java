/*
 * Hosts the alarm-clock screens as action-bar tabs, one tab for each ClockType value, and swaps
 * the matching fragment into the content area as tabs change. A tab's position is its index in
 * ClockType.values(), and each type's tag is what the tab listener, the state restore and the
 * result refresh use to find its fragment. AlarmListFragment reports list events here: opening an
 * alarm starts AlarmClockEditActivity for a result, and a RESULT_OK from it reloads the alarm
 * list. Progress and ProAdvertDialogFragment dialogs are also shown from here, each found again
 * under its class-name tag.
 */
package ru.quararel.utils.speaktime.lib.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.ActionBar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import ru.quararel.utils.util.ViewUtils;
import ru.quararel.utils.speaktime.lib.AppResources;
import ru.quararel.utils.speaktime.lib.model.AlarmItem;
import ru.quararel.utils.speaktime.lib.types.ClockType;
import ru.quararel.utils.speaktime.lib.ui.fragment.ProAdvertDialogFragment;
import ru.quararel.utils.speaktime.lib.ui.fragment.ProgressDialogFragment;
import ru.quararel.utils.speaktime.lib.ui.alarmclock.AlarmListFragment;
import ru.quararel.utils.speaktime.lib.util.UiUtils;

public class AlarmClockActivity extends AppCompatActivity implements ActionBar.TabListener,
        AlarmListFragment.AlarmListListener, ProgressDialogFragment.ProgressDialogListener {

    /**
     * Dialog tags are the fragment class names, so a dialog the fragment manager already holds is
     * found again under the same tag and reused.
     */
    private static final String PROGRESS_TAG = ProgressDialogFragment.class.getName();
    private static final String PRO_ADVERT_TAG = ProAdvertDialogFragment.class.getName();

    /**
     * Request code for the edit screen; onActivityResult acts only on this code.
     */
    private static final int ADD_ALARM_REQ = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        // The custom title fills the bar, aligned left in landscape and centered otherwise. The
        // icon is replaced by a transparent color and the default title is hidden, so only the
        // custom view and the tabs show.
        actionBar.setCustomView(LayoutInflater.from(this).inflate(AppResources.LayoutRes.custom_alarmclock_title, null),
                new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT,
                        ViewUtils.isLandscape(this) ? Gravity.LEFT : Gravity.CENTER));
        actionBar.setIcon(android.R.color.transparent);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
        // One tab per ClockType, in values() order. onTabSelected maps a tab position back through
        // the same index, so reordering the enum changes which screen each tab opens. The first
        // tab added becomes the selected tab, which fires onTabSelected.
        for (ClockType t : ClockType.values()) {
            actionBar.addTab(actionBar.newTab().setIcon(t.getIconRes())
                    .setContentDescription(t.getNoteRes()).setTabListener(this));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(AppResources.MenuRes.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return UiUtils.handleMenuItem(this, item);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Reselects the tab index stored by onSaveInstanceState, which runs onTabSelected for that
        // tab.
        if (savedInstanceState.containsKey("SELECTED_ITEM")) {
            getSupportActionBar().setSelectedNavigationItem(savedInstanceState.getInt("SELECTED_ITEM"));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the selected tab index is saved; the fragments themselves are found again by tag.
        outState.putInt("SELECTED_ITEM", getSupportActionBar().getSelectedNavigationIndex());
    }

    /**
     * On a tab's first selection its fragment is created from the ClockType's screen class and
     * added under the type's tag. Later selections reattach that same instance, so its state
     * survives tab switches. The action bar runs ft; nothing here commits it.
     */
    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
        FragmentManager fm = getSupportFragmentManager();
        ClockType type = ClockType.values()[tab.getPosition()];
        Fragment fragment = fm.findFragmentByTag(type.getTag());
        if (fragment == null) {
            ft.add(android.R.id.content, Fragment.instantiate(this, type.getScreenClass().getName()), type.getTag());
        } else {
            ft.attach(fragment);
        }
    }

    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
        FragmentManager fm = getSupportFragmentManager();
        // Detaching rather than removing keeps the fragment in the manager under its tag, so
        // onTabSelected can reattach it.
        Fragment fragment = fm.findFragmentByTag(ClockType.values()[tab.getPosition()].getTag());
        if (fragment != null) {
            ft.detach(fragment);
        }
    }

    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
    }

    /**
     * Shows the progress dialog, reusing the instance under PROGRESS_TAG if the manager has one.
     */
    @Override
    public void onProgressStart() {
        FragmentManager fm = getSupportFragmentManager();
        DialogFragment f = (DialogFragment) fm.findFragmentByTag(PROGRESS_TAG);
        if (f == null) {
            f = ProgressDialogFragment.newInstance(this);
        }
        f.show(fm, PROGRESS_TAG);
    }

    @Override
    public void onProgressEnd() {
        FragmentManager fm = getSupportFragmentManager();
        // Finds the progress dialog under PROGRESS_TAG and dismisses it.
        DialogFragment f = (DialogFragment) fm.findFragmentByTag(PROGRESS_TAG);
        if (f == null) {
            f = ProgressDialogFragment.newInstance(this);
        }
        f.dismiss();
    }

    /**
     * Called when the alarm list reports onLimitReached; shows the ProAdvertDialogFragment,
     * reusing a tagged instance if there is one.
     */
    @Override
    public void onLimitReached() {
        FragmentManager fm = getSupportFragmentManager();
        DialogFragment f = (DialogFragment) fm.findFragmentByTag(PRO_ADVERT_TAG);
        if (f == null) {
            f = ProAdvertDialogFragment.newInstance();
        }
        f.show(fm, PRO_ADVERT_TAG);
    }

    /**
     * The alarm travels as the "item" extra, which AlarmClockEditActivity hands to its edit
     * fragment. The result comes back to onActivityResult under ADD_ALARM_REQ.
     */
    @Override
    public void onAddAlarm(AlarmItem item) {
        Intent intent = new Intent(this, AlarmClockEditActivity.class);
        intent.putExtra("item", item);
        startActivityForResult(intent, ADD_ALARM_REQ);
    }

    @Override
    public void onAlarmSelected(AlarmItem item, DialogFragment frag) {
        // The dialog built by the caller gets the alarm as its "item" argument and is shown under
        // the tag "remove".
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", item);
        frag.setArguments(bundle);
        frag.show(getSupportFragmentManager(), "remove");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK for ADD_ALARM_REQ triggers a reload. The list fragment is looked up by
        // the ALARM_CLOCK tag and skipped when it has not been added yet, for example when its tab
        // was never selected.
        if (requestCode == ADD_ALARM_REQ && resultCode == RESULT_OK) {
            Log.d("AlarmClockActivity", "refresh");
            AlarmListFragment clockFragment = (AlarmListFragment) getSupportFragmentManager().findFragmentByTag(ClockType.ALARM_CLOCK.getTag());
            if (clockFragment != null) {
                clockFragment.refreshAlarms();
            }
        }
    }
}
