package ru.quararel.utils.speaktime.lib.model;

import java.io.Serializable;

public class RingtoneInfo implements Serializable {
    private long    id;
    /**
     * Stays "" unless a factory sets it; createRingtone can set it to null.
     */
    private String  name = "";
    private String  uri;
    private boolean custom;
    private boolean system;
    private boolean deletable;

    /**
     * Instances come only from the static factories below.
     */
    private RingtoneInfo() {
    }

    /**
     * Always marks the ringtone as not system.
     */
    public static RingtoneInfo createRingtone(long id, String name, String uri,
        boolean isCustom, boolean isDeletable) {

        RingtoneInfo ringtoneInfo = new RingtoneInfo();
        ringtoneInfo.id = id;
        ringtoneInfo.name = name;
        ringtoneInfo.uri = uri;
        ringtoneInfo.custom = isCustom;
        ringtoneInfo.system = false;
        ringtoneInfo.deletable = isDeletable;
        return ringtoneInfo;
    }

    public static RingtoneInfo createRingtoneFull(long id, String name, String uri,
        boolean isCustom, boolean isDeletable, boolean isSystem) {

        RingtoneInfo ringtoneInfo = new RingtoneInfo();
        ringtoneInfo.id = id;
        ringtoneInfo.name = name;
        ringtoneInfo.uri = uri;
        ringtoneInfo.custom = isCustom;
        ringtoneInfo.system = isSystem;
        ringtoneInfo.deletable = isDeletable;
        return ringtoneInfo;
    }

    /**
     * A system ringtone gets no URI and is always deletable. A null title becomes "noname"; any
     * other title is trimmed.
     */
    public static RingtoneInfo createSystemRingtone(long id, String title, boolean isCustom) {
        RingtoneInfo ringtoneInfo = new RingtoneInfo();
        ringtoneInfo.id = id;
        ringtoneInfo.custom = isCustom;
        ringtoneInfo.name = title == null ? "noname" : title.trim();
        ringtoneInfo.system = true;
        ringtoneInfo.deletable = true;
        return ringtoneInfo;
    }

    public boolean isCustom() {
        return custom;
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

    public boolean isDeletable() {
        return deletable;
    }

    @Override
    public String toString() {
        return "ring_id=" + id;
    }
}
