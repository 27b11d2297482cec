package ru.quararel.utils.speaktime;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.quararel.utils.speaktime.lib.AppResources;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void opens() throws Exception {
        TestDevice.knowAllClips();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        a.findViewById(AppResources.IdRes.btnSpeakTime).performClick();
        Thread.sleep(2000);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        System.out.println("CLIPS " + TestDevice.clips);
        assertNotNull(a.findViewById(AppResources.IdRes.btnSpeakTime));
    }
}
