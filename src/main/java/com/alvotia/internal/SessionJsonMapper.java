/*
 * Converts a BatchSettings into JSON. Each SessionInfo2 in ids is turned into an object by
 * EventJsonWriter and collected in order into an array. pageSize, pageIndex and enabled are then
 * written under keys that CipherUtils.decryptToString resolves once at class initialization.
 */
package com.alvotia.internal;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class SessionJsonMapper {
    public static final String KEY_FLAG_A;
    public static final String KEY_FLAG_B;
    public static final String KEY_ITEMS;
    public static final String KEY_COUNT;

    public static JSONObject toJson(BatchSettings batchSettings) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        ArrayList ids = batchSettings.ids;
        JSONArray jSONArray = new JSONArray();
        Iterator it = batchSettings.ids.iterator();
        while (it.hasNext()) {
            jSONArray.put(EventJsonWriter.toJson((SessionInfo2) it.next()));
        }
        jSONObject.put(KEY_ITEMS, jSONArray);
        // KEY_COUNT receives pageSize and KEY_FLAG_A receives the int pageIndex. Each boxed field
        // is unboxed, so a null one throws NullPointerException before anything is returned.
        jSONObject.put(KEY_COUNT, batchSettings.pageSize.intValue());
        jSONObject.put(KEY_FLAG_A, batchSettings.pageIndex.intValue());
        jSONObject.put(KEY_FLAG_B, batchSettings.enabled.booleanValue());
        return jSONObject;
    }

    static {
        KEY_ITEMS = CipherUtils.decryptToString(new byte[]{});
        KEY_COUNT = CipherUtils.decryptToString(new byte[]{});
        KEY_FLAG_A = CipherUtils.decryptToString(new byte[]{});
        KEY_FLAG_B = CipherUtils.decryptToString(new byte[]{});
    }
}
