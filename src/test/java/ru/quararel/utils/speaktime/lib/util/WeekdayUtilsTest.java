/*
 * Checks WeekdayUtils' conversion between a weekday bitmask and the per-day states a dialog edits,
 * and the text form of a mask.
 */
package ru.quararel.utils.speaktime.lib.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.quararel.utils.speaktime.lib.model.AlarmTypeState;

@RunWith(RobolectricTestRunner.class)
public class WeekdayUtilsTest {
    @Test
    public void daysMaskRoundTripsThroughTheDialogStatesAndReadsAsText() {
        // State i follows bit i + 1, so 0b1010 turns on Monday and Wednesday; switching on state 6
        // adds bit 7, Sunday.
        AlarmTypeState[] states = WeekdayUtils.weekdayStates(0b1010);
        assertTrue(states[0].isActive());
        assertFalse(states[1].isActive());
        assertTrue(states[2].isActive());
        assertFalse(states[6].isActive());
        states[6].setActive(true);
        assertEquals(0b10001010, WeekdayUtils.toBitmask(states));

        Context c = RuntimeEnvironment.getApplication();
        // 0 reads as Never and 0xfe, all seven day bits, as Every day; bits 2 and 6 read as Tue
        // Sat.
        assertEquals("Never", WeekdayUtils.describeDays(0, c));
        assertEquals("Every day", WeekdayUtils.describeDays(0xfe, c));
        assertEquals("Mon Wed Sun", WeekdayUtils.describeDays(0b10001010, c));
        assertEquals("Tue Sat", WeekdayUtils.describeDays(0b1000100, c));
    }
}
