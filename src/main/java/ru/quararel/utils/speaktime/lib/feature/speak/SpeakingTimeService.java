/*
 * Foreground service that, when created, loads the alarm slots from AlarmRepository and then asks
 * AlarmScheduler for the next alarm. Each start command puts it in the foreground, using the
 * process id as the notification id, and asks to be restarted if killed. onDestroy only leaves the
 * foreground state.
 */
package ru.quararel.utils.speaktime.lib.feature.speak;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import ru.quararel.utils.speaktime.lib.alarm.AlarmScheduler;
import ru.quararel.utils.speaktime.lib.model.AlarmRepository;

public class SpeakingTimeService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("SpeakingTimeService", "onCreate");
        // The slots are loaded before the scheduler is queried.
        AlarmRepository.getInstance().loadSlots(getApplicationContext());
        AlarmScheduler.getInstance().getNextAlarm(getApplicationContext());
    }

    @Override
    public void onDestroy() {
        stopForeground(true);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        Log.i("SpeakingTimeService", "onStartCommand");
        startForeground(android.os.Process.myPid(), new Notification());
        return START_STICKY;
    }
}
