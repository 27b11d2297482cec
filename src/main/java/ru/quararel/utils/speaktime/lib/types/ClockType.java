/*
 * Names the two alarm screens. Each one gives a fragment tag, the fragment class to show, an icon
 * and a note string. ALARM_CLOCK maps to AlarmListFragment and CUCKOO_CLOCK to
 * AlarmClockCuckooFragment.
 */
package ru.quararel.utils.speaktime.lib.types;

import ru.quararel.utils.speaktime.lib.AppResources;
import ru.quararel.utils.speaktime.lib.ui.fragment.AlarmClockCuckooFragment;
import ru.quararel.utils.speaktime.lib.ui.alarmclock.AlarmListFragment;

/**
 * Виды режимов приложения.
 */
public enum ClockType {
    ALARM_CLOCK("FR_ALARM_CLOCK", AlarmListFragment.class, AppResources.DrawableRes.clock_multi_on,
        AppResources.StringRes.note_alarm_multi),
    CUCKOO_CLOCK("FR_CUCKOO_CLOCK", AlarmClockCuckooFragment.class, AppResources.DrawableRes.clock_cuckoo_on,
        AppResources.StringRes.note_alarm_period);

    /**
     * The two tags differ, so each one tells its screen apart from the other.
     */
    private String tag;
    private Class<?> screen;
    private int iconRes;
    private int noteRes;

    private ClockType(String tag, Class<?> screen, int iconRes, int noteRes) {
        this.tag = tag;
        this.screen = screen;
        this.iconRes = iconRes;
        this.noteRes = noteRes;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Returns the fragment class, not an instance.
     */
    public Class<?> getScreenClass() {
        return screen;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getNoteRes() {
        return noteRes;
    }
}
