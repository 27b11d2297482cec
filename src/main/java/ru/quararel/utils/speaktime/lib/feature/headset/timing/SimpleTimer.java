/*
 * Tracks one run that begins at the first start() call while not running. Later start() calls in
 * the same run only raise the count, and stop() ends the run and zeroes the count. Callers ask
 * whether the time since that first start lies inside the configured window and whether start()
 * has been called at least twice in the run.
 */
package ru.quararel.utils.speaktime.lib.feature.headset.timing;

import android.util.Log;

public class SimpleTimer {
    /**
     * Window bounds in milliseconds, both exclusive: with minDelay 300 and maxDelay 1000, an
     * elapsed time of 500 is inside, while 300 or 1000 is not.
     */
    private final long minDelay;
    private final long maxDelay;
    private volatile int count;
    private volatile long startTimeMillis;
    private volatile boolean running;

    public SimpleTimer(long minDelay, long maxDelay) {
        this.minDelay = minDelay;
        this.maxDelay = maxDelay;
        count = 0;
    }

    public void start() {
        if (!running) {
            startTimeMillis = System.currentTimeMillis();
            running = true;
            // A fresh run restarts the count at 1, so calls from an earlier run never carry over.
            count = 1;
            Log.d("SimpleTimer", "start timer");
        } else {
            count++;
            Log.d("SimpleTimer", "increment timer");
        }
    }

    public void stop() {
        Log.d("SimpleTimer", "stop timer");
        running = false;
        count = 0;
    }

    // True while running and the elapsed time lies strictly between minDelay and maxDelay.
    public boolean isInDelayWindow() {
        long elapsed = getElapsedTime();

        return running && elapsed > minDelay && elapsed < maxDelay;
    }

    public boolean hasReachedCount() {
        // For example, start() twice in one run gives 2, which is true; after stop() the count is
        // 0 again.
        return count >= 2;
    }

    public long getElapsedTime() {
        // stop() leaves startTimeMillis as it is, so after a stop this still measures from the
        // last run's start; isInDelayWindow only accepts the value while running.
        return System.currentTimeMillis() - startTimeMillis;
    }

    public boolean isRunning() {
        return running;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SimpleTimer{");
        sb.append("num=").append(count);
        sb.append(", elapsedTime=").append(getElapsedTime());
        sb.append(", isRunning=").append(running);
        sb.append(", minDelay=").append(minDelay);
        sb.append(", maxDelay=").append(maxDelay);
        sb.append('}');
        return sb.toString();
    }

}
