/*
 * Maps integer codes for spoken time parts to raw sound resource ids for a Russian female voice.
 * The static block fills the shared soundIds table once, when the class initializes. getSpeakValue
 * then looks codes up and rejects any that are missing. Hours use 100 to 150, minutes use 200 to
 * 250, and the unit words use 161 to 163 and 261 to 263. There are no AM or PM codes, which
 * matches isAmPmSpoken returning false.
 */
package ru.quararel.utils.speaktime.lib.feature.speak.voice;

import java.util.HashMap;
import java.util.Map;

import ru.quararel.utils.speaktime.lib.AppResources.RawRes;
import ru.quararel.utils.speaktime.lib.feature.speak.SpeakingConfig;

public class RussianFemaleNumerals implements SpeakingConfig
{
    /**
     * Static, so all instances share it. Each key is a band base plus the number, so hour 14 is
     * 114.
     */
    public static final Map<Integer, Integer> soundIds = new HashMap<Integer, Integer>(16*2);

    static
    {
        // Hour
        soundIds.put(100,   RawRes.rus_0_w_1);
        // Only 0 to 20 and the tens 30, 40 and 50 are present. For example, 133 throws, and 33
        // resolves only as 130 and 103.
        soundIds.put(101,  RawRes.rus_1_w_1);
        soundIds.put(102,  RawRes.rus_2_w_1);
        soundIds.put(103,  RawRes.rus_3_w_1);
        soundIds.put(104,  RawRes.rus_4_w_1);
        soundIds.put(105,  RawRes.rus_5_w_1);
        soundIds.put(106,  RawRes.rus_6_w_1);
        soundIds.put(107,  RawRes.rus_7_w_1);
        soundIds.put(108, RawRes.rus_8_w_1);
        soundIds.put(109, RawRes.rus_9_w_1);
        soundIds.put(110, RawRes.rus_10_w_1);
        soundIds.put(111, RawRes.rus_11_w_1);
        soundIds.put(112, RawRes.rus_12_w_1);
        soundIds.put(113, RawRes.rus_13_w_1);
        soundIds.put(114, RawRes.rus_14_w_1);
        soundIds.put(115, RawRes.rus_15_w_1);
        soundIds.put(116, RawRes.rus_16_w_1);
        soundIds.put(117, RawRes.rus_17_w_1);
        soundIds.put(118, RawRes.rus_18_w_1);
        soundIds.put(119, RawRes.rus_19_w_1);
        soundIds.put(120, RawRes.rus_20_w_1);
        soundIds.put(130, RawRes.rus_30_w_1);
        soundIds.put(140, RawRes.rus_40_w_1);
        soundIds.put(150, RawRes.rus_50_w_1);

        // Minute
        soundIds.put(200,   RawRes.rus_0_w_1);
        // Unlike the hour band, minutes 1 and 2 use their own clips, rus_1min and rus_2min, rather
        // than rus_1 and rus_2. So 201 and 101 give different resources.
        soundIds.put(201,  RawRes.rus_1min_w_1);
        soundIds.put(202,  RawRes.rus_2min_w_1);
        soundIds.put(203,  RawRes.rus_3_w_1);
        soundIds.put(204,  RawRes.rus_4_w_1);
        soundIds.put(205,  RawRes.rus_5_w_1);
        soundIds.put(206,  RawRes.rus_6_w_1);
        soundIds.put(207,  RawRes.rus_7_w_1);
        soundIds.put(208, RawRes.rus_8_w_1);
        soundIds.put(209, RawRes.rus_9_w_1);
        soundIds.put(210, RawRes.rus_10_w_1);
        soundIds.put(211, RawRes.rus_11_w_1);
        soundIds.put(212, RawRes.rus_12_w_1);
        soundIds.put(213, RawRes.rus_13_w_1);
        soundIds.put(214, RawRes.rus_14_w_1);
        soundIds.put(215, RawRes.rus_15_w_1);
        soundIds.put(216, RawRes.rus_16_w_1);
        soundIds.put(217, RawRes.rus_17_w_1);
        soundIds.put(218, RawRes.rus_18_w_1);
        soundIds.put(219, RawRes.rus_19_w_1);
        soundIds.put(220, RawRes.rus_20_w_1);
        soundIds.put(230, RawRes.rus_30_w_1);
        soundIds.put(240, RawRes.rus_40_w_1);
        soundIds.put(250, RawRes.rus_50_w_1);

        // Hour word
        soundIds.put(161, RawRes.rus_hour_x1_w_1);
        // Each of 161, 162 and 163 maps to a different hour-word clip, so the caller's choice
        // among the three is audible here.
        soundIds.put(162, RawRes.rus_hour_x2_x4_w_1);
        soundIds.put(163, RawRes.rus_hour_x0x5_x9_w_1);

        // Minute word
        soundIds.put(261, RawRes.rus_minute_x1_w_1);
        // The minute word has three distinct clips in the same way, under 261, 262 and 263.
        soundIds.put(262, RawRes.rus_minute_x2_x4_w_1);
        soundIds.put(263, RawRes.rus_minute_x0x5_x9_w_1);
    }

    @Override
    public int getSpeakValue(int value)
    {
        if (!soundIds.containsKey(value))
        {
            // This is reached for 1000 and 2000 too, since this voice has no AM or PM entries.
            throw new IllegalArgumentException("Invalid number value '" + value + "'");
        }
        return soundIds.get(value);
    }

    @Override
    public boolean isAmPmSpoken()
    {
        // False matches the missing 1000 and 2000 keys; asking getSpeakValue for them throws.
        return false;
    }

}
