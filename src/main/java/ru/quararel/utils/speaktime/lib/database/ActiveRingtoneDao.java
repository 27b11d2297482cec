/*
 * Reads and updates the active_ringtone table, which maps a clock mode name to a ringtone row id.
 * Lookups return 0 when no row matches. The update points the PERIOD entry at a default ringtone
 * found by name.
 */
package ru.quararel.utils.speaktime.lib.database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDoneException;
import android.database.sqlite.SQLiteStatement;

import java.text.MessageFormat;

import ru.quararel.utils.speaktime.lib.types.ClockMode;

public class ActiveRingtoneDao {
    /**
     * The template yields type='PERIOD'; updateRingtone binds the ring_name as its one argument.
     */
    private final static String UPDATE_RINGTONE_SQL = "UPDATE active_ringtone set ring_id = " +
            "(select ringtone._id from ringtone where ringtone.def=" + DbHelper.toInt(true) + " and ringtone.ring_name=?)"
            + " where type = '" + ClockMode.PERIOD.name() + "'";
    private final SQLiteDatabase database;


    public ActiveRingtoneDao(SQLiteDatabase database) {
        this.database = database;
    }

    public int getAlarmRingId() {
        return getRingId(ClockMode.ALARM.name());
    }

    /**
     * MessageFormat turns each doubled quote into one, so "PERIOD" gives the condition
     * type='PERIOD'. simpleQueryForLong returns the first row's first column. When there is no row
     * it throws SQLiteDoneException, which is mapped to 0.
     */
    public int getRingId(String type) {
        SQLiteStatement s = database.compileStatement(MessageFormat.format("select ring_id from active_ringtone where type=''{0}''", type));
        try {
            return (int) s.simpleQueryForLong();
        } catch (SQLiteDoneException e) {
            return 0;
        } finally {
            s.close();
        }
    }

    public int getPeriodRingId() {
        return getRingId(ClockMode.PERIOD.name());
    }

    public void updateRingtone(String newRingtoneName) {
        // If no default ringtone has that name, the subquery yields NULL for ring_id, which the
        // column's not-null constraint rejects.
        database.execSQL(UPDATE_RINGTONE_SQL, new Object[]{newRingtoneName});
    }
}
