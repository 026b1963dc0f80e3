package com.alvotia.internal;

import java.util.LinkedHashMap;

public final class EventRecord2 {
    public final String deviceId;
    public final String installId;
    public final LinkedHashMap attributes;
    public final String sessionToken;
    public final String timestamp;

    public EventRecord2(String deviceId, String installId, LinkedHashMap attributes, String sessionToken, String timestamp) {
        this.deviceId = deviceId;
        this.installId = installId;
        this.attributes = attributes;
        this.sessionToken = sessionToken;
        this.timestamp = timestamp;
    }
}
