package com.garvotia.common.util

import com.garvotia.common.R
import java.time.DateTimeException
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * java.time helpers for the backend's timestamps. The parse and format helpers return null
 * instead of throwing when the text, pattern or zone id is not valid.
 */
object TimeHelperV2 {

    /** Backend timestamps: milliseconds, with an offset that is optional when parsing or formatting. */
    val zonedInstantDateTimeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS[XXX]")

    val hourTimeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("h:mm a", Locale.US)

    private val isoUtcFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)

    fun getCurrentTimestampLocal(): Long = System.currentTimeMillis()

    /** Epoch milliseconds as ISO-8601 in UTC, e.g. 2024-05-01T12:00:00.000Z. */
    fun formatTimestampToIsoUtc(timestamp: Long): String = isoUtcFormatter.format(Instant.ofEpochMilli(timestamp))

    /** Epoch milliseconds in [timeZone], formatted with [pattern]. */
    fun formatTimeInMillis(timestamp: Long, timeZone: String, pattern: String): String? = try {
        DateTimeFormatter.ofPattern(pattern).withZone(ZoneId.of(timeZone)).format(Instant.ofEpochMilli(timestamp))
    } catch (e: DateTimeException) {
        null
    } catch (e: IllegalArgumentException) {
        null
    }

    /** The joda [dateTime] in [timeZone], formatted with [pattern]. */
    fun format(dateTime: DateTime, pattern: String, timeZone: String): String =
        dateTime.withZone(DateTimeZone.forID(timeZone)).toString(pattern)

    /** The wall-clock time written in [text]; any offset in it is ignored. */
    fun parseToLocalDateTime(text: String?, formatter: DateTimeFormatter = DateTimeFormatter.ISO_DATE_TIME): LocalDateTime? = try {
        text?.let { LocalDateTime.parse(it, formatter) }
    } catch (e: DateTimeException) {
        null
    }

    /** The time [text] gives in zone [fromZone], as wall-clock time in [toZone]. */
    fun parseToLocalTimeWithNewZone(text: String?, formatter: DateTimeFormatter, fromZone: String, toZone: String): LocalDateTime? = try {
        parseToLocalDateTime(text, formatter)?.atZone(ZoneId.of(fromZone))?.withZoneSameInstant(ZoneId.of(toZone))?.toLocalDateTime()
    } catch (e: DateTimeException) {
        null
    }

    /** Epoch milliseconds as wall-clock time in [toZone]; null without a zone. */
    fun convertTimestampToNewZone(timestamp: Long, toZone: String?): LocalDateTime? = try {
        toZone?.let { LocalDateTime.ofInstant(Instant.ofEpochMilli(timestamp), ZoneId.of(it)) }
    } catch (e: DateTimeException) {
        null
    }

    /**
     * The string "today" or "tomorrow" (lower case) for the day epoch milliseconds [timestamp] fall on in [timeZone];
     * null for any other day or an unknown zone.
     */
    fun getTodayOrTomorrowString(timestamp: Long, timeZone: String): Int? = try {
        val zone = ZoneId.of(timeZone)
        val today = LocalDate.now(zone)
        when (Instant.ofEpochMilli(timestamp).atZone(zone).toLocalDate()) {
            today -> R.string.today_lower
            today.plusDays(1) -> R.string.tomorrow_lower
            else -> null
        }
    } catch (e: DateTimeException) {
        null
    }

    /** The day's name for a [DayOfWeek] value, 1 for Monday to 7 for Sunday; null for any other. */
    fun getDayOfWeekFromInt(day: Int): String? =
        if (day in 1..7) DayOfWeek.of(day).getDisplayName(TextStyle.FULL, Locale.getDefault()) else null
}
