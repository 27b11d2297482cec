/*
 * Abstract launcher activity shared by app variants. On each creation it lays out the screen,
 * starts the speaker and refreshes the background features. It then runs the first-launch setup
 * and attaches the main fragment, unless the fragment manager has already restored one. Subclasses
 * supply the fragment through createFragment and a first-launch hook through onReady. Menu
 * creation and item handling are delegated to the shared menu resource and UiUtils.
 */
package ru.quararel.utils.speaktime.lib;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import ru.quararel.utils.util.DeviceUtils;
import ru.quararel.utils.util.SharedPrefs;
import ru.quararel.utils.util.ViewUtils;
import ru.quararel.utils.speaktime.lib.alarm.SpeakingTimeManager;
import ru.quararel.utils.speaktime.lib.analytics.AnalyticCollector;
import ru.quararel.utils.speaktime.lib.feature.alarm.AlarmFeature;
import ru.quararel.utils.speaktime.lib.feature.headset.HeadsetFeature;
import ru.quararel.utils.speaktime.lib.feature.shaker.WakedAccelerometerFeature;
import ru.quararel.utils.speaktime.lib.feature.speak.SpeakingTimeFeature;
import ru.quararel.utils.speaktime.lib.ui.fragment.MainFragment;
import ru.quararel.utils.speaktime.lib.util.UiUtils;
import ru.quararel.utils.speaktime.lib.provider.AppSettings;

public abstract class BaseActivity extends FragmentActivity {
    /**
     * Tag used to find a fragment restored after recreation, so the main fragment is added only
     * once.
     */
    private static final String FRAGMENT_TAG = MainFragment.class.getName();

    /**
     * Called on every onCreate after the speaker is initialized. The accelerometer feature is
     * skipped on devices without that sensor.
     */
    private void initFeatures() {
        SpeakingTimeFeature.getInstance().enable(this);
        HeadsetFeature.getInstance().refresh(this);
        AlarmFeature.getInstance().refresh(this);
        if (DeviceUtils.hasAccelerometer(this))
            WakedAccelerometerFeature.getInstance().refresh(this);
    }

    /**
     * justCreated is true when no tagged fragment was found, meaning a fresh start rather than a
     * recreation with restored fragments.
     */
    protected abstract Fragment createFragment(boolean justCreated);

    protected abstract void onReady();

    /**
     * Replaces the collector on the App singleton, so App.onCreate must have run first.
     */
    protected void setAnalytics(AnalyticCollector analytics){
        App app = App.getInstance();
        app.setAnalytics(analytics);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d("MainActivity", "On create");
        super.onCreate(savedInstanceState);

        ViewUtils.setupActivity(this, AppResources.LayoutRes.activity_main,
                AppResources.LayoutRes.custom_title_app);

        FragmentManager fm = getSupportFragmentManager();
        Fragment f = fm.findFragmentByTag(FRAGMENT_TAG);
        // Called on every creation, but the returned fragment is only used when f is null.
        Fragment fragment = createFragment(f == null);
        SpeakingTimeManager.initSpeaker(this);
        initFeatures();
        // onReady runs before the default settings are written, and markFirstInitDone is called
        // last, after both.
        if (SharedPrefs.isFirstInit(this)) {
            onReady();
            AppSettings settings = App.getInstance().getClockSettings();
            settings.setDumpHelp(true, this);
            // The 12-hour mode starts on only when the device uses a 12-hour clock.
            settings.setMode12Hr(!DateFormat.is24HourFormat(this), this);
            SharedPrefs.markFirstInitDone(this);
        }
        // Adding only when nothing was restored keeps a second MainFragment from stacking in the
        // container after rotation or process restore.
        if (f == null) {
            fm.beginTransaction().replace(AppResources.IdRes.fragment_container, fragment, FRAGMENT_TAG).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(AppResources.MenuRes.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return UiUtils.handleMenuItem(this, item);
    }

}
