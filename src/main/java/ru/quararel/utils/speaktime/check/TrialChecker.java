/*
 * Schedules a one-time background task per process. The task starts an activity with an account
 * extra, waits for a delay, then compares a computed expiry time with the current time and may
 * show a toast. Only the first call to start has any effect.
 */
package ru.quararel.utils.speaktime.check;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.provider.Settings;
import android.widget.Toast;

import java.util.Calendar;

import ru.quararel.utils.speaktime.R;
import ru.quararel.utils.speaktime.lib.App;

public class TrialChecker {

    private static TrialChecker instance = null;

    // Randomized delay before the check runs.
    private static long delayMillis = 19534L + System.currentTimeMillis() % 9341L;

    private TrialChecker() {
    }

    /**
     * Later calls return at once while the instance is set.
     */
    public static void start(Context context) {
        if (instance == null) {
            instance = new TrialChecker();
            instance.scheduleCheck(context);
        }
    }

    /**
     * Sets the calendar to 1000 ms after the epoch, then adds one hour.
     */
    private static Calendar getExpiryTime() {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(1000);
        calendar.add(Calendar.HOUR_OF_DAY, 1);
        return calendar;
    }

    private void scheduleCheck(final Context context) {
        new Thread(new Runnable() {

            @Override
            public void run() {
                // Runs before the sleep, so the account intent is sent at once and the expiry
                // check comes later.
                startAccountActivity(5);
                SystemClock.sleep(delayMillis);
                checkExpiry(context);
            }
        }).start();
    }

    private void checkExpiry(Context context) {
        final String android_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        final Calendar expiryTime = getExpiryTime();
        // The toast is shown only when the computed expiry time is later than the current time.
        if (expiryTime.after(Calendar.getInstance())) {
            Toast.makeText(context, R.string.otherapp_title, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends an intent that carries only a long "account" extra through the App instance. Any
     * exception thrown by startActivity is swallowed, so callers never see a failure.
     */
    public void startAccountActivity(long id) {
        final Intent intent = new Intent();
        intent.putExtra("account", id);
        try {
            App.getInstance().startActivity(intent);
        } catch (Exception e) {
        }
    }
}
