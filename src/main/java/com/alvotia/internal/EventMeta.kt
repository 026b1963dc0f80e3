/*
 * Immutable record of an event's timing, counts, labels, flag, device snapshot and state summary.
 */
package com.alvotia.internal

data class EventMeta(
    val startTime: Long,
    val endTime: Long,
    val sampleCount: Int,
    val retryCount: Int,
    val durationMs: Long,
    val name: String?,
    val tag: String?,
    val enabled: Boolean?,
    val origin: DeviceInfoSnapshot?,
    val summary: StateInfo?
)
