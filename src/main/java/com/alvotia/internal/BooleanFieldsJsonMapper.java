/*
 * Writes a BooleanPair4 as a JSON object with two boolean entries under the two key constants. The
 * keys are resolved once at class load, and a null Boolean in the pair throws a
 * NullPointerException on unboxing.
 */
package com.alvotia.internal;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BooleanFieldsJsonMapper {
    public static final String FIRST_KEY = CipherUtils.decryptToString(new byte[]{});
    public static final String SECOND_KEY = CipherUtils.decryptToString(new byte[]{});

    public static JSONObject toJson(BooleanPair4 booleanPair4) throws JSONException {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put(FIRST_KEY, booleanPair4.first.booleanValue());
        jsonObj.put(SECOND_KEY, booleanPair4.second.booleanValue());
        return jsonObj;
    }
}
