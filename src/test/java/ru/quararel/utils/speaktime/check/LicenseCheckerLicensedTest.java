/*
 * Runs the licence check with the stored flag marking a licensed copy, then checks that after the
 * time in which an unlicensed copy is closed, the main screen stays open, every component in
 * SWITCHES stays enabled and no service has been stopped.
 */
package ru.quararel.utils.speaktime.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.quararel.utils.speaktime.MainActivity;
import ru.quararel.utils.speaktime.lib.App;

@RunWith(RobolectricTestRunner.class)
public class LicenseCheckerLicensedTest {

    @Test
    public void licensedCopyKeepsTheMainScreenAndFeatures() throws Exception {
        MainActivity main = LicenseCheckerTest.launchAndValidate(false);
        Thread.sleep(300); // time in which an unlicensed copy is closed
        assertFalse(main.isFinishing());
        for (Class<?> c : LicenseCheckerTest.SWITCHES) {
            assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, LicenseCheckerTest.stateOf(c));
        }
        // No stopped-service intent means neither the headset nor the shake service was stopped.
        assertNull(shadowOf(App.getInstance()).getNextStoppedService());
    }
}
