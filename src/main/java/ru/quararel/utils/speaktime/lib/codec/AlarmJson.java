/*
 * Converts an array of AlarmSlot lists to and from JSON through one shared Gson that uses
 * AlarmSerializer to write each slot and AlarmDeserializer to read it.
 */
package ru.quararel.utils.speaktime.lib.codec;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import ru.quararel.utils.speaktime.lib.model.AlarmSlot;

public class AlarmJson {
    
    private static final Gson gson;

    static {
        gson = new GsonBuilder()
                .registerTypeAdapter(AlarmSlot.class, new AlarmSerializer())
                .registerTypeAdapter(AlarmSlot.class, new AlarmDeserializer())
                .create();
    }

    public static String toJson(List<AlarmSlot>[] list) {
        return gson.toJson(list);
    }
    
    public static List<AlarmSlot>[] fromJson(String json) {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds each
        // list element as AlarmSlot through the deserializer.
        Type listType = new TypeToken<List<AlarmSlot>[]>() {
        }.getType();
        return gson.fromJson(json, listType);
    }
}
