/*
 * Keeps the alarm broadcast loop running. When the toggle service starts, it registers an
 * AlarmBroadcastReceiver for the "AlarmFeatureService" action and for time or time-zone changes,
 * and initTask arms a wakeup alarm for the current moment. Each firing reaches the receiver, which
 * starts AlarmBroadcastIntentService, and that service calls setWakeupTime with the next wakeup,
 * so the chain continues. Stopping the task unregisters the receiver, and removing the app's task
 * schedules a restart of this service a second later.
 */
package ru.quararel.utils.speaktime.lib.feature.alarm;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import java.util.Date;

import ru.quararel.utils.service.BaseToggleService;

/**
 * For repeating alarm i use Intent with {@link AlarmBroadcastReceiver}.
 * This service registers that receiver for alarm and time change events and schedules the wakeup.
 *
 */
public class AlarmFeatureService extends BaseToggleService {
    /**
     * A single receiver instance, so onStopTask unregisters the same object that onStartTask
     * registered.
     */
    private final BroadcastReceiver alarmReceiver;

    public AlarmFeatureService() {
        alarmReceiver = new AlarmBroadcastReceiver();
    }

    /**
     * setExact exists from KitKat on; on those versions plain set may be deferred, so exact
     * delivery keeps the wakeup on time.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void setExactAlarm(AlarmManager am, long when, PendingIntent wakeupService) {
        am.setExact(AlarmManager.RTC_WAKEUP /* this flag forces it to wakeup the phone if it's in sleep */, when, wakeupService);
    }

    public static void scheduleAlarm(Context context) {
        Log.i("AlarmFeatureService", "runAlarmFeature");
        // Scheduling at the current time makes the alarm fire at once, which starts the first pass
        // of the loop.
        AlarmFeatureService.setWakeupTime(context, System.currentTimeMillis());
    }

    public static void setWakeupTime(Context aContext, long timeInMillis) {
        Intent intent = new Intent("AlarmFeatureService");
        // Request code 0 and no flags give the same PendingIntent for an equal intent, so each new
        // alarm replaces the pending one instead of adding another.
        PendingIntent wakeupService = PendingIntent.getBroadcast(aContext, 0, intent, 0);

        AlarmManager am = (AlarmManager) aContext.getSystemService(Context.ALARM_SERVICE);
        Log.d("AlarmFeatureService", "New wakeup time is " + AlarmBroadcastReceiver.dateFormat.format(new Date(timeInMillis)));

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            am.set(AlarmManager.RTC_WAKEUP, timeInMillis, wakeupService);
        } else {
            setExactAlarm(am, timeInMillis, wakeupService);
        }
    }

    @Override
    public void initTask() {
        Log.i("AlarmFeatureService", "Alarm feature Service Start");
        scheduleAlarm(getBaseContext());
    }

    @Override
    protected void onStopTask() {
        Log.i("AlarmFeatureService", "unregisterBroadcastReceiver");
        unregisterReceiver(alarmReceiver);
    }

    @Override
    protected void onStartTask() {
        Log.i("AlarmFeatureService", "registerBroadcastReceiver");

        IntentFilter filter = new IntentFilter();
        filter.addAction("AlarmFeatureService");
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        registerReceiver(alarmReceiver, filter);
    }

    @Override
    public void onDestroy() {
        Log.i("AlarmFeatureService", "Alarm feature Service stopped");
        super.onDestroy();
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Log.d("AlarmFeatureService", "On task removed");

        final Intent restartService = new Intent(getApplicationContext(), this.getClass());
        restartService.setPackage(getPackageName());
        PendingIntent restartServicePI =
                PendingIntent.getService(getApplicationContext(), 1, restartService, PendingIntent.FLAG_ONE_SHOT);

        AlarmManager alarmService = (AlarmManager) getApplicationContext().getSystemService(Context.ALARM_SERVICE);

        // ELAPSED_REALTIME does not wake the device, so the restart runs one second later or when
        // the device next wakes; FLAG_ONE_SHOT lets the pending intent fire only once.
        alarmService.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + 1000L, restartServicePI);
    }
}
