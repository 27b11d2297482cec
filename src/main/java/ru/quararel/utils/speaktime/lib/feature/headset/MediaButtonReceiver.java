/*
 * Turns media keys into short-press actions and lets long presses pass through. For the hook, next
 * and previous keys, a key-down aborts the ordered broadcast and starts a per-key hold timer. On
 * key-up, a release inside the delay window speaks the time or changes the volume. A later release
 * sends a new key-down and key-up of that key to other receivers. The shared pressStates map marks
 * those re-sent events so that this receiver skips them when they return. With alternative headset
 * control set, releasing previous speaks the time instead.
 */
package ru.quararel.utils.speaktime.lib.feature.headset;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;

import java.util.HashMap;
import java.util.Map;

import ru.quararel.utils.speaktime.lib.App;
import ru.quararel.utils.speaktime.lib.alarm.PressTimingCache;
import ru.quararel.utils.speaktime.lib.alarm.SpeakingTimeManager;
import ru.quararel.utils.speaktime.lib.feature.headset.timing.SimpleTimer;
import ru.quararel.utils.speaktime.lib.feature.volume.VolumeControl;
import ru.quararel.utils.speaktime.lib.util.CommonUtils;

public class MediaButtonReceiver extends BroadcastReceiver {
    /**
     * Keyed by KeyEvent.ACTION_DOWN and ACTION_UP, not by key code; true means the next event with
     * that action is one this class sent itself and must be skipped once.
     */
    private final static Map<Integer, Boolean> pressStates = new HashMap<Integer, Boolean>();
    static {
        pressStates.put(KeyEvent.ACTION_UP, false);
        pressStates.put(KeyEvent.ACTION_DOWN, false);
    }

    public static void resetPressStates() {
        // Only values change, so putting existing keys while iterating keySet does not alter the
        // map's structure.
        for (Integer k : pressStates.keySet()) {
            pressStates.put(k, false);
        }
    }

    public static void sendKeyEvents(int keyCode, Context context) {
        Log.d("MediaButtonIntentRec", "Send DOWN & UP intent for " + keyCode);
        // Both events share one timestamp and a repeat count of 0; ordered broadcasts let
        // receivers, this one included, see and abort them in priority order.
        long eventtime = SystemClock.uptimeMillis();

        Intent downIntent = new Intent(Intent.ACTION_MEDIA_BUTTON, null);
        KeyEvent downEvent = new KeyEvent(eventtime, eventtime, KeyEvent.ACTION_DOWN, keyCode, 0);
        downIntent.putExtra(Intent.EXTRA_KEY_EVENT, downEvent);
        context.sendOrderedBroadcast(downIntent, null);

        Intent upIntent = new Intent(Intent.ACTION_MEDIA_BUTTON, null);
        KeyEvent upEvent = new KeyEvent(eventtime, eventtime, KeyEvent.ACTION_UP, keyCode, 0);
        upIntent.putExtra(Intent.EXTRA_KEY_EVENT, upEvent);
        context.sendOrderedBroadcast(upIntent, null);
    }

     private void handlePlayPause(Context context, int action) {
         int keycode = KeyEvent.KEYCODE_HEADSETHOOK;
         // Hold timers come from PressTimingCache for each key code, separate from the tap timers
         // that HeadsetButtonHandler uses.
         SimpleTimer timer = PressTimingCache.getHoldTiming(KeyEvent.KEYCODE_HEADSETHOOK);
        if (action == KeyEvent.ACTION_UP) {
            // Aborting keeps the original key-up from other receivers; this class decides itself
            // what to forward.
            if (isOrderedBroadcast()) {
                abortBroadcast();
            }
            // A release inside the delay window counts as a short press, so the skip flags are
            // cleared and the time is spoken unless a call is active.
            if (timer.isInDelayWindow()) {
                pressStates.put(KeyEvent.ACTION_UP, false);
                pressStates.put(KeyEvent.ACTION_DOWN, false);
                if (!CommonUtils.isInCall(context)) {
                    speakCurrentTime(context);
                }
            } else {
                // For a long hold, both flags are set so that the re-sent down and up that follow
                // are each skipped once when this receiver gets them back.
                pressStates.put(KeyEvent.ACTION_UP, true);
                pressStates.put(KeyEvent.ACTION_DOWN, true);
                if (!CommonUtils.isInCall(context)) {
                    // Outside a call the re-sent key becomes play/pause; during a call the hook
                    // code is kept.
                    keycode = KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE;
                }
                sendKeyEvents(keycode, context);
            }
            // Stopping the timer after each release means the next key-down starts a fresh
            // measurement.
            timer.stop();
        } else {
            if (action == KeyEvent.ACTION_DOWN) {
                if (isOrderedBroadcast()) {
                    abortBroadcast();
                }
                timer.start();
            }
        }
    }

    private void dispatchKey(Context context, KeyEvent event, int action) {
        // A true flag marks one of the pair sent by sendKeyEvents; that event is left unhandled
        // and the flag is cleared, so only that one event is skipped.
        if (pressStates.get(action)) {
            Log.d("MediaButtonIntentRec", "Skip action: " + action);
            pressStates.put(action, false);
        } else {
            Log.d("MediaButtonIntentRec", "Do action: " + action);
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_HEADSETHOOK:
                    Log.d("MediaButtonIntentRec", "handleHeadsethook " + Build.VERSION.SDK_INT);
                        handlePlayPause(context, action);
                    break;

                case KeyEvent.KEYCODE_MEDIA_NEXT:
                    Log.d("MediaButtonIntentRec", "handleMediaNext");
                    handleNext(context, action);
                    break;
                case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                    Log.d("MediaButtonIntentRec", "handleMediaPrev");
                    handlePrev(context, action);
                    break;
                default:
                    Log.w("MediaButtonIntentRec", "Do nothing - Illegal key code '" + event.getKeyCode() + "'");
                    break;
            }
        }
    }

    /**
     * With alternative headset control set, releasing the previous key speaks the time instead of
     * being dispatched.
     */
    private boolean isBluetoothRewind(KeyEvent event, int action) {
        // For example, previous key-up with the setting on returns true, while previous key-down
        // returns false and goes through dispatchKey and handlePrev as usual.
        return App.getInstance().getClockSettings().isAlternativeHeadsetControl() && KeyEvent.KEYCODE_MEDIA_PREVIOUS == event.getKeyCode() && action == KeyEvent.ACTION_UP;
    }

    private void handleNext(Context context, int action) {
        int keycode = KeyEvent.KEYCODE_MEDIA_NEXT;
        SimpleTimer timer = PressTimingCache.getHoldTiming(KeyEvent.KEYCODE_MEDIA_NEXT);
        if (action == KeyEvent.ACTION_UP) {
            if (isOrderedBroadcast()) {
                abortBroadcast();
            }
            // Same pattern as handlePlayPause: a short press raises the volume and a long hold
            // re-sends next to other receivers.
            if (timer.isInDelayWindow()) {
                pressStates.put(KeyEvent.ACTION_UP, false);
                pressStates.put(KeyEvent.ACTION_DOWN, false);
                volumeUp(context);
            } else {
                pressStates.put(KeyEvent.ACTION_UP, true);
                pressStates.put(KeyEvent.ACTION_DOWN, true);
                sendKeyEvents(keycode, context);
            }
            timer.stop();
        } else {
            if (action == KeyEvent.ACTION_DOWN) {
                if (isOrderedBroadcast()) {
                    abortBroadcast();
                }
                timer.start();
            }
        }
    }

    private void speakCurrentTime(Context context) {
        try {
            // If speaking throws any exception, the speaker is initialised with the context and
            // one retry is made; a second failure is only logged.
            SpeakingTimeManager.speakCurrentTime();
        } catch (Exception e) {
            Log.d("MediaButtonIntentRec", "", e);
            SpeakingTimeManager.initSpeaker(context);
            try {
                SpeakingTimeManager.speakCurrentTime();
            } catch (Exception e1) {
                Log.e("MediaButtonIntentRec", "Second attempt after initialization", e1);
            }
        }
    }

    private void handlePrev(Context context, int action) {
        int keycode = KeyEvent.KEYCODE_MEDIA_PREVIOUS;
        SimpleTimer timer = PressTimingCache.getHoldTiming(KeyEvent.KEYCODE_MEDIA_PREVIOUS);
        if (action == KeyEvent.ACTION_UP) {
            if (isOrderedBroadcast()) {
                abortBroadcast();
            }
            // With alternative headset control on, key-ups of previous never reach here, so this
            // branch runs only when that setting is off.
            if (timer.isInDelayWindow()) {
                pressStates.put(KeyEvent.ACTION_UP, false);
                pressStates.put(KeyEvent.ACTION_DOWN, false);
                volumeDown(context);
            } else {
                pressStates.put(KeyEvent.ACTION_UP, true);
                pressStates.put(KeyEvent.ACTION_DOWN, true);
                sendKeyEvents(keycode, context);
            }
            timer.stop();
        } else {
            if (action == KeyEvent.ACTION_DOWN) {
                if (isOrderedBroadcast()) {
                    abortBroadcast();
                }
                timer.start();
            }
        }
    }

    public void volumeDown(Context context) {
        VolumeControl.volumeDown(context);
    }

    public void volumeUp(Context context) {
        VolumeControl.volumeUp(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("MediaButtonIntentRec", "---------intent action: " + intent.getAction() + " code: " + ((KeyEvent) intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT)).getKeyCode());
        if (Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction())) {
            // Clearing the abort flag first means the broadcast continues unless a handler below
            // aborts it.
            if (isOrderedBroadcast()) {
                clearAbortBroadcast();
            }
            KeyEvent event = (KeyEvent) intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
            int action = event.getAction();
            // The alternative path requires no call in progress; during a call, the previous
            // key-up falls through to dispatchKey.
            if (isBluetoothRewind(event, action) && !CommonUtils.isInCall(context)) {
                Log.d("MediaButtonIntentRec", "speaktime - blutooth alterantive KEYCODE_MEDIA_REWIND");
                speakCurrentTime(context);
            } else {
                dispatchKey(context, event, action);
            }
        }
    }
}
