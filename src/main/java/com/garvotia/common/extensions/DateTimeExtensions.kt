/*
 * Shared Joda-Time formatters and DateTime extensions that print the weekday, month/day, or a
 * 12-hour time, with or without the short time-zone name.
 */
package com.garvotia.common.extensions

import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

val fullDateFormatter: DateTimeFormatter = DateTimeFormat.forPattern("EEEE h:mm a z")
val dateTimeFormatter: DateTimeFormatter = DateTimeFormat.forPattern("h:mm a z")
/**
 * This pattern has no space before the AM/PM marker, so 3:05 PM prints as 3:05PM;
 * formatTimeLowercase then turns that into 3:05pm using the default locale.
 */
val timeFormatter: DateTimeFormatter = DateTimeFormat.forPattern("h:mma")
val dayFormatter: DateTimeFormatter = DateTimeFormat.forPattern("EEEE")
val monthDayFormatter: DateTimeFormatter = DateTimeFormat.forPattern("MM/dd")

fun DateTime.formatDayOfWeek(): String = dayFormatter.print(this)

fun DateTime.formatDayTimeWithZone(): String = fullDateFormatter.print(this)

fun DateTime.formatMonthAndDate(): String = monthDayFormatter.print(this)

fun DateTime.formatTimeLowercase(): String = timeFormatter.print(this).lowercase(Locale.getDefault())

fun DateTime.formatTimeWithZone(): String = dateTimeFormatter.print(this)
