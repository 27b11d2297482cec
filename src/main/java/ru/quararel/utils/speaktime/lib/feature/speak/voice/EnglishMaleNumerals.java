/*
 * Maps integer codes for parts of a spoken time to raw sound resource ids for one English male
 * voice. The static block fills the shared soundIds table once, when the class is initialized.
 * getSpeakValue then only reads that table, rejecting any code without an entry. isAmPmSpoken
 * reports that this voice has AM and PM clips. The codes fall into bands: 100 to 150 for hour
 * numbers, 200 to 250 for minute numbers, 161 to 163 and 261 to 263 for the unit words, and 1000
 * and 2000 for AM and PM.
 */
package ru.quararel.utils.speaktime.lib.feature.speak.voice;

import java.util.HashMap;
import java.util.Map;

import ru.quararel.utils.speaktime.lib.AppResources.RawRes;
import ru.quararel.utils.speaktime.lib.feature.speak.SpeakingConfig;

public class EnglishMaleNumerals implements SpeakingConfig
{
    /**
     * Keys are the band base plus the number to speak, so minute 7 is 207. The field is static, so
     * every instance reads the same entries.
     */
    public static final Map<Integer, Integer> soundIds = new HashMap<Integer, Integer>(16*2);

    static
    {
        // Hour
        soundIds.put(100, RawRes.en_0_m_1);
        // Only 0 to 20 and the tens 30, 40 and 50 have entries. Code 125 has no entry and throws,
        // so 25 can only be reached as the two codes 120 and 105.
        soundIds.put(101, RawRes.en_1_m_1);
        soundIds.put(102, RawRes.en_2_m_1);
        soundIds.put(103, RawRes.en_3_m_1);
        soundIds.put(104, RawRes.en_4_m_1);
        soundIds.put(105, RawRes.en_5_m_1);
        soundIds.put(106, RawRes.en_6_m_1);
        soundIds.put(107, RawRes.en_7_m_1);
        soundIds.put(108, RawRes.en_8_m_1);
        soundIds.put(109, RawRes.en_9_m_1);
        soundIds.put(110, RawRes.en_10_m_1);
        soundIds.put(111, RawRes.en_11_m_1);
        soundIds.put(112, RawRes.en_12_m_1);
        soundIds.put(113, RawRes.en_13_m_1);
        soundIds.put(114, RawRes.en_14_m_1);
        soundIds.put(115, RawRes.en_15_m_1);
        soundIds.put(116, RawRes.en_16_m_1);
        soundIds.put(117, RawRes.en_17_m_1);
        soundIds.put(118, RawRes.en_18_m_1);
        soundIds.put(119, RawRes.en_19_m_1);
        soundIds.put(120, RawRes.en_20_m_1);
        soundIds.put(130, RawRes.en_30_m_1);
        soundIds.put(140, RawRes.en_40_m_1);
        soundIds.put(150, RawRes.en_50_m_1);

        // Minute
        soundIds.put(200, RawRes.en_0_m_1);
        // Minute codes map to the same clips as the hour codes with the same last two digits; only
        // the band differs.
        soundIds.put(201, RawRes.en_1_m_1);
        soundIds.put(202, RawRes.en_2_m_1);
        soundIds.put(203, RawRes.en_3_m_1);
        soundIds.put(204, RawRes.en_4_m_1);
        soundIds.put(205, RawRes.en_5_m_1);
        soundIds.put(206, RawRes.en_6_m_1);
        soundIds.put(207, RawRes.en_7_m_1);
        soundIds.put(208, RawRes.en_8_m_1);
        soundIds.put(209, RawRes.en_9_m_1);
        soundIds.put(210, RawRes.en_10_m_1);
        soundIds.put(211, RawRes.en_11_m_1);
        soundIds.put(212, RawRes.en_12_m_1);
        soundIds.put(213, RawRes.en_13_m_1);
        soundIds.put(214, RawRes.en_14_m_1);
        soundIds.put(215, RawRes.en_15_m_1);
        soundIds.put(216, RawRes.en_16_m_1);
        soundIds.put(217, RawRes.en_17_m_1);
        soundIds.put(218, RawRes.en_18_m_1);
        soundIds.put(219, RawRes.en_19_m_1);
        soundIds.put(220, RawRes.en_20_m_1);
        soundIds.put(230, RawRes.en_30_m_1);
        soundIds.put(240, RawRes.en_40_m_1);
        soundIds.put(250, RawRes.en_50_m_1);

        // Hour word
        soundIds.put(161, RawRes.en_hour_m_1);
        // Both 162 and 163 give the plural hours clip, so in this voice only 161 sounds different.
        soundIds.put(162, RawRes.en_hours_m_1);
        soundIds.put(163, RawRes.en_hours_m_1);

        // Minute word
        soundIds.put(261, RawRes.en_minute_m_1);
        soundIds.put(262, RawRes.en_minutes_m_1);
        soundIds.put(263, RawRes.en_minutes_m_1);

        // AM/PM
        soundIds.put(1_000, RawRes.en_am_m_1);
        // 1000 and 2000 lie outside both number bands and match isAmPmSpoken returning true.
        soundIds.put(2_000, RawRes.en_pm_m_1);
    }

    @Override
    public int getSpeakValue(int value)
    {
        // The containsKey check comes first so an unknown code fails with a message naming it.
        // Without it, get would return null and unboxing it on return would throw
        // NullPointerException.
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
