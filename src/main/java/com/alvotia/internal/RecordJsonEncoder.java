package com.alvotia.internal;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class RecordJsonEncoder {
    public static final String recordKey0 = CipherUtils.decryptToString(new byte[]{});
    public static final String recordKey1 = CipherUtils.decryptToString(new byte[]{});
    public static final String recordKey2 = CipherUtils.decryptToString(new byte[]{});
    public static final String recordKey3 = CipherUtils.decryptToString(new byte[]{});
    public static final String recordKey4 = CipherUtils.decryptToString(new byte[]{});
    public static final String recordKey5 = CipherUtils.decryptToString(new byte[]{});
    public static final String recordKey6 = CipherUtils.decryptToString(new byte[]{});
    public static final String recordKey7 = CipherUtils.decryptToString(new byte[]{});


    public static JSONObject toJson(RecordSnapshot recordSnapshot) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put(recordKey0, recordSnapshot.recordId.longValue());
        jSONObject.put(recordKey1, recordSnapshot.parentId.longValue());
        jSONObject.put(recordKey2, recordSnapshot.createdAt.longValue());
        String str = recordSnapshot.label;
        if (str != null) {
            jSONObject.put(recordKey3, str);
        }
        jSONObject.put(recordKey4, recordSnapshot.sizeBytes.longValue());
        String str2 = recordSnapshot.tag;
        if (str2 != null) {
            jSONObject.put(recordKey5, str2);
        }
        jSONObject.put(recordKey6, recordSnapshot.updatedAt.longValue());
        String str3 = recordSnapshot.note;
        if (str3 != null) {
            jSONObject.put(recordKey7, str3);
        }
        return jSONObject;
    }
}
