/*
 * Checks headset control: the main screen button turns on the media button receiver and
 * HeadsetService, presses reach the service's media session or the receiver, and SimpleTimer
 * windows decide whether a press speaks the time, changes music volume or is passed on. The test
 * moves the shadow clock with ShadowSystemClock.advanceBy between presses and reads passed-on keys
 * from the broadcasts the app sends. sessionPress enters through the framework's session callback,
 * press sends ordered down and up broadcasts, and deliver runs them around a Robolectric limit.
 */
package ru.quararel.utils.speaktime.lib.feature.headset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.ResultReceiver;
import android.support.v4.media.session.MediaSessionCompat;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import ru.quararel.utils.speaktime.MainActivity;
import ru.quararel.utils.speaktime.TestDevice;
import ru.quararel.utils.speaktime.lib.App;
import ru.quararel.utils.speaktime.lib.AppResources;
import ru.quararel.utils.speaktime.lib.alarm.PressTimingCache;
import ru.quararel.utils.speaktime.lib.feature.headset.timing.SimpleTimer;

/**
 * Instrumenting the timing package makes its clock readings follow ShadowSystemClock.advanceBy.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "ru.quararel.utils.speaktime.lib.feature.headset.timing",
        shadows = HeadsetFeatureTest.DeviceAudio.class)
public class HeadsetFeatureTest {
    /** The device's part: adjustVolume moves the stream in use, here music. */
    @Implements(AudioManager.class)
    public static class DeviceAudio extends ShadowAudioManager {
        @Implementation
        protected void adjustVolume(int direction, int flags) {
            // Sends the change to STREAM_MUSIC, so the test reads volume moves there.
            adjustStreamVolume(AudioManager.STREAM_MUSIC, direction, flags);
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);

    @Test
    public void mainScreenButtonTurnsHeadsetControlOnAndOff() throws Exception {
        TestDevice.knowAllClips();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(AppResources.IdRes.speakerfonView).performClick();
        // The click enables MediaButtonReceiver in the package manager and starts HeadsetService,
        // which runStartedService then runs.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, receiverState());
        ServiceController<HeadsetService> service = TestDevice.runStartedService(HeadsetService.class);

        // Two quick presses, as the system hands them to the media session, speak the time.
        sessionPress(service.get());
        assertFalse(TestDevice.spoke());
        // 200 ms after the first press lies inside the 90 to 500 ms second-tap window checked in
        // pressTimingRules.
        ShadowSystemClock.advanceBy(Duration.ofMillis(200));
        TestDevice.clipMillis = 2000;
        audio.setStreamVolume(AudioManager.STREAM_SYSTEM, 2, 0);
        sessionPress(service.get());
        assertTrue(TestDevice.spoke());
        // Unplugging the headset stops it: the volume it raised for speaking is back at once.
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_SYSTEM));
        // A plug broadcast with state 0 is an unplug.
        app.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 0));
        ShadowLooper.idleMainLooper();
        assertEquals(2, audio.getStreamVolume(AudioManager.STREAM_SYSTEM));

        while (shadowOf(app).getNextStoppedService() != null) continue;
        main.findViewById(AppResources.IdRes.speakerfonView).performClick();
        assertEquals(HeadsetService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, receiverState());
        // Destroying the service leaves no receiver for headset plug broadcasts.
        service.destroy();
        assertTrue(shadowOf(app).getReceiversForIntent(new Intent(Intent.ACTION_HEADSET_PLUG)).isEmpty());
    }

    @Test
    public void doublePressAfterAStrayPressSpeaks() throws Exception {
        TestDevice.knowAllClips();
        Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(AppResources.IdRes.speakerfonView).performClick();
        HeadsetService service = TestDevice.runStartedService(HeadsetService.class).get();
        sessionPress(service);
        // 1000 ms is past the tap window, so the next press starts a new count and does not speak.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1000));
        sessionPress(service);
        assertFalse(TestDevice.spoke());
        // 250 ms after that press falls inside the window, so this third press speaks.
        ShadowSystemClock.advanceBy(Duration.ofMillis(250));
        sessionPress(service);
        assertTrue(TestDevice.spoke());
    }

    @Test
    public void mediaButtonReceiverSpeaksAdjustsVolumeOrPassesKeysOn() throws Exception {
        TestDevice.knowAllClips();
        // Enabled directly, without the main screen; music starts at 5 so volume steps can be
        // counted.
        HeadsetFeature.getInstance().enable(app);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);

        // A hook held 1000 ms, inside the 700 ms to 3 s hold window, speaks and passes nothing on.
        press(KeyEvent.KEYCODE_HEADSETHOOK, 1000);
        assertTrue(TestDevice.spoke());
        assertTrue(passedOn().isEmpty());
        press(KeyEvent.KEYCODE_HEADSETHOOK, 100);
        // Held only 100 ms, the hook is passed on as down and up of key code 85, media play/pause.
        assertEquals("[85/0, 85/1]", passedOn().toString());
        // Next held 1000 ms raises music from 5 to 6; previous held twice lowers it to 4.
        press(KeyEvent.KEYCODE_MEDIA_NEXT, 1000);
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        press(KeyEvent.KEYCODE_MEDIA_PREVIOUS, 1000);
        press(KeyEvent.KEYCODE_MEDIA_PREVIOUS, 1000);
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // 3500 ms is past the hold window and 100 ms is a tap, so both keys go out as 87 and 88,
        // media next and previous, and volume stays at 4.
        press(KeyEvent.KEYCODE_MEDIA_NEXT, 3500);
        press(KeyEvent.KEYCODE_MEDIA_PREVIOUS, 100);
        assertEquals("[87/0, 87/1, 88/0, 88/1]", passedOn().toString());
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertFalse(TestDevice.spoke());

        // With alternative control set, a short previous press speaks; the setting is then
        // restored for the call check.
        App.getInstance().getClockSettings().setAlternativeHeadsetControl(true, app);
        press(KeyEvent.KEYCODE_MEDIA_PREVIOUS, 100);
        assertTrue(TestDevice.spoke());
        App.getInstance().getClockSettings().setAlternativeHeadsetControl(false, app);

        // During a call the hook neither speaks nor becomes play/pause.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        press(KeyEvent.KEYCODE_HEADSETHOOK, 1000);
        press(KeyEvent.KEYCODE_HEADSETHOOK, 100);
        // 79 is the hook's own code, passed on unchanged.
        assertEquals("[79/0, 79/1]", passedOn().toString());
        assertFalse(TestDevice.spoke());
    }

    @Test
    public void pressTimingRules() {
        // The cache hands out the hook's timers; stopping them first clears any state from earlier
        // use before the clock walk.
        SimpleTimer tap = PressTimingCache.getTapTiming(KeyEvent.KEYCODE_HEADSETHOOK);
        SimpleTimer hold = PressTimingCache.getHoldTiming(KeyEvent.KEYCODE_HEADSETHOOK);
        tap.stop();
        hold.stop();
        tap.start();
        hold.start();
        // A second tap counts from 90 to 500 ms after the first; a release from 700 ms to 3 s.
        StringBuilder windows = new StringBuilder();
        // Steps and windows: 50 ms neither, 200 ms tap, 600 ms neither, 1000 ms hold, 3500 ms
        // neither, giving --T----H--.
        for (long step : new long[] {50, 150, 400, 400, 2500}) { // at 50, 200, 600, 1000, 3500 ms
            ShadowSystemClock.advanceBy(Duration.ofMillis(step));
            windows.append(tap.isInDelayWindow() ? 'T' : '-').append(hold.isInDelayWindow() ? 'H' : '-');
        }
        assertEquals("--T----H--", windows.toString());
        assertFalse(tap.hasReachedCount());
        // A second start reaches the count, even at 3500 ms when the window is shut.
        tap.start();
        assertTrue(tap.hasReachedCount());
        tap.stop();
        assertFalse(tap.isInDelayWindow());
        // After stop the count starts over, so one start does not reach it.
        tap.start();
        assertFalse(tap.hasReachedCount());
        // Both timers are stopped so they carry no state into other tests.
        tap.stop();
        hold.stop();
    }

    private int receiverState() {
        return app.getPackageManager().getComponentEnabledSetting(new ComponentName(app, MediaButtonReceiver.class));
    }

    /** The system's call into the media session for a headset hook press. */
    private static void sessionPress(HeadsetService service) throws Exception {
        // Reflection reaches the framework session held by the MediaSessionCompat, then its
        // callback stub, and calls onMediaButton as the system does, with package android, pid 1
        // and uid 1000.
        Field field = HeadsetService.class.getDeclaredField("mediaSession");
        field.setAccessible(true);
        Object session = ((MediaSessionCompat) field.get(service)).getMediaSession();
        field = session.getClass().getDeclaredField("mCbStub");
        field.setAccessible(true);
        Object stub = field.get(session);
        Intent intent = new Intent(Intent.ACTION_MEDIA_BUTTON)
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HEADSETHOOK));
        stub.getClass().getMethod("onMediaButton", String.class, int.class, int.class, Intent.class, int.class, ResultReceiver.class)
                .invoke(stub, "android", 1, 1000, intent, 0, null);
        // Idling runs what the call queued on the main looper before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    /** A key held for the given time, broadcast as the system does. */
    private void press(int key, long millis) {
        // Down and up are ordered broadcasts like the system's, each run before the shadow clock
        // moves, so the gap between them is the hold time.
        app.sendOrderedBroadcast(new Intent(Intent.ACTION_MEDIA_BUTTON)
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, key)), null);
        deliver();
        ShadowSystemClock.advanceBy(Duration.ofMillis(millis));
        app.sendOrderedBroadcast(new Intent(Intent.ACTION_MEDIA_BUTTON)
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_UP, key)), null);
        deliver();
    }

    /**
     * Runs the queued broadcasts. Robolectric gives two ordered broadcasts queued for one manifest
     * receiver the same pending result, so the second finish() throws after its onReceive ran; a
     * device gives each its own.
     */
    private static void deliver() {
        while (true) {
            try {
                // Each retry idles again, running what was still queued after the throw; any other
                // exception goes up.
                ShadowLooper.idleMainLooper();
                return;
            } catch (IllegalStateException e) {
                if (!"Broadcast already finished".equals(e.getMessage())) throw e;
            }
        }
    }

    /** Keys the app sent on to other players since the last call, as "code/action". */
    private List<String> passedOn() {
        List<String> keys = new ArrayList<>();
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        for (Intent i : sent) {
            KeyEvent e = i.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
            // The test builds its events with the two-argument KeyEvent constructor, whose event
            // time is 0, so only events the app made are counted.
            if (e != null && e.getEventTime() != 0) keys.add(e.getKeyCode() + "/" + e.getAction());
        }
        shadowOf(app).clearBroadcastIntents();
        return keys;
    }
}
