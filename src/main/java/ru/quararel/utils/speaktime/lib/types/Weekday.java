/*
 * Names the seven weekdays starting from Monday, each with a full-name string resource and a
 * number from 1 to 7.
 */
package ru.quararel.utils.speaktime.lib.types;

import ru.quararel.utils.speaktime.lib.AppResources;

public enum Weekday {
    /**
     * number equals ordinal() + 1 for every entry, so Monday is 1 and Sunday is 7.
     */
    MONDAY(AppResources.StringRes.monday_full, 1),
    TUESDAY(AppResources.StringRes.tuesday_full, 2),
    WEDNESDAY(AppResources.StringRes.wednesday_full, 3),
    THURSDAY(AppResources.StringRes.thursday_full, 4),
    FRIDAY(AppResources.StringRes.friday_full, 5),
    SATURDAY(AppResources.StringRes.saturday_full, 6),
    SUNDAY(AppResources.StringRes.sunday_full, 7);

    private int nameRes;
    private int number;

    private Weekday(int nameRes, int number) {
        this.nameRes = nameRes;
        this.number = number;
    }

    public int getNameRes() {
        return nameRes;
    }

    public int getNumber() {
        return number;
    }
}
