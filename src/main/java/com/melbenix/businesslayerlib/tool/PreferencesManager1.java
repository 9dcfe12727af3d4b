/*
 * Keeps a bounded history of TimeObject1 entries as one serialized string under a single
 * SharedPreferences key. addObject reads the list, trims it and appends, then writes it back,
 * while replaceAll overwrites it with no size limit.
 */
package com.melbenix.businesslayerlib.tool;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class PreferencesManager1 {
    private static final String PREFS_FILE = "myPrefsFile";
    private static final String KEY_OBJECTS = "keyObjects";

    private final SharedPreferences sharedPreferences;

    public PreferencesManager1(Context context) {
        sharedPreferences = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
    }

    public void addObject(TimeObject1 timeObject) {
        List<TimeObject1> objects = getObjects();
        // Only one entry is dropped per add, so at 10 entries the oldest goes and the size stays
        // 10; a longer list stored through replaceAll keeps its length.
        if (objects.size() >= 10) {
            objects.remove(0); // 超过10条移除最前的
        }
        objects.add(timeObject); // 添加到末尾
        String json = Serializer1.serialize(objects);
        sharedPreferences.edit().putString(KEY_OBJECTS, json).apply();
    }

    public List<TimeObject1> getObjects() {
        String json = sharedPreferences.getString(KEY_OBJECTS, null);
        // With nothing stored yet, callers get a new empty list rather than null.
        if (json == null) {
            return new ArrayList<>();
        }
        return Serializer1.deserialize(json);
    }

    public void replaceAll(List<TimeObject1> objects) {
        String json = Serializer1.serialize(objects);
        sharedPreferences.edit().putString(KEY_OBJECTS, json).apply();
    }
}
