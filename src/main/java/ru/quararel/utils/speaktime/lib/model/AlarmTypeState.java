/*
 * Tracks whether one weekday is switched on. The day is fixed at construction, the active flag can
 * be flipped later, and toString shows both.
 */
package ru.quararel.utils.speaktime.lib.model;

import ru.quararel.utils.speaktime.lib.types.Weekday;

/**
 * Состояние активности типа(дня недели).
 */
public class AlarmTypeState {
    private final Weekday type;
    private boolean isActive;

    public AlarmTypeState(Weekday type, boolean isActive) {
        this.type = type;
        this.isActive = isActive;
    }

    public void setActive(boolean isActive) {
        this.isActive = isActive;
    }

    public boolean isActive() {
        return isActive;
    }

    public Weekday getType() {
        return type;
    }

    @Override
    public String toString() {
        return "[type=" + type + ", isActive=" + isActive + "]";
    }
}
