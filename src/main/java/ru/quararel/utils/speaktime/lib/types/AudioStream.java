/*
 * Pairs each listed Android audio stream with its own name as text and the matching AudioManager
 * stream constant.
 */
package ru.quararel.utils.speaktime.lib.types;

import android.media.AudioManager;

public enum AudioStream {
    STREAM_ALARM("STREAM_ALARM", AudioManager.STREAM_ALARM),
    STREAM_DTMF("STREAM_DTMF", AudioManager.STREAM_DTMF),
    STREAM_MUSIC("STREAM_MUSIC", AudioManager.STREAM_MUSIC),
    STREAM_NOTIFICATION("STREAM_NOTIFICATION", AudioManager.STREAM_NOTIFICATION),
    STREAM_RING("STREAM_RING", AudioManager.STREAM_RING),
    STREAM_SYSTEM("STREAM_SYSTEM", AudioManager.STREAM_SYSTEM),
    STREAM_VOICE_CALL("STREAM_VOICE_CALL", AudioManager.STREAM_VOICE_CALL);


    /**
     * Equal to the constant's name() for every entry.
     */
    private String streamName;
    private int streamType;

    AudioStream(String streamName, int streamType) {
        this.streamName = streamName;
        this.streamType = streamType;
    }

    public String getStreamName() {
        return streamName;
    }

    public int getStreamType() {
        return streamType;
    }
}
