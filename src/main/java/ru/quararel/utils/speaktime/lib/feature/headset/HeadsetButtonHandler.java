package ru.quararel.utils.speaktime.lib.feature.headset;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;

import ru.quararel.utils.speaktime.lib.alarm.PressTimingCache;
import ru.quararel.utils.speaktime.lib.alarm.SpeakingTimeManager;
import ru.quararel.utils.speaktime.lib.feature.headset.timing.SimpleTimer;

public class HeadsetButtonHandler {
    // Counts quick presses of the headset hook and speaks the time once enough were made
    private static void handleHeadsetHook(Context context) {
        SimpleTimer timer = PressTimingCache.getTapTiming(KeyEvent.KEYCODE_HEADSETHOOK);
        // The first press starts the timer; a press inside the delay window restarts it and
        // hasReachedCount decides when to speak; a press after the window begins a new count.
        if (!timer.isRunning()) {
            timer.start();
            Log.d("HeadsethookHandler5", "Start timer press " + timer);
        } else {
            if (timer.isInDelayWindow()) {
                timer.start();
                Log.d("HeadsethookHandler5", "Short press " + timer);
                if (timer.hasReachedCount()) {
                    Log.d("HeadsethookHandler5", "Start speak press");
                    SpeakingTimeManager.speakSafeCurrent(context);
                    // Stopped after speaking so the next press begins a fresh sequence.
                    timer.stop();
                }
            } else {
                Log.d("HeadsethookHandler5", "Stop timer press " + timer);
                timer.stop();
                timer.start();
            }
        }
    }

    /**
     * Handles a media button intent.
     *
     * @return true if a key down event without repeats was consumed
     */
    public static boolean handleMediaButton(Context context, Intent intent) {
        String action = intent.getAction();
        // Other actions, or an intent without a key event, return false.
        if (Intent.ACTION_MEDIA_BUTTON.equals(action)) {

            KeyEvent event = (KeyEvent) intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
            if (event != null) {
                int keycode = event.getKeyCode();
                int eventAction = event.getAction();
                Log.d("HeadsethookHandler5", "handleHeadsethook " + action + " keycode: " + keycode + " action " + eventAction
                        + " event.getRepeatCount() " + event.getRepeatCount());
                // Only the first key-down is handled; key-up and auto-repeat events return false
                // and stay unconsumed.
                if (event.getRepeatCount() == 0 && eventAction == KeyEvent.ACTION_DOWN) {
                    switch (keycode) {
                        // single button headsets
                        case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                        case KeyEvent.KEYCODE_HEADSETHOOK:
                        case KeyEvent.KEYCODE_MEDIA_PLAY:
                        case KeyEvent.KEYCODE_MEDIA_PAUSE:
                            handleHeadsetHook(context);
                            break;
                        default:
                            Log.i("HeadsethookHandler5", "unxpected " + keycode);
                            break;
                    }
                    // Every first key-down is reported as consumed, even one with an unexpected
                    // key code.
                    return true;
                }
            }

        }
        return false;
    }
}
