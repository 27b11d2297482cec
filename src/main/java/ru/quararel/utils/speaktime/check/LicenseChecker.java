/*
 * Runs a one-time delayed check on a background thread. If Settings2.isWriter reports true for the
 * activity, the check finishes that activity and then disables the headset, alarm and
 * accelerometer features from a second thread. The delay is fixed once per process.
 */
package ru.quararel.utils.speaktime.check;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import ru.quararel.utils.speaktime.lib.App;
import ru.quararel.utils.speaktime.lib.feature.alarm.AlarmFeature;
import ru.quararel.utils.speaktime.lib.feature.headset.HeadsetFeature;
import ru.quararel.utils.speaktime.lib.feature.shaker.WakedAccelerometerFeature;
import ru.quararel.utils.speaktime.lib.util.Settings2;

public class LicenseChecker {

    private static LicenseChecker instance = null;

    /**
     * The value is computed at class load and falls between 50000 and 79999 ms. For example, if
     * currentTimeMillis % 30000 is 12345, the delay is 62345 ms.
     */
    private static long delayMillis = System.currentTimeMillis() % 30000L + 50000L;

    /**
     * Only the first call creates the instance and schedules the check; later calls do nothing.
     */
    public static void start3(Activity activity) {
        if (instance == null) {
            instance = new LicenseChecker();
            instance.scheduleValidation(activity);
        }
    }

    private void scheduleValidation(final Activity activity) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The sleep blocks only this new thread, and validate then runs on that same
                // thread.
                SystemClock.sleep(delayMillis);
                validate(activity);
            }
        }).start();
    }

    private void validate(Activity activity) {
        Log.d("ValidateCheckedLisMng", "validation");
        final boolean writer = Settings2.isWriter(activity);
        if (writer) {
            Log.d("ValidateCheckedLisMng", "fail license code: " + Settings2.isWriter(activity));
            activity.finish();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The application context from App is used here because the activity has
                    // already been finished.
                    final Context context = App.getInstance().getApplicationContext();
                    HeadsetFeature.getInstance().disable(context);
                    AlarmFeature.getInstance().disable(context);
                    WakedAccelerometerFeature.getInstance().disable(context);
                }
            }).start();
        }
    }
}
