package com.alvotia.internal;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class RequestJsonFactory {
    public static final String PRIMARY_ID_KEY = CipherUtils.decryptToString(new byte[0]);
    public static final String SECONDARY_ID_KEY = CipherUtils.decryptToString(new byte[0]);
    public static final String TERTIARY_ID_KEY = CipherUtils.decryptToString(new byte[0]);
    public static final String QUATERNARY_ID_KEY = CipherUtils.decryptToString(new byte[0]);

    public static JSONObject toJson(DeviceInfoRecord deviceInfoRecord) throws JSONException {
        JSONObject result = new JSONObject();

        result.put(PRIMARY_ID_KEY, deviceInfoRecord.primaryId);
        result.put(SECONDARY_ID_KEY, deviceInfoRecord.secondaryId);

        String tertiarId = deviceInfoRecord.tertiaryId;
        if (tertiarId != null) {
            result.put(TERTIARY_ID_KEY, tertiarId);
        }

        String quaternaryId = deviceInfoRecord.quaternaryId;
        if (quaternaryId != null) {
            result.put(QUATERNARY_ID_KEY, quaternaryId);
        }

        return result;
    }

}
