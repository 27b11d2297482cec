/*
 * Turns hours and minutes into display strings, either 24-hour or 12-hour with an am/pm suffix,
 * and into a sequence of sound values for speaking the time. buildSpeechSequence splits the hour
 * and minute with splitNumber, picks a unit label for each with hourUnitCode, and maps every
 * resulting code through SpeakingConfig.getSpeakValue.
 */
package ru.quararel.utils.speaktime.lib.util;

import android.content.Context;
import android.media.MediaPlayer;

import java.text.MessageFormat;
import java.util.Calendar;

import ru.quararel.utils.speaktime.lib.feature.speak.SpeakingConfig;
import ru.quararel.utils.speaktime.lib.model.AlarmSettings;
import ru.quararel.utils.speaktime.lib.model.TimeOfDay;

public class TimeFormatter {
    // In 12-hour mode, hours above 12 are reduced modulo 12.
    public static int to12Hour(int h, boolean is12Hour) {
        // For example, 13 gives 1 and 23 gives 11, while 0 stays 0 and 12 stays 12. toHour12
        // instead maps 0 to 12.
        if (!is12Hour || h <= 12)
            return h;
        return h % 12;
    }

    public static int getSoundDuration(Context ctx, int resourceId) {
        // A player is created only to read the duration in milliseconds and is released right
        // away. The value returned is 5 less than that duration.
        MediaPlayer mp = MediaPlayer.create(ctx, resourceId);
        int output = mp.getDuration();
        mp.release();
        return output - 5;
    }

    public static int getAmPmCode(Calendar c) {
        int ampm = c.get(Calendar.AM_PM);
        // These two values are the am/pm sound codes that buildSpeechSequence passes to
        // getSpeakValue.
        return (ampm == Calendar.AM) ? 1000 : 2000;
    }

    public static int getHourForSpeech(Calendar c, boolean is_mode12hr) {
        int h0 = c.get(Calendar.HOUR_OF_DAY);
        return to12Hour(h0, is_mode12hr);
    }

    private static boolean is_am(int h0) {
        return h0 < 12;
    }

    private static String ampmLabel(boolean is_am) {
        return (is_am) ? "am" : "pm";
    }

    public static String formatTime(int h, int m) {
        // Hours below 10 are padded with a space and minutes with a zero, so 9 and 5 give " 9:05".
        return MessageFormat.format("{0}:{1}", (h < 10) ? " " + h : h, (m < 10) ? "0" + m : m);
    }

    public static String formatTimeRange(int h1, int m1, int h2, int m2) {
        return MessageFormat.format("{0}:{1} - {2}:{3}", (h1 < 10) ? " " + h1 : h1, (m1 < 10) ? "0" + m1 : m1, (h2 < 10) ? " " + h2 : h2, (m2 < 10) ? "0" + m2 : m2);
    }

    public static String formatTimeAmPm(int h, int m, boolean is_am) {
        return MessageFormat.format("{0}:{1} {2}", (h < 10) ? " " + h : h, (m < 10) ? "0" + m : m, ampmLabel(is_am));
    }

    public static String formatTimeAmPmRange(int h1, int m1, boolean is_am1, int h2, int m2, boolean is_am2) {
        return MessageFormat.format("{0}:{1} {2} - {3}:{4} {5}", (h1 < 10) ? " " + h1 : h1, (m1 < 10) ? "0" + m1 : m1, ampmLabel(is_am1),
                (h2 < 10) ? " " + h2 : h2, (m2 < 10) ? "0" + m2 : m2, ampmLabel(is_am2));
    }

    public static String formatPeriod(AlarmSettings s, boolean is_mode12hr) {
        TimeOfDay startTime = s.getStartTime();
        TimeOfDay endTime = s.getEndTime();
        int h1 = startTime.getHour(), h2 = endTime.getHour();

        if (is_mode12hr) {
            // The am/pm label is taken from the 24-hour value before conversion, so 0:30 gives
            // "12:30 am" and 13:05 gives " 1:05 pm".
            return formatTimeAmPmRange(toHour12(h1), startTime.getMinute(), is_am(h1), toHour12(h2), endTime.getMinute(), is_am(h2));
        } else {
            return formatTimeRange(h1, startTime.getMinute(), h2, endTime.getMinute());
        }
    }

    public static String formatTimeOfDay(TimeOfDay time, boolean is_mode12hr) {
        int h = time.getHour();

        return (is_mode12hr) ? formatTimeAmPm(toHour12(h), time.getMinute(), is_am(h)) : formatTime(h, time.getMinute());
    }

    /**
     * Splits a number 0..59 into its spoken parts.
     * 0..20, 30, 40 and 50 are returned as a single int;
     * other numbers are returned as tens and units, e.g. 21 -> {20, 1}.
     */
    public static int[] splitNumber(int v) {
        // Values outside 0..59 throw. For example, 45 gives {40, 5}, while 17 and 30 each stay as
        // a single element.
        validateTime(v);
        boolean is_21_99 = v > 20 && v != 30 && v != 40 && v != 50;
        return is_21_99 ? new int[]{(v / 10) * 10, v % 10} : new int[]{v};
    }

    public static int[] buildSpeechSequence(Calendar c, SpeakingConfig config, boolean is_mode12hr) {
        // Sound codes passed to getSpeakValue():
        //    100 + n             hour parts
        //    100 + unit code     hour label
        //    200 + n             minute parts
        //    200 + unit code     minute label
        //    1000 / 2000         am / pm, only when spoken
        boolean speakAmPm = is_mode12hr && config.isAmPmSpoken();
        // When am/pm is spoken, the hour is in 1..12. Otherwise to12Hour keeps the 24-hour value,
        // or reduces hours above 12 in 12-hour mode.
        int h = (speakAmPm) ? getHourSpeechCode(c) : getHourForSpeech(c, is_mode12hr);
        int m = c.get(Calendar.MINUTE);

        int[] hparts = splitNumber(h), mparts = splitNumber(m);
        // The length is the hour parts, the hour label, the minute parts, the minute label, and
        // am/pm when spoken. For 21:45 in 24-hour mode this is 2 + 1 + 2 + 1 = 6.
        int speak_length = hparts.length + 1 + mparts.length + 1 + ((speakAmPm) ? 1 : 0);
        int pos = 0;
        int[] r = new int[speak_length];

        // Write the hour numbers
        for (int i : hparts) {
            // For 21:45, the hour writes codes 120 and 101 and then label 161, and the minute
            // writes 240 and 245 and then label 263.
            r[pos++] = config.getSpeakValue(100 + i);
        }
        // Write the hour label
        r[pos++] = config.getSpeakValue(100 + hourUnitCode(h));
        // Write the minute numbers
        for (int i : mparts) {
            r[pos++] = config.getSpeakValue(200 + i);
        }
        // Write the minute label
        r[pos++] = config.getSpeakValue(200 + hourUnitCode(m));
        if (speakAmPm) {
            r[pos++] = config.getSpeakValue(getAmPmCode(c));
        }
        return r;
    }

    /**
     * Translate hour/minute into a code used for selecting the proper vocal label.
     */
    public static int hourUnitCode(int hh) {
        int ret;
        validateTime(hh);
        // The label depends on the last digit. 1 gives 61, except 11 gives 63. 2 to 4 give 62,
        // except 12 to 14 give 63. Every other digit gives 63. For example, 22 gives 62, 13 gives
        // 63 and 25 gives 63.
        switch (hh % 10) {
            case 1:
                if (hh == 11) ret = 63;
                else ret = 61;
                break;
            case 9:
            case 0:
            case 5:
            case 6:
            case 7:
            case 8:
                ret = 63;
                break;
            case 4:
            case 3:
            case 2:
                boolean is_21_99_other = (hh / 10) != 1;
                ret = (is_21_99_other) ? 62 : 63;
                break;
            default:
                throw new IllegalArgumentException("Unexpected time " + hh + "'");
        }
        return ret;
    }

    public static int getHourSpeechCode(Calendar c) {
        int h = c.get(Calendar.HOUR_OF_DAY);
        // Unlike to12Hour, midnight becomes 12.
        return toHour12(h);
    }

    public static int toHour12(int h) {
        int r = h % 12;
        // 0 and 12 both give 12, and 13 gives 1.
        return (r == 0) ? r + 12 : r;
    }

    public static int minutesOfDay(Calendar c) {
        // Minutes since midnight, in 0..1439. For example, 13:05 gives 785.
        return c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
    }

    private static void validateTime(int v) {
        // The upper bound of 59 lets hours 0..23 pass as well as minutes.
        if (v < 0 | v > 59)
            throw new IllegalArgumentException("Invalid time " + v + "'");
    }
}
