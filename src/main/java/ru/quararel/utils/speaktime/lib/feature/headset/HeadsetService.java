/*
 * Listens for headset button presses and headset unplugging while the toggle service runs. On
 * start it registers a HeadsetPlugIntentReceiver and then the media-button path. On Lollipop and
 * newer that path is an active MediaSessionCompat whose callback hands events to
 * HeadsetButtonHandler; on older versions it is a MediaButtonReceiver registered at top priority.
 * Stopping undoes both, and initTask clears MediaButtonReceiver's shared press flags so a new run
 * does not skip its first key event.
 */
package ru.quararel.utils.speaktime.lib.feature.headset;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import ru.quararel.utils.service.BaseToggleService;
import ru.quararel.utils.speaktime.lib.util.CommonUtils;

public class HeadsetService extends BaseToggleService {
    /**
     * Set only on pre-Lollipop runs and null otherwise, which unregisterMediaButton checks for.
     */
    private BroadcastReceiver mediaButtonReceiver;
    private BroadcastReceiver headsetReceiver;

    private void registerMediaButton() {
        Log.d("HeadsetService", "register MediabuttonReciever");
        if (CommonUtils.isLollipopOrNewer()) {
            initMediaSession();
        } else {
            // start observing the headset click
            IntentFilter iFilter = new IntentFilter();
            // Maximum priority puts this receiver first among ordered media-button receivers, so
            // it can abort the broadcast before others see it.
            iFilter.setPriority(Integer.MAX_VALUE);
            iFilter.addAction(Intent.ACTION_MEDIA_BUTTON);

            mediaButtonReceiver = new MediaButtonReceiver();
            registerReceiver(mediaButtonReceiver, iFilter);
        }
    }

    /**
     * Created only on Lollipop and newer, by initMediaSession; unregisterMediaButton releases it
     * on those versions.
     */
    private MediaSessionCompat mediaSession;

    private void initMediaSession() {
        // start observing the headset click
        Log.d("HeadsetService", "init mediaSession");
        ComponentName mediaButtonReceiver = new ComponentName(getPackageName(), MediaButtonReceiver.class.getName());

        mediaSession = new MediaSessionCompat(this, "PlayerService", mediaButtonReceiver, null);
        mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
        PlaybackStateCompat.Builder builder = new PlaybackStateCompat.Builder();
        // Advertising a paused state with play/pause support marks the session as one that takes
        // play/pause buttons.
        PlaybackStateCompat s = builder.setState(PlaybackStateCompat.STATE_PAUSED, 0L, 0.0F).setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE).build();
        mediaSession.setPlaybackState(s);
        mediaSession.setCallback(new MediaSessionCompat.Callback() {
            @Override
            public boolean onMediaButtonEvent(Intent mediaButtonEvent) {
                // Returning true consumes the event; HeadsetButtonHandler returns false for
                // key-ups, repeats and other actions, so default handling goes on for those.
                return HeadsetButtonHandler.handleMediaButton(HeadsetService.this.getApplicationContext(), mediaButtonEvent);
            }
        });
        // Until it is activated, the session receives no media-button events.
        mediaSession.setActive(true);

    }

    /**
     * Mirrors registerMediaButton: the session on Lollipop and newer, the registered receiver
     * otherwise.
     */
    private void unregisterMediaButton() {
        Log.d("HeadsetService", "unregister MediabuttonReciever");
        if (CommonUtils.isLollipopOrNewer()) {
            mediaSession.release();
        } else {
            if (mediaButtonReceiver != null) {
                unregisterReceiver(mediaButtonReceiver);
            }
        }
    }

    private void registerHeadsetReceiver() {
        // start observing the headset click
        Log.d("HeadsetService", "register headsetReceiver");
        IntentFilter headsetFilter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
        // A new receiver is made on each start, and unregisterHeadsetReceiver removes the latest
        // one.
        headsetReceiver = new HeadsetPlugIntentReceiver();
        registerReceiver(headsetReceiver, headsetFilter);
    }

    private void unregisterHeadsetReceiver() {
        Log.d("HeadsetService", "unregister headsetReceiver");
        if (headsetReceiver != null) {
            unregisterReceiver(headsetReceiver);
        }
    }

    @Override
    protected void initTask() {
        Log.i("HeadsetService", "Headset Service Start");
        MediaButtonReceiver.resetPressStates();
    }

    @Override
    protected void onStopTask() {
        unregisterMediaButton();
        unregisterHeadsetReceiver();
        Log.i("HeadsetService", "HeadsetService Service stopped");
    }

    @Override
    protected void onStartTask() {
        registerHeadsetReceiver();
        registerMediaButton();

    }
}
