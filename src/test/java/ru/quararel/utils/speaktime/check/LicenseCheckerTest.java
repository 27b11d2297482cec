/*
 * Sets up a device with the headset, shake and alarm features on, stores the licence flag,
 * launches MainActivity and waits for the log line that marks the check as validated. The
 * unlicensed case then checks that the main screen is finishing, the components in SWITCHES are
 * disabled and the headset and shake services have been stopped. launchAndValidate, stateOf and
 * SWITCHES are package-visible so the licensed-copy class runs the same setup and reads the same
 * states. Outcomes are polled with 10 ms sleeps for up to 3 s.
 */
package ru.quararel.utils.speaktime.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSensor;

import ru.quararel.utils.speaktime.MainActivity;
import ru.quararel.utils.speaktime.lib.App;
import ru.quararel.utils.speaktime.lib.feature.alarm.AlarmBroadcastReceiver;
import ru.quararel.utils.speaktime.lib.feature.alarm.AlarmFeatureService;
import ru.quararel.utils.speaktime.lib.feature.headset.HeadsetService;
import ru.quararel.utils.speaktime.lib.feature.headset.MediaButtonReceiver;
import ru.quararel.utils.speaktime.lib.feature.shaker.WakedAccelerometerSevice;
import ru.quararel.utils.speaktime.lib.util.Settings2;
import ru.quararel.utils.util.SharedPrefs;

/**
 * The licence check that the main screen starts. Its delay is a SystemClock.sleep, which passes at
 * once on Robolectric's clock; the check is validated once per process, so the licensed copy has a
 * class of its own (LicenseCheckerLicensedTest).
 */
@RunWith(RobolectricTestRunner.class)
public class LicenseCheckerTest {

    /**
     * The receivers and the alarm service whose enabled state both the licensed and the unlicensed
     * test read.
     */
    static final Class<?>[] SWITCHES = {MediaButtonReceiver.class, AlarmBroadcastReceiver.class, AlarmFeatureService.class};

    @Test
    public void unlicensedCopyClosesTheMainScreenAndSwitchesFeaturesOff() throws Exception {
        MainActivity main = launchAndValidate(true);
        App app = App.getInstance();
        List<String> stopped = new ArrayList<>();
        // Polls up to 3 s (300 × 10 ms), draining the stopped-service queue each round, until the
        // shake service's stop appears; the headset service's stop may come in an earlier or the
        // same round.
        for (int i = 0; i < 300 && !stopped.contains(WakedAccelerometerSevice.class.getName()); i++) {
            Thread.sleep(10);
            for (Intent s; (s = shadowOf(app).getNextStoppedService()) != null; ) {
                stopped.add(s.getComponent().getClassName());
            }
        }
        // isFinishing is true once finish() has been called on the activity.
        assertTrue(main.isFinishing());
        for (Class<?> c : SWITCHES) {
            assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, stateOf(c));
        }
        assertTrue(stopped.contains(HeadsetService.class.getName()) && stopped.contains(WakedAccelerometerSevice.class.getName()));
    }

    /**
     * Opens the main screen with the headset, alarm and shake features on (shaking and headset
     * control stored from an earlier session, the shake service running) and the stored licence
     * flag; returns once the check has validated.
     */
    static MainActivity launchAndValidate(boolean notLicensed) throws InterruptedException {
        App app = App.getInstance();
        // An accelerometer plus the shake service listed as running, so the shake feature looks
        // switched on from an earlier session.
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        ActivityManager.RunningServiceInfo shaker = new ActivityManager.RunningServiceInfo();
        shaker.service = new ComponentName(app, WakedAccelerometerSevice.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(shaker));
        Settings2.setHeadsetControl(app, true);
        Settings2.setAccel(app, true);
        // The stored licence flag the check reads; true marks the copy as not licensed.
        SharedPrefs.putBoolean(app, "PREF_WRITER", notLicensed);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits up to 3 s for the first line under the check's log tag, which must read
        // "validation" before the caller checks anything.
        for (int i = 0; i < 300 && ShadowLog.getLogsForTag("ValidateCheckedLisMng").isEmpty(); i++) {
            Thread.sleep(10);
        }
        assertEquals("validation", ShadowLog.getLogsForTag("ValidateCheckedLisMng").get(0).msg);
        return main;
    }

    /**
     * Reads the enabled state stored in the package manager for the component.
     */
    static int stateOf(Class<?> component) {
        App app = App.getInstance();
        return app.getPackageManager().getComponentEnabledSetting(new ComponentName(app, component));
    }
}
