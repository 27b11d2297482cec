package ru.quararel.utils.speaktime.lib.feature.speak;

/**
 * SpeakingTimeSoundPlayer uses the volume argument as the system stream volume.
 */
public interface SpeakingPlayer {
    void stopPlayback();

    /**
     * When vibrate is true, SpeakingTimeSoundPlayer vibrates during playback.
     */
    void playSingleTask(int volume, int id, boolean vibrate);

    void playSingleTaskPath(int volume, String path, boolean vibrate);

    void speakTime(int volume, boolean vibrate);

    void speakTimeWithPreAlarm(int volume, boolean vibrate, int preAlarmTaskId);
}
