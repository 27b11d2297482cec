/*
 * Sends BOOT_COMPLETED and checks which services the app starts and which receivers it enables,
 * for two sets of stored feature flags. boot clears Robolectric's list of started services first,
 * so each call reports only what that broadcast started, in start order. After the first boot the
 * test also speaks the time with no further setup, using TestDevice's clip record to see that
 * playback happened.
 */
package ru.quararel.utils.speaktime.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import ru.quararel.utils.speaktime.TestDevice;
import ru.quararel.utils.speaktime.lib.alarm.SpeakingTimeManager;
import ru.quararel.utils.speaktime.lib.feature.alarm.AlarmBroadcastReceiver;
import ru.quararel.utils.speaktime.lib.feature.headset.MediaButtonReceiver;
import ru.quararel.utils.speaktime.lib.util.Settings2;

@RunWith(RobolectricTestRunner.class)
public class BootCompletedHandlerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void bootTurnsOnTheFeaturesThatAreOnAndNoOthers() throws Exception {
        TestDevice.knowAllClips();
        Settings2.setHeadsetControl(app, true);
        // With headset control on, the speaking and headset services start, in this order.
        assertEquals("[SpeakingTimeService, HeadsetService]", boot());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state(MediaButtonReceiver.class));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state(AlarmBroadcastReceiver.class));
        // The speaker is set up: speaking needs no other start.
        SpeakingTimeManager.speakCurrentTime();
        for (int i = 0; i < 100 && TestDevice.clips.isEmpty(); i++) Thread.sleep(10);
        assertFalse(TestDevice.clips.isEmpty());

        Settings2.setHeadsetControl(app, false);
        Settings2.setAccel(app, true);
        // The next broadcast reads the changed flags: the headset service is no longer started and
        // the shake service is.
        assertEquals("[SpeakingTimeService, WakedAccelerometerSevice]", boot());
    }

    /** Sends BOOT_COMPLETED as the system does; returns the services it started. */
    private String boot() {
        shadowOf(app).clearStartedServices();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // The receiver runs on the main looper; idling it lets onReceive and anything it posts run
        // before the started list is read.
        ShadowLooper.idleMainLooper();
        List<String> started = new ArrayList<>();
        for (Intent i : shadowOf(app).getAllStartedServices()) {
            // The greedy pattern removes everything up to the last dot, so
            // ".lib.feature.headset.HeadsetService" becomes "HeadsetService".
            started.add(i.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        }
        // List.toString gives "[A, B]", the form the expected strings use.
        return started.toString();
    }

    private int state(Class<?> receiver) {
        return app.getPackageManager().getComponentEnabledSetting(new ComponentName(app, receiver));
    }
}
