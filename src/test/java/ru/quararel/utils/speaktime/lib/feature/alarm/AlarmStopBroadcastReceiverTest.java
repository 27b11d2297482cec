/*
 * Checks that an AlarmStop broadcast, sent while the main screen's speak button is playing,
 * restores the system stream volume at once and lets no further clip start.
 */
package ru.quararel.utils.speaktime.lib.feature.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import ru.quararel.utils.speaktime.MainActivity;
import ru.quararel.utils.speaktime.TestDevice;
import ru.quararel.utils.speaktime.lib.AppResources;

@RunWith(RobolectricTestRunner.class)
public class AlarmStopBroadcastReceiverTest {
    @Test
    public void alarmStopStopsWhatIsPlaying() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        TestDevice.knowAllClips();
        // Clips of 2 s keep playback going long enough for the stop to arrive mid-play; volume 2
        // is the level that must be restored.
        TestDevice.clipMillis = 2000;
        audio.setStreamVolume(AudioManager.STREAM_SYSTEM, 2, 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(AppResources.IdRes.btnSpeakTime).performClick();
        // Playback starts off the test thread, so this polls for up to about a second.
        for (int i = 0; i < 100 && TestDevice.clips.isEmpty(); i++) Thread.sleep(10);
        assertFalse(TestDevice.clips.isEmpty());
        // Playing: the stream is at the speaking volume until the clips end, or a stop.
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_SYSTEM));

        TestDevice.clipsStarted(1);
        app.sendBroadcast(new Intent("AlarmStop"));
        // Runs the receiver registered for AlarmStop on the main looper.
        ShadowLooper.idleMainLooper();
        assertEquals(2, audio.getStreamVolume(AudioManager.STREAM_SYSTEM));
        // No further clip starts.
        Thread.sleep(100);
        assertEquals(1, TestDevice.clipsStarted(0));
    }
}
