/*
 * Converts a RequestPayload2 into a JSONObject by copying each of its nullable properties under
 * its own key constant from EncodedKeys, encodedKey01 through encodedKey65. Each call builds a new
 * object with one put per property. Null properties are skipped, so the receiver sees a missing
 * key, never a JSON null, and the output holds only the fields that were set. List properties
 * become JSONArrays built element by element.
 */
package com.alvotia.internal

import org.json.JSONArray
import org.json.JSONObject

/**
 * It is a function object, so it can be passed wherever a (RequestPayload2) -> JSONObject is
 * expected.
 */
internal object PayloadJsonMapper3 : (RequestPayload2) -> JSONObject {
    override fun invoke(payload: RequestPayload2): JSONObject {
        // apply returns the filled object, so each call yields a separate JSONObject that a caller
        // may change without affecting other results.
        return JSONObject().apply {
            // The ?.let skips a null value, so the key is left out rather than holding null; an
            // empty string is still written.
            payload.stringValue01?.let { put(EncodedKeys.encodedKey01, it) }
            payload.stringValue02?.let { put(EncodedKeys.encodedKey02, it) }
            payload.stringValue03?.let { put(EncodedKeys.encodedKey03, it) }
            payload.stringValue04?.let { put(EncodedKeys.encodedKey04, it) }
            payload.stringValue05?.let { put(EncodedKeys.encodedKey05, it) }
            // Key numbers follow the order of the puts, not the property names: longValue01 goes
            // to encodedKey06 and stringValue06 to encodedKey07.
            payload.longValue01?.let { put(EncodedKeys.encodedKey06, it) }
            payload.stringValue06?.let { put(EncodedKeys.encodedKey07, it) }
            // A nullable Boolean is written whenever it is set, so false still appears, while null
            // leaves the key out.
            payload.booleanValue01?.let { put(EncodedKeys.encodedKey08, it) }
            payload.integerValue01?.let { put(EncodedKeys.encodedKey09, it) }
            payload.integerValue02?.let { put(EncodedKeys.encodedKey10, it) }
            // If this value is NaN or infinite, org.json rejects it with a JSONException and the
            // whole call throws.
            payload.doubleValue01?.let { put(EncodedKeys.encodedKey11, it) }
            payload.integerValue03?.let { put(EncodedKeys.encodedKey12, it) }
            payload.stringValue07?.let { put(EncodedKeys.encodedKey13, it) }
            payload.stringValue08?.let { put(EncodedKeys.encodedKey14, it) }
            payload.stringValue09?.let { put(EncodedKeys.encodedKey15, it) }
            payload.stringValue10?.let { put(EncodedKeys.encodedKey16, it) }
            payload.stringValue11?.let { put(EncodedKeys.encodedKey17, it) }
            payload.stringValue12?.let { put(EncodedKeys.encodedKey18, it) }
            payload.longValue02?.let { put(EncodedKeys.encodedKey19, it) }
            payload.longValue03?.let { put(EncodedKeys.encodedKey20, it) }
            payload.booleanValue02?.let { put(EncodedKeys.encodedKey21, it) }
            payload.booleanValue03?.let { put(EncodedKeys.encodedKey22, it) }
            payload.stringValue13?.let { put(EncodedKeys.encodedKey23, it) }
            payload.stringValue14?.let { put(EncodedKeys.encodedKey24, it) }
            // Each list is copied in order into a new JSONArray. An empty list still writes the
            // key with an empty array, unlike a null list.
            payload.listValue01?.let { put(EncodedKeys.encodedKey25, JSONArray().apply { it.forEach { item -> put(item) } }) }
            payload.listValue02?.let { put(EncodedKeys.encodedKey26, JSONArray().apply { it.forEach { item -> put(item) } }) }
            payload.longValue04?.let { put(EncodedKeys.encodedKey27, it) }
            payload.floatValue01?.let { put(EncodedKeys.encodedKey28, it) }
            payload.doubleValue02?.let { put(EncodedKeys.encodedKey29, it) }
            payload.doubleValue03?.let { put(EncodedKeys.encodedKey30, it) }
            payload.booleanValue04?.let { put(EncodedKeys.encodedKey31, it) }
            payload.booleanValue05?.let { put(EncodedKeys.encodedKey32, it) }
            payload.stringValue15?.let { put(EncodedKeys.encodedKey33, it) }
            payload.longValue05?.let { put(EncodedKeys.encodedKey34, it) }
            payload.stringValue16?.let { put(EncodedKeys.encodedKey35, it) }
            payload.booleanValue06?.let { put(EncodedKeys.encodedKey36, it) }
            payload.stringValue17?.let { put(EncodedKeys.encodedKey37, it) }
            payload.stringValue18?.let { put(EncodedKeys.encodedKey38, it) }
            payload.longValue06?.let { put(EncodedKeys.encodedKey39, it) }
            payload.longValue07?.let { put(EncodedKeys.encodedKey40, it) }
            payload.stringValue19?.let { put(EncodedKeys.encodedKey41, it) }
            payload.stringValue20?.let { put(EncodedKeys.encodedKey42, it) }
            payload.integerValue04?.let { put(EncodedKeys.encodedKey43, it) }
            payload.stringValue21?.let { put(EncodedKeys.encodedKey44, it) }
            payload.stringValue22?.let { put(EncodedKeys.encodedKey45, it) }
            payload.longValue08?.let { put(EncodedKeys.encodedKey46, it) }
            payload.stringValue23?.let { put(EncodedKeys.encodedKey47, it) }
            payload.stringValue24?.let { put(EncodedKeys.encodedKey48, it) }
            payload.listValue03?.let { put(EncodedKeys.encodedKey49, JSONArray().apply { it.forEach { item -> put(item) } }) }
            payload.stringValue25?.let { put(EncodedKeys.encodedKey50, it) }
            payload.listValue04?.let { put(EncodedKeys.encodedKey51, JSONArray().apply { it.forEach { item -> put(item) } }) }
            payload.listValue05?.let { put(EncodedKeys.encodedKey52, JSONArray().apply { it.forEach { item -> put(item) } }) }
            payload.listValue06?.let { put(EncodedKeys.encodedKey53, JSONArray().apply { it.forEach { item -> put(item) } }) }
            payload.integerValue05?.let { put(EncodedKeys.encodedKey54, it) }
            payload.listValue07?.let { put(EncodedKeys.encodedKey55, JSONArray().apply { it.forEach { item -> put(item) } }) }
            payload.listValue08?.let { put(EncodedKeys.encodedKey56, JSONArray().apply { it.forEach { item -> put(item) } }) }
            payload.listValue09?.let { put(EncodedKeys.encodedKey57, JSONArray().apply { it.forEach { item -> put(item) } }) }
            payload.listValue10?.let { put(EncodedKeys.encodedKey58, JSONArray().apply { it.forEach { item -> put(item) } }) }
            payload.listValue11?.let { put(EncodedKeys.encodedKey59, JSONArray().apply { it.forEach { item -> put(item) } }) }
            payload.listValue12?.let { put(EncodedKeys.encodedKey60, JSONArray().apply { it.forEach { item -> put(item) } }) }
            payload.listValue13?.let { put(EncodedKeys.encodedKey61, JSONArray().apply { it.forEach { item -> put(item) } }) }
            payload.stringValue26?.let { put(EncodedKeys.encodedKey62, it) }
            payload.longValue09?.let { put(EncodedKeys.encodedKey63, it) }
            payload.longValue10?.let { put(EncodedKeys.encodedKey64, it) }
            // This is the last put: a property of RequestPayload2 with no put here never reaches
            // the JSON.
            payload.booleanValue07?.let { put(EncodedKeys.encodedKey65, it) }
        }
    }
}
