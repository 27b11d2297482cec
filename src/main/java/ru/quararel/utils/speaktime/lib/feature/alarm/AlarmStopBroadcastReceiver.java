/*
 * Broadcast receiver whose only job is the stop command; it calls stopPlaybackSafe with the
 * context, so no checked exception has to be handled here.
 */
package ru.quararel.utils.speaktime.lib.feature.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import ru.quararel.utils.speaktime.lib.alarm.SpeakingTimeManager;

public class AlarmStopBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action is ignored; "AlarmStop" stops what SpeakingTimeManager plays.
        if ("AlarmStop".equals(intent.getAction())) {
            Log.d("AlarmBroadcastRec", "Handle stop alarm command");
            SpeakingTimeManager.stopPlaybackSafe(context);
        }
    }
}
