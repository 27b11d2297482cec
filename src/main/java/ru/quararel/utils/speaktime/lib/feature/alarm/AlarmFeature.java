/*
 * Lazily created singleton that switches the alarm machinery on or off. Enabling turns on the
 * AlarmBroadcastReceiver and AlarmFeatureService components, takes a CPU wake lock and asks
 * AlarmScheduler to schedule alarms. Disabling turns both components off and releases the lock.
 */
package ru.quararel.utils.speaktime.lib.feature.alarm;

import android.content.Context;

import ru.quararel.utils.util.ViewUtils;
import ru.quararel.utils.speaktime.lib.alarm.AlarmScheduler;
import ru.quararel.utils.speaktime.lib.feature.AbstractFeature;
import ru.quararel.utils.speaktime.lib.feature.Feature;

/**
 * Singletone class for change status of alarm receiver and alarmFeatureService.
 *
 */
public class AlarmFeature extends AbstractFeature {
    private final static Class<?> receiverClass = AlarmBroadcastReceiver.class;
    private static AlarmFeature instance = null;

    public static Feature getInstance() {
        if (instance == null) {
            instance = new AlarmFeature();
        }
        return instance;
    }

    public void enable(Context context) {
        ViewUtils.setComponentEnabled(true, receiverClass, context);
        ViewUtils.setComponentEnabled(true, AlarmFeatureService.class, context);
        // The lock is held from enable until disable; acquireWakeLock does not make a second lock
        // while one is held.
        AlarmWakeLock.acquireWakeLock(context);
        AlarmScheduler.getInstance().scheduleAlarms(context, null);
    }

    public void disable(Context context) {
        ViewUtils.setComponentEnabled(false, receiverClass, context);
        ViewUtils.setComponentEnabled(false, AlarmFeatureService.class, context);
        AlarmWakeLock.releaseWakeLock();
    }

    @Override
    public boolean isActive(Context context) {
        // Always reports active, so refresh always takes the enable path.
        return true;
    }
}
