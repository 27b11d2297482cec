/*
 * Describes one ringtone by its id, name, URI and active, system and included flags. Instances
 * come only from three static factories because the constructor is private, and there are no
 * setters, so the fields stay fixed once a factory returns. createRingtone makes non-system
 * entries, and createRingtoneFull sets every flag as given. createSystemRingtone fills in defaults
 * for built-in sounds.
 */
package ru.quararel.utils.speaktime.lib.model;

import java.io.Serializable;

public class RingtoneInfo implements Serializable {
    private long    id;
    /**
     * Empty text until a factory sets it; createRingtone and createRingtoneFull can still store
     * null.
     */
    private String  name = "";
    /**
     * Left null by createSystemRingtone.
     */
    private String  uri;
    private boolean active;
    private boolean system;
    private boolean included;

    private RingtoneInfo() {
    }

    /**
     * The name is stored exactly as given, with no trimming or null replacement, unlike in the
     * system factory.
     */
    public static RingtoneInfo createRingtone(long id, String name, String uri,
        boolean isActive, boolean isIncluded) {

        RingtoneInfo ringtoneInfo = new RingtoneInfo();
        ringtoneInfo.id = id;
        ringtoneInfo.name = name;
        ringtoneInfo.uri = uri;
        ringtoneInfo.active = isActive;
        ringtoneInfo.system = false;
        ringtoneInfo.included = isIncluded;
        return ringtoneInfo;
    }

    /**
     * The only factory that lets the caller choose the system flag.
     */
    public static RingtoneInfo createRingtoneFull(long id, String name, String uri,
        boolean isActive, boolean isIncluded, boolean isSystem) {

        RingtoneInfo ringtoneInfo = new RingtoneInfo();
        ringtoneInfo.id = id;
        ringtoneInfo.name = name;
        ringtoneInfo.uri = uri;
        ringtoneInfo.active = isActive;
        ringtoneInfo.system = isSystem;
        ringtoneInfo.included = isIncluded;
        return ringtoneInfo;
    }

    /**
     * A system ringtone gets no URI and is always included. A null title becomes "noname"; any
     * other title is trimmed.
     */
    public static RingtoneInfo createSystemRingtone(long id, String title, boolean isActive) {
        RingtoneInfo ringtoneInfo = new RingtoneInfo();
        ringtoneInfo.id = id;
        ringtoneInfo.active = isActive;
        ringtoneInfo.name = title == null ? "noname" : title.trim();
        ringtoneInfo.system = true;
        ringtoneInfo.included = true;
        return ringtoneInfo;
    }

    public boolean isActive() {
        return active;
    }

    public String getName() {
        return name;
    }

    public String getUri() {
        return uri;
    }

    public boolean isSystem() {
        return system;
    }

    public long getId() {
        return id;
    }

    public boolean isIncluded() {
        return included;
    }

    @Override
    public String toString() {
        // Only the id is shown, e.g. ring_id=-1 for AlarmController's current-time ringtone.
        return "ring_id=" + id;
    }
}
