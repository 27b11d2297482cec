/*
 * Raises or lowers the volume by one step through AudioManager.adjustVolume, which acts on the
 * stream the system judges most relevant.
 */
package ru.quararel.utils.speaktime.lib.feature.volume;

import android.content.Context;
import android.media.AudioManager;
import android.util.Log;

public class VolumeControl {
    public static void volumeUp(Context context) {
        Log.d("VolumeFeature", "volumeUp");
        VolumeControl.adjustVolume(context, AudioManager.ADJUST_RAISE);
    }

    private static void adjustVolume(Context context, int direction) {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Passing 0 as the flags shows no volume UI and plays no sound for the change.
        audio.adjustVolume(direction, 0);
    }

    public static void volumeDown(Context context) {
        Log.d("VolumeFeature", "volumeDown");
        VolumeControl.adjustVolume(context, AudioManager.ADJUST_LOWER);
    }
}
