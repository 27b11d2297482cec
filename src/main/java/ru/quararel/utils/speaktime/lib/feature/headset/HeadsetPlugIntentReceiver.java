package ru.quararel.utils.speaktime.lib.feature.headset;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

import ru.quararel.utils.exception.ConfigException;
import ru.quararel.utils.speaktime.lib.alarm.SpeakingTimeManager;

public class HeadsetPlugIntentReceiver extends BroadcastReceiver {
    /**
     * Shared flag: set back to true on plug-in (state 1) and false after the first unplug, so one
     * unplug per plug-in stops playback.
     */
    public static AtomicBoolean accepting = new AtomicBoolean(true);
    @Override
    public void onReceive(Context context, Intent intent) {
        String TAG = "HeadsetPlugIntentRec";
        Log.d(TAG, "ACTION_HEADSET_PLUG");
        if (Intent.ACTION_HEADSET_PLUG.equals(intent.getAction())) {
            // State 0 means unplugged; a missing extra gives -1, which matches neither branch. The
            // sticky state delivered on registration is no unplug.
            if (!isInitialStickyBroadcast() && accepting.get() && intent.getIntExtra("state", -1) == 0) {
                Log.d(TAG, "ACTION_HEADSET_PLUG reject");
                accepting.set(false);
                try {
                    SpeakingTimeManager.stopPlayback();
                } catch (ConfigException e) {
                    Log.e(TAG, "Critical", e);
                }
            }
            if (intent.getIntExtra("state", -1) == 1) {
                Log.d(TAG, "ACTION_HEADSET_PLUG inject");
                accepting.set(true);
            }
        }
    }
}
