package ru.quararel.utils.speaktime.lib.provider;

import android.content.Context;
import android.media.AudioManager;

import ru.quararel.utils.speaktime.lib.feature.shaker.WakedAccelerometerFeature;
import ru.quararel.utils.speaktime.lib.types.AudioStream;
import ru.quararel.utils.speaktime.lib.types.BuiltinRingtone;
import ru.quararel.utils.speaktime.lib.util.Settings2;

/**
 * In-memory copy of the settings, loaded once in the constructor. Each setter updates the field
 * and writes the same value through Settings2. Values changed through Settings2 directly are not
 * seen until a new instance is made.
 */
public class AppSettings {

    /**
     * Android pattern format: alternating off and on times in milliseconds, starting with off.
     * Here that is no wait, 200 on, 100 off, 200 on, 100 off.
     */
    public static final long vibratePattern[] = new long[] { 0, 200, 100, 200,
            100 };

    private final AudioManager audioManager;

    private boolean enabled, vibrateEnabled, sayDate, sayIntro, sayTime,
            shakeEnabled, sayWeekday, active, useSystemVolume;
    private int volume, fallbackVolume;
    private BuiltinRingtone timeFormat;
    private AudioStream streamType;
    private String ringtone;

    public AppSettings(Context context) {
        // Field names differ from the Settings2 accessor names, e.g. enabled is stored as NewYear.
        // Each constructor read must stay paired with its setter's write.
        enabled = Settings2.isNewYear(context);
        volume = Settings2.getSpeakVolume(context);
        fallbackVolume = Settings2.getAlarmVolume(context);
        vibrateEnabled = Settings2.isMode12Hr(context);
        // Always true; no setter changes it.
        active = true;
        sayDate = Settings2.isDumpHelp(context);
        sayTime = Settings2.isNotif(context);
        ringtone = Settings2.getRingtoneDir(context);
        sayWeekday = Settings2.isAlternativeHeadsetControl(context);
        shakeEnabled = Settings2.isAccelOnlyFon(context);
        sayIntro = Settings2.isPreAlarmRingtone(context);
        timeFormat = Settings2.getPreAlarmRingtone(context);
        streamType = Settings2.getVolumeType(context);
        useSystemVolume = Settings2.isUseSystemVolume(context);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void setVolume(int volume, Context context) {
        this.volume = volume;
        Settings2.setSpeakVolume(context, volume);
    }

    public void setRingtone(String state, Context context) {
        ringtone = state;
        Settings2.setRingtoneDir(context, state);
    }

    public void setTimeFormat(BuiltinRingtone value, Context context) {
        timeFormat = value;
        Settings2.setPreAlarmRingtone(context, value);
    }

    public void setStreamType(AudioStream streamType, Context context) {
        this.streamType = streamType;
        Settings2.setVolumeType(context, streamType);
    }

    public void setEnabled(boolean enabled, Context context) {
        this.enabled = enabled;
        Settings2.setNewYear(context, enabled);
    }

    public boolean isEnabled() {
        return enabled;
    }

    // With the system volume option on, the current volume of the chosen stream is used
    public int getVolume() {
        // In this mode the value is the stream's current index, in that stream's own range, not
        // the stored volume.
        return useSystemVolume ? audioManager.getStreamVolume(streamType
                .getStreamType()) : volume;
    }

    public void setFallbackVolume(int fallbackVolume, Context context) {
        this.fallbackVolume = fallbackVolume;
        Settings2.setAlarmVolume(context, fallbackVolume);
    }

    public void setVibrateEnabled(boolean vibrateEnabled, Context context) {
        this.vibrateEnabled = vibrateEnabled;
        Settings2.setMode12Hr(context, vibrateEnabled);
    }

    public int getFallbackVolume() {
        // With system volume on, this returns the same value as getVolume.
        return useSystemVolume ? audioManager.getStreamVolume(streamType
                .getStreamType()) : fallbackVolume;
    }

    public void setSayDate(boolean sayDate, Context context) {
        this.sayDate = sayDate;
        Settings2.setDumpHelp(context, sayDate);
    }

    public void setSayTime(boolean sayTime, Context context) {
        this.sayTime = sayTime;
        Settings2.setNotif(context, sayTime);
    }

    public boolean isVibrateEnabled() {
        return vibrateEnabled;
    }

    public void setSayWeekday(boolean sayWeekday, Context context) {
        this.sayWeekday = sayWeekday;
        Settings2.setAlternativeHeadsetControl(context, sayWeekday);
    }

    public boolean isActive() {
        return active;
    }

    public void setShakeEnabled(boolean shakeEnabled, Context context) {
        this.shakeEnabled = shakeEnabled;
        Settings2.setAccelOnlyFon(context, shakeEnabled);
        // The accelerometer feature is restarted only while it is on. Disable comes first, so the
        // enable call picks up the new setting.
        if (Settings2.isAccel(context)) {
            WakedAccelerometerFeature.getInstance().disable(context);
            WakedAccelerometerFeature.getInstance().enable(context);
        }
    }

    public boolean isSayDate() {
        return sayDate;
    }

    public void setSayIntro(boolean sayIntro, Context context) {
        this.sayIntro = sayIntro;
        Settings2.setPreAlarmRingtoneEnabled(context, sayIntro);
    }

    public boolean isSayTime() {
        return sayTime;
    }

    public String getRingtone() {
        return ringtone;
    }

    public void setUseSystemVolume(boolean useSystemVolume, Context context) {
        this.useSystemVolume = useSystemVolume;
        Settings2.setUseSystemVolume(context, useSystemVolume);
    }

    public boolean isSayWeekday() {
        return sayWeekday;
    }

    public boolean isShakeEnabled() {
        return shakeEnabled;
    }

    public boolean isSayIntro() {
        return sayIntro;
    }

    public BuiltinRingtone getTimeFormat() {
        return timeFormat;
    }

    public boolean isUseSystemVolume() {
        return useSystemVolume;
    }
}
