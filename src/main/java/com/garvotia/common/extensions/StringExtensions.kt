/*
 * toMSTimestamp parses full ISO date-time text to epoch milliseconds in UTC, returning 0L whenever
 * parsing throws, for example on malformed text.
 */
package com.garvotia.common.extensions

import org.joda.time.format.ISODateTimeFormat

fun String.prepend(prefix: String): String = prefix + this

fun String?.toMSTimestamp() = try {
    ISODateTimeFormat.dateTime().withZoneUTC().parseMillis(this)
} catch (e: Exception) {
    0L
}
