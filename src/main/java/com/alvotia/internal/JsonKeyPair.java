package com.alvotia.internal;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonKeyPair {
    public static final String indexName;
    public static final String keyName;

    public static JSONObject toJson(KeyIndexPair pair) throws JSONException {
        JSONObject json = new JSONObject();
        json.put(keyName, pair.key);
        json.put(indexName, pair.index);
        return json;
    }

    static {
        keyName = CipherUtils.decryptToString( new byte[]{});
        indexName = CipherUtils.decryptToString( new byte[]{});
    }
}
