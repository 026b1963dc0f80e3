/*
 * Holds one snapshot of device and timing values, with every field nullable, and gives it value
 * equality over all fourteen properties. equals and hashCode read the same fields in the same
 * order. Two snapshots that compare equal therefore also hash alike, which keeps them usable as
 * map keys or set members.
 */
package com.alvotia.internal

class DeviceInfoSnapshot(
    val startTime: Long?,
    val endTime: Long?,
    val deviceModel: String?,
    val osVersion: String?,
    val appVersion: String?,
    val locale: String?,
    val timezone: String?,
    val sampleCount: Long?,
    val durationMs: Long?,
    val retryCount: Long?,
    val events: List<DeviceInfoRecord2>?,
    val latencyMs: Long?,
    val createdAt: Long?,
    val updatedAt: Long?,
) {
    /**
     * Compares field by field and returns false at the first mismatch. Two nulls in the same field
     * count as equal, because Kotlin's != on nullable values is null-safe.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceInfoSnapshot) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (deviceModel != other.deviceModel) return false
        if (osVersion != other.osVersion) return false
        if (appVersion != other.appVersion) return false
        if (locale != other.locale) return false
        if (timezone != other.timezone) return false
        if (sampleCount != other.sampleCount) return false
        if (durationMs != other.durationMs) return false
        if (retryCount != other.retryCount) return false
        // List equality depends on element order and content, so snapshots with the same events in
        // a different order are not equal.
        if (events != other.events) return false
        if (latencyMs != other.latencyMs) return false
        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds each field in with the multiplier 31, and a null field contributes 0. For example,
        // a snapshot with only startTime set hashes to startTime.hashCode() times 31 to the
        // thirteenth power, with Int overflow wrapping silently.
        var result = startTime?.hashCode() ?: 0
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (deviceModel?.hashCode() ?: 0)
        result = 31 * result + (osVersion?.hashCode() ?: 0)
        result = 31 * result + (appVersion?.hashCode() ?: 0)
        result = 31 * result + (locale?.hashCode() ?: 0)
        result = 31 * result + (timezone?.hashCode() ?: 0)
        result = 31 * result + (sampleCount?.hashCode() ?: 0)
        result = 31 * result + (durationMs?.hashCode() ?: 0)
        result = 31 * result + (retryCount?.hashCode() ?: 0)
        result = 31 * result + (events?.hashCode() ?: 0)
        result = 31 * result + (latencyMs?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        return result
    }
}
