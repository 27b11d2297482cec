package ru.quararel.utils.speaktime.lib.feature.speak;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import ru.quararel.utils.speaktime.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class SpeakingTimeServiceTest {
    @Test
    public void mainScreenStartsItInTheForeground() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent start = null;
        for (Intent i : shadowOf(app).getAllStartedServices()) {
            if (SpeakingTimeService.class.getName().equals(i.getComponent().getClassName())) start = i;
        }
        ServiceController<SpeakingTimeService> service =
                Robolectric.buildService(SpeakingTimeService.class, start).create().startCommand(0, 1);
        assertNotNull(shadowOf(service.get()).getLastForegroundNotification());
        service.destroy();
        assertTrue(shadowOf(service.get()).isForegroundStopped());
    }
}
