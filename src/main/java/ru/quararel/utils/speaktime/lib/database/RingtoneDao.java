/*
 * Reads the ringtone table and turns rows into RingtoneInfo. Rows with def set become system
 * ringtones identified by name. The others become user ringtones carrying a path and an include
 * flag. The caller passes the id of the active ringtone, and a row is marked active when its _id
 * equals it.
 */
package ru.quararel.utils.speaktime.lib.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDoneException;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import ru.quararel.utils.speaktime.lib.model.RingtoneInfo;

public class RingtoneDao {

    private final SQLiteDatabase database;


    public RingtoneDao(SQLiteDatabase database) {
        this.database = database;
    }

    private RingtoneInfo readRingtone(int activeId, Cursor cursor) {
        int id = DbHelper.getInt("_id", cursor);
        return createRingtone(id, activeId, cursor);
    } // end readRingtone

    /**
     * def chooses between default and user rows, and the name is bound as a parameter. With no
     * match, simpleQueryForLong throws SQLiteDoneException, which is returned as 0. With several
     * matches, only the first returned row's id is used.
     */
    public long getIdByName(String name, boolean def) {
        SQLiteStatement s = database.compileStatement("select _id from ringtone where ring_name=? and def=" + DbHelper.toInt(def));
        try {
            s.bindString(1, name);
            return s.simpleQueryForLong();
        } catch (SQLiteDoneException e) {
            return 0;
        } finally {
            s.close();
        }
    }

    /**
     * Returns rows with include=1. Default ringtones are inserted without include and so take the
     * column default of 1, which means they are listed too.
     */
    public List<RingtoneInfo> getIncludedRingtones(int activeId){
        String selection = "include=" + DbHelper.FLAG_TRUE;
        Cursor c = database.query("ringtone", null, selection, null, null, null, null);
        List<RingtoneInfo> list = new ArrayList<>();
        try {
            c.moveToFirst();
            while (!c.isAfterLast()) {
                RingtoneInfo info = readRingtone(activeId, c);
                list.add(info);
                c.moveToNext();
            }
        } finally {
            c.close();
        }
        return list;
    }

    /**
     * Reads ring_name, def, path and include from the cursor's current row, so it works on
     * ringtone queries and on the joined alarm selects alike. The id is passed in because the
     * joined selects expose it as ring_id, not _id.
     */
    public RingtoneInfo createRingtone(int id, int activeId, Cursor cursor) {
        boolean act = id == activeId;
        String name = DbHelper.getString("ring_name",cursor);
        boolean def = DbHelper.getBoolean("def", cursor);
        return def ? RingtoneInfo.createSystemRingtone( id, name, act) :
                RingtoneInfo.createRingtone( id, name,
                        DbHelper.getString("path",cursor), act,
                DbHelper.getBoolean("include", cursor));
    }

    /**
     * Passes id as both ids, so the result is always marked active. The row must exist, because
     * the cursor is read right after moveToFirst.
     */
    public RingtoneInfo getById(int id) {
        String selection = "_id=?";
        String[] selectionArgs = {String.valueOf(id)};

        Cursor c = database.query( "ringtone", null, selection, selectionArgs,
                null, null, null, null );
        try {
            c.moveToFirst();
            return createRingtone(id, id, c);
        } finally {
            c.close();
        }
    }

}
