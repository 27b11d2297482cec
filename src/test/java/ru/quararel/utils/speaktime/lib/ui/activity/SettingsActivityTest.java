/*
 * Walks through the settings screen in one long test. Turning on shaking, the shake bar, the
 * volume mode and bars, each check box and the pre-alarm ring are each changed on the screen. Each
 * change is checked in Settings2 or AppSettings, and in what the running app does: which service
 * it starts, the system volume used while speaking, and which clips TestDevice records. The fields
 * let the speakNow helper press the main screen's speak button and watch the audio stream.
 */
package ru.quararel.utils.speaktime.lib.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSensor;

import ru.quararel.utils.speaktime.MainActivity;
import ru.quararel.utils.speaktime.TestDevice;
import ru.quararel.utils.speaktime.lib.App;
import ru.quararel.utils.speaktime.lib.AppResources.IdRes;
import ru.quararel.utils.speaktime.lib.feature.shaker.WakedAccelerometerSevice;
import ru.quararel.utils.speaktime.lib.provider.AppSettings;
import ru.quararel.utils.speaktime.lib.types.AudioStream;
import ru.quararel.utils.speaktime.lib.types.BuiltinRingtone;
import ru.quararel.utils.speaktime.lib.util.Settings2;
import ru.quararel.utils.util.DeviceUtils;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * Set by the test and shared with speakNow, which clicks on main and reads the volume through
     * audio.
     */
    private MainActivity main;
    private SettingsActivity screen;
    private AudioManager audio;

    @Test
    public void controlsStoreTheirSettingsAndTheAppFollowsThem() throws Exception {
        TestDevice.knowAllClips();
        App app = App.getInstance();
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // An accelerometer is added to the sensor shadow before the main screen is built and
        // shaking is turned on.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(IdRes.btnAccel).performClick(); // shaking on

        shadowOf(main).clickMenuItem(IdRes.setting);
        // Both the menu entry and the settings view start SettingsActivity; the intent from the
        // second one is the one used.
        assertEquals(SettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(IdRes.viewSettings).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        screen = Robolectric.buildActivity(SettingsActivity.class, open).setup().get();
        // One AppSettings object is kept. Checking it, and a newly built one, after each click
        // shows that the change is both live and stored.
        AppSettings settings = App.getInstance().getClockSettings();

        // Shake sensitivity: the stored threshold 10 sits at 67 % between 5 and 20; 80 % is 8.
        SeekBar accel = screen.findViewById(IdRes.sbAccel);
        // The bar runs in reverse between 5 and 20: a threshold of 10 sits at (20 − 10) / 15 ≈ 67
        // %, and 80 % gives 20 − 0.8 × 15 = 8.
        assertEquals(67, accel.getProgress());
        // Started services are cleared first, so the next one recorded is the one this change
        // starts.
        shadowOf(app).clearStartedServices();
        drag(accel, 80);
        assertEquals(8f, Settings2.getSensitivity(app), 0.0001f);
        assertEquals(WakedAccelerometerSevice.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // System volume: the spinner's stream sets the speaking volume; the bars are off.
        Spinner stream = screen.findViewById(IdRes.spinnerVolumeType);
        SeekBar speakVolume = screen.findViewById(IdRes.sbSpeakVolume);
        SeekBar alarmVolume = screen.findViewById(IdRes.sbAlarmVolume);
        // By default the system stream is selected and both bars are at 5.
        assertTrue(stream.getSelectedItem() == AudioStream.STREAM_SYSTEM && speakVolume.getProgress() == 5 && alarmVolume.getProgress() == 5);
        screen.findViewById(IdRes.rbSystemVolume).performClick();
        assertTrue(Settings2.isUseSystemVolume(app) && stream.isEnabled() && !speakVolume.isEnabled() && !alarmVolume.isEnabled());
        pick(stream, AudioStream.STREAM_MUSIC.ordinal());
        assertEquals(AudioStream.STREAM_MUSIC, Settings2.getVolumeType(app));
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        // In system mode the speaking volume follows the chosen stream: the music stream at 3
        // makes the time speak at system volume 3.
        assertEquals(3, speakNow());

        // Own volume: the speaking bar and the alarm bar are used; the spinner is off.
        screen.findViewById(IdRes.rbCustomVolume).performClick();
        assertTrue(!Settings2.isUseSystemVolume(app) && !stream.isEnabled() && speakVolume.isEnabled() && alarmVolume.isEnabled());
        drag(speakVolume, 6);
        drag(alarmVolume, 4);
        assertEquals(6, Settings2.getSpeakVolume(app));
        assertEquals(4, Settings2.getAlarmVolume(app));
        // With its own volume the app speaks at the speaking bar's value, 6.
        assertEquals(6, speakNow());

        // Each check box, and its row, stores its flag: the app reads it now and at its next start.
        List<int[]> boxes = new ArrayList<>(Arrays.asList(new int[][] {{IdRes.checkBoxMode12hr, IdRes.cbMode12hr},
                {IdRes.checkBoxAlarmClockNotification, IdRes.cbAlarmClockNotification},
                {IdRes.checkBoxAlternativeHeadsetControl, IdRes.cbAlternativeHeadsetControl}, {IdRes.cbOnlyFon, IdRes.onlyFon},
                {IdRes.checkBoxPreAlarm, IdRes.preAlarmActive}, {IdRes.checkBoxNewYear, IdRes.cbNewYear}}));
        // The flags match the boxes by index, so both lists must keep the same order.
        List<Predicate<AppSettings>> flags = new ArrayList<>(Arrays.asList(AppSettings::isMode12Hr, AppSettings::isNotif,
                AppSettings::isAlternativeHeadsetControl, AppSettings::isAccelOnlyFon, AppSettings::isPreAlarmEnabled, AppSettings::isNewYear));
        // The new-year row is shown only in its period of the year, and works only then.
        View newYear = screen.findViewById(IdRes.cbNewYear);
        assertEquals(DeviceUtils.isNewYearPeriod() ? View.VISIBLE : View.GONE, newYear.getVisibility());
        if (!DeviceUtils.isNewYearPeriod()) {
            // List.remove(int) drops index 5 from both lists, which is the new-year pair, the last
            // in each.
            boxes.remove(5);
            flags.remove(5);
        }
        for (int i = 0; i < boxes.size(); i++) {
            CheckBox box = screen.findViewById(boxes.get(i)[0]);
            Predicate<AppSettings> flag = flags.get(i);
            boolean was = flag.test(settings);
            assertEquals(was, box.isChecked());
            box.performClick();
            // Clicking the box flips the box, the live settings object and a newly read
            // AppSettings. Clicking the row flips all three back, so every flag ends as it began.
            assertTrue(box.isChecked() != was && flag.test(settings) != was && flag.test(new AppSettings(app)) != was);
            screen.findViewById(boxes.get(i)[1]).performClick();
            assertTrue(box.isChecked() == was && flag.test(settings) == was && flag.test(new AppSettings(app)) == was);
        }

        // Pre-alarm on with the horn: the next spoken time begins with the horn.
        screen.findViewById(IdRes.preAlarmActive).performClick();
        assertTrue(settings.isPreAlarmEnabled());
        Spinner preAlert = screen.findViewById(IdRes.spinnerPreAlert);
        assertEquals(BuiltinRingtone.RING_SUBMARINE, preAlert.getSelectedItem());
        pick(preAlert, BuiltinRingtone.RING_HORN.ordinal());
        assertEquals(BuiltinRingtone.RING_HORN, Settings2.getPreAlarmRingtone(app));
        speakNow();
        // The first clip speakNow plays is the pre-alarm horn.
        assertEquals("ring_horn", TestDevice.clips.get(0));

        // The play button previews a ring at the alarm volume; the cross stops it (a minute-long clip).
        TestDevice.clipMillis = 60000;
        // The system stream is set to 2, so both the preview's rise to the alarm volume of 4 and
        // the return to 2 on the cross can be seen.
        audio.setStreamVolume(AudioManager.STREAM_SYSTEM, 2, 0);
        // The drop-down row for RING_CLOCK has its own play button and cross.
        View row = preAlert.getAdapter().getDropDownView(BuiltinRingtone.RING_CLOCK.ordinal(), null, preAlert);
        View cross = row.findViewById(IdRes.crossExit);
        TestDevice.clips.clear();
        row.findViewById(IdRes.playTest).performClick();
        assertEquals(View.VISIBLE, cross.getVisibility());
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_SYSTEM));
        waitForClips(1);
        assertEquals("ring_clock", TestDevice.clips.get(0));
        cross.performClick();
        assertEquals(View.GONE, cross.getVisibility());
        assertEquals(2, audio.getStreamVolume(AudioManager.STREAM_SYSTEM));
    }

    /** A finger moves the bar to the value and lets go. */
    private static void drag(SeekBar bar, int value) {
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        // Calling start and stop tracking around setProgress sends a whole drag to the screen's
        // listener, not only the progress change.
        listener.onStartTrackingTouch(bar);
        bar.setProgress(value);
        listener.onStopTrackingTouch(bar);
    }

    private static void pick(Spinner spinner, int position) {
        spinner.setSelection(position);
        // The spinner's selection reaches its listener through the main looper, so the looper is
        // idled before the caller reads the stored setting.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses the main screen's speak button; returns the system volume the time is spoken at. */
    private int speakNow() throws InterruptedException {
        TestDevice.clips.clear();
        int before = audio.getStreamVolume(AudioManager.STREAM_SYSTEM);
        main.findViewById(IdRes.btnSpeakTime).performClick();
        // The volume is read just after the click, while the speech plays. The loop then waits up
        // to 5 s for the earlier volume to come back, so the next step starts after the speech. If
        // the speaking volume equals the earlier one, the loop ends at once.
        int volume = audio.getStreamVolume(AudioManager.STREAM_SYSTEM);
        // The speech ends by giving the volume back.
        for (int i = 0; i < 500 && audio.getStreamVolume(AudioManager.STREAM_SYSTEM) != before; i++) {
            Thread.sleep(10);
        }
        return volume;
    }

    private static void waitForClips(int count) throws InterruptedException {
        // Polls up to 500 times with 10 ms sleeps, about 5 s, and returns quietly on a timeout;
        // the caller's assert then reports it.
        for (int i = 0; i < 500 && TestDevice.clips.size() < count; i++) {
            Thread.sleep(10);
        }
    }
}
