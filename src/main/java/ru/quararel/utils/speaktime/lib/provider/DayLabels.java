/*
 * Supplies localized day labels and two colors for day displays. The colors are resolved once from
 * the context given to the constructor. Each label getter loads its string from the context passed
 * to that call, stores it in its field and returns it.
 */
package ru.quararel.utils.speaktime.lib.provider;

import android.content.Context;

import ru.quararel.utils.util.ViewUtils;
import ru.quararel.utils.speaktime.lib.AppResources;

public class DayLabels {

    /**
     * These fields only keep the last string their getter returned; nothing in the class reads
     * them back.
     */
    private String monday;
    private String tuesday;
    private String wednesday;
    private String thursday;
    private String friday;
    private String saturday;
    private String sunday;
    private String everyDay;
    private String never;
    private final int backgroundColor;
    private final int disabledColor;

    public DayLabels(Context context){
        // A transparent background and the app's disabled color; neither is resolved again after
        // construction.
        backgroundColor = ViewUtils.getColor(context, android.R.color.transparent);
        disabledColor = ViewUtils.getColor(context, AppResources.ColorRes.disable_fon);
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * The string is fetched on every call, so a different or reconfigured context yields its own
     * language.
     */
    public String getMonday(Context context) {
        monday = context.getString(AppResources.StringRes.monday);
        return monday;
    }

    public int getDisabledColor() {
        return disabledColor;
    }

    public String getTuesday(Context context) {
        tuesday = context.getString(AppResources.StringRes.tuesday);
        return tuesday;
    }

    public String getWednesday(Context context) {
        wednesday = context.getString(AppResources.StringRes.wednesday);
        return wednesday;
    }

    public String getThursday(Context context) {
        thursday = context.getString(AppResources.StringRes.thursday);
        return thursday;
    }

    public String getFriday(Context context) {
        friday = context.getString(AppResources.StringRes.friday);
        return friday;
    }

    public String getSaturday(Context context) {
        saturday = context.getString(AppResources.StringRes.saturday);
        return saturday;
    }

    public String getSunday(Context context) {
        sunday = context.getString(AppResources.StringRes.sunday);
        return sunday;
    }

    public String getEveryDay(Context context) {
        everyDay = context.getString(AppResources.StringRes.every_day);
        return everyDay;
    }

    public String getNever(Context context) {
        never = context.getString(AppResources.StringRes.never);
        return never;
    }
    
}
