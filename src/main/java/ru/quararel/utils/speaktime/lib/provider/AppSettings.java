/*
 * Holds the app's preferences in memory, loading each one from Settings2 once in the constructor.
 * Every setter updates its field and then writes the value back through Settings2, so this
 * instance and storage stay in step as long as changes go through it. The two volume getters
 * return either the stored level or, with system volume on, the live level of the chosen audio
 * stream. Changing accelOnlyFon also restarts the accelerometer feature when that feature is on.
 */
package ru.quararel.utils.speaktime.lib.provider;

import android.content.Context;
import android.media.AudioManager;

import ru.quararel.utils.speaktime.lib.feature.shaker.WakedAccelerometerFeature;
import ru.quararel.utils.speaktime.lib.types.AudioStream;
import ru.quararel.utils.speaktime.lib.types.BuiltinRingtone;
import ru.quararel.utils.speaktime.lib.util.Settings2;

public class AppSettings {

    /**
     * Durations in milliseconds in the long[] form that Android's Vibrator takes, alternating off
     * and on: no delay, 200 on, 100 off, 200 on, 100 off, 600 in all.
     */
    public static final long VIBRATE_PATTERN[] = new long[] { 0, 200, 100, 200,
            100 };

    /**
     * Only the two volume getters use it, to read the current stream level.
     */
    private final AudioManager audioManager;

    private boolean newYear, mode12Hr, dumpHelp, preAlarmEnabled, notif,
            accelOnlyFon, alternativeHeadsetControl, active, useSystemVolume;
    private int speakVolume, alarmVolume;
    private BuiltinRingtone preAlarmRingtone;
    /**
     * Picks the stream whose level is read when useSystemVolume is set.
     */
    private AudioStream volumeType;
    private String ringtoneDir;

    public AppSettings(Context context) {
        // Each constructor read must stay paired with its setter's write.
        newYear = Settings2.isNewYear(context);
        speakVolume = Settings2.getSpeakVolume(context);
        alarmVolume = Settings2.getAlarmVolume(context);
        mode12Hr = Settings2.isMode12Hr(context);
        // active is not loaded or stored and has no setter, so isActive always returns true.
        active = true;
        dumpHelp = Settings2.isDumpHelp(context);
        notif = Settings2.isNotif(context);
        ringtoneDir = Settings2.getRingtoneDir(context);
        alternativeHeadsetControl = Settings2.isAlternativeHeadsetControl(context);
        accelOnlyFon = Settings2.isAccelOnlyFon(context);
        preAlarmEnabled = Settings2.isPreAlarmRingtone(context);
        preAlarmRingtone = Settings2.getPreAlarmRingtone(context);
        volumeType = Settings2.getVolumeType(context);
        useSystemVolume = Settings2.isUseSystemVolume(context);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * The field is set first, then storage; getSpeakVolume returns this value only while
     * useSystemVolume is off.
     */
    public void setSpeakVolume(int speakVolume, Context context) {
        this.speakVolume = speakVolume;
        Settings2.setSpeakVolume(context, speakVolume);
    }

    public void setRingtoneDir(String dir, Context context) {
        ringtoneDir = dir;
        Settings2.setRingtoneDir(context, dir);
    }

    public void setPreAlarmRingtone(BuiltinRingtone value, Context context) {
        preAlarmRingtone = value;
        Settings2.setPreAlarmRingtone(context, value);
    }

    public void setVolumeType(AudioStream volumeType, Context context) {
        this.volumeType = volumeType;
        Settings2.setVolumeType(context, volumeType);
    }

    public void setNewYear(boolean newYear, Context context) {
        this.newYear = newYear;
        Settings2.setNewYear(context, newYear);
    }

    public boolean isNewYear() {
        return newYear;
    }

    // With the system volume option on, the current volume of the chosen stream is used
    public int getSpeakVolume() {
        // The level is read at each call, so it follows changes made outside the app. The stored
        // speakVolume is kept but ignored while the option is on.
        return useSystemVolume ? audioManager.getStreamVolume(volumeType
                .getStreamType()) : speakVolume;
    }

    public void setAlarmVolume(int alarmVolume, Context context) {
        this.alarmVolume = alarmVolume;
        Settings2.setAlarmVolume(context, alarmVolume);
    }

    public void setMode12Hr(boolean mode12Hr, Context context) {
        this.mode12Hr = mode12Hr;
        Settings2.setMode12Hr(context, mode12Hr);
    }

    public int getAlarmVolume() {
        // With system volume on, this returns the same value as getSpeakVolume.
        return useSystemVolume ? audioManager.getStreamVolume(volumeType
                .getStreamType()) : alarmVolume;
    }

    public void setDumpHelp(boolean dumpHelp, Context context) {
        this.dumpHelp = dumpHelp;
        Settings2.setDumpHelp(context, dumpHelp);
    }

    public void setNotif(boolean notif, Context context) {
        this.notif = notif;
        Settings2.setNotif(context, notif);
    }

    public boolean isMode12Hr() {
        return mode12Hr;
    }

    public void setAlternativeHeadsetControl(boolean alternativeHeadsetControl, Context context) {
        this.alternativeHeadsetControl = alternativeHeadsetControl;
        Settings2.setAlternativeHeadsetControl(context, alternativeHeadsetControl);
    }

    public boolean isActive() {
        return active;
    }

    public void setAccelOnlyFon(boolean accelOnlyFon, Context context) {
        this.accelOnlyFon = accelOnlyFon;
        Settings2.setAccelOnlyFon(context, accelOnlyFon);
        // The feature is restarted only when the accelerometer option is on. The new value is
        // stored first, so anything the feature reads from Settings2 on enable already sees it.
        if (Settings2.isAccel(context)) {
            WakedAccelerometerFeature.getInstance().disable(context);
            WakedAccelerometerFeature.getInstance().enable(context);
        }
    }

    public boolean isDumpHelp() {
        return dumpHelp;
    }

    public void setPreAlarmEnabled(boolean preAlarmEnabled, Context context) {
        this.preAlarmEnabled = preAlarmEnabled;
        // Stored with setPreAlarmRingtoneEnabled and read back in the constructor through
        // isPreAlarmRingtone.
        Settings2.setPreAlarmRingtoneEnabled(context, preAlarmEnabled);
    }

    public boolean isNotif() {
        return notif;
    }

    public String getRingtoneDir() {
        return ringtoneDir;
    }

    public void setUseSystemVolume(boolean useSystemVolume, Context context) {
        this.useSystemVolume = useSystemVolume;
        // Both volume getters switch source at once, with no need to reload.
        Settings2.setUseSystemVolume(context, useSystemVolume);
    }

    public boolean isAlternativeHeadsetControl() {
        return alternativeHeadsetControl;
    }

    public boolean isAccelOnlyFon() {
        return accelOnlyFon;
    }

    public boolean isPreAlarmEnabled() {
        return preAlarmEnabled;
    }

    public BuiltinRingtone getPreAlarmRingtone() {
        return preAlarmRingtone;
    }

    public boolean isUseSystemVolume() {
        return useSystemVolume;
    }
}
