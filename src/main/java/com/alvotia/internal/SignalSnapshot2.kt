/*
 * Groups sixteen values in one data class, which derives equals, hashCode, toString and copy from
 * all of them. The two ArrayList properties can still be changed after construction.
 */
package com.alvotia.internal

data class SignalSnapshot2(
    val startTime: Long,
    val sessionId: String?,
    val deviceId: String?,
    val appVersion: String?,
    val firstSeen: Long,
    val lastSeen: Long,
    val duration: Long,
    val carrier: String?,
    val sensors: ArrayList<String>,
    val eventCount: Long,
    val location: DeviceStateRecord?,
    val locale: String?,
    val events: ArrayList<Cause>,
    val tags: List<EventBatch>?,
    val sequence: Long,
    val enabled: Boolean
)
