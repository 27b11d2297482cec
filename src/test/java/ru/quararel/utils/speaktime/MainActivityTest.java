/*
 * Drives MainActivity under Robolectric as a user would, with clicks, spinner picks and menu
 * items, and checks the outcome in stored settings (Settings2), started and stopped services,
 * component enabled states, started activities, toasts and the system volume. Speech plays on a
 * separate thread, so the speaking checks pair TestDevice's record of opened clips with polling
 * waits of up to 5 s. After each launch and pick the main looper is idled for 100 ms so posted UI
 * work has run before anything is read.
 */
package ru.quararel.utils.speaktime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Spinner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import ru.quararel.utils.speaktime.check.AnalyticsSender;
import ru.quararel.utils.speaktime.lib.App;
import ru.quararel.utils.speaktime.lib.AppResources.DrawableRes;
import ru.quararel.utils.speaktime.lib.AppResources.IdRes;
import ru.quararel.utils.speaktime.lib.AppResources.StringRes;
import ru.quararel.utils.speaktime.lib.alarm.SpeakingTimeManager;
import ru.quararel.utils.speaktime.lib.feature.alarm.AlarmBroadcastReceiver;
import ru.quararel.utils.speaktime.lib.feature.headset.MediaButtonReceiver;
import ru.quararel.utils.speaktime.lib.feature.speak.SpeakingConfig;
import ru.quararel.utils.speaktime.lib.feature.speak.voice.EnglishWomanNumerals;
import ru.quararel.utils.speaktime.lib.feature.speak.voice.RussianFemaleNumerals;
import ru.quararel.utils.speaktime.lib.feature.speak.voice.RussianMaleNumerals;
import ru.quararel.utils.speaktime.lib.model.RingtoneInfo;
import ru.quararel.utils.speaktime.lib.types.Language;
import ru.quararel.utils.speaktime.lib.types.VoiceVariant;
import ru.quararel.utils.speaktime.lib.ui.activity.AboutActivity;
import ru.quararel.utils.speaktime.lib.ui.activity.AlarmClockActivity;
import ru.quararel.utils.speaktime.lib.ui.activity.HelpActivity;
import ru.quararel.utils.speaktime.lib.ui.activity.OtherAppActivity;
import ru.quararel.utils.speaktime.lib.ui.activity.SettingsActivity;
import ru.quararel.utils.speaktime.lib.ui.fragment.MainFragment;
import ru.quararel.utils.speaktime.lib.util.Settings2;
import ru.quararel.utils.speaktime.lib.util.TimeFormatter;

/** The main screen's jobs (issue 8), from MainActivity as the launcher opens it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Robolectric's record of the services and activities the app starts and stops, read as queues
     * by services and nextStarted.
     */
    private final ShadowApplication device = shadowOf(RuntimeEnvironment.getApplication());

    /**
     * Service names as ComponentName's short class name gives them, relative to the package, for
     * comparing with the output of services.
     */
    private static final String SHAKE = ".lib.feature.shaker.WakedAccelerometerSevice";
    private static final String HEADSET = ".lib.feature.headset.HeadsetService";
    /**
     * Written by assertSpeaksTime while playback is held before its first clip and read by the
     * caller afterwards.
     */
    static int volumeWhilePlaying;

    public static MainActivity launch() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // setup() leaves work posted to the main looper; 100 ms of idle time runs it and any
        // delayed messages due within that span.
        idle();
        return a;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static int icon(View screen, int id) {
        // getCreatedFromResId gives the drawable resource the image was built from, so callers
        // compare it with DrawableRes ids; the view must be an ImageView with a drawable set.
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    public static void pick(View screen, int spinnerId, Object item) {
        Spinner spinner = (Spinner) screen.findViewById(spinnerId);
        for (int i = 0; i < spinner.getCount(); i++) {
            // Items compare by identity, which holds for the enum constants the tests pass; when
            // no item matches, the selection is left as it was.
            if (spinner.getItemAtPosition(i) == item) {
                spinner.setSelection(i);
            }
        }
        // Spinner selection callbacks are posted to the main looper, so idling lets the listener
        // store the setting before the caller checks it.
        idle();
    }

    /**
     * Presses the speak button and checks that the clips played are TimeFormatter's sequence for
     * the time of the press in the given voice; notes the system volume while they play.
     */
    static List<String> assertSpeaksTime(MainActivity a, SpeakingConfig voice) throws Exception {
        // Clears the clip record and sets every clip to 10 ms, so only this press's clips are
        // counted.
        TestDevice.knowAllClips();
        AudioManager audio = (AudioManager) a.getSystemService(Context.AUDIO_SERVICE);
        // The expected names are built before and after the press; if the minute turns in between,
        // the played list matches one of the two.
        List<String> before = names(voice);
        // The playback thread records its clips in this list: holding its lock holds the playback
        // before the first clip.
        synchronized (TestDevice.clips) {
            a.findViewById(IdRes.btnSpeakTime).performClick();
            // Read while the playback thread is blocked before its first clip, so this is the
            // volume set for speaking, not the one put back afterwards.
            volumeWhilePlaying = audio.getStreamVolume(AudioManager.STREAM_SYSTEM);
        }
        List<String> after = names(voice);
        // Waits up to 5 s (500 × 10 ms) for as many clips as the shorter expected sequence; the
        // extra 50 ms lets any further clip arrive, so an over-long sequence fails the equality
        // check.
        for (int i = 0; i < 500 && TestDevice.clips.size() < Math.min(before.size(), after.size()); i++) {
            Thread.sleep(10);
        }
        Thread.sleep(50);
        List<String> played = new ArrayList<>(TestDevice.clips);
        assertTrue(played + " for " + before, played.equals(before) || played.equals(after));
        return played;
    }

    static List<String> names(SpeakingConfig voice) {
        Context c = RuntimeEnvironment.getApplication();
        List<String> r = new ArrayList<>();
        // The expected sequence comes from TimeFormatter for the given voice and the app's stored
        // 12/24-hour mode, mapped to resource entry names, the form in which TestDevice notes
        // clips.
        for (int id : TimeFormatter.buildSpeechSequence(Calendar.getInstance(), voice, Settings2.isMode12Hr(c))) {
            r.add(c.getResources().getResourceEntryName(id));
        }
        return r;
    }

    private void assertComponent(int state, Class<?> cls) {
        // The class's simple name is the assertion message, so a failure names the component.
        assertEquals(cls.getSimpleName(), state,
                app.getPackageManager().getComponentEnabledSetting(new ComponentName(app, cls)));
    }

    private List<String> services(boolean stopped) {
        List<String> r = new ArrayList<>();
        // Reading drains the queue: a second call returns only what was started or stopped since,
        // which is why tests call it once to discard what launch did.
        for (Intent i; (i = stopped ? device.getNextStoppedService() : device.getNextStartedService()) != null; ) {
            r.add(i.getComponent().getShortClassName());
        }
        return r;
    }

    private Class<?> nextStarted() throws ClassNotFoundException {
        // Pops the next started activity, so repeated calls check the starts in order; when
        // nothing was started the null intent makes this throw.
        return Class.forName(device.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void firstLaunchSetsUpAppAndFollowsClockFormat() {
        // The device's clock format; on a launch with no stored preferences the app takes its
        // 12-hour mode from it.
        Settings.System.putString(app.getContentResolver(), Settings.System.TIME_12_24, "12");
        MainActivity a = launch();

        assertTrue(App.getInstance().getAnalytics() instanceof AnalyticsSender);
        assertTrue(services(false).contains(".lib.feature.speak.SpeakingTimeService"));
        assertComponent(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, AlarmBroadcastReceiver.class);
        assertComponent(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, MediaButtonReceiver.class);
        Fragment f = a.getSupportFragmentManager().findFragmentByTag(MainFragment.class.getName());
        // Looked up with MainFragment's class name as the tag, while the instance is of the main
        // package's MainActivity fragment class.
        assertTrue(f instanceof ru.quararel.utils.speaktime.main.MainActivity);
        assertTrue(f.getView().isShown());
        assertEquals(View.VISIBLE, a.findViewById(IdRes.frameDumpHelp).getVisibility());
        assertTrue(Settings2.isMode12Hr(a));

        // A fresh install on a 24-hour device.
        a.getSharedPreferences("APP_PREF_KEY", Context.MODE_PRIVATE).edit().clear().commit();
        Settings.System.putString(app.getContentResolver(), Settings.System.TIME_12_24, "24");
        launch();
        // a still serves as the Context here: Settings2 reads the same shared preferences that the
        // second launch wrote.
        assertEquals(false, Settings2.isMode12Hr(a));
    }

    @Test
    public void speakButtonSpeaksTimeAtSpeakVolumeAndSendsEvent() throws Exception {
        MainActivity a = launch();
        AudioManager audio = (AudioManager) a.getSystemService(Context.AUDIO_SERVICE);
        // The user's system volume before speaking; the helper then notes the volume during
        // speech, which must equal the stored speak volume.
        audio.setStreamVolume(AudioManager.STREAM_SYSTEM, 2, 0);

        assertSpeaksTime(a, new RussianMaleNumerals());
        assertEquals(Settings2.getSpeakVolume(a), volumeWhilePlaying);
        // Analytics events go to the log under this tag; the last one must be the big speak
        // button's push event.
        List<ShadowLog.LogItem> hits = ShadowLog.getLogsForTag("AnalyticsStandIn");
        String hit = hits.get(hits.size() - 1).msg;
        assertTrue(hit, hit.contains("category=Speak") && hit.contains("action=Push") && hit.contains("label=BigButton"));
    }

    @Test
    public void pressDuringSpeechStopsItAndSpeaksAgainAtSpeakVolume() throws Exception {
        MainActivity a = launch();
        AudioManager audio = (AudioManager) a.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_SYSTEM, 2, 0);
        TestDevice.knowAllClips();
        // Clips of 300 ms keep the first sequence on its first clip long enough for the second
        // press to land during it.
        TestDevice.clipMillis = 300;
        a.findViewById(IdRes.btnSpeakTime).performClick();
        // Waits until the first clip has begun playing, so the second press interrupts speech
        // instead of racing its start.
        TestDevice.clipsStarted(1);
        // Clips noted so far; a higher count later means the second press's sequence has opened a
        // clip.
        int first = TestDevice.clips.size();
        a.findViewById(IdRes.btnSpeakTime).performClick();
        for (int i = 0; i < 500 && TestDevice.clips.size() == first; i++) Thread.sleep(10);
        // While the second sequence plays, the system volume is the stored speak volume.
        assertEquals(Settings2.getSpeakVolume(a), audio.getStreamVolume(AudioManager.STREAM_SYSTEM));
        // Waits up to 5 s for the volume to return to 2 after the second sequence; the result is
        // asserted after the clip count.
        volumeOnceBackTo(audio, 2);
        // The first sequence stopped at its first clip; the second played whole, then the volume came back.
        assertEquals(1 + TestDevice.clips.size() - first, TestDevice.clipsStarted(0));
        assertEquals(2, audio.getStreamVolume(AudioManager.STREAM_SYSTEM));
    }

    private static int volumeOnceBackTo(AudioManager audio, int volume) throws InterruptedException {
        // Polls every 10 ms for up to 5 s; the last reading is returned whether or not it reached
        // the target, so callers assert on it.
        for (int i = 0; i < 500 && audio.getStreamVolume(AudioManager.STREAM_SYSTEM) != volume; i++) Thread.sleep(10);
        return audio.getStreamVolume(AudioManager.STREAM_SYSTEM);
    }

    @Test
    public void volumeSetBetweenTwoSpeechesIsKept() throws Exception {
        MainActivity a = launch();
        AudioManager audio = (AudioManager) a.getSystemService(Context.AUDIO_SERVICE);
        // Speaking starts with the volume already at the speak volume, so the first speech sets
        // and puts back the same value.
        audio.setStreamVolume(AudioManager.STREAM_SYSTEM, Settings2.getSpeakVolume(a), 0);
        List<String> played = assertSpeaksTime(a, new RussianMaleNumerals());
        // Waits until every clip of the first speech has begun playing.
        TestDevice.clipsStarted(played.size());
        Thread.sleep(100); // the last clip, and the restore after it
        // The user's change after the first speech; the second speech must put back 2, not the
        // volume seen before the first.
        audio.setStreamVolume(AudioManager.STREAM_SYSTEM, 2, 0);
        assertSpeaksTime(a, new RussianMaleNumerals());
        assertEquals(2, volumeOnceBackTo(audio, 2));
    }

    @Test
    public void soundsThatFailToLoadShowTheErrorAndPutVolumeAndVibrationBack() throws Exception {
        MainActivity a = launch();
        AudioManager audio = (AudioManager) a.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_SYSTEM, 2, 0);
        // No clip and no file can be read; a player started without one reports an error, as on a device.
        ShadowMediaPlayer.setMediaInfoProvider(source -> null);
        // With EMULATE, a shadow player used in an invalid state reports an error through its
        // error listener instead of throwing or staying silent.
        System.setProperty("robolectric.shadowMediaPlayer.invalidStateBehavior", "EMULATE");
        try {
            a.findViewById(IdRes.btnSpeakTime).performClick();
            assertEquals(2, volumeOnceBackTo(audio, 2));
            idle();
            // The error toast is posted to the main looper, which is why the idle before this
            // check is needed.
            assertEquals(app.getString(StringRes.speak_err), ShadowToast.getTextOfLatestToast());

            // An alarm ringing a file, with vibration.
            SpeakingTimeManager.speakSafeFor(a, 7, true, RingtoneInfo.createRingtone(100, "song", "/sdcard/speaktime/song.mp3", false, true));
            assertEquals(2, audio.getStreamVolume(AudioManager.STREAM_SYSTEM));
            assertFalse(shadowOf((Vibrator) a.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
        } finally {
            // System properties are process-wide, so this is cleared even when an assertion fails,
            // giving later tests the shadow's default behaviour.
            System.clearProperty("robolectric.shadowMediaPlayer.invalidStateBehavior");
        }
    }

    @Test
    public void languageSpinnerStoresLanguageAndRefillsVoices() {
        MainActivity a = launch();
        Spinner languages = (Spinner) a.findViewById(IdRes.spinnerLanguage);
        // The language spinner holds exactly the two Language constants, Russian first.
        assertEquals(Arrays.asList(Language.RU, Language.EN),
                Arrays.asList(languages.getItemAtPosition(0), languages.getItemAtPosition(1)));
        assertEquals(2, languages.getCount());

        // android.R.id.content is the activity's content root, where pick searches for the
        // spinner.
        pick(a.findViewById(android.R.id.content), IdRes.spinnerLanguage, Language.EN);

        assertEquals(Language.EN, Settings2.getActiveLanguage(a));
        Spinner voices = (Spinner) a.findViewById(IdRes.spinnerVoice);
        // Changing the language refills the voice spinner with that language's two voices.
        assertEquals(2, voices.getCount());
        assertEquals(Arrays.asList(VoiceVariant.EN_M1, VoiceVariant.EN_W1),
                Arrays.asList(voices.getItemAtPosition(0), voices.getItemAtPosition(1)));
    }

    @Test
    public void voiceSpinnerStoresVoiceAndNextSpeechUsesIt() throws Exception {
        MainActivity a = launch();
        View screen = a.findViewById(android.R.id.content);
        // pick compares by identity, so the VoiceVariant constant itself is passed.
        pick(screen, IdRes.spinnerVoice, VoiceVariant.RU_W1);
        assertEquals(VoiceVariant.RU_W1, Settings2.getActiveVoice(a));
        // The next press must play TimeFormatter's sequence for the Russian female numerals, which
        // shows the stored voice is used.
        assertSpeaksTime(a, new RussianFemaleNumerals());

        // In English, 12-hour mode (the device's format here) ends with am or pm.
        pick(screen, IdRes.spinnerLanguage, Language.EN);
        pick(screen, IdRes.spinnerVoice, VoiceVariant.EN_W1);
        assertEquals(VoiceVariant.EN_W1, Settings2.getActiveVoice(a));
        List<String> spoken = assertSpeaksTime(a, new EnglishWomanNumerals());
        // The last clip name must be the English woman's am or pm clip.
        assertTrue(spoken.toString(), spoken.get(spoken.size() - 1).matches("en_(am|pm)_w_1"));
    }

    @Test
    public void shakerButtonFlipsWithAccelerometerOnly() {
        MainActivity a = launch();
        View btn = a.findViewById(IdRes.btnAccel);
        // These two calls drain the started and stopped queues, so only the clicks' effects are
        // seen below.
        services(false);
        services(true);

        btn.performClick();
        // Without an accelerometer the click only shows a toast: the setting, icon and services
        // stay off.
        assertEquals(app.getString(StringRes.accelAbsent), ShadowToast.getTextOfLatestToast());
        assertEquals(false, Settings2.isAccel(a));
        assertEquals(DrawableRes.shaker_off, icon(a.getWindow().getDecorView(), IdRes.btnAccel));
        assertEquals(Collections.emptyList(), services(false));

        // The device has an accelerometer.
        SensorManager sensors = (SensorManager) a.getSystemService(Context.SENSOR_SERVICE);
        // Registering a sensor of this type is what lets the next click find an accelerometer.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        btn.performClick();
        assertTrue(Settings2.isAccel(a));
        assertEquals(DrawableRes.shaker_on, icon(a.getWindow().getDecorView(), IdRes.btnAccel));
        assertEquals(Collections.singletonList(SHAKE), services(false));

        // The system reports the service running.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(a.getPackageName(), a.getPackageName() + SHAKE);
        // The activity manager now lists the shake service as running when the button is pressed
        // to turn it off.
        shadowOf((ActivityManager) a.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
        btn.performClick();
        assertEquals(false, Settings2.isAccel(a));
        assertEquals(DrawableRes.shaker_off, icon(a.getWindow().getDecorView(), IdRes.btnAccel));
        assertEquals(Collections.singletonList(SHAKE), services(true));
    }

    @Test
    public void speakerphoneButtonFlipsHeadsetControl() {
        MainActivity a = launch();
        services(false);
        services(true);
        // Icons are read through the decor view, which holds the whole window.
        View screen = a.getWindow().getDecorView();

        a.findViewById(IdRes.speakerfonView).performClick();
        assertTrue(Settings2.isHeadsetControl(a));
        assertEquals(DrawableRes.speakerfon_on, icon(screen, IdRes.speakerfonView));
        // Turning headset control on starts HeadsetService and enables the media button receiver;
        // the second click reverses both.
        assertEquals(Collections.singletonList(HEADSET), services(false));
        assertComponent(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, MediaButtonReceiver.class);

        a.findViewById(IdRes.speakerfonView).performClick();
        assertEquals(false, Settings2.isHeadsetControl(a));
        assertEquals(DrawableRes.speakerfon_off, icon(screen, IdRes.speakerfonView));
        assertEquals(Collections.singletonList(HEADSET), services(true));
        assertComponent(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, MediaButtonReceiver.class);
    }

    @Test
    public void helpFrameCrossHidesItForGood() {
        MainActivity a = launch();
        a.findViewById(IdRes.crossExit).performClick();
        assertEquals(View.GONE, a.findViewById(IdRes.frameDumpHelp).getVisibility());
        assertEquals(false, Settings2.isDumpHelp(a));
        // A new activity reads the stored flag and keeps the frame hidden from the start.
        assertEquals(View.GONE, launch().findViewById(IdRes.frameDumpHelp).getVisibility());
    }

    @Test
    public void buttonsAndMenuOpenTheirScreens() throws Exception {
        MainActivity a = launch();
        a.findViewById(IdRes.textViewHelp).performClick();
        assertEquals(HelpActivity.class, nextStarted());
        a.findViewById(IdRes.imgAlarm).performClick();
        assertEquals(AlarmClockActivity.class, nextStarted());
        a.findViewById(IdRes.viewSettings).performClick();
        assertEquals(SettingsActivity.class, nextStarted());

        // RoboMenu is Robolectric's standalone Menu, filled here by the activity's own
        // onCreateOptionsMenu.
        Menu menu = new RoboMenu(a);
        assertTrue(a.onCreateOptionsMenu(menu));
        int[] items = {IdRes.setting, IdRes.about, IdRes.help, IdRes.otherapp};
        Class<?>[] screens = {SettingsActivity.class, AboutActivity.class, HelpActivity.class, OtherAppActivity.class};
        for (int i = 0; i < items.length; i++) {
            // onMenuItemSelected with the options panel feature passes the item to
            // onOptionsItemSelected; items and screens are paired by index.
            assertTrue(a.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(items[i])));
            assertEquals(screens[i], nextStarted());
        }
    }
}
