/*
 * Plays the spoken time and single sounds on the system stream. Every play call first runs
 * startPlayback, which stops earlier playback, requests transient focus, saves and sets the stream
 * volume, and optionally vibrates and takes a wake lock. finishPlayback or stopPlayback later
 * undoes these steps. Resource clip sequences run on a single worker thread that prepares one
 * MediaPlayer per clip and sleeps through each clip's duration. A file path instead plays
 * asynchronously through prepared and completion listeners. The caller's thread, the worker and
 * the listeners share the players array, savedVolume and playbackTask.
 */
package ru.quararel.utils.speaktime.lib.feature.speak.player;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.Vibrator;
import android.util.Log;
import android.widget.Toast;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import ru.quararel.utils.speaktime.lib.App;
import ru.quararel.utils.speaktime.lib.AppResources;
import ru.quararel.utils.speaktime.lib.feature.speak.SpeakingConfig;
import ru.quararel.utils.speaktime.lib.feature.speak.SpeakingPlayer;
import ru.quararel.utils.speaktime.lib.feature.speak.SpeakingTimeAudioFocusListener;
import ru.quararel.utils.speaktime.lib.util.CommonUtils;
import ru.quararel.utils.speaktime.lib.util.DebugLog;
import ru.quararel.utils.speaktime.lib.util.TimeFormatter;
import ru.quararel.utils.speaktime.lib.provider.AppSettings;

public class SpeakingTimeSoundPlayer implements SpeakingPlayer {
    private final AppSettings settings;
    /**
     * Players of the latest playback. Each playback puts a new array here, and stopPlayback
     * releases the entries still present.
     */
    private MediaPlayer[] players;
    /**
     * Held weakly so the player does not keep the context alive; getContext falls back to the
     * application context once it is cleared.
     */
    private final WeakReference<Context> contextRef;
    /**
     * A single thread, so submitted sequences run one at a time in submission order.
     */
    private final ExecutorService executor;
    private final AtomicBoolean playing;
    private final AudioManager audioManager;
    private final Vibrator vibrator;
    private final AudioManager.OnAudioFocusChangeListener focusListener;
    private final SpeakingConfig config;
    private final PowerManager.WakeLock wakeLock;
    /**
     * -1 means no volume is saved. startPlayback stores the prior system volume, and
     * finishPlayback or stopPlayback restore it and set this back to -1.
     */
    private int savedVolume = -1;

    /**
     * Future of the latest clip sequence, cancelled by stopPlayback. Path playback does not set
     * it.
     */
    private Future playbackTask;

    public SpeakingTimeSoundPlayer(Context context, SpeakingConfig config) {
        this.settings = App.getInstance().getClockSettings();
        this.playing = new AtomicBoolean(false);
        Log.i("STSoundPollFeature", "Create SpeakingTimeFeatureMediaPlayer");
        this.contextRef = new WeakReference<>(context);
        this.config = config;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        this.executor = Executors.newSingleThreadExecutor();
        this.focusListener = new SpeakingTimeAudioFocusListener();
        // Keeps the CPU running from startPlayback until finishPlayback or stopPlayback.
        this.wakeLock = ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "STSoundPollFeature");
    }

    // Prepares one player per sound resource, then plays them one after another.
    private Runnable createPlaybackTask(final int... tasks) {
        return new Runnable() {
            @Override
            public void run() {
                final Context context = getContext();

                // Each run replaces the shared array. stopPlayback() releases whichever array is
                // current, while the run keeps to its own, whatever a later playback puts there.
                final MediaPlayer[] players = SpeakingTimeSoundPlayer.this.players = new MediaPlayer[tasks.length];
                for (int i = 0; i < players.length; ++i) {
                    players[i] = new MediaPlayer();
                    players[i].setWakeMode(context, PowerManager.PARTIAL_WAKE_LOCK);
                    players[i].setAudioStreamType(AudioManager.STREAM_SYSTEM);
                    try {
                        players[i].setDataSource(context, CommonUtils.resourceUri(context, tasks[i]));
                        // prepare() blocks, which is acceptable here because this runs on the
                        // worker thread rather than the caller's.
                        players[i].prepare();
                    } catch (Exception e) {
                        // This thread has no looper, so the toast goes to the main thread.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(context, AppResources.StringRes.speak_err, Toast.LENGTH_SHORT).show();
                            }
                        });
                        Log.e("STSoundPollFeature", "e", e);
                        DebugLog.debugLog(e.toString());
                    }
                }
                for (int i = 0; i < players.length; ++i) {

                    Log.d("STSoundPollFeature", "Start to play " + tasks[i]);
                    DebugLog.debugLog("Start to play " + tasks[i]);
                    players[i].start();

                    try {
                        // Clips are sequenced by sleeping for each clip's duration rather than by
                        // completion callbacks. An interrupt from stopPlayback() ends the task:
                        // stopPlayback() has already released the players and restored the rest.
                        long soundDuration = TimeFormatter.getSoundDuration(context, tasks[i]);
                        Thread.sleep(soundDuration);

                    } catch (InterruptedException ex) {
                        return;
                    } catch (Exception ex) {
                        Log.w("STSoundPollFeature", ex.getMessage());
                    }
                    // After its sleep each clip's player is released and cleared, so stopPlayback
                    // does not release it a second time.
                    players[i].release();
                    players[i] = null;
                } 
                // Runs once after the last clip to restore volume, drop focus and release the wake
                // lock, unless stopPlayback() has cancelled this run and done so itself; the lock
                // keeps a stop from coming between the check and the restore.
                synchronized (SpeakingTimeSoundPlayer.this) {
                    // Thread.sleep clears the interrupt flag when it throws, but that path has
                    // already returned. A flag still set here means the cancel came after the last
                    // sleep.
                    if (!Thread.currentThread().isInterrupted()) {
                        finishPlayback();
                    }
                }
            }
        };
    }

    /**
     * Used only for path playback: the player starts once it is prepared, and on completion it is
     * released and the playback is finished. Both listeners read players[0] from the field at the
     * moment they fire. The null checks cover a first player already released and cleared.
     */
    private void preparePlayer(Context context) {
        players[0].setWakeMode(context, PowerManager.PARTIAL_WAKE_LOCK);
        players[0].setAudioStreamType(AudioManager.STREAM_SYSTEM);
        players[0].setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (players[0] != null) {
                    players[0].start();
                }
            }
        });
        players[0].setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (players[0] != null) {
                    players[0].release();
                    players[0] = null;
                }
                finishPlayback();
            }
        });
    }

    /**
     * Stopping first restores the volume an earlier playback changed before the current volume is
     * saved. For example, the user's volume is 3 and playback A set 7: when B starts, stop
     * restores 3, then 3 is saved and B's volume is set.
     */
    private void startPlayback(int volume, boolean vibrate) {
        stopPlayback();
        requestFocus();

        // The volume is saved even when it equals the requested one. With both at 5, nothing is
        // set, and finishing later finds nothing to restore.
        savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM);
        if (savedVolume != volume) {
            audioManager.setStreamVolume(AudioManager.STREAM_SYSTEM, volume, 0);
        }

        if (vibrate) {
            // A repeat index of 0 loops the pattern from its start until vibrator.cancel() in
            // finishPlayback or stopPlayback.
            vibrator.vibrate(AppSettings.VIBRATE_PATTERN, 0);
        }

        playing.set(true);

        if (wakeLock != null && !wakeLock.isHeld()) {
            wakeLock.acquire();
        }

    }

    /**
     * Returns true only when a context is available, the in-call check does not block the request,
     * and the focus request is granted. The in-call check applies only while settings.isActive()
     * is true. A refusal shows a toast with the returned code.
     */
    private boolean requestFocus() {
        boolean granted = false;
        final Context context = contextRef.get();
        if (context != null) {
            if (settings.isActive() && CommonUtils.isInCall(context)) {
                Log.d("STSoundPollFeature", "Cannot sound, because you are in call");
            } else {

                // Request audio focus for playback
                int result = audioManager.requestAudioFocus(focusListener,
                        // Use the system stream.
                        AudioManager.STREAM_SYSTEM,
                        // Request transient focus.
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    granted = true;
                } else {
                    String text = MessageFormat.format(context.getString(AppResources.StringRes.speak_err_sound_focus), String.valueOf(result));
                    Toast.makeText(context, text, Toast.LENGTH_LONG).show();
                    Log.d("STSoundPollFeature", text);
                }
            }
        }
        return granted;
    }

    private void finishPlayback() {
        playing.set(false);

        vibrator.cancel();

        // The volume is restored only if one was saved and the stream differs from it. Either way
        // the saved value is dropped, so a later stopPlayback() cannot undo the user's own change.
        if (audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM) != savedVolume && savedVolume != -1) {
            audioManager.setStreamVolume(AudioManager.STREAM_SYSTEM, savedVolume, 0);
        }
        savedVolume = -1;

        // Focus and the wake lock are given back here, mirroring startPlayback.
        audioManager.abandonAudioFocus(focusListener);

        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    /**
     * Falls back to the application context once the weak reference is cleared, so the worker and
     * path playback always have a context for MediaPlayer and toasts.
     */
    private Context getContext() {
        Context context = contextRef.get();
        if(context == null)
            context = App.getInstance().getApplicationContext();
        return context;
    }

    @Override
    public synchronized void stopPlayback() {
        playing.set(false);

        // cancel(true) interrupts the worker thread, which ends the task in the current clip's
        // sleep.
        if(playbackTask != null && !playbackTask.isDone() && !playbackTask.isCancelled()) {
            playbackTask.cancel(true);
        }

        // Releases every entry left in the current array, including players that are prepared but
        // not yet started; finished ones were already cleared by the worker.
        if (players != null) {
            for (MediaPlayer player : players) {
                if (player != null) {
                    player.release();
                }
            }
        }

        vibrator.cancel();

        // Unlike finishPlayback, this restores whenever a value is saved, even if the stream
        // already matches it.
        if (savedVolume != -1) {
            audioManager.setStreamVolume(AudioManager.STREAM_SYSTEM, savedVolume, 0);
            savedVolume = -1;
        }

        audioManager.abandonAudioFocus(focusListener);

        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    @Override
    public void playSingleTask(int volume, int id, boolean vibrate) {
        Log.d("STSoundPollFeature", "play single task " + id);
        DebugLog.debugLog("play single task " + id);
        // A single resource id goes through the same worker path as a full time sequence.
        playTasks(volume, vibrate, id);
    }

    @Override
    public void playSingleTaskPath(int volume, String path, boolean vibrate) {
        Log.d("STSoundPollFeature", "play single task path " + path);
        DebugLog.debugLog("play single task path " + path);
        Context context = getContext();
        startPlayback(volume, vibrate);
        // startPlayback has already released the previous array, so it is replaced here directly.
        // This playback does not use the executor.
        players = new MediaPlayer[1];
        players[0] = new MediaPlayer();
        preparePlayer(context);
        try {
            players[0].setDataSource(path);
            // prepareAsync returns at once; the prepared listener set in preparePlayer starts
            // playback.
            players[0].prepareAsync();
        } catch (Exception e) {
            Toast.makeText(context, AppResources.StringRes.speak_err, Toast.LENGTH_SHORT).show();
            Log.e("STSoundPollFeature", "e", e);
            // Nothing will play, so what startPlayback() set is undone now.
            finishPlayback();
        }
    }

    @Override
    public void speakTime(int volume, boolean vibrate) {
        DebugLog.debugLog("speakTime " + volume);
        // The sequence is built from the current time, the config and the 12-hour mode setting.
        int[] tasks = TimeFormatter.buildSpeechSequence(Calendar.getInstance(), config, settings.isMode12Hr());
        playTasks(volume, vibrate, tasks);
    }

    @Override
    public void speakTimeWithPreAlarm(int volume, boolean vibrate, int preAlarmTaskId) {
        DebugLog.debugLog("speakTime " + volume + " with preAlram " + preAlarmTaskId);
        int[] timeTasks = TimeFormatter.buildSpeechSequence(Calendar.getInstance(), config, settings.isMode12Hr());
        // One extra slot for the pre-alarm clip. For example, a time sequence [a, b, c] with
        // pre-alarm p becomes [p, a, b, c]: length 4, and arraycopy copies 4 − 1 = 3 ids starting
        // at index 1.
        int[] allTasks = new int[timeTasks.length + 1];
        allTasks[0] = preAlarmTaskId;

        System.arraycopy(timeTasks, 0, allTasks, 1, allTasks.length - 1);

        playTasks(volume, vibrate, allTasks);
    }

    /**
     * volume becomes the system stream volume in startPlayback(). For example, playTasks(5, false,
     * id) plays id at volume 5.
     */
    public void playTasks(int volume, boolean vibrate, final int... tasks) {
        // Runs on the caller's thread, so focus, volume, vibration and the wake lock are in place
        // before the worker prepares the first clip.
        startPlayback(volume, vibrate);
        // The Future of any earlier sequence was cancelled by startPlayback, and the new one
        // replaces it here.
        playbackTask = executor.submit(createPlaybackTask(tasks));
    }
}
