/*
 * Checks TimeFormatter.buildSpeechSequence, which turns a calendar time into a list of sound
 * resource ids for a voice. Also checks each voice's soundIds table against the keys getSpeakValue
 * answers. Results are compared as resource entry names without the voice suffix, so one expected
 * string reads like the spoken words.
 */
package ru.quararel.utils.speaktime.lib.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.quararel.utils.speaktime.lib.feature.speak.SpeakingConfig;
import ru.quararel.utils.speaktime.lib.feature.speak.voice.EnglishMaleNumerals;
import ru.quararel.utils.speaktime.lib.feature.speak.voice.EnglishWomanNumerals;
import ru.quararel.utils.speaktime.lib.feature.speak.voice.RussianFemaleNumerals;
import ru.quararel.utils.speaktime.lib.feature.speak.voice.RussianMaleNumerals;

/** The speech sequence the speak button plays, and the voice tables it reads. */
@RunWith(RobolectricTestRunner.class)
public class TimeFormatterTest {
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    /**
     * Fixes the date and zeroes the seconds so that only hour and minute vary; the regex drops a
     * trailing _m_1 or _w_1, so rus_20_m_1 becomes rus_20.
     */
    private String spoken(int hour, int minute, SpeakingConfig voice, boolean mode12) {
        Calendar c = Calendar.getInstance();
        c.set(2024, Calendar.MARCH, 5, hour, minute, 0);
        List<String> r = new ArrayList<>();
        for (int id : TimeFormatter.buildSpeechSequence(c, voice, mode12)) {
            r.add(res.getResourceEntryName(id).replaceAll("_[mw]_1$", ""));
        }
        return String.join(" ", r);
    }

    @Test
    public void twentyFourHourTimesSplitNumbersAboveTwenty() {
        RussianMaleNumerals ru = new RussianMaleNumerals();
        // Russian 24-hour: 21 is spoken as 20 then 1 and takes the hour form for 1, while 35 is 30
        // then 5 with the form for 5 to 9. A minute of 1 or 2 uses its own "min" clip, as in 42
        // and 0:01. English 50 is a single clip.
        assertEquals("rus_20 rus_1 rus_hour_x1 rus_30 rus_5 rus_minute_x0x5_x9", spoken(21, 35, ru, false));
        assertEquals("rus_11 rus_hour_x0x5_x9 rus_40 rus_2min rus_minute_x2_x4", spoken(11, 42, ru, false));
        assertEquals("rus_0 rus_hour_x0x5_x9 rus_1min rus_minute_x1", spoken(0, 1, ru, false));
        assertEquals("en_13 en_hours en_50 en_minutes", spoken(13, 50, new EnglishMaleNumerals(), false));
    }

    @Test
    public void twelveHourTimesAddAmPmInEnglishOnly() {
        EnglishMaleNumerals en = new EnglishMaleNumerals();
        // 12-hour English: 13:05 is 1 with the singular hour and pm, and 0:22 is 12 with am; the
        // Russian voice at 23:02 still drops to 11 but adds no am/pm.
        assertEquals("en_1 en_hour en_5 en_minutes en_pm", spoken(13, 5, en, true));
        assertEquals("en_12 en_hours en_20 en_2 en_minutes en_am", spoken(0, 22, en, true));
        assertEquals("rus_11 rus_hour_x0x5_x9 rus_2min rus_minute_x2_x4", spoken(23, 2, new RussianMaleNumerals(), true));
    }

    @Test
    public void voiceTablesHoldTheirOwnWords() {
        Object[][] voices = {
                {new RussianMaleNumerals(), RussianMaleNumerals.soundIds, "rus_", "_m_1"},
                {new RussianFemaleNumerals(), RussianFemaleNumerals.soundIds, "rus_", "_w_1"},
                {new EnglishMaleNumerals(), EnglishMaleNumerals.soundIds, "en_", "_m_1"},
                {new EnglishWomanNumerals(), EnglishWomanNumerals.soundIds, "en_", "_w_1"}};
        for (Object[] v : voices) {
            SpeakingConfig voice = (SpeakingConfig) v[0];
            String pre = (String) v[2], suf = (String) v[3];
            boolean ru = pre.equals("rus_");
            TreeSet<Integer> keys = new TreeSet<>();
            // Keys per voice: 100 + n names an hour number and 200 + n a minute number, for 0–20
            // and the tens up to 50; for Russian, minute keys 201 and 202 map to the 1min and 2min
            // clips.
            for (int n : new int[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 30, 40, 50}) {
                keys.addAll(Arrays.asList(100 + n, 200 + n));
                assertEquals(pre + n + suf, res.getResourceEntryName(voice.getSpeakValue(100 + n)));
                String minute = ru && (n == 1 || n == 2) ? n + "min" : "" + n;
                assertEquals(pre + minute + suf, res.getResourceEntryName(voice.getSpeakValue(200 + n)));
            }
            String[] words = ru
                    ? new String[] {"hour_x1", "hour_x2_x4", "hour_x0x5_x9", "minute_x1", "minute_x2_x4", "minute_x0x5_x9"}
                    : new String[] {"hour", "hours", "hours", "minute", "minutes", "minutes"};
            // 161–163 are the three hour-word forms and 261–263 the minute-word forms; English
            // reuses the plural for the second and third.
            int[] wordKeys = {161, 162, 163, 261, 262, 263};
            for (int i = 0; i < wordKeys.length; i++) {
                keys.add(wordKeys[i]);
                assertEquals(pre + words[i] + suf, res.getResourceEntryName(voice.getSpeakValue(wordKeys[i])));
            }
            // 1000 and 2000 are am and pm; Russian voices throw IllegalArgumentException for them.
            if (ru) {
                try {
                    voice.getSpeakValue(1000);
                    fail("Russian voices have no am/pm");
                } catch (IllegalArgumentException expected) {
                }
            } else {
                keys.addAll(Arrays.asList(1000, 2000));
                assertEquals(pre + "am" + suf, res.getResourceEntryName(voice.getSpeakValue(1000)));
                assertEquals(pre + "pm" + suf, res.getResourceEntryName(voice.getSpeakValue(2000)));
            }
            // The table must hold exactly these keys, no more and no fewer, and only the English
            // voices report that am/pm is spoken.
            assertEquals(keys, new TreeSet<>(((Map<?, ?>) v[1]).keySet()));
            assertEquals(!ru, voice.isAmPmSpoken());
        }
    }
}
