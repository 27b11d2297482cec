package ru.quararel.utils.speaktime.lib.database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDoneException;
import android.database.sqlite.SQLiteStatement;

import java.text.MessageFormat;

import ru.quararel.utils.speaktime.lib.types.ClockMode;

public class ActiveRingtoneDao {
    /**
     * In MessageFormat a doubled quote gives one literal quote. The template yields ring_name='X'
     * and type='PERIOD', with {0} filled in by updateRingtone.
     */
    private final static String UPDATE_RINGTONE_SQL = "UPDATE active_ringtone set ring_id = " +
            "(select ringtone._id from ringtone where ringtone.def=" + DbHelper.toInt(true) + " and ringtone.ring_name=''{0}'')"
            + " where type = ''" + ClockMode.PERIOD.name() + "''";
    private final SQLiteDatabase database;


    public ActiveRingtoneDao(SQLiteDatabase database) {
        this.database = database;
    }

    public int getAlarmRingId() {
        return getRingId(ClockMode.ALARM.name());
    }

    /**
     * Returns the ring_id of the active_ringtone row whose type matches, for example 'ALARM' or
     * 'PERIOD'.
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

    /**
     * Points the PERIOD row at the built-in ringtone whose ring_name equals the given name. User
     * ringtones (def=0) are never chosen.
     */
    public void updateRingtone(String newRingtoneName) {
        database.execSQL(MessageFormat.format(UPDATE_RINGTONE_SQL, newRingtoneName));
    }
}
