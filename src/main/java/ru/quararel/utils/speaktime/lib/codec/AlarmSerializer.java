/*
 * Writes one AlarmSlot as a JSON object: the slot number, plus a nested settings object when
 * settings exist. serialize builds the outer object and hands the settings to subItemToJson. That
 * method adds the scalar fields, then nested objects from timeToJson and ringtoneToJson. Key names
 * and nesting must match AlarmDeserializer, which reads the same keys.
 */
package ru.quararel.utils.speaktime.lib.codec;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import ru.quararel.utils.speaktime.lib.model.AlarmSettings;
import ru.quararel.utils.speaktime.lib.model.AlarmSlot;
import ru.quararel.utils.speaktime.lib.model.RingtoneInfo;
import ru.quararel.utils.speaktime.lib.model.TimeOfDay;

public class AlarmSerializer implements JsonSerializer<AlarmSlot> {

    private JsonObject ringtoneToJson(RingtoneInfo ringtoneInfo) {
        JsonObject alarmRingtone = new JsonObject();
        alarmRingtone.addProperty("id", ringtoneInfo.getId());
        alarmRingtone.addProperty("name", ringtoneInfo.getName());
        // A null URI is stored as JsonNull. The Gson built in AlarmJson has no serializeNulls, so
        // it leaves the key out of the text, and the reader then restores a null path.
        alarmRingtone.addProperty("path", ringtoneInfo.getUri());
        // isDefault holds isSystem and isInclude holds isIncluded.
        alarmRingtone.addProperty("isActive", ringtoneInfo.isActive());
        alarmRingtone.addProperty("isDefault", ringtoneInfo.isSystem());
        alarmRingtone.addProperty("isInclude", ringtoneInfo.isIncluded());
        return alarmRingtone;
    }

    private JsonObject subItemToJson(AlarmSettings alarm) {
        JsonObject subItem = new JsonObject();
        subItem.addProperty("isNotif", alarm.isNotif());
        subItem.addProperty("isVibrate", alarm.isVibrateEnabled());
        subItem.addProperty("days", alarm.getDays());
        subItem.addProperty("interval", alarm.getInterval());
        subItem.addProperty("label", alarm.getLabel());

        // Times and ringtone are added only when set, because the reader treats a missing key as
        // unset.
        if (alarm.getStartTime() != null)
            subItem.add("timeStart", timeToJson(alarm.getStartTime()));
        if (alarm.getEndTime() != null)
            subItem.add("timeEnd", timeToJson(alarm.getEndTime()));
        if (alarm.getRingtone() != null)
            subItem.add("ringtone", ringtoneToJson(alarm.getRingtone()));

        return subItem;
    }

    private JsonObject timeToJson(TimeOfDay timeOfDay) {
        JsonObject timeOfDayJson = new JsonObject();
        // Hour and minute go under hh and mm, the keys the reader passes back to TimeOfDay.
        timeOfDayJson.addProperty("hh", timeOfDay.getHour());
        timeOfDayJson.addProperty("mm", timeOfDay.getMinute());
        return timeOfDayJson;
    }

    @Override
    public JsonElement serialize(AlarmSlot alarm, Type typeOfSrc,
            JsonSerializationContext context) {
        JsonObject object = new JsonObject();
        object.addProperty("wakeupTime", alarm.getNumber());
        if (alarm.getSettings() != null) {
            object.add("alarmSubItem", subItemToJson(alarm.getSettings()));
        }
        return object;
    }
}
