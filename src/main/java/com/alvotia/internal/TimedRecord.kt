/*
 * Groups required start and end times with an optional label, last-seen time, expiry and events
 * list.
 */
package com.alvotia.internal

data class TimedRecord(val startTime: Long, val endTime: Long, val label: String?, val lastSeenAt: Long?, val expiresAt: Long?, val events: List<Any?>?)
