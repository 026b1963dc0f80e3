/*
 * Writes a ResponseMeta into a JSONObject, skipping each null field so that absent values produce
 * no key at all rather than a JSON null. The four key names are decrypted once, when the class
 * loads.
 */
package com.alvotia.internal;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonSerializer2 {

    public static final String NAME_KEY = CipherUtils.decryptToString(new byte[]{});
    public static final String VALUE_KEY = CipherUtils.decryptToString(new byte[]{});
    public static final String SOURCE_KEY = CipherUtils.decryptToString(new byte[]{});
    public static final String CODE_KEY = CipherUtils.decryptToString(new byte[]{});

    public static JSONObject toJson(ResponseMeta responseMeta) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        String name = responseMeta.getName();
        if (name != null) {
            jSONObject.put(NAME_KEY, name);
        }
        String value = responseMeta.getValue();
        if (value != null) {
            jSONObject.put(VALUE_KEY, value);
        }
        // The field code is written under SOURCE_KEY, and the Integer field source under CODE_KEY
        // below.
        String source = responseMeta.code;
        if (source != null) {
            jSONObject.put(SOURCE_KEY, source);
        }
        Integer code = responseMeta.source;
        if (code != null) {
            // Stored as a JSON int, not as a boxed Integer or a string.
            jSONObject.put(CODE_KEY, code.intValue());
        }
        return jSONObject;
    }
}
