/*
 * Checks AccelMath's two-way mapping between the percent on the settings bar and the stored shake
 * threshold, where 100 % is HIGH and 0 % is LOW.
 */
package ru.quararel.utils.speaktime.lib.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The settings screen shows the shake threshold as a percent and stores the percent's threshold. */
@RunWith(RobolectricTestRunner.class)
public class AccelMathTest {

    // The app's bounds (dimens accel_sensitivy_high and accel_sensitivy_low).
    private static final float HIGH = 5f;
    private static final float LOW = 20f;

    @Test
    public void percentAndThresholdAreInverses() {
        assertEquals(HIGH, AccelMath.interpolate(HIGH, LOW, 100), 0f);
        assertEquals(LOW, AccelMath.interpolate(HIGH, LOW, 0), 0f);
        // Worked: 80 % gives 20 − 0.8 × 15 = 8; 101 gives LOW, as 0 does.
        assertEquals(8f, AccelMath.interpolate(HIGH, LOW, 80), 0.0001f);
        assertEquals(LOW, AccelMath.interpolate(HIGH, LOW, 101), 0f);
        // 10 lies (20 − 10) / 15 ≈ 66.7 % of the way from LOW, shown as 67.
        assertEquals(67, AccelMath.percentRemaining(HIGH, LOW, 10f));
        // Thresholds outside the bounds show as 0 %.
        assertEquals(0, AccelMath.percentRemaining(HIGH, LOW, 4.9f));
        assertEquals(0, AccelMath.percentRemaining(HIGH, LOW, 20.1f));
        // Releasing the bar where it stands stores a threshold that shows the same percent again.
        for (int p = 0; p <= 100; p++) {
            // Every whole percent survives the trip there and back.
            assertEquals(p, AccelMath.percentRemaining(HIGH, LOW, AccelMath.interpolate(HIGH, LOW, p)));
        }
    }
}
