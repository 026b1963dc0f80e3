package com.alvotia.internal;

import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class SignalJsonWriter {
    public static final String ITEMS_KEY = CipherUtils.decryptToString(new byte[]{});
    public static final String MAP_KEY = CipherUtils.decryptToString(new byte[]{});

    public static JSONObject toJson(CollectionsHolder collectionsHolder) throws JSONException {
        JSONObject json = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        for (Object item : collectionsHolder.items) {
            jsonArray.put((String) item);
        }
        json.put(ITEMS_KEY, jsonArray);

        if (collectionsHolder.index != null) {
            JSONObject jsonObject = new JSONObject();
            for (Map.Entry entry : collectionsHolder.index.entrySet()) {
                jsonObject.put((String) entry.getKey(), entry.getValue());
            }
            json.put(MAP_KEY, jsonObject);
        }

        return json;
    }
}
