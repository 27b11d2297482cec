/*
 * Focus listener that SpeakingTimeSoundPlayer passes with each focus request and abandon. It only
 * logs the change it is given and changes no playback state, so losing focus neither stops nor
 * ducks the speech. Each known code gets its own message.
 */
package ru.quararel.utils.speaktime.lib.feature.speak;

import android.media.AudioManager;
import android.util.Log;

public class SpeakingTimeAudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                Log.d("SpeakingTimeAudioFoc", "resume playback");
                break;

            case AudioManager.AUDIOFOCUS_LOSS:
                Log.d("SpeakingTimeAudioFoc", "Lost focus for an unbounded amount of time: stop playback and release media player");
                break;

            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                Log.d("SpeakingTimeAudioFoc", "Lost focus for a short time, but we have to stop");
                break;

            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                Log.d("SpeakingTimeAudioFoc", "Lost focus for a short time, but it's ok to keep playing");
                break;

            default:
                // Any code not named above, such as a transient gain, is logged with its raw
                // value.
                Log.d("SpeakingTimeAudioFoc", "Unexpected code of focusChanges " + focusChange);
                break;
        }

    }
}
