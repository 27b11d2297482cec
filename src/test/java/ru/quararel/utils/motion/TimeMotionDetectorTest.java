/*
 * Feeds TimeMotionDetector x-axis samples at set gaps of the device clock and records each result
 * as R (Direction.RIGHT) or '-', so a whole run is checked as one string. Robolectric's clock
 * moves only through ShadowSystemClock.advanceBy, and instrumentedPackages makes the detector's
 * own clock reads see that shadow clock.
 */
package ru.quararel.utils.motion;

import static org.junit.Assert.assertEquals;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "ru.quararel.utils.motion")
public class TimeMotionDetectorTest {
    private final TimeMotionDetector detector = new TimeMotionDetector(10);
    private final StringBuilder reports = new StringBuilder();

    /** A sample of x (m/s²) that many ms after the previous one; R for a reported shake. */
    private void sample(long afterMillis, float x) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(afterMillis));
        // Only x changes between samples, with y at 0 and z at 9.8 each time; the traced values in
        // the comments measure the change in x over the gap.
        reports.append(detector.detect(new float[] {x, 0, 9.8f}) == MotionDetector.Direction.RIGHT ? 'R' : '-');
    }

    @Test
    public void reportsTwoHardHitsThenPauses() {
        sample(60_000, 0); // a device clock that has run for a while
        sample(150, 14); // force 14 / 150 ms * 100 = 9.3, under the threshold
        sample(150, 0);
        sample(400, 50); // a hit (12.5)
        sample(400, 0); // a hit, but 400 ms after the last: counting starts again
        sample(50, 50); // under 100 ms after the last sample: dropped
        // The dropped sample does not become the reference: 16 is measured against the 0 taken 150
        // ms earlier (50 + 100 ms), giving 16 / 150 × 100 = 10.7.
        sample(100, 16); // the second hit within 300 ms (16 / 150 ms): reported
        assertEquals("------R", reports.toString());
        // Hits keep coming every 150 ms: none is reported until 3 s after the last report.
        reports.setLength(0);
        for (int i = 1; i <= 21; i++) {
            // Every sample moves x by 16 in 150 ms (10.7, a hit), and sample i comes i × 150 ms
            // after the report, so the R at i = 21 lands 3150 ms after it.
            sample(150, i % 2 == 0 ? 16 : 0);
        }
        assertEquals("--------------------R", reports.toString());
    }
}
