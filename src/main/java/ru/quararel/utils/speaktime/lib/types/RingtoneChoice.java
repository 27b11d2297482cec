/*
 * Lists the ringtone options an alarm can name: CUR_TIME, which has no sound file, and then the
 * bundled ringtones with their title and raw audio resources. getSelectableRingtones leaves
 * CUR_TIME out. Constant names are stored as ringtone names, such as "RING_0" in AlarmFactory and
 * "CUR_TIME" in AlarmController, so renaming a constant changes those names.
 */
package ru.quararel.utils.speaktime.lib.types;

import ru.quararel.utils.speaktime.lib.AppResources;

//todo duplicates BuiltinRingtone
public enum RingtoneChoice {
    /**
     * -1 marks that no raw resource exists for this option.
     */
    CUR_TIME(AppResources.StringRes.ring_cur_time, -1),
    RING_0(AppResources.StringRes.ring_0, AppResources.RawRes.ring_0),
    RING_1(AppResources.StringRes.ring_1, AppResources.RawRes.ring_1),
    RING_2(AppResources.StringRes.ring_2, AppResources.RawRes.ring_2),
    RING_3(AppResources.StringRes.ring_3, AppResources.RawRes.ring_3),
    RING_4(AppResources.StringRes.ring_4, AppResources.RawRes.ring_4),
    RING_5(AppResources.StringRes.ring_5, AppResources.RawRes.ring_5),
    RING_6(AppResources.StringRes.ring_6, AppResources.RawRes.ring_6),
    RING_SUBMARINE(AppResources.StringRes.ring_submarine, AppResources.RawRes.ring_submarine),
    RING_NEW_YEAR_BELL(AppResources.StringRes.ring_new_year_bell, AppResources.RawRes.ring_new_year_bell),
    RING_CLOCK(AppResources.StringRes.ring_clock, AppResources.RawRes.ring_clock),
    RING_HORN(AppResources.StringRes.ring_horn, AppResources.RawRes.ring_horn);

    private int nameRes;
    private int fileRes;

    RingtoneChoice(int nameRes, int fileRes) {
        this.nameRes = nameRes;
        this.fileRes = fileRes;
    }

    /**
     * Sized one less than values() because CUR_TIME appears exactly once. With twelve constants
     * the result holds the other eleven in declaration order.
     */
    public static RingtoneChoice[] getSelectableRingtones() {
        RingtoneChoice[] result = new RingtoneChoice[values().length - 1];

        int i = 0;
        for (RingtoneChoice ringtone : values()) {
            if (!CUR_TIME.equals(ringtone)) {
                result[i++] = ringtone;
            }
        }
        return result;
    }

    public int getNameRes() {
        return nameRes;
    }

    public int getFileRes() {
        return fileRes;
    }
}
