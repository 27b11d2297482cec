/*
 * Contract for turning one sensor reading into a direction result.
 */
package ru.quararel.utils.motion;

public interface MotionDetector {

    public static enum Direction {
        NOTHING, LEFT, RIGHT
    }

    Direction detect(float[] values);
}
