/*
 * Maps integer codes for spoken time parts to raw sound resource ids for an English woman's voice.
 * The static block builds the shared soundIds table once, at class initialization. After that,
 * getSpeakValue only reads the table, and isAmPmSpoken reports that AM and PM clips exist. Numbers
 * use the bands 100 to 150 for hours and 200 to 250 for minutes. Unit words use 161 to 163 and 261
 * to 263, and 1000 and 2000 stand for AM and PM.
 */
package ru.quararel.utils.speaktime.lib.feature.speak.voice;

import java.util.HashMap;
import java.util.Map;

import ru.quararel.utils.speaktime.lib.AppResources.RawRes;
import ru.quararel.utils.speaktime.lib.feature.speak.SpeakingConfig;

public class EnglishWomanNumerals implements SpeakingConfig
{
    /**
     * Static and shared by every instance. Each key is a band base plus the number, so hour 11 is
     * 111.
     */
    public static final Map<Integer, Integer> soundIds = new HashMap<Integer, Integer>(16*2);

    static
    {
        // Hour
        soundIds.put(100, RawRes.en_0_w_1);
        // Only 0 to 20 plus 30, 40 and 50 are present. A value such as 45 has no single code: 145
        // throws, while 140 and 105 both resolve.
        soundIds.put(101, RawRes.en_1_w_1);
        soundIds.put(102, RawRes.en_2_w_1);
        soundIds.put(103, RawRes.en_3_w_1);
        soundIds.put(104, RawRes.en_4_w_1);
        soundIds.put(105, RawRes.en_5_w_1);
        soundIds.put(106, RawRes.en_6_w_1);
        soundIds.put(107, RawRes.en_7_w_1);
        soundIds.put(108, RawRes.en_8_w_1);
        soundIds.put(109, RawRes.en_9_w_1);
        soundIds.put(110, RawRes.en_10_w_1);
        soundIds.put(111, RawRes.en_11_w_1);
        soundIds.put(112, RawRes.en_12_w_1);
        soundIds.put(113, RawRes.en_13_w_1);
        soundIds.put(114, RawRes.en_14_w_1);
        soundIds.put(115, RawRes.en_15_w_1);
        soundIds.put(116, RawRes.en_16_w_1);
        soundIds.put(117, RawRes.en_17_w_1);
        soundIds.put(118, RawRes.en_18_w_1);
        soundIds.put(119, RawRes.en_19_w_1);
        soundIds.put(120, RawRes.en_20_w_1);
        soundIds.put(130, RawRes.en_30_w_1);
        soundIds.put(140, RawRes.en_40_w_1);
        soundIds.put(150, RawRes.en_50_w_1);

        // Minute
        soundIds.put(200, RawRes.en_0_w_1);
        // The minute band points at the same clips as the hour band. For example, 209 and 109 give
        // the same resource.
        soundIds.put(201, RawRes.en_1_w_1);
        soundIds.put(202, RawRes.en_2_w_1);
        soundIds.put(203, RawRes.en_3_w_1);
        soundIds.put(204, RawRes.en_4_w_1);
        soundIds.put(205, RawRes.en_5_w_1);
        soundIds.put(206, RawRes.en_6_w_1);
        soundIds.put(207, RawRes.en_7_w_1);
        soundIds.put(208, RawRes.en_8_w_1);
        soundIds.put(209, RawRes.en_9_w_1);
        soundIds.put(210, RawRes.en_10_w_1);
        soundIds.put(211, RawRes.en_11_w_1);
        soundIds.put(212, RawRes.en_12_w_1);
        soundIds.put(213, RawRes.en_13_w_1);
        soundIds.put(214, RawRes.en_14_w_1);
        soundIds.put(215, RawRes.en_15_w_1);
        soundIds.put(216, RawRes.en_16_w_1);
        soundIds.put(217, RawRes.en_17_w_1);
        soundIds.put(218, RawRes.en_18_w_1);
        soundIds.put(219, RawRes.en_19_w_1);
        soundIds.put(220, RawRes.en_20_w_1);
        soundIds.put(230, RawRes.en_30_w_1);
        soundIds.put(240, RawRes.en_40_w_1);
        soundIds.put(250, RawRes.en_50_w_1);

        // Hour word
        soundIds.put(161, RawRes.en_hour_w_1);
        // 162 and 163 share the plural hours clip, so only 161 differs here.
        soundIds.put(162, RawRes.en_hours_w_1);
        soundIds.put(163, RawRes.en_hours_w_1);

        // Minute word
        soundIds.put(261, RawRes.en_minute_w_1);
        // 262 and 263 likewise share the plural minutes clip.
        soundIds.put(262, RawRes.en_minutes_w_1);
        soundIds.put(263, RawRes.en_minutes_w_1);

        // AM/PM
        soundIds.put(1_000, RawRes.en_am_w_1);
        // AM and PM use 1000 and 2000, which sit clear of the number and word codes.
        soundIds.put(2_000, RawRes.en_pm_w_1);
    }

    @Override
    public int getSpeakValue(int value)
    {
        // Checking before get makes an unknown code throw IllegalArgumentException with the code
        // in its message. A plain get would return null and fail while being unboxed to int.
        if (!soundIds.containsKey(value))
        {
            throw new IllegalArgumentException("Invalid number value '" + value + "'");
        }
        return soundIds.get(value);
    }

    @Override
    public boolean isAmPmSpoken()
    {
        return true;
    }

}
