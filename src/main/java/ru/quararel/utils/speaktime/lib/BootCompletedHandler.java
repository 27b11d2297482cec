/*
 * Boot receiver that acts only on ACTION_BOOT_COMPLETED. It prepares the time speaker and then
 * re-enables each background feature whose isActive reports true. Other actions are ignored.
 */
package ru.quararel.utils.speaktime.lib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import ru.quararel.utils.speaktime.lib.alarm.SpeakingTimeManager;
import ru.quararel.utils.speaktime.lib.feature.Feature;
import ru.quararel.utils.speaktime.lib.feature.alarm.AlarmFeature;
import ru.quararel.utils.speaktime.lib.feature.headset.HeadsetFeature;
import ru.quararel.utils.speaktime.lib.feature.shaker.WakedAccelerometerFeature;
import ru.quararel.utils.speaktime.lib.feature.speak.SpeakingTimeFeature;

public class BootCompletedHandler extends BroadcastReceiver {

    /**
     * Features are checked and enabled one at a time in argument order; inactive ones are left
     * untouched.
     */
    private void runFeatures(Context context, Feature... list) {
        for (Feature feature : list) {
            if (feature.isActive(context))
                feature.enable(context);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)) {
            Log.i("BootCompletedHandler", "Run service " );
            // The speaker is set up before any feature is enabled, the same order BaseActivity
            // uses.
            SpeakingTimeManager.initSpeaker(context);
            runFeatures(context,
                    SpeakingTimeFeature.getInstance(),
                    HeadsetFeature.getInstance(),
                    AlarmFeature.getInstance(),
                    WakedAccelerometerFeature.getInstance());
        }
    }
}
