/*
 * Checks RingtoneDao lookups by name and the active flag on alarms' ringtones, using a database
 * that DaoProvider opens for the Robolectric application; each test closes it afterwards.
 */
package ru.quararel.utils.speaktime.lib.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.quararel.utils.speaktime.lib.model.AlarmFactory;

/** Ringtones in the database: looked up by name, and marked active on the alarms read back. */
@RunWith(RobolectricTestRunner.class)
public class RingtoneDaoTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final DaoProvider dao = DaoProvider.getInstance(app);

    @After
    public void closeDatabase() {
        dao.close();
    }

    @Test
    public void userRingtoneWithAQuoteInItsNameIsFound() {
        // The row goes in through DbHelper directly, with def 0, and the apostrophes in its name
        // test a lookup that must not break on quotes.
        ContentValues row = new ContentValues();
        row.put("ring_name", "Rock'n'roll");
        row.put("def", 0);
        row.put("path", "/sdcard/speaktime/rock.mp3");
        long id = new DbHelper(app).getWritableDatabase().insert("ringtone", null, row);
        assertEquals(id, dao.getRingtoneDao().getIdByName("Rock'n'roll", false));
        // With the flag true, the same name does not match this row, and the lookup gives 0.
        assertEquals(0, dao.getRingtoneDao().getIdByName("Rock'n'roll", true));
    }

    @Test
    public void alarmRingIsActiveOnlyWhenItIsThePeriodRing() throws Exception {
        // As first set up, the period ring is RING_0 and the cuckoo alarm, not ringing, has CUR_TIME.
        AlarmClockDao alarms = dao.getAlarmClockDao();
        assertFalse(alarms.getCuckooAlarm().getRingtone().isActive());
        // The default alarm counts as active here, which by this test's rule means its ring
        // matches the period ring.
        alarms.insertAlarm(AlarmFactory.createDefault(app));
        assertTrue(alarms.getAllItems().get(0).getRingtone().isActive());

        dao.getActiveRingtoneDao().updateRingtone("CUR_TIME");
        assertTrue(alarms.getCuckooAlarm().getRingtone().isActive());
        assertFalse(alarms.getAllItems().get(0).getRingtone().isActive());
    }
}
