/*
 * Edit screen for one alarm. On first creation it puts an AlarmEditFragment, carrying the "item"
 * extra, into the fragment container and then relays between that fragment and four picker
 * dialogs. The edit fragment asks for days, interval, ringtone or time through the *Clicked
 * callbacks, and each opens its dialog with the alarm as the "item" argument. The dialogs answer
 * through the *Changed callbacks, which pass the updated item to the edit fragment found under
 * ALARM_EDIT_TAG, or build a new edit fragment when none is found. onEditFinished sets the result
 * that AlarmClockActivity checks and closes the screen.
 */
package ru.quararel.utils.speaktime.lib.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import java.io.Serializable;

import ru.quararel.utils.util.ViewUtils;
import ru.quararel.utils.speaktime.lib.AppResources;
import ru.quararel.utils.speaktime.lib.model.AlarmItem;
import ru.quararel.utils.speaktime.lib.ui.fragment.ProgressDialogFragment;
import ru.quararel.utils.speaktime.lib.ui.alarmclock.AlarmEditFragment;
import ru.quararel.utils.speaktime.lib.ui.alarmclock.DaysDialogFragment;
import ru.quararel.utils.speaktime.lib.ui.alarmclock.IntervalDialogFragment;
import ru.quararel.utils.speaktime.lib.ui.alarmclock.RingtoneDialogFragment;
import ru.quararel.utils.speaktime.lib.ui.alarmclock.TimeDialogFragment;
import ru.quararel.utils.speaktime.lib.util.UiUtils;

public class AlarmClockEditActivity extends FragmentActivity implements DaysDialogFragment.DaysDialogListener,
        AlarmEditFragment.AlarmEditListener, IntervalDialogFragment.IntervalDialogListener,
        RingtoneDialogFragment.RingtoneDialogListener,
        TimeDialogFragment.TimeDialogListener, ProgressDialogFragment.ProgressDialogListener {

    /**
     * Each tag is the fragment's class name. The callbacks look fragments up by these tags, so an
     * instance the manager already holds is reused instead of duplicated.
     */
    private static final String DAYS_TAG = DaysDialogFragment.class.getName();
    private static final String ALARM_EDIT_TAG = AlarmEditFragment.class.getName();
    private static final String RINGTONE_TAG = RingtoneDialogFragment.class.getName();
    private static final String TIME_TAG = TimeDialogFragment.class.getName();
    private static final String INTERVAL_TAG = IntervalDialogFragment.class.getName();
    private static final String PROGRESS_TAG = ProgressDialogFragment.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewUtils.setupActivity(this, AppResources.LayoutRes.activity_alarmclock_edit,
                AppResources.LayoutRes.custom_title_alarmclock_edit);

        FragmentManager fm = getSupportFragmentManager();
        // The "item" extra is passed unchanged into the edit fragment's arguments, whatever its
        // value. A recreated screen keeps the restored fragment and its unsaved edits.
        Serializable item = getIntent().getSerializableExtra("item");
        if (savedInstanceState == null) {
            showEditFragment(fm, item);
        }
    }

    /**
     * replace() swaps out whatever is in fragment_container, so calling this again from a *Changed
     * callback still leaves a single edit fragment under ALARM_EDIT_TAG. The commit runs
     * asynchronously, so findFragmentByTag called straight after may not see the new fragment yet.
     */
    private void showEditFragment(FragmentManager fm, Serializable item) {
        AlarmEditFragment fragment = new AlarmEditFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", item);
        fragment.setArguments(bundle);
        fm.beginTransaction().replace(AppResources.IdRes.fragment_container, fragment, ALARM_EDIT_TAG).commit();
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

    /**
     * The four *Changed callbacks share this shape. If the edit fragment is missing, a new one is
     * built from the changed item so the change is kept; otherwise the existing fragment only
     * redisplays the changed field.
     */
    @Override
    public void onIntervalChanged(AlarmItem item) {
        FragmentManager fm = getSupportFragmentManager();
        AlarmEditFragment f = (AlarmEditFragment) fm.findFragmentByTag(ALARM_EDIT_TAG);
        if (f == null) {
            showEditFragment(fm, item);
        } else {
            f.showInterval(item);
        }
    }

    @Override
    public void onDaysChanged(AlarmItem item) {
        FragmentManager fm = getSupportFragmentManager();
        AlarmEditFragment f = (AlarmEditFragment) fm.findFragmentByTag(ALARM_EDIT_TAG);
        if (f == null) {
            showEditFragment(fm, item);
        } else {
            f.showDays(item);
        }
    }

    @Override
    public void onRingtoneChanged(AlarmItem item) {
        FragmentManager fm = getSupportFragmentManager();
        AlarmEditFragment f = (AlarmEditFragment) fm.findFragmentByTag(ALARM_EDIT_TAG);
        if (f == null) {
            showEditFragment(fm, item);
        } else {
            f.showRingtone(item);
        }
    }

    /**
     * start is passed through unchanged. It is the same flag that onTimeClicked stored in the
     * dialog arguments as START_TIME.
     */
    @Override
    public void onTimeChanged(AlarmItem item, boolean start) {
        FragmentManager fm = getSupportFragmentManager();
        AlarmEditFragment f = (AlarmEditFragment) fm.findFragmentByTag(ALARM_EDIT_TAG);
        if (f == null) {
            showEditFragment(fm, item);
        } else {
            f.showTime(item, start);
        }
    }

    /**
     * The four *Clicked callbacks share this shape. Each reuses the tagged dialog or creates one
     * with this activity as its listener, replaces its arguments with the current item and shows
     * it.
     */
    @Override
    public void onDaysClicked(AlarmItem item) {
        FragmentManager fm = getSupportFragmentManager();
        DaysDialogFragment f = (DaysDialogFragment) fm.findFragmentByTag(DAYS_TAG);
        if (f == null) {
            f = DaysDialogFragment.newInstance(this);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", item);
        f.setArguments(bundle);
        f.show(fm, DAYS_TAG);
    }

    @Override
    public void onIntervalClicked(AlarmItem item) {
        FragmentManager fm = getSupportFragmentManager();
        IntervalDialogFragment f = (IntervalDialogFragment) fm.findFragmentByTag(INTERVAL_TAG);
        if (f == null) {
            f = IntervalDialogFragment.newInstance(this);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", item);
        f.setArguments(bundle);
        f.show(fm, INTERVAL_TAG);
    }

    @Override
    public void onRingtoneClicked(AlarmItem item) {
        FragmentManager fm = getSupportFragmentManager();
        RingtoneDialogFragment f = (RingtoneDialogFragment) fm.findFragmentByTag(RINGTONE_TAG);
        if (f == null) {
            f = RingtoneDialogFragment.newInstance(this);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", item);
        f.setArguments(bundle);
        f.show(fm, RINGTONE_TAG);
    }

    /**
     * The extra START_TIME flag lets one time dialog serve both times. The same value comes back
     * as start in onTimeChanged.
     */
    @Override
    public void onTimeClicked(AlarmItem item, boolean start) {
        FragmentManager fm = getSupportFragmentManager();
        TimeDialogFragment f = (TimeDialogFragment) fm.findFragmentByTag(TIME_TAG);
        if (f == null) {
            f = TimeDialogFragment.newInstance(this);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", item);
        bundle.putBoolean("START_TIME", start);
        f.setArguments(bundle);
        f.show(fm, TIME_TAG);
    }

    /**
     * The result Intent carries no extras. AlarmClockActivity looks only at resultCode and reloads
     * its list on RESULT_OK.
     */
    @Override
    public void onEditFinished(int resultCode) {
        Intent data = new Intent();
        setResult(resultCode, data);
        finish();
    }

    @Override
    public void onProgressStart() {
        // Shows the progress dialog, reusing the instance under PROGRESS_TAG if there is one.
        FragmentManager fm = getSupportFragmentManager();
        DialogFragment fragment = (DialogFragment) fm.findFragmentByTag(PROGRESS_TAG);
        if (fragment == null) {
            fragment = ProgressDialogFragment.newInstance(this);
        }
        fragment.show(fm, PROGRESS_TAG);
    }

    @Override
    public void onProgressEnd() {
        // This dismisses by tag and creates no dialog when none is shown.
        UiUtils.dismissFragment(getSupportFragmentManager(), PROGRESS_TAG);
    }
}
