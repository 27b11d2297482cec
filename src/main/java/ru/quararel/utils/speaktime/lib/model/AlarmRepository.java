package ru.quararel.utils.speaktime.lib.model;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import ru.quararel.utils.speaktime.lib.util.Settings2;

/**
 * Хранилище для списка алармов
 */
public class AlarmRepository {
    /**
     * Single instance, created on first getInstance through the holder class.
     */
    private volatile List<AlarmSettings> alarms = new ArrayList<>();
    private volatile List<AlarmSlot>[] slots = newSlots();

    /**
     * This one static lock guards both the alarm list and the slot lists.
     */
    private static volatile Object lock = new Object();

    private static volatile Object instanceLock = new Object();

    private static class Holder {
        public static final AlarmRepository INSTANCE = new AlarmRepository();
    }

    public static AlarmRepository getInstance(){
        return Holder.INSTANCE;
    }

    /**
     * Seven separate empty lists.
     */
    public static List<AlarmSlot>[] newSlots() {
        return new List[]{
            new ArrayList<AlarmSlot>(), new ArrayList<AlarmSlot>(), new ArrayList<AlarmSlot>(),
            new ArrayList<AlarmSlot>(), new ArrayList<AlarmSlot>(), new ArrayList<AlarmSlot>(),
            new ArrayList<AlarmSlot>()
        };
    }

    public void setAlarms(List<AlarmSettings> alarms) {
        if (alarms != null) {
            synchronized (lock) {
                this.alarms.clear();
                this.alarms.addAll(alarms);
            }
        }
    }

    /**
     * Refills the existing lists rather than replacing them, and expects at most seven entries as
     * in newSlots. The array passed in, not the internal one, is what gets persisted. Each day is
     * copied before its list is cleared, so the array that loadSlots returns can be passed back.
     */
    public void saveSlots(List<AlarmSlot>[] slots, Context ctx) {
        if (slots != null) {
            synchronized (lock) {
                int len = slots.length;
                while (--len >= 0) {
                    List<AlarmSlot> day = new ArrayList<>(slots[len]);
                    this.slots[len].clear();
                    this.slots[len].addAll(day);
                }
                Settings2.setAlarms(ctx, slots);
            }
        }
    }

    /**
     * Reads the persisted slots only when the seven lists hold no slot, and keeps them when nothing
     * is stored. Otherwise it returns the internal array itself.
     */
    public List<AlarmSlot>[] loadSlots(Context ctx) {
        synchronized (lock) {
            int count = 0;
            for (List<AlarmSlot> day : slots) {
                count += day.size();
            }
            List<AlarmSlot>[] stored = count == 0 ? Settings2.getAlarms(ctx) : null;
            if (stored != null) {
                slots = stored;
            }
            return slots;
        }
    }

    /**
     * Returns the live list, which a later setAlarms clears and refills.
     */
    public List<AlarmSettings> getAlarms() {
        synchronized (lock) {
            return alarms;
        }
    }
}
