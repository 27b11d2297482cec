/*
 * Static helpers for alarm screens: toasts that describe an alarm's ringtone, repeat count, next
 * start and period, a vibration pulse, dismissing a dialog by tag, and opening the menu's
 * activities. Toast texts come from string resources filled in with MessageFormat, using numbers
 * worked out by AlarmTimeCalc.
 */
package ru.quararel.utils.speaktime.lib.util;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import java.text.MessageFormat;
import java.util.Calendar;

import ru.quararel.utils.exception.LoadException;
import ru.quararel.utils.speaktime.lib.AppResources;
import ru.quararel.utils.speaktime.lib.model.AlarmItem;
import ru.quararel.utils.speaktime.lib.model.RingtoneInfo;
import ru.quararel.utils.speaktime.lib.model.TimeOfDay;
import ru.quararel.utils.speaktime.lib.types.RingtoneChoice;
import ru.quararel.utils.speaktime.lib.ui.activity.AboutActivity;
import ru.quararel.utils.speaktime.lib.ui.activity.HelpActivity;
import ru.quararel.utils.speaktime.lib.ui.activity.OtherAppActivity;
import ru.quararel.utils.speaktime.lib.ui.activity.SettingsActivity;

public class UiUtils {
    /**
     * A system ringtone keeps its RingtoneChoice constant name as its name and is shown through
     * that constant's string resource. A name matching no constant makes valueOf throw
     * IllegalArgumentException.
     */
    public static String resolveLabel(RingtoneInfo ringtone, Context context) {
        if (ringtone.isSystem()) {
            return context.getString(RingtoneChoice.valueOf(ringtone.getName()).getNameRes());
        }
        return ringtone.getName();
    }

    /**
     * Vibrator.vibrate(long) takes one duration in milliseconds, so this gives a single pulse of
     * that length.
     */
    public static void vibrate(Context context, long pattern) {
        Vibrator vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(pattern);
    }

    public static void dismissFragment(FragmentManager fragmentManager, String tag) {
        DialogFragment f;
        // Nothing happens when no fragment has the tag. A tagged fragment that is not a
        // DialogFragment makes the cast throw ClassCastException.
        if ((f = (DialogFragment) fragmentManager.findFragmentByTag(tag)) != null) {
            f.dismiss();
        }
    }

    public static void showRepeatToast(AlarmItem alarmItem, Context context) {
        // The count is passed as a string so MessageFormat does not add locale grouping: 1000
        // stays 1000, not 1,000.
        Toast.makeText(context, MessageFormat.format(context.getString(AppResources.StringRes.toast_alarmclock_repeat),
                String.valueOf(AlarmTimeCalc.countIntervals(alarmItem))), Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns true only after one of the four items has started its activity; false leaves the
     * item for the caller to handle.
     */
    public static boolean handleMenuItem(Context context, MenuItem item) {
        final int id = item.getItemId();
        if (id == AppResources.IdRes.setting) {
            context.startActivity(new Intent(context, SettingsActivity.class));
        } else if (id == AppResources.IdRes.about) {
            context.startActivity(new Intent(context, AboutActivity.class));
        } else if (id == AppResources.IdRes.help) {
            context.startActivity(new Intent(context, HelpActivity.class));
        } else if (id == AppResources.IdRes.otherapp) {
            context.startActivity(new Intent(context, OtherAppActivity.class));
        } else {
            return false;
        }
        return true;
    }

    public static void showStartToast(AlarmItem alarmItem, Context context) {
        try {
            TimeOfDay tday = AlarmTimeCalc.nextOccurrence(Calendar.getInstance(),
                    alarmItem.getStartTime(), alarmItem.getDays());
            int hh = tday.getHour();
            String str = null;
            // Hours above 23 are split into days and hours: 50 shows as 2 days and 2 hours.
            if (hh < 24) {
                str = MessageFormat.format(context.getString(AppResources.StringRes.toast_alarmclock_start),
                        hh, tday.getMinute());
            } else {
                str = MessageFormat.format(context.getString(AppResources.StringRes.toast_alarmclock_start_dd),
                        hh / 24, hh % 24, tday.getMinute());
            }

            Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
        } catch (LoadException e) {
            Log.w("UiUtils", e.getMessage());
        }
    }

    public static void showLabelToast(RingtoneInfo ringtone, Context context) {
        Toast.makeText(context, resolveLabel(ringtone,context), Toast.LENGTH_SHORT)
                .show();
    }

    public static void showPeriodToast(AlarmItem alarmItem, Context context) {
        String count = String.valueOf(AlarmTimeCalc.countIntervals(alarmItem));

        // The start minute is moved back by one before the difference is taken; for a start minute
        // of 0 this passes -1.
        TimeOfDay tDay = AlarmTimeCalc.timeDifference(
                alarmItem.getStartTime().getHour(),
                alarmItem.getStartTime().getMinute() - 1,
                alarmItem.getEndTime().getHour(),
                alarmItem.getEndTime().getMinute());
        int hours = tDay.getHour();
        String str = null;
        // A nonzero hour part picks the text with hours; otherwise only minutes and count are
        // shown, for example 0 hours 45 minutes.
        if (hours > 0) {
            str = MessageFormat.format(context.getString(AppResources.StringRes.toast_alarmclock_period_hh),
                    hours, tDay.getMinute(), count);
        } else {
            str = MessageFormat.format(context.getString(AppResources.StringRes.toast_alarmclock_period),
                    tDay.getMinute(), count);
        }

        Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
    }
}
