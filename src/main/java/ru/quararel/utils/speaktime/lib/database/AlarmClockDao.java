/*
 * Data access for the alarmclock table. Each row is joined with ringtone for its sound and
 * left-joined with active_ringtone to learn whether that sound is the active one. Rows are split
 * by custom_type. User alarms come back as AlarmItem objects for editing, and the single cuckoo
 * row comes back wrapped in an AlarmController. getAlarms turns every enabled, scheduled row into
 * plain AlarmSettings. Writes build SQL text with MessageFormat, where a doubled quote becomes one
 * literal quote, and the label is escaped first.
 */
package ru.quararel.utils.speaktime.lib.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import ru.quararel.utils.exception.LoadException;
import ru.quararel.utils.speaktime.lib.model.AlarmController;
import ru.quararel.utils.speaktime.lib.model.AlarmItem;
import ru.quararel.utils.speaktime.lib.model.AlarmSettings;
import ru.quararel.utils.speaktime.lib.model.TimeOfDay;
import ru.quararel.utils.speaktime.lib.types.SignalSource;

public class AlarmClockDao {

    private final SQLiteDatabase database;
    /**
     * Used only to turn the joined ringtone columns of the current cursor row into a RingtoneInfo.
     */
    private final RingtoneDao ringtoneDao;

    public AlarmClockDao(SQLiteDatabase database, RingtoneDao ringtoneDao) {
        this.database = database;
        this.ringtoneDao = ringtoneDao;
    }

    /**
     * Expects a cursor from one of the three joined selects, because it reads the asId alias and
     * the ringtone columns. The id comes from alarmclock._id, not ringtone._id.
     */
    private AlarmItem readAlarm(Cursor cursor) {
        AlarmItem item = new AlarmItem();
        item.setId(DbHelper.getInt("asId", cursor));
        fillAlarm(item, cursor);
        item.setEnabled(DbHelper.getBoolean("is_enable", cursor));
        item.setType(DbHelper.getInt("custom_type", cursor));
        Log.d("AlarmClockDao", "Select: " + item);
        return item;
    }

    /**
     * Fills the fields that AlarmItem and plain AlarmSettings share; id, enabled flag and type are
     * left to readAlarm. The left join matches on ring_id, so active_ring_id is either equal to
     * ring_id or NULL. The ringtone is therefore marked active when some active_ringtone row
     * points at it. For example, ring_id 3 with an active_ringtone row holding 3 gives an active
     * ringtone.
     */
    private void fillAlarm(AlarmSettings settings, Cursor cursor) {
        settings.setDays(DbHelper.getInt("days", cursor));
        settings.setStartTime(new TimeOfDay(DbHelper.getInt("hh_start", cursor),
                DbHelper.getInt("mm_start", cursor)));
        settings.setEndTime(new TimeOfDay(DbHelper.getInt("hh_end", cursor),
                DbHelper.getInt("mm_end", cursor)));
        // The cuckoo row keeps its hour-range flag in is_vibrate.
        settings.setVibrateEnabled(DbHelper.getBoolean("is_vibrate", cursor));
        settings.setInterval(DbHelper.getInt("interval", cursor));
        int ringId = DbHelper.getInt("ring_id", cursor);
        int ringActiveId = DbHelper.getInt("active_ring_id", cursor);
        settings.setRingtone(ringtoneDao.createRingtone(ringId, ringActiveId, cursor));
        settings.setLabel(DbHelper.getString("label", cursor));
        // Every alarm read from the database is marked for a notification.
        settings.setNotif(true);
    }

    /**
     * Keeps only rows whose custom_type passes SignalSource.isUser, newest id first; rejected rows
     * are skipped. An empty table gives an empty list, since isAfterLast is true at once on a
     * cursor with no rows.
     */
    public List<AlarmItem> getAllItems() {
        Cursor cursor = database.rawQuery("select alarmclock.label, alarmclock.custom_type" +
                ", alarmclock.is_enable, alarmclock.days" +
                ", alarmclock.hh_start, alarmclock.mm_start" +
                ", alarmclock.hh_end, alarmclock.mm_end" +
                ", alarmclock.is_vibrate, alarmclock.interval" +
                ", alarmclock.ring_id, alarmclock._id as asId" +
                ", active_ringtone.ring_id as active_ring_id" +
                ", ringtone.ring_name, ringtone.def, ringtone.path, ringtone.include" +
                " from alarmclock inner join ringtone on ringtone._id=alarmclock.ring_id left join active_ringtone on active_ringtone.ring_id=alarmclock.ring_id" +
                " order by alarmclock._id DESC", null);
        List<AlarmItem> list = new ArrayList<>();
        try {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                if (SignalSource.isUser(DbHelper.getInt("custom_type", cursor)))
                    list.add(readAlarm(cursor));
                cursor.moveToNext();
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Overwrites every editable column of the row with this id; custom_type is never changed here.
     * interval, ring id and row id are passed as strings because MessageFormat groups a number's
     * digits by locale. For example, 1234 would become "1,234", which is not valid SQL.
     */
    public void updateAlarm(AlarmItem alarmItem) {
        TimeOfDay start = alarmItem.getStartTime();
        TimeOfDay end = alarmItem.getEndTime();
        database.execSQL(MessageFormat.format("update alarmclock set label=''{0}'', " +
                        "days={1}, hh_start={2}, mm_start={3}, hh_end={4}, mm_end={5}, " +
                        "is_enable={6}, is_vibrate={7}, interval={8}, " +
                        "ring_id={9} " +
                        " where _id={10};"
                , DbHelper.escape(alarmItem.getLabel()), alarmItem.getDays(), start.getHour(), start.getMinute(),
                end.getHour(), end.getMinute(),
                DbHelper.toInt(alarmItem.isEnabled()), DbHelper.toInt(alarmItem.isVibrateEnabled()),
                String.valueOf(alarmItem.getInterval()),
                String.valueOf(alarmItem.getRingtone().getId()),
                String.valueOf(alarmItem.getId())));
        Log.i("AlarmClockDao", "UPDATed: " + alarmItem);
    }

    /**
     * Schedulable rows only: enabled and with a non-zero days value, newest first.
     */
    private static final String SELECT_ALL_SQL = "select alarmclock.label, alarmclock.custom_type" +
            ", alarmclock.is_enable, alarmclock.days" +
            ", alarmclock.hh_start, alarmclock.mm_start" +
            ", alarmclock.hh_end, alarmclock.mm_end" +
            ", alarmclock.is_vibrate, alarmclock.interval" +
            ", alarmclock.ring_id, alarmclock._id as asId" +
            ", active_ringtone.ring_id as active_ring_id" +
            ", ringtone.ring_name, ringtone.def, ringtone.path, ringtone.include" +
            " from alarmclock inner join ringtone on ringtone._id=alarmclock.ring_id " +
            "left join active_ringtone on active_ringtone.ring_id=alarmclock.ring_id" +
            " where alarmclock.is_enable=" + DbHelper.toInt(true) +
            " and alarmclock.days<>0" +
            " order by alarmclock._id DESC";

    /**
     * The cuckoo row goes through AlarmController.buildSettings, which receives it as a full
     * AlarmItem. Every other row is read with fillAlarm alone, so its settings carry no id,
     * enabled flag or type.
     */
    public List<AlarmSettings> getAlarms() {
        Cursor cursor = database.rawQuery(SELECT_ALL_SQL, null);
        List<AlarmSettings> list = new ArrayList<>();
        try {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                AlarmSettings alarm;
                if (SignalSource.isCuckoo(DbHelper.getInt("custom_type", cursor)))
                    alarm = new AlarmController(readAlarm(cursor)).buildSettings();
                else {
                    alarm = new AlarmSettings();
                    fillAlarm(alarm, cursor);
                }
                list.add(alarm);
                cursor.moveToNext();
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Unlike updateAlarm, this also writes custom_type from getType, so the item's type decides
     * whether getAllItems or getCuckooAlarm later returns the row. The new _id is not read back
     * into the item.
     */
    public void insertAlarm(AlarmItem alarmItem) {
        TimeOfDay start = alarmItem.getStartTime();
        TimeOfDay end = alarmItem.getEndTime();
        database.execSQL(MessageFormat.format("INSERT INTO alarmclock (label, days, hh_start, mm_start" +
                        ", hh_end, mm_end" +
                        ", is_enable, is_vibrate, interval, custom_type, ring_id) " +
                        "Values (''{0}'',{1},{2},{3},{4},{5},{6},{7},{8},{9},{10});"
                , DbHelper.escape(alarmItem.getLabel()), alarmItem.getDays(), start.getHour(), start.getMinute(),
                end.getHour(), end.getMinute(),
                DbHelper.toInt(alarmItem.isEnabled()), DbHelper.toInt(alarmItem.isVibrateEnabled()),
                String.valueOf(alarmItem.getInterval()),
                alarmItem.getType(),
                String.valueOf(alarmItem.getRingtone().getId())));
        Log.i("AlarmClockDao", "INSERTed: " + alarmItem);
    }

    /**
     * Selects every row whose custom_type equals the cuckoo value, enabled or not.
     */
    private static final String SELECT_CUCKOO_SQL = "select alarmclock.label, alarmclock.custom_type" +
            ", alarmclock.is_enable, alarmclock.days" +
            ", alarmclock.hh_start, alarmclock.mm_start" +
            ", alarmclock.hh_end, alarmclock.mm_end" +
            ", alarmclock.is_vibrate, alarmclock.interval" +
            ", alarmclock.ring_id, alarmclock._id as asId" +
            ", active_ringtone.ring_id as active_ring_id" +
            ", ringtone.ring_name, ringtone.def, ringtone.path, ringtone.include" +
            " from alarmclock inner join ringtone on ringtone._id=alarmclock.ring_id " +
            "left join active_ringtone on active_ringtone.ring_id=alarmclock.ring_id" +
            " where alarmclock.custom_type=" + SignalSource.CUCKOO.getValue();

    /**
     * All matching rows are read and the cursor is closed before the count is checked. Zero rows,
     * or two or more, throw LoadException with the count in the message; a table without the
     * cuckoo row gives "size 0".
     */
    public AlarmController getCuckooAlarm() throws LoadException {
        Cursor cursor = database.rawQuery(SELECT_CUCKOO_SQL, null);
        List<AlarmController> list = new ArrayList<>();
        try {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                AlarmItem item = readAlarm(cursor);
                list.add(new AlarmController(item));
                cursor.moveToNext();
            }
        } finally {
            cursor.close();
        }
        if (list.size() != 1)
            throw new LoadException("Invalid CuckooType AlarmClockItem size " + list.size());
        return list.get(0);
    }

    /**
     * Deletes by id only; the item's other fields are only logged.
     */
    public void deleteAlarm(AlarmItem alarmItem) {
        database.execSQL(MessageFormat.format("delete from alarmclock where _id={0};", String.valueOf(alarmItem.getId())));
        Log.i("AlarmClockDao", "REMOVed: " + alarmItem);
    }

    /**
     * Counts every row, including the cuckoo row and disabled alarms.
     */
    public long countAlarms() {
        SQLiteStatement s = database.compileStatement("select count(1) from alarmclock");
        try {
            return s.simpleQueryForLong();
        } finally {
            s.close();
        }
    }
}
