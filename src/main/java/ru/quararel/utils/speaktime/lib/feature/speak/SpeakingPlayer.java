package ru.quararel.utils.speaktime.lib.feature.speak;

/**
 * SpeakingTimeSoundPlayer uses the delay argument of the speakTime methods as the system stream
 * volume.
 */
public interface SpeakingPlayer {
    void stopPlayback();

    /**
     * When notStandalone is true, SpeakingTimeSoundPlayer vibrates during playback.
     */
    void playSingleTask(int volume, int id, boolean notStandalone);

    void playSingleTaskPath(int volume, String path, boolean notStandalone);

    void speakTime(int delay, boolean performVibrate);

    void speakTimeWithPreAlarm(int delay, boolean performVibrate, int preAlarmTaskId);
}
