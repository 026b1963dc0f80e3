/*
 * Converts a JsonSource into a JSONObject, writing its name and value under two keys decrypted at
 * class load. A null field is left out, so a source with both fields null yields an empty object.
 */
package com.alvotia.internal;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class PayloadJson {

    public static final String FIELD_NAME = (CipherUtils.decryptToString(new byte[] {}));

    public static final String FIELD_VALUE = (CipherUtils.decryptToString(new byte[] {}));

    public static JSONObject toJson(JsonSource data) throws JSONException {
        JSONObject json = new JSONObject();
        String name = data.name;
        if (name != null) {
            json.put(PayloadJson.FIELD_NAME, name);
        }
        String value = data.value;
        if (value != null) {
            json.put(PayloadJson.FIELD_VALUE, value);
        }
        return json;
    }
}
