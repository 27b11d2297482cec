/*
 * SQLiteOpenHelper for the "speaktime" database at schema version 2, plus static cursor and SQL
 * helpers used by the DAOs. onCreate builds the ringtone, active_ringtone and alarmclock tables
 * and adds one default ringtone for each RingtoneChoice. If the context is still reachable, it
 * then moves stored preference values into rows: an active PERIOD ringtone and one alarm built
 * through AlarmController. After that the scheduler is notified. onUpgrade from 1 to 2 only adds
 * the include column. Booleans are stored as 1 and 0.
 */
package ru.quararel.utils.speaktime.lib.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;

import ru.quararel.utils.speaktime.lib.alarm.AlarmScheduler;
import ru.quararel.utils.speaktime.lib.model.AlarmController;
import ru.quararel.utils.speaktime.lib.model.AlarmItem;
import ru.quararel.utils.speaktime.lib.model.RingtoneInfo;
import ru.quararel.utils.speaktime.lib.types.ClockMode;
import ru.quararel.utils.speaktime.lib.types.RingtoneChoice;
import ru.quararel.utils.speaktime.lib.util.Settings2;

public class DbHelper extends SQLiteOpenHelper {

    public static final int FLAG_TRUE = toInt(true);
    public static final int FLAG_FALSE = toInt(false);

    /**
     * Held weakly so the helper does not keep the context alive; migration is skipped if the
     * context has been collected.
     */
    private final WeakReference<Context> contextRef;

    public static int toInt(boolean b) {
        return b ? 1 : 0;
    }

    public DbHelper(Context context) {
        super(context, "speaktime", null, 2);
        this.contextRef = new WeakReference<>(context);
    }

    /**
     * getColumnIndex returns -1 for a column the cursor lacks, and getInt then throws. Names must
     * match the select, including aliases such as asId.
     */
    public static int getInt(String column, Cursor c) {
        return c.getInt(c.getColumnIndex(column));
    }

    /**
     * Any value above zero counts as true; 0 and negative values are false.
     */
    public static boolean isPositive(int value) {
        return value > 0;
    }

    public static boolean getBoolean(String column, Cursor c) {
        return isPositive(getInt(column, c));
    }

    public static String getString(String column, Cursor c) {
        return c.getString(c.getColumnIndex(column));
    }

    // Doubles single quotes so the value can be placed inside a quoted SQL literal
    public static String escape(String value) {
        // null passes through unchanged. For example, it's becomes it''s, which reads back as it's
        // inside ''.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Closing the helper also closes the shared DaoProvider, dropping its DAOs and singleton.
     * getInstance creates a provider first if none exists.
     */
    @Override
    public void close() {
        super.close();
        if (contextRef.get() != null) {
            DaoProvider provider = DaoProvider.getInstance(contextRef.get());
            provider.close();
        }
    }

    /**
     * Each RingtoneChoice name becomes one row with def=1. On SQLException the error is logged and
     * the transaction ends without being marked successful, so these inserts are not committed.
     */
    private void insertDefaultRingtones(SQLiteDatabase db) {
        db.beginTransaction();
        try {
            for (RingtoneChoice choice: RingtoneChoice.values()){
                db.execSQL(MessageFormat.format("INSERT INTO ringtone (ring_name, def) Values (''{0}'', 1);"
                        , choice.name()));
            }
            db.setTransactionSuccessful();
        } catch (SQLException e) {
            Log.w("DbHelper", "sql err", e);
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Finds the default ringtone row whose name matches the stored preference. If none matches,
     * getIdByName gives 0, and that 0 is stored as ring_id and returned.
     */
    private int insertActiveRingtone(SQLiteDatabase db, RingtoneDao ringtoneDao) {
        RingtoneChoice currRingtone = Settings2.getRingtone(contextRef.get());
        long ringId = ringtoneDao.getIdByName(currRingtone.name(), true);
        db.execSQL(MessageFormat.format("INSERT INTO active_ringtone (type, ring_id) Values (''{0}'', {1});"
                , ClockMode.PERIOD.name(), ringId));
        return (int) ringId;
    }

    /**
     * The start hour comes from the "until" preference and the end hour from the "since"
     * preference. With custom ringing off, the alarm uses the default CUR_TIME ringtone; otherwise
     * it uses the id from insertActiveRingtone. The DAO works on the db passed to onCreate rather
     * than on DaoProvider, because that database is still being opened.
     */
    private void migrateAlarms(SQLiteDatabase db, RingtoneDao ringtoneDao, int activeRingId) {
        AlarmItem item = new AlarmItem();
        AlarmController controller = new AlarmController(item);
        Context context = contextRef.get();
        controller.setEnabled(Settings2.isPeriodAlarm(context));
        controller.setTimeRangeEnabled(Settings2.isPeriodAlarmDenyHour(context));
        controller.setCustomRing(Settings2.isRingAlarmAllowed(context));
        int hh = Settings2.getDenyAlarmHourSince(context);
        controller.setStartHour(Settings2.getDenyAlarmHourUntil(context));
        controller.setEndHour(hh);
        long ringId = !Settings2.isRingAlarmAllowed(context) ?
                ringtoneDao.getIdByName(RingtoneChoice.CUR_TIME.name(), true) : activeRingId;
        RingtoneInfo ring = RingtoneInfo.createSystemRingtone(ringId, null, true);
        controller.setRingtone(ring);
        AlarmClockDao dao = new AlarmClockDao(db, ringtoneDao);
        dao.insertAlarm(controller.getSettings());
        // Runs after the insert, so the scheduler sees the new row through this DAO.
        AlarmScheduler.getInstance().onSettingChanged(dao);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.w("DbHelper", "onCreate of version 2");
        db.execSQL("create table if not exists ringtone(_id INTEGER primary key autoincrement, " +
                "ring_name TEXT not null, " +
                "def INTEGER not null, " +
                "include INTEGER not null DEFAULT 1, " +
                "path TEXT);");
        db.execSQL("create table if not exists active_ringtone(_id INTEGER primary key autoincrement, " +
                "type TEXT not null, " +
                "ring_id INTEGER not null" +
                ");");
        db.execSQL("create table if not exists alarmclock" +
                "(_id INTEGER primary key autoincrement, " +
                "label TEXT, " +
                "days INTEGER not null, " +
                "hh_start INTEGER not null, mm_start INTEGER not null, " +
                "hh_end INTEGER not null, mm_end INTEGER not null, " +
                "is_enable INTEGER not null, is_vibrate INTEGER not null, " +
                "custom_type INTEGER not null, " +
                "interval INTEGER not null, " +
                "ring_id INTEGER not null" +
                ");");
        insertDefaultRingtones(db);
        // Without a context, the tables and default ringtones exist, but no active ringtone or
        // migrated alarm is written.
        if ( contextRef.get() == null ){
            Log.w("DbHelper", "Context is null, cannot migration");
        } else {
            Log.w("DbHelper", "Migration of version 2");
            RingtoneDao ringtoneDao = new RingtoneDao(db);
            int activeId = insertActiveRingtone(db, ringtoneDao);
            migrateAlarms(db, ringtoneDao, activeId);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.i("DbHelper", "Upgrading database from version "
                + oldVersion + " to "
                + newVersion);
        // Only the exact 1 to 2 step is handled; any other version pair changes nothing.
        if (oldVersion == 1 && newVersion == 2) {
            Log.i("DbHelper", "Migration version 1 -> 2");
            db.execSQL("ALTER TABLE ringtone ADD COLUMN include INTEGER not null DEFAULT 1;");
        }
    }

}
