/*
 * Turns a stream of accelerometer readings into a RIGHT result when two strong movements fall
 * within 300 ms of each other, at most once every 3 seconds; every other call returns NOTHING.
 * Each instance keeps its own timing and last-reading state, so one instance should serve one
 * sensor stream.
 */
package ru.quararel.utils.motion;

import android.util.Log;

/**
 * Detects a shake from accelerometer values[0] and values[1] changing over time.
 */
public class TimeMotionDetector implements MotionDetector {

    private final float threshold;
    private long lastHitTime;
    private long lastForceTime;
    private float lastX = -1;
    private float lastY = -1;
    private float lastZ = -1;
    private long lastTime;
    private int hitCount = 0;

    public TimeMotionDetector() {
        // The default threshold is 10.
        this(10);
    }

    public TimeMotionDetector(float threshold) {
        this.threshold = threshold;
        Log.d("MotionDetectorTImpl", "Init new MotionDetectorTimeImpl with threshold " + threshold);
    }

    @Override
    public Direction detect(float[] values) {
        Direction direction = Direction.NOTHING;
        final long currentTime = System.currentTimeMillis();
        // A gap of more than 300 ms since the last strong movement starts the hit count over.
        if (currentTime - lastHitTime > 300) {
            hitCount = 0;
        }
        // Readings less than 100 ms after the last processed one are dropped without updating any
        // state. The array must hold at least three values, since values[2] is read.
        if ((currentTime - lastTime) > 100) {
            final long timeDiff = (currentTime - lastTime);
            float speed = Math.abs(values[0] - lastX) + Math.abs(values[1] - lastY);
            // Example: a change of 3 in x and 2 in y over 125 ms gives 5 / 125 * 100 = 4, below
            // the default 10. On the first call lastTime is 0, so timeDiff is huge and force is
            // close to zero.
            final float force = speed / timeDiff * 100;
            if (force > threshold) {
                Log.d("MotionDetectorTImpl", "FORCE_THRESHOLD, level is " + force);
                hitCount++;
                if (hitCount >= 2 && (currentTime - lastForceTime) > 3000) {
                    lastForceTime = currentTime;
                    hitCount = 0;
                    direction = Direction.RIGHT;
                }
                lastHitTime = currentTime;
            }
            lastTime = currentTime;
            lastX = values[0];
            lastY = values[1];
            lastZ = values[2];
        }
        return direction;
    }
}
