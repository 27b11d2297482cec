/*
 * Static helpers for date formatting, array lookup, resource URIs, ringtone ordering, call state,
 * file-name checks and the platform version, each independent of the others except that
 * hasFileExtension depends on yearLengthOffset.
 */
package ru.quararel.utils.speaktime.lib.util;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import ru.quararel.utils.speaktime.lib.model.RingtoneInfo;

public class CommonUtils {
    final public static SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss");

    /**
     * The digit count of the current year minus one, which is 3 for a four-digit year.
     */
    public static int yearLengthOffset() {
        return String.valueOf(Calendar.getInstance().get(Calendar.YEAR)).length() - 1;
    }

    /**
     * Calls equals on item, so null array elements are skipped. A null item or no match returns
     * -1.
     */
    public static <T> int indexOfItem(T[] array, T item) {
        if (item != null) {
            for (int idx = 0; idx < array.length; ++idx) {
                if (item.equals(array[idx]))
                    return idx;
            }
        }
        return -1;
    }

    public static Uri resourceUri(Context ctx, int id) {
        Resources resources = ctx.getResources();
        // The URI is built from the package, type and entry names that Resources reports for the
        // id.
        return Uri.parse(MessageFormat.format("android.resource://{0}/{1}/{2}",
                resources.getResourcePackageName(id), resources.getResourceTypeName(id), resources.getResourceEntryName(id)));
    }

    public static void sortEntries(List<RingtoneInfo> entries) {
        // Sorts in place: non-system entries come before system ones, and each group is ordered by
        // name using case-sensitive String.compareTo.
        Collections.sort(entries, new Comparator<RingtoneInfo>() {
            @Override
            public int compare(RingtoneInfo lhs, RingtoneInfo rhs) {
                if (lhs.isSystem() && !rhs.isSystem())
                    return 1;
                if (!lhs.isSystem() && rhs.isSystem())
                    return -1;
                return lhs.getName().compareTo(rhs.getName());
            }
        });
    }

    public static <T> boolean isLastIndex(int position, Collection<T> items) {
        // For an empty collection, this compares position with -1.
        return position == items.size() - 1;
    }

    public static boolean isInCall(Context c) {
        TelephonyManager tm = (TelephonyManager) c.getSystemService(Context.TELEPHONY_SERVICE);
        final int callState = tm.getCallState();
        // Off-hook and ringing both count as in a call; idle does not.
        return callState == TelephonyManager.CALL_STATE_OFFHOOK || callState == TelephonyManager.CALL_STATE_RINGING;
    }

    public static boolean hasFileExtension(String name) {
        int index = name.lastIndexOf('.');
        // The suffix from the last dot, dot included, minus yearLengthOffset must equal 1. With a
        // four-digit year, "a.mp3" passes (4 - 3) and "a.flac" fails (5 - 3).
        return (index != -1 && name.substring(index).length() - CommonUtils.yearLengthOffset() == 1);
    }

    public static boolean isLollipopOrNewer() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

}
