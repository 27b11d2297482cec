/*
 * Keeps a single CPU wake lock in a static field, taken when the alarm feature is enabled and
 * released when it is disabled.
 */
package ru.quararel.utils.speaktime.lib.feature.alarm;

import android.content.Context;
import android.os.PowerManager;
import android.util.Log;

public class AlarmWakeLock {
    private static String TAG = "AlarmAlertWakeLock";
    private static PowerManager.WakeLock wakeLock;

    // Release the CPU wake lock
    static void releaseWakeLock() {
        Log.i(TAG, "Releasing cpu wake lock");
        if (wakeLock != null) {
            wakeLock.release();
            wakeLock = null;
        }
    }

    // Acquire CPU wake lock
    static void acquireWakeLock(Context context) {
        // A new lock is made only when none exists or the old one is no longer held, so repeated
        // enables do not stack acquisitions.
        if ((wakeLock == null) || (!wakeLock.isHeld())) {
            Log.i(TAG, "Acquiring cpu wake lock");
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK |
                            PowerManager.ACQUIRE_CAUSES_WAKEUP |
                            PowerManager.ON_AFTER_RELEASE,
                    TAG);
            wakeLock.acquire();
        }
    }
}
