/*
 * Shared Robolectric setup for playback and services: a MediaPlayer shadow provider that records
 * each raw resource clip the app opens, polling helpers for clips noted and clips started (read
 * from the app's log), and a way to run a service the app asked to start. The clip list is static
 * and shared by every caller in the process, so tests call knowAllClips first to clear it and
 * reset the clip length before counting.
 */
package ru.quararel.utils.speaktime;

import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The device's part under Robolectric: MediaPlayer knows every clip, 10 ms long, and the clips that
 * the app opens by resource URI are noted by name ("en_1_m_1") in that order.
 */
public final class TestDevice {
    /**
     * Synchronized so the playback thread can add while tests read; a test holding the list's lock
     * makes the provider's add wait, which stops playback before its first clip.
     */
    public static final List<String> clips = Collections.synchronizedList(new ArrayList<String>());
    /** Length of every clip; a test that stops playback midway makes it longer. */
    public static volatile int clipMillis = 10;

    private TestDevice() {
    }

    public static void knowAllClips() {
        clips.clear();
        clipMillis = 10;
        // The provider runs for every data source a shadow MediaPlayer is given and answers with a
        // clip of clipMillis, read at that moment, so a later change affects only players set up
        // after it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            String uri = uriOf(source);
            // Only raw resource URIs are noted, by their last path segment; files and other
            // sources still play but go unrecorded.
            if (uri.startsWith("android.resource://") && uri.contains("/raw/")) {
                clips.add(uri.substring(uri.lastIndexOf('/') + 1));
            }
            return new ShadowMediaPlayer.MediaInfo(clipMillis, 0);
        });
    }

    private static String uriOf(DataSource source) {
        try {
            // Reads DataSource's private field "dataSource" by reflection; a missing field becomes
            // an IllegalStateException, and String.valueOf turns a null value into "null", which
            // matches no prefix.
            Field field = DataSource.class.getDeclaredField("dataSource");
            field.setAccessible(true);
            return String.valueOf(field.get(source));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether the app played anything since the last call (waits up to a second for it). */
    public static boolean spoke() throws InterruptedException {
        // Up to 1 s (100 × 10 ms) for the first clip, then a fixed 100 ms so the record is cleared
        // after the sequence rather than midway.
        for (int i = 0; i < 100 && clips.isEmpty(); i++) Thread.sleep(10);
        Thread.sleep(100); // the rest of the sequence
        boolean spoke = !clips.isEmpty();
        // Cleared so the next call sees only later playback.
        clips.clear();
        return spoke;
    }

    /** How many clips the app has begun to play in this test, once at least min (waits up to 5 s). */
    public static long clipsStarted(int min) throws InterruptedException {
        long started = 0;
        // Counts the app's log lines that start with "Start to play"; min 0 returns at once, and
        // after 5 s the count is returned even if still below min.
        for (int i = 0; i < 500 && (started = ShadowLog.getLogsForTag("STSoundPollFeature").stream()
                .filter(log -> log.msg.startsWith("Start to play")).count()) < min; i++) Thread.sleep(10);
        return started;
    }

    /** The system's part: runs the service the app last asked to start, with the intent it sent. */
    public static <T extends Service> ServiceController<T> runStartedService(Class<T> type) {
        Intent start = null;
        for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices()) {
            // The last matching intent wins; with none, start stays null and the service is built
            // with a null intent.
            if (type.getName().equals(i.getComponent().getClassName())) start = i;
        }
        // create() then startCommand with flags 0 and start id 1.
        return Robolectric.buildService(type, start).create().startCommand(0, 1);
    }
}
