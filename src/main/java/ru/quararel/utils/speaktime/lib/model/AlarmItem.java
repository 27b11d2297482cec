/*
 * Extends the alarm settings with an id, an on/off state and a signal source code, and prints them
 * together with the inherited fields.
 */
package ru.quararel.utils.speaktime.lib.model;

import java.io.Serializable;

import ru.quararel.utils.speaktime.lib.types.SignalSource;

public class AlarmItem extends AlarmSettings implements Serializable {
    /**
     * Stays -1 until setId is called.
     */
    private int id = -1;
    private boolean enabled;
    /**
     * Defaults to the user code 1; AlarmController replaces it with the cuckoo code -2.
     */
    private int type = SignalSource.USER.getValue();

    public AlarmItem() {
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getId() {
        return id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        return "[id=" + id + ", enab=" + enabled + " " + super.toString() + ", type= " + type + "]";
    }
}
