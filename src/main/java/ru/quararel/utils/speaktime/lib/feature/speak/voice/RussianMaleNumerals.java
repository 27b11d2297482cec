/*
 * Maps integer codes for spoken time parts to raw sound resource ids for a Russian male voice. The
 * table soundIds is filled once by the static block, at class initialization, and is only read
 * afterwards through getSpeakValue. Hours use 100 to 150 and minutes use 200 to 250. Unit words
 * use 161 to 163 and 261 to 263. No AM or PM codes are stored, in line with isAmPmSpoken returning
 * false.
 */
package ru.quararel.utils.speaktime.lib.feature.speak.voice;

import java.util.HashMap;
import java.util.Map;

import ru.quararel.utils.speaktime.lib.AppResources.RawRes;
import ru.quararel.utils.speaktime.lib.feature.speak.SpeakingConfig;

public class RussianMaleNumerals implements SpeakingConfig
{
    /**
     * Shared by every instance because it is static. Each key is a band base plus the number, so
     * minute 40 is 240.
     */
    public static final Map<Integer, Integer> soundIds = new HashMap<Integer, Integer>(16*2);

    static
    {
        // Hour
        soundIds.put(100,   RawRes.rus_0_m_1);
        // Only 0 to 20 plus 30, 40 and 50 exist. For example, 152 throws, while 150 and 102 both
        // resolve.
        soundIds.put(101,  RawRes.rus_1_m_1);
        soundIds.put(102,  RawRes.rus_2_m_1);
        soundIds.put(103,  RawRes.rus_3_m_1);
        soundIds.put(104,  RawRes.rus_4_m_1);
        soundIds.put(105,  RawRes.rus_5_m_1);
        soundIds.put(106,  RawRes.rus_6_m_1);
        soundIds.put(107,  RawRes.rus_7_m_1);
        soundIds.put(108, RawRes.rus_8_m_1);
        soundIds.put(109, RawRes.rus_9_m_1);
        soundIds.put(110, RawRes.rus_10_m_1);
        soundIds.put(111, RawRes.rus_11_m_1);
        soundIds.put(112, RawRes.rus_12_m_1);
        soundIds.put(113, RawRes.rus_13_m_1);
        soundIds.put(114, RawRes.rus_14_m_1);
        soundIds.put(115, RawRes.rus_15_m_1);
        soundIds.put(116, RawRes.rus_16_m_1);
        soundIds.put(117, RawRes.rus_17_m_1);
        soundIds.put(118, RawRes.rus_18_m_1);
        soundIds.put(119, RawRes.rus_19_m_1);
        soundIds.put(120, RawRes.rus_20_m_1);
        soundIds.put(130, RawRes.rus_30_m_1);
        soundIds.put(140, RawRes.rus_40_m_1);
        soundIds.put(150, RawRes.rus_50_m_1);

        // Minute
        soundIds.put(200,   RawRes.rus_0_m_1);
        // 201 and 202 point at the separate clips rus_1min and rus_2min, not at the rus_1 and
        // rus_2 used by 101 and 102. The other minute codes share the hour clips.
        soundIds.put(201,  RawRes.rus_1min_m_1);
        soundIds.put(202,  RawRes.rus_2min_m_1);
        soundIds.put(203,  RawRes.rus_3_m_1);
        soundIds.put(204,  RawRes.rus_4_m_1);
        soundIds.put(205,  RawRes.rus_5_m_1);
        soundIds.put(206,  RawRes.rus_6_m_1);
        soundIds.put(207,  RawRes.rus_7_m_1);
        soundIds.put(208, RawRes.rus_8_m_1);
        soundIds.put(209, RawRes.rus_9_m_1);
        soundIds.put(210, RawRes.rus_10_m_1);
        soundIds.put(211, RawRes.rus_11_m_1);
        soundIds.put(212, RawRes.rus_12_m_1);
        soundIds.put(213, RawRes.rus_13_m_1);
        soundIds.put(214, RawRes.rus_14_m_1);
        soundIds.put(215, RawRes.rus_15_m_1);
        soundIds.put(216, RawRes.rus_16_m_1);
        soundIds.put(217, RawRes.rus_17_m_1);
        soundIds.put(218, RawRes.rus_18_m_1);
        soundIds.put(219, RawRes.rus_19_m_1);
        soundIds.put(220, RawRes.rus_20_m_1);
        soundIds.put(230, RawRes.rus_30_m_1);
        soundIds.put(240, RawRes.rus_40_m_1);
        soundIds.put(250, RawRes.rus_50_m_1);

        // Hour word
        soundIds.put(161, RawRes.rus_hour_x1_m_1);
        // 161, 162 and 163 each give a different hour-word clip.
        soundIds.put(162, RawRes.rus_hour_x2_x4_m_1);
        soundIds.put(163, RawRes.rus_hour_x0x5_x9_m_1);

        // Minute word
        soundIds.put(261, RawRes.rus_minute_x1_m_1);
        // The minute word likewise has three separate clips.
        soundIds.put(262, RawRes.rus_minute_x2_x4_m_1);
        soundIds.put(263, RawRes.rus_minute_x0x5_x9_m_1);
    }

    @Override
    public int getSpeakValue(int value)
    {
        // An unknown code, including 1000 or 2000 here, throws IllegalArgumentException naming the
        // code. This replaces a null from get that would fail when unboxed.
        if (!soundIds.containsKey(value))
        {
            throw new IllegalArgumentException("Invalid number value '" + value + "'");
        }
        return soundIds.get(value);
    }

    @Override
    public boolean isAmPmSpoken()
    {
        // False, matching the table: it has no 1000 or 2000 entry to play.
        return false;
    }

}
