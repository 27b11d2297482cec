/*
 * Wraps an AlarmItem as the single cuckoo-style signal. The constructor forces the item's type,
 * days, interval and notification flag, and every later setter writes straight into that same
 * shared item, which getSettings hands back. Start and end hours are stored shifted one hour
 * inward, and the paired getters shift them back. The hour-range switch lives in the vibrate flag
 * and the custom-ring switch in the label. buildSettings reads all of this to produce a separate
 * AlarmSettings.
 */
package ru.quararel.utils.speaktime.lib.model;

import ru.quararel.utils.speaktime.lib.types.RingtoneChoice;
import ru.quararel.utils.speaktime.lib.types.SignalSource;

public class AlarmController {
    /**
     * Not copied: the caller's item is changed by the constructor and by each setter here.
     */
    private final AlarmItem settings;

    /**
     * Used by buildSettings in place of the stored times whenever the hour range is off, so the
     * whole day is covered.
     */
    private static final TimeOfDay defaultStart = new TimeOfDay(0, 0);
    private static final TimeOfDay defaultEnd = new TimeOfDay(23, 59);
    /**
     * Stands for speaking the current time: id -1, named after CUR_TIME, flagged system and
     * inactive. buildSettings picks it when no custom ring is set.
     */
    private static final RingtoneInfo currentTimeRingtone =
        RingtoneInfo.createSystemRingtone( -1L, RingtoneChoice.CUR_TIME.name(), false);

    public AlarmController(AlarmItem settings) {
        this.settings = settings;

        // Overwrites any earlier type, so SignalSource.isCuckoo now holds for this item.
        this.settings.setType(SignalSource.CUCKOO.getValue());
        // все дни недели (биты 1..7)
        this.settings.setDays(254);
        // An interval of 1, which is also the AlarmSettings default, becomes 60. Any other stored
        // value is kept, e.g. 15 stays 15.
        this.settings.setInterval(settings.getInterval() == 1 ? 60 : settings.getInterval());

        this.settings.setNotif(false);
    }

    /**
     * Stores the hour after the one given, at minute 0, so getStartHourPrev returns the original:
     * 23 becomes 00:00 and reads back as 23.
     */
    public void setStartHour(int startHour) {
        int nextHour = (startHour + 1) % 24;
        settings.setStartTime(new TimeOfDay(nextHour, 0));
    }

    public void setRingtone(RingtoneInfo ringtone) {
        settings.setRingtone(ringtone);
    }

    /**
     * Only the label marks the choice; hasCustomRing treats both null and the text "null" as no
     * custom ring.
     */
    public void setCustomRing(boolean isCustomRing) {
        settings.setLabel(isCustomRing ? "custom" : null);
    }

    public boolean isEnabled() {
        return settings.isEnabled();
    }

    public RingtoneInfo getRingtone() {
        return settings.getRingtone();
    }

    /**
     * Stores the hour before the one given, wrapping at midnight: 0 becomes 23:00, and
     * getEndHourNext turns 23 back into 0.
     */
    public void setEndHour(int endHour) {
        int prevHour = (endHour - 1 + 24) % 24;
        settings.setEndTime(new TimeOfDay(prevHour, 0));
    }

    public void setTimeRangeEnabled(boolean timeRangeEnabled) {
        // The cuckoo row keeps its hour-range flag in the alarm's vibrate flag.
        settings.setVibrateEnabled(timeRangeEnabled);
    }

    /**
     * The same object passed to the constructor, including every change made through this
     * controller.
     */
    public AlarmItem getSettings() {
        return settings;
    }

    public void setInterval(int interval) {
        settings.setInterval(interval);
    }

    public void setEnabled(boolean enabled) {
        settings.setEnabled(enabled);
    }

    /**
     * Returns a new object. Without a custom ring it gets the current-time ringtone, and with the
     * range off it spans 00:00 to 23:59. Its vibrate and notification flags are always off and its
     * label is never set.
     */
    public AlarmSettings buildSettings() {
        AlarmSettings settings = new AlarmSettings();
        settings.setDays(this.settings.getDays());
        settings.setInterval(this.settings.getInterval());
        settings.setRingtone(hasCustomRing() ? getRingtone() : AlarmController.currentTimeRingtone);
        // Copies the already shifted times stored by setEndHour and setStartHour, not the hours
        // the caller passed to them.
        settings.setEndTime(isTimeRangeEnabled() ? this.settings.getEndTime() : AlarmController.defaultEnd);
        settings.setStartTime(isTimeRangeEnabled() ? this.settings.getStartTime() : AlarmController.defaultStart);

        settings.setVibrateEnabled(false);
        settings.setNotif(false);

        return settings;
    }

    public boolean hasCustomRing() {
        return settings.getLabel() != null && !"null".equals(settings.getLabel());
    }

    public boolean isTimeRangeEnabled() {
        return settings.isVibrateEnabled();
    }

    /**
     * Undoes setEndHour's shift. It needs an end time to have been set, since a null end time
     * throws NullPointerException here.
     */
    public int getEndHourNext() {
        return (settings.getEndTime().getHour() + 1) % 24;
    }

    /**
     * Undoes setStartHour's shift. It likewise needs a start time to have been set.
     */
    public int getStartHourPrev() {
        return (settings.getStartTime().getHour() - 1 + 24) % 24;
    }

    public int getInterval() {
        return settings.getInterval();
    }
}
