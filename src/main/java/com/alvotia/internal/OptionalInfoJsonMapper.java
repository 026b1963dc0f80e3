/*
 * Builds a JSON object from a DeviceStateRecord's nine nullable fields, each under its own key
 * constant resolved once at class load. A null field is left out entirely instead of being written
 * as JSON null, so a consumer must read a missing key as unknown. Integers, booleans and the long
 * timestamp keep their own JSON types.
 */
package com.alvotia.internal;

import org.json.JSONObject;

public abstract class OptionalInfoJsonMapper {
    /**
     * Every key below is decoded when the class initializes, so any failure in CipherUtils
     * surfaces as a class-initialization error on first use.
     */
    public static final String CELL_ID_KEY = CipherUtils.decryptToString(new byte[]{});
    public static final String LABEL_KEY = CipherUtils.decryptToString(new byte[]{});
    public static final String LAC_KEY = CipherUtils.decryptToString(new byte[]{});
    public static final String NAME_KEY = CipherUtils.decryptToString(new byte[]{});
    public static final String ENABLED_KEY = CipherUtils.decryptToString(new byte[]{});
    public static final String COUNT_KEY = CipherUtils.decryptToString(new byte[]{});
    public static final String CODE_KEY = CipherUtils.decryptToString(new byte[]{});
    public static final String ACTIVE_KEY = CipherUtils.decryptToString(new byte[]{});
    public static final String TIMESTAMP_KEY = CipherUtils.decryptToString(new byte[]{});

    // Only non-null fields are written
    public static JSONObject toJson(DeviceStateRecord record) {
        JSONObject jsonObj = new JSONObject();
        Integer nullable = record.cellId;
        // The int overload of put is used, so the value is stored as a JSON number, not a string.
        if (nullable != null) {
            jsonObj.put(CELL_ID_KEY, nullable.intValue());
        }
        String nullable2 = record.label;
        if (nullable2 != null) {
            jsonObj.put(LABEL_KEY, nullable2);
        }
        Integer nullable3 = record.lac;
        if (nullable3 != null) {
            jsonObj.put(LAC_KEY, nullable3.intValue());
        }
        String nullable4 = record.name;
        if (nullable4 != null) {
            jsonObj.put(NAME_KEY, nullable4);
        }
        Boolean nullable5 = record.enabled;
        if (nullable5 != null) {
            // The value is written as a JSON boolean. If two key constants resolve to the same
            // string, the later put overwrites the earlier one.
            jsonObj.put(ENABLED_KEY, nullable5.booleanValue());
        }
        Integer nullable6 = record.count;
        if (nullable6 != null) {
            jsonObj.put(COUNT_KEY, nullable6.intValue());
        }
        Integer nullable7 = record.code;
        if (nullable7 != null) {
            jsonObj.put(CODE_KEY, nullable7.intValue());
        }
        Boolean nullable8 = record.active;
        if (nullable8 != null) {
            jsonObj.put(ACTIVE_KEY, nullable8.booleanValue());
        }
        Long nullable9 = record.timestamp;
        if (nullable9 != null) {
            // The timestamp is stored through the long overload, so millisecond values beyond the
            // int range keep full precision.
            jsonObj.put(TIMESTAMP_KEY, nullable9.longValue());
        }
        return jsonObj;
    }
}
