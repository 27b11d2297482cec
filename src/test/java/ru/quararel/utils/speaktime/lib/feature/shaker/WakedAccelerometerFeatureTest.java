/*
 * Checks shake-to-speak: the main screen button starts WakedAccelerometerSevice, whose sensor
 * listener turns accelerometer events into spoken time, subject to the stored sensitivity, the
 * call state and the screen-off-only setting. shake() feeds three samples through the shadow
 * SensorManager on the shadow clock. The second test clears SpeakingTimeManager's static fields
 * and starts the service as the system would after a restart.
 */
package ru.quararel.utils.speaktime.lib.feature.shaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.telephony.TelephonyManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSystemClock;

import ru.quararel.utils.speaktime.MainActivity;
import ru.quararel.utils.speaktime.TestDevice;
import ru.quararel.utils.speaktime.lib.App;
import ru.quararel.utils.speaktime.lib.AppResources;
import ru.quararel.utils.speaktime.lib.alarm.SpeakingTimeManager;
import ru.quararel.utils.speaktime.lib.util.Settings2;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "ru.quararel.utils.motion")
public class WakedAccelerometerFeatureTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
    private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);

    @Test
    public void mainScreenButtonTurnsShakingOnAndOff() throws Exception {
        TestDevice.knowAllClips();
        shadowOf(sensors).addSensor(accelerometer);
        // The stored sensitivity of 5 is what lets shake(9) speak.
        Settings2.setSensitivity(app, 5f);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        App.getInstance().getClockSettings().setAccelOnlyFon(true, app); // only with the screen off
        main.findViewById(AppResources.IdRes.btnAccel).performClick();
        ServiceController<WakedAccelerometerSevice> service = TestDevice.runStartedService(WakedAccelerometerSevice.class);
        // The service is listed as running to ActivityManager, as a device would show it after the
        // start; the second click's stop is then checked against it.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, WakedAccelerometerSevice.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));

        // A shake too light for the default sensitivity, enough for the stored one.
        shake(9);
        assertTrue(TestDevice.spoke());
        TelephonyManager phone = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // A ringing call keeps the same shake silent.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        shake(9);
        assertFalse(TestDevice.spoke());
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);

        // With the screen on, the listener is gone, as the screen-off-only setting asks.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        ShadowLooper.idleMainLooper();
        assertFalse(shadowOf(sensors).hasListener(service.get()));
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        ShadowLooper.idleMainLooper();
        // Right after screen off it is still not registered; 500 ms of main looper time later it
        // is, and a shake speaks.
        assertFalse(shadowOf(sensors).hasListener(service.get()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        shake(9);
        assertTrue(TestDevice.spoke());

        while (shadowOf(app).getNextStoppedService() != null) continue;
        main.findViewById(AppResources.IdRes.btnAccel).performClick();
        assertEquals(running.service, shadowOf(app).getNextStoppedService().getComponent());
        service.destroy();
        // Destroying the service leaves its listener unregistered.
        assertFalse(shadowOf(sensors).hasListener(service.get()));
    }

    @Test
    public void serviceRestartedBySystemSpeaksOnShake() throws Exception {
        // A new process: nothing has set up the speaking manager yet.
        for (String name : new String[] {"settings", "speaker"}) {
            Field field = SpeakingTimeManager.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        TestDevice.knowAllClips();
        shadowOf(sensors).addSensor(accelerometer);
        Settings2.setAccel(app, true);
        // Created and started with no intent, flags 0 and start id 1, as after a system restart.
        Robolectric.buildService(WakedAccelerometerSevice.class).create().startCommand(0, 1);
        shake(25);
        assertTrue(TestDevice.spoke());
    }

    /** Two hard jolts, 150 ms apart, after the pause that follows a reported shake. */
    private void shake(float x) {
        // x rises from 0 to the given value and falls back, with gravity of 9.8 on z throughout.
        float[] samples = {0, x, 0};
        for (int i = 0; i < samples.length; i++) {
            // The first sample waits 3100 ms, past the pause after a reported shake; the next two
            // follow 150 ms apart on the shadow clock.
            ShadowSystemClock.advanceBy(Duration.ofMillis(i == 0 ? 3100 : 150));
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(accelerometer).setValues(new float[] {samples[i], 0, 9.8f}).build());
        }
    }
}
