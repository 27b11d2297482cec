/*
 * Static holder for a debug log target: the file path is built from the external storage directory
 * when the class loads, and the receiver field starts as null.
 */
package ru.quararel.utils.speaktime.lib.util;

import android.content.BroadcastReceiver;
import android.os.Environment;

import java.io.File;

public class DebugLog {

    private static String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/SpeakTime_TEST.log";
    private static File logFile = new File(filePath);
    private static BroadcastReceiver receiver = null;

    // Logging is disabled; messages are discarded.
    public static void debugLog(String str) {
    }

}
