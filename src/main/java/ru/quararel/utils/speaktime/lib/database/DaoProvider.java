/*
 * Process-wide holder of one writable database and the three DAOs built on it. Each DAO is created
 * on first request and then reused. close shuts the database and clears the singleton, so the next
 * getInstance opens a fresh connection.
 */
package ru.quararel.utils.speaktime.lib.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class DaoProvider {
    private static DaoProvider instance;

    /**
     * Opened once in the constructor through DbHelper, which runs table creation or upgrade on
     * first open.
     */
    private final SQLiteDatabase database;
    private RingtoneDao ringtoneDao;
    private ActiveRingtoneDao activeRingtoneDao;
    private AlarmClockDao alarmClockDao;

    private DaoProvider(Context context) {
        database = openDatabase(context);
    }

    /**
     * Only the first caller's context is used to open the database; later contexts are ignored
     * until close clears the instance.
     */
    public static synchronized DaoProvider getInstance(Context context){
        if ( instance == null) {
            instance = new DaoProvider(context);
        }
        return instance;
    }

    private SQLiteDatabase openDatabase(Context context) {
        DbHelper helper = new DbHelper(context);
        return helper.getWritableDatabase();
    }

    public void close(){
        database.close();
        ringtoneDao = null;
        activeRingtoneDao = null;
        alarmClockDao = null;
        instance = null;
    }

    public RingtoneDao getRingtoneDao() {
        if ( ringtoneDao == null){
            ringtoneDao = new RingtoneDao(database);
        }
        return ringtoneDao;
    }

    public ActiveRingtoneDao getActiveRingtoneDao() {
        if (activeRingtoneDao == null){
            activeRingtoneDao = new ActiveRingtoneDao(database);
        }
        return activeRingtoneDao;
    }

    public AlarmClockDao getAlarmClockDao() {
        if (alarmClockDao == null){
            // Hands the same RingtoneDao the provider returns, creating it first if needed.
            alarmClockDao = new AlarmClockDao(database, getRingtoneDao());
        }
        return alarmClockDao;
    }
}
