/*
 * Helpers for linear interpolation between two float bounds, a percentage position within a range,
 * and two-way mapping between interval ids from AppResources.IdRes and minute counts.
 */
package ru.quararel.utils.speaktime.lib.util;

import ru.quararel.utils.speaktime.lib.AppResources;

public class AccelMath {
    /**
     * p of 100 gives acMin and p of 0 gives acMax; any p outside 0..100 also gives acMax. For
     * example, acMin 2, acMax 10 and p 75 give 2 - (-8 * 25 / 100) = 4.
     */
    public static float interpolate(float acMin, float acMax, int p) {
        if (p < 0 || p > 100) {
            return acMax;
        } else {
            return acMin - ((acMin - acMax) * (100 - p) / 100);
        }
    }

    // Position of current between the two bounds, as an integer percentage; 0 outside the range.
    public static int percentRemaining(float valueFrom, float valueTo, float current) {
        if (valueFrom == valueTo || (current < valueFrom) || (current > valueTo)) {
            return 0;
        }
        // At current equal to valueFrom this gives 100, and at valueTo it gives 0. From 0 to 10
        // with current 2.5 gives 100 - 25 = 75.
        return 100 - Math.round((valueFrom - current) * 100 / (valueFrom - valueTo));
    }

    /**
     * Any id other than the four listed, min60 included, yields 60.
     */
    public static int minutesOf(int id) {
        int m = 60;
        if (id == AppResources.IdRes.min5)
            m = 5;
        else if (id == AppResources.IdRes.min10)
            m = 10;
        else if (id == AppResources.IdRes.min15)
            m = 15;
        else if (id == AppResources.IdRes.min30)
            m = 30;
        return m;
    }

    /**
     * Any minute count other than 5, 10, 15 or 30 maps to the min60 id, so unknown values
     * round-trip through minutesOf as 60.
     */
    public static int intervalOf(int m) {
        int id = AppResources.IdRes.min60;
        if (m == 5)
            id = AppResources.IdRes.min5;
        else if (m == 10)
            id = AppResources.IdRes.min10;
        else if (m == 15)
            id = AppResources.IdRes.min15;
        else if (m == 30)
            id = AppResources.IdRes.min30;
        return id;
    }
}
