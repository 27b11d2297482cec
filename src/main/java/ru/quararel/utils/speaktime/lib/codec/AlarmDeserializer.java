package ru.quararel.utils.speaktime.lib.codec;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

import ru.quararel.utils.speaktime.lib.model.AlarmSettings;
import ru.quararel.utils.speaktime.lib.model.AlarmSlot;
import ru.quararel.utils.speaktime.lib.model.RingtoneInfo;
import ru.quararel.utils.speaktime.lib.model.TimeOfDay;

/**
 * Returns an AlarmSlot through a raw JsonDeserializer.
 */
public class AlarmDeserializer implements JsonDeserializer {

    private AlarmSettings parseSubItem(JsonObject jo) {
        // The four keys below must be present; a missing key gives null and the get call on it
        // throws NullPointerException. A slot without alarmSubItem never gets here.
        JsonObject jalarm = jo.get("alarmSubItem").getAsJsonObject();
        AlarmSettings body = new AlarmSettings();

        // Key names mirror AlarmSerializer.
        body.setVibrateEnabled(jalarm.get("isVibrate").getAsBoolean());
        body.setNotif(jalarm.get("isNotif").getAsBoolean());
        body.setDays(jalarm.get("days").getAsInt());
        body.setInterval(jalarm.get("interval").getAsInt());
        if (jalarm.get("label") != null)
            body.setLabel(jalarm.get("label").getAsString());

        // label, timeStart, timeEnd, ringtone and the ringtone's path are optional and stay unset
        // when absent, because AlarmSerializer leaves null values out.
        if (jalarm.get("timeStart") != null) {
            JsonObject time = jalarm.get("timeStart").getAsJsonObject();
            body.setStartTime(new TimeOfDay(time.get("hh").getAsInt(), time.get(
                    "mm").getAsInt()));
        }

        JsonElement lt = jalarm.get("timeEnd");
        if (lt != null) {
            JsonObject time = lt.getAsJsonObject();
            body.setEndTime(new TimeOfDay(time.get("hh").getAsInt(), time.get(
                    "mm").getAsInt()));
        }

        lt = jalarm.get("ringtone");
        if (lt != null) {
            JsonObject ringtone = lt.getAsJsonObject();
            // Flags map back as written by AlarmSerializer: isInclude from isIncluded, isDefault
            // from isSystem.
            body.setRingtone(RingtoneInfo.createRingtoneFull(
                    ringtone.get("id").getAsLong(),
                    ringtone.get("name").getAsString(),
                    ringtone.get("path") != null ? ringtone.get("path").getAsString() : null,
                    ringtone.get("isActive").getAsBoolean(),
                    ringtone.get("isInclude").getAsBoolean(), ringtone.get(
                            "isDefault").getAsBoolean()));
        }

        return body;
    }

    public AlarmSlot parseAlarm(JsonElement json, Type typeOfT,
            JsonDeserializationContext context) {
        JsonObject jo = json.getAsJsonObject();
        // "wakeupTime" carries the slot number. AlarmSerializer leaves alarmSubItem out for a slot
        // without settings.
        return new AlarmSlot(jo.get("wakeupTime").getAsInt(),
                jo.get("alarmSubItem") == null ? null : parseSubItem(jo));
    }

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return parseAlarm(json, typeOfT, context);
    }
}
