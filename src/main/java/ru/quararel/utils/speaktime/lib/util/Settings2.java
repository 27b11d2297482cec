/*
 * Reads and writes app settings through SharedPrefs under fixed string keys. Enum settings are
 * stored by name() and parsed back with valueOf, alarms are stored as one JSON string, and the
 * voice is stored under a separate key for each language. Setters and getters must use the same
 * key string for a value to round-trip.
 */
package ru.quararel.utils.speaktime.lib.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.util.List;

import ru.quararel.utils.util.SharedPrefs;
import ru.quararel.utils.util.ViewUtils;
import ru.quararel.utils.speaktime.lib.AppResources;
import ru.quararel.utils.speaktime.lib.codec.AlarmJson;
import ru.quararel.utils.speaktime.lib.model.AlarmSlot;
import ru.quararel.utils.speaktime.lib.types.AudioStream;
import ru.quararel.utils.speaktime.lib.types.BuiltinRingtone;
import ru.quararel.utils.speaktime.lib.types.Language;
import ru.quararel.utils.speaktime.lib.types.RingtoneChoice;
import ru.quararel.utils.speaktime.lib.types.VoiceVariant;

public class Settings2 {
    /**
     * Appending the enum name gives each language its own voice entry.
     */
    private static String activeVoiceKey(Language lang) {
        return "PREF_ACTIVE_VOICE" + lang.name();
    }

    public static VoiceVariant getActiveVoice(Context ctx) {
        // The voice lookup depends on the active language, so that language is read first.
        Language lang = getActiveLanguage(ctx);
        return getVoiceForLanguage(ctx, lang);
    }

    public static VoiceVariant getVoiceForLanguage(Context ctx, Language lang) {
        SharedPreferences prefs = SharedPrefs.getPrefs(ctx);
        // If no voice is stored for the language, the default is that language's first voice.
        // valueOf throws IllegalArgumentException if the stored name is not a VoiceVariant
        // constant.
        String val = prefs.getString(activeVoiceKey(lang), lang.getVoices()[0].name());
        return VoiceVariant.valueOf(val);
    }

    public static List<AlarmSlot>[] getAlarms(Context ctx) {
        // When nothing is stored, an empty string is passed to AlarmJson.fromJson.
        String str = SharedPrefs.getString(ctx, "PREF_ALARMS", "");
        return AlarmJson.fromJson(str);
    }

    public static void setAlarms(Context ctx, List<AlarmSlot>[] alarms) {
        // The whole array is serialized and replaces any earlier value.
        SharedPrefs.putString(ctx, "PREF_ALARMS", AlarmJson.toJson(alarms));
    }

    public static Language getActiveLanguage(Context ctx) {
        SharedPreferences prefs = SharedPrefs.getPrefs(ctx);
        // The default is RU. A stored name that does not match a Language constant makes valueOf
        // throw.
        String val = prefs.getString("PREF_ACTIVE_LANGUAGE", Language.RU.name());
        return Language.valueOf(val);
    }

    public static AudioStream getVolumeType(Context ctx) {
        SharedPreferences prefs = SharedPrefs.getPrefs(ctx);
        // The default is STREAM_SYSTEM.
        String val = prefs.getString("PREF_ACTIVE_VOLUME_TYPE", AudioStream.STREAM_SYSTEM.name());
        return AudioStream.valueOf(val);
    }

    public static BuiltinRingtone getPreAlarmRingtone(Context ctx) {
        SharedPreferences prefs = SharedPrefs.getPrefs(ctx);
        // The default is RING_SUBMARINE. This key holds which ringtone is used, while
        // PREF_IS_PRE_ALARM_RINGTONE holds whether it is used.
        String val = prefs.getString("PREF_ACTIVE_PRE_ALARM_RINGTONE", BuiltinRingtone.RING_SUBMARINE.name());
        return BuiltinRingtone.valueOf(val);
    }

    public static RingtoneChoice getRingtone(Context ctx) {
        SharedPreferences prefs = SharedPrefs.getPrefs(ctx);
        // The default is RING_0.
        String val = prefs.getString("PREF_ACTIVE_RINGTONE", RingtoneChoice.RING_0.name());
        return RingtoneChoice.valueOf(val);
    }

    public static void setSensitivity(Context ctx, float val) {
        // The key spelling "PREF_SENSETIVITY" is shared with getSensitivity. Changing it in only
        // one place would lose stored values.
        SharedPrefs.putFloat(ctx, "PREF_SENSETIVITY", val);
    }

    public static float getSensitivity(Context ctx) {
        SharedPreferences prefs = SharedPrefs.getPrefs(ctx);
        // Without a stored value, the default comes from a dimension resource read as a float.
        return prefs.getFloat("PREF_SENSETIVITY",
                ViewUtils.getFloatResource(ctx, AppResources.DimenRes.accel_sensitivy_def));
    }

    public static void setSpeakVolume(Context ctx, int volume) {
        // "PREF_SPEAK_VOLUME1" is the key read by getSpeakVolume, which defaults to 5.
        SharedPrefs.putInt(ctx, "PREF_SPEAK_VOLUME1", volume);
    }

    public static int getSpeakVolume(Context ctx) {
        SharedPreferences prefs = SharedPrefs.getPrefs(ctx);
        return prefs.getInt("PREF_SPEAK_VOLUME1", 5);
    }

    public static void setAlarmVolume(Context ctx, int volume) {
        SharedPrefs.putInt(ctx, "PREF_ALARM_VOLUME", volume);
    }

    public static int getAlarmVolume(Context ctx) {
        SharedPreferences prefs = SharedPrefs.getPrefs(ctx);
        // The default is 5, the same as the speak volume.
        return prefs.getInt("PREF_ALARM_VOLUME", 5);
    }

    public static void setPreAlarmRingtone(Context ctx, BuiltinRingtone ring) {
        Log.d("DataManagerUtils", "New active pre-alarm ringtone " + ring);
        SharedPreferences prefs = SharedPrefs.getPrefs(ctx);
        SharedPreferences.Editor editor = prefs.edit();
        // commit sits in finally, so the edit is written synchronously even if putString throws.
        // Its boolean result is ignored.
        try {
            editor.putString("PREF_ACTIVE_PRE_ALARM_RINGTONE", ring.name());
        } finally {
            editor.commit();
        }
    }

    public static void setActiveVoice(Context ctx, VoiceVariant voice) {
        // The voice is saved under the language active right now. To set a voice for a different
        // language, call setActiveLanguage first.
        Language lang = getActiveLanguage(ctx);
        Log.d("DataManagerUtils", "New active voice " + voice + " for language " + lang);
        SharedPreferences prefs = SharedPrefs.getPrefs(ctx);
        SharedPreferences.Editor editor = prefs.edit();
        try {
            editor.putString(activeVoiceKey(lang), voice.name());
        } finally {
            editor.commit();
        }
    }

    public static void setVolumeType(Context ctx, AudioStream volume) {
        Log.d("DataManagerUtils", "New active VolumeType " + volume);
        SharedPreferences prefs = SharedPrefs.getPrefs(ctx);
        SharedPreferences.Editor editor = prefs.edit();
        try {
            editor.putString("PREF_ACTIVE_VOLUME_TYPE", volume.name());
        } finally {
            editor.commit();
        }
    }

    public static void setActiveLanguage(Context ctx, Language language) {
        // Only the language changes here. getActiveVoice then returns whatever voice is stored for
        // the new language, or that language's first voice.
        Log.d("DataManagerUtils", "New active language " + language);
        SharedPreferences prefs = SharedPrefs.getPrefs(ctx);
        SharedPreferences.Editor editor = prefs.edit();
        try {
            editor.putString("PREF_ACTIVE_LANGUAGE", language.name());
        } finally {
            editor.commit();
        }
    }

    public static void setRingtoneDir(Context ctx, String dir) {
        SharedPrefs.putString(ctx, "PREF_RINGTONE_DIR", dir);
    }

    public static String getRingtoneDir(Context ctx) {
        // This default under external storage is used only when no directory is stored.
        String dir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/speaktime";
        dir = SharedPrefs.getString(ctx, "PREF_RINGTONE_DIR", dir);
        File file = new File(dir);
        // mkdir creates only the last path element, and the path is returned whether or not it
        // exists afterwards.
        if (!file.exists())
            file.mkdir();
        return dir;
    }

    public static void setAccel(Context ctx, boolean val) {
        SharedPrefs.putBoolean(ctx, "PREF_ACCEL", val);
    }

    public static boolean isAccel(Context ctx) {
        // Unlike most getters here, this relies on SharedPrefs.getFlag instead of passing an
        // explicit default.
        return SharedPrefs.getFlag(ctx, "PREF_ACCEL");
    }

    public static boolean isHeadsetControl(Context ctx) {
        SharedPreferences prefs = SharedPrefs.getPrefs(ctx);
        // The default is false.
        return prefs.getBoolean("PREF_HEADSET_CONTROL", false);
    }

    public static void setHeadsetControl(Context ctx, boolean val) {
        Log.d("DataManagerUtils", "Permit headset control " + val);
        SharedPrefs.putBoolean(ctx, "PREF_HEADSET_CONTROL", val);
    }

    public static boolean isWriter(Context ctx) {
        SharedPreferences prefs = SharedPrefs.getPrefs(ctx);
        return prefs.getBoolean("PREF_WRITER", false);
    }

    public static void setUseSystemVolume(Context ctx, boolean val) {
        SharedPrefs.putBoolean(ctx, "PREF_USE_SYSTEM_VOLUME", val);
    }

    public static boolean isUseSystemVolume(Context ctx) {
        return SharedPrefs.getBoolean(ctx, "PREF_USE_SYSTEM_VOLUME", false);
    }

    public static void setNewYear(Context ctx, boolean value) {
        SharedPrefs.putBoolean(ctx, "PREF_NEWYEAR", value);
    }

    public static boolean isNewYear(Context ctx) {
        // The default is true, so the option is on until it is explicitly turned off.
        return SharedPrefs.getBoolean(ctx, "PREF_NEWYEAR", true);
    }

    public static void setMode12Hr(Context ctx, boolean value) {
        SharedPrefs.putBoolean(ctx, "PREF_MODE_12HR", value);
    }

    public static boolean isMode12Hr(Context ctx) {
        return SharedPrefs.getBoolean(ctx, "PREF_MODE_12HR", false);
    }

    public static void setDumpHelp(Context ctx, boolean value) {
        SharedPrefs.putBoolean(ctx, "PREF_DUMP_HELP", value);
    }

    public static boolean isDumpHelp(Context ctx) {
        // The default is true.
        return SharedPrefs.getBoolean(ctx, "PREF_DUMP_HELP", true);
    }

    public static void setNotif(Context ctx, boolean value) {
        SharedPrefs.putBoolean(ctx, "PREF_NOTIF", value);
    }

    public static boolean isNotif(Context ctx) {
        return SharedPrefs.getBoolean(ctx, "PREF_NOTIF", false);
    }

    public static boolean isPeriodAlarm(Context ctx) {
        return SharedPrefs.getFlag(ctx, "PREF_PERIOD_ALARM");
    }

    public static boolean isPeriodAlarmDenyHour(Context ctx) {
        return SharedPrefs.getFlag(ctx, "PREF_PERIOD_ALARM_DENY_HOUR");
    }

    public static int getDenyAlarmHourSince(Context ctx) {
        // The default is 22, and the until hour defaults to 8. Neither value is range-checked
        // here.
        return SharedPrefs.getInt(ctx, "PREF_DENY_ALARM_HOUR_SINCE", 22);
    }

    public static int getDenyAlarmHourUntil(Context ctx) {
        return SharedPrefs.getInt(ctx, "PREF_DENY_ALARM_HOUR_UNTIL", 8);
    }

    public static boolean isAccelOnlyFon(Context ctx) {
        return SharedPrefs.getBoolean(ctx, "PREF_ACCEL_ONLY_FON", false);
    }

    public static void setAccelOnlyFon(Context ctx, boolean val) {
        SharedPrefs.putBoolean(ctx, "PREF_ACCEL_ONLY_FON", val);
    }

    public static void setAlternativeHeadsetControl(Context ctx, boolean value) {
        // This key has no PREF_ prefix and must stay as written to keep reading stored values.
        SharedPrefs.putBoolean(ctx, "AlternativeHeadsetControl", value);
    }

    public static boolean isAlternativeHeadsetControl(Context ctx) {
        return SharedPrefs.getBoolean(ctx, "AlternativeHeadsetControl", false);
    }

    public static boolean isRingAlarmAllowed(Context ctx) {
        return SharedPrefs.getFlag(ctx, "PREF_ALLOW_RING_ALARM");
    }

    public static boolean isPreAlarmRingtone(Context ctx) {
        // The setter for this key is setPreAlarmRingtoneEnabled, not setPreAlarmRingtone.
        return SharedPrefs.getBoolean(ctx, "PREF_IS_PRE_ALARM_RINGTONE", false);
    }

    public static void setPreAlarmRingtoneEnabled(Context ctx, boolean value) {
        SharedPrefs.putBoolean(ctx, "PREF_IS_PRE_ALARM_RINGTONE", value);
    }
}
