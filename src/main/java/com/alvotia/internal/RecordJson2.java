/*
 * Serializes a TimestampedRecord2 into a JSONObject under four keys decrypted at class load.
 * createdAt, expiresAt and key are always written. ownerId is added only when it is non-null, so a
 * record without one produces three entries. A JSONException from put propagates to the caller.
 */
package com.alvotia.internal;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class RecordJson2 {

    public static final String TYPE_KEY = (CipherUtils.decryptToString(new byte[] {}));

    public static final String ID_KEY = (CipherUtils.decryptToString(new byte[] {}));

    public static final String TIMESTAMP_KEY = (CipherUtils.decryptToString(new byte[] {}));

    public static final String DATA_KEY = (CipherUtils.decryptToString(new byte[] {}));

    public static JSONObject toJson(TimestampedRecord2 record) throws JSONException {
        JSONObject json = new JSONObject();
        json.put(RecordJson2.TYPE_KEY, record.createdAt);
        json.put(RecordJson2.ID_KEY, record.expiresAt);
        Long ownerId = record.ownerId;
        if (ownerId != null) {
            json.put(RecordJson2.TIMESTAMP_KEY, ownerId.longValue());
        }
        json.put(RecordJson2.DATA_KEY, record.key);
        return json;
    }
}
