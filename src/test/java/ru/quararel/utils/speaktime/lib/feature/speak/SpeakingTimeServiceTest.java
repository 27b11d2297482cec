/*
 * Checks that the speaking service runs in the foreground. After the main screen is set up,
 * starting the service through TestDevice must leave a foreground notification, and destroying the
 * service must end the foreground state.
 */
package ru.quararel.utils.speaktime.lib.feature.speak;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import ru.quararel.utils.speaktime.MainActivity;
import ru.quararel.utils.speaktime.TestDevice;

@RunWith(RobolectricTestRunner.class)
public class SpeakingTimeServiceTest {
    @Test
    public void mainScreenStartsItInTheForeground() {
        Robolectric.buildActivity(MainActivity.class).setup();
        ServiceController<SpeakingTimeService> service = TestDevice.runStartedService(SpeakingTimeService.class);
        assertNotNull(shadowOf(service.get()).getLastForegroundNotification());
        // Destroying the controller runs the service's onDestroy, after which the shadow reports
        // the foreground as stopped.
        service.destroy();
        assertTrue(shadowOf(service.get()).isForegroundStopped());
    }
}
