/*
 * Builds a fresh enabled alarm for every weekday that starts at the current wall-clock minute,
 * ends five minutes later and repeats every minute. It plays the RING_0 system ringtone, whose id
 * comes from the ringtone DAO by name.
 */
package ru.quararel.utils.speaktime.lib.model;

import android.content.Context;

import java.util.Calendar;

import ru.quararel.utils.speaktime.lib.database.DaoProvider;
import ru.quararel.utils.speaktime.lib.types.RingtoneChoice;

public class AlarmFactory {
    public static AlarmItem createDefault(Context context) {
        AlarmItem alarm = new AlarmItem();
        // все дни недели (биты 1..7)
        alarm.setDays(254);
        alarm.setEnabled(true);

        Calendar cal = Calendar.getInstance();

        TimeOfDay startTime = new TimeOfDay(cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE));
        alarm.setStartTime(startTime);

        // Calendar rolls the hour and day over, so a start of 23:57 gives an end of 00:02, earlier
        // than the start.
        cal.add(Calendar.MINUTE, 5);
        TimeOfDay endTime = new TimeOfDay(cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE));
        alarm.setEndTime(endTime);
        // The lowest value setInterval accepts; AlarmController later turns 1 into 60.
        alarm.setInterval(1);

        RingtoneChoice ringtoneChoice = RingtoneChoice.RING_0;
        // The stored id is whatever the ringtone DAO returns for the name "RING_0".
        RingtoneInfo ringtone = RingtoneInfo.createSystemRingtone(
            DaoProvider.getInstance(context).getRingtoneDao().getIdByName(ringtoneChoice.name(), true),
            ringtoneChoice.name(), false);
        alarm.setRingtone(ringtone);
        return alarm;
    }
}
