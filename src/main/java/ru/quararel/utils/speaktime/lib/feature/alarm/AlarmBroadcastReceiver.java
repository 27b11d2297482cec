/*
 * Logs each alarm or time-change broadcast it receives, with the current time, and passes the
 * action on by starting AlarmBroadcastIntentService, which does the alarm work.
 */
package ru.quararel.utils.speaktime.lib.feature.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import ru.quararel.utils.speaktime.lib.feature.alarm.service.AlarmBroadcastIntentService;
import ru.quararel.utils.speaktime.lib.util.DebugLog;

/**
 * Receives alarm and time change events and forwards them to {@link AlarmBroadcastIntentService}.
 */
public class AlarmBroadcastReceiver extends BroadcastReceiver {
    /**
     * The pattern gives 24-hour timestamps to the second; AlarmFeatureService reuses it to log
     * wakeup times.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private void startAlarmService(Context context, Intent intent) {
        // Only the action is copied into the new intent, so extras on the incoming broadcast never
        // reach the service, which decides what to do from the action alone.
        Intent i = new Intent();
        i.setAction(intent.getAction());
        i.setClass(context, AlarmBroadcastIntentService.class);
        context.startService(i);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("AlarmBroadcastReceiver", "AlarmFeatureReceiver run " + intent.getAction() +
                " time: " + dateFormat.format(new Date(Calendar.getInstance().getTimeInMillis())));
        DebugLog.debugLog("AlarmFeatureReceiver run " + intent.getAction() +
                " time: " + dateFormat.format(new Date(Calendar.getInstance().getTimeInMillis())));

        startAlarmService(context, intent);
    }
}
