/*
 * Holds one captured set of device, session and app signals with a timestamp, a duration and a
 * signature string, and replaces the data class hash code with a hand-written one while keeping
 * the generated equals over all eleven fields.
 */
package com.alvotia.internal

data class DeviceSignalRecord(

    val timestamp: Long,
    val sessionId: String?,
    val installId: String?,
    val deviceModel: String,
    val osVersion: String?,
    val appVersion: String?,
    val locale: String,
    val region: String,
    val carrier: String,
    val durationMillis: Long,
    val signature: String
) {

    // Mixes two fixed values in alongside the fields
    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next hash, with 0 for a null
        // optional field, so moving a line changes every result.
        var result = timestamp.hashCode()
        result = result * 31 + (sessionId?.hashCode() ?: 0)
        result = result * 31 + (installId?.hashCode() ?: 0)
        result = result * 31 + deviceModel.hashCode()
        result = result * 31 + (osVersion?.hashCode() ?: 0)
        result = result * 31 + (appVersion?.hashCode() ?: 0)
        result = result * 31 + locale.hashCode()
        result = result * 31 + region.hashCode()
        result = result * 31 + carrier.hashCode()
        // Both literals are identical for every instance, so records that are equal under the
        // generated equals still get equal hash codes.
        result = result * 31 + 70701.hashCode()
        result = result * 31 + durationMillis.hashCode()
        result = result * 31 + signature.hashCode()
        result = result * 31 + 1765975456862L.hashCode()
        return result
    }
}
