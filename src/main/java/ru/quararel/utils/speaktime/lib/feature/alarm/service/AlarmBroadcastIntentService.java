/*
 * Handles each action forwarded by AlarmBroadcastReceiver on the IntentService worker thread. It
 * asks AlarmScheduler for the next alarm state. If the action is the scheduled alarm and an alarm
 * exists, it speaks the time with the alarm's ringtone and vibration, unless a call is active, and
 * may show a notification. Whatever the action, it ends by arming the next wakeup from that state,
 * which keeps the alarm loop going, so time and time-zone change broadcasts only reschedule.
 */
package ru.quararel.utils.speaktime.lib.feature.alarm.service;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import ru.quararel.utils.speaktime.lib.App;
import ru.quararel.utils.speaktime.lib.alarm.AlarmScheduler;
import ru.quararel.utils.speaktime.lib.alarm.NotificationHelper;
import ru.quararel.utils.speaktime.lib.alarm.SpeakingTimeManager;
import ru.quararel.utils.speaktime.lib.feature.alarm.AlarmFeatureService;
import ru.quararel.utils.speaktime.lib.model.AlarmSettings;
import ru.quararel.utils.speaktime.lib.model.AlarmState;
import ru.quararel.utils.speaktime.lib.model.RingtoneInfo;
import ru.quararel.utils.speaktime.lib.provider.AppSettings;
import ru.quararel.utils.speaktime.lib.util.CommonUtils;
import ru.quararel.utils.speaktime.lib.util.DebugLog;

public class AlarmBroadcastIntentService extends IntentService {
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public AlarmBroadcastIntentService() {
        super("AlarmBroadcastIntentService");
    }

    /**
     * True only for the wakeup alarm itself; time and time-zone change actions fail the action
     * test even when an alarm is pending.
     */
    private boolean isAlarmIntent(Intent intent, AlarmState state) {
        Log.d("AlarmBroadcastIntentSrv", "sub item: " + state.hasAlarm() + " actoin: " + intent.getAction());
        return state.hasAlarm() && "AlarmFeatureService".equals(intent.getAction());
    }


    @Override
    protected void onHandleIntent(Intent intent) {
        Log.d("AlarmBroadcastIntentSrv", "onHandleIntent " + intent.getAction() +
                " time: " + dateFormat.format(new Date(Calendar.getInstance().getTimeInMillis())));
        DebugLog.debugLog("onHandleIntent " + intent.getAction() +
                " time: " + dateFormat.format(new Date(Calendar.getInstance().getTimeInMillis())));

        AlarmScheduler alarmScheduler = AlarmScheduler.getInstance();
        // The state is read before deciding anything, and its next wakeup time is used at the end
        // for rescheduling on every path.
        AlarmState state = alarmScheduler.getNextAlarm(getApplicationContext());

        if (isAlarmIntent(intent, state)) {
            AlarmSettings alarm = state.getAlarmSettings();
            // Clock settings supply the alarm volume and the notification flag.
            AppSettings settings = App.getInstance().getClockSettings();
            // Speech is skipped during a call, but the notification check below still runs.
            if (!CommonUtils.isInCall(getApplicationContext())) {
                RingtoneInfo ringtone = alarm.getRingtone();
                int volume = settings.getAlarmVolume();
                SpeakingTimeManager.speakSafeFor(getApplicationContext(), volume, alarm.isVibrateEnabled(), ringtone);
            }
            // The notification is shown only for an alarm marked for one when the setting is on.
            if (alarm.isNotif() && settings.isNotif()) {
                NotificationHelper.showAlarmNotification(getApplicationContext(), alarm);
            }
        } else if (!state.hasAlarm()) {
            //no alarm exists
            App.getInstance().getAnalytics().sendEvent("WARN", "no_exist_alarm", "next wakeup", state.getNextWakeupTime());
        }

        Log.d("AlarmBroadcastIntentSrv", "AlarmFeatureReceiver postpound new call to " + dateFormat.format(new Date(state.getNextWakeupTime())));
        DebugLog.debugLog("AlarmFeatureReceiver postpound new call to " + dateFormat.format(new Date(state.getNextWakeupTime())));
        // Rescheduling runs on every path, including when no alarm exists, so the loop keeps
        // firing at the state's next wakeup time.
        AlarmFeatureService.setWakeupTime(getApplicationContext(), state.getNextWakeupTime());
    }
}
