/*
 * Formats epoch-millisecond timestamps into a fixed set of US-locale date and time strings, and
 * parses two ISO-like patterns back into timestamps. Each pattern lives in a single shared
 * SimpleDateFormat, and every method locks only the formatter it uses, because a SimpleDateFormat
 * keeps internal state between calls; methods on different formatters don't block each other.
 * Patterns carry no zone, so each result reflects the JVM's default time zone. Some outputs are
 * post-processed: the AM/PM marker is lowercased, and the bonus format gets an ordinal suffix from
 * getDayOfMonthSuffix.
 */
package com.garvotia.common.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@Deprecated("This should be replaced with a new class with methods more descriptive in terms" +
        "of highlighting what type of ISO time strings they are designed to use (regional " +
        "time or UTC)." +
        "We Should also move away from the SimpleDateFormat and either use ISODateFormat " +
        "and/or Joda time classes for parsing/formatting")
object TimeConverter {
    /**
     * Shared by mapShortDateToTimestamp and mapTimestampToShortDate, so both parsing and
     * formatting of yyyy-MM-dd lock on this one instance.
     */
    private val shortFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    private val shortSlashFormatter = SimpleDateFormat("MM/dd/yyyy", Locale.US)
    private val shortSlashFormatterYY = SimpleDateFormat("MM/dd/yy", Locale.US)
    /**
     * Has no zone designator, so a parsed string is read as local time in the default zone, and
     * formatting writes local wall-clock time.
     */
    private val longFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US)
    private val timeFormatter = SimpleDateFormat("h:mma", Locale.US)
    private val abrMonthFormatter = SimpleDateFormat("MMM", Locale.US)
    private val dayFormatter = SimpleDateFormat("dd", Locale.US)
    private val formalDateFormatter = SimpleDateFormat("MMM d, yyyy", Locale.US)
    private val monthDayFormatter = SimpleDateFormat("MMM d", Locale.US)
    private val dayOfWeekFormatter = SimpleDateFormat("EEE", Locale.US)
    private val gracePeriodFormatter = SimpleDateFormat("EEEE, MMMM dd - h:mma", Locale.US)
    private val bonusFormatter = SimpleDateFormat("h:mma 'on' MMMM d", Locale.US)

    /**
     * returns `timestamp` of today's date with the hour of the day, minutes,
     * seconds and milliseconds cleared
     */
    @JvmStatic
    val timestampOfTodaysDate: Long
        get() {
            // Calendar.getInstance starts at the current instant in the default zone; clearing the
            // four fields below leaves local midnight of today.
            val cal = Calendar.getInstance()
            cal.set(Calendar.HOUR_OF_DAY, 0)
            cal.set(Calendar.MINUTE, 0)
            cal.set(Calendar.SECOND, 0)
            cal.set(Calendar.MILLISECOND, 0)
            return cal.timeInMillis
        }

    @JvmStatic
    @Throws(ParseException::class)
    fun mapLongDateToTimestamp(timeString: String): Long {
        synchronized(longFormatter) {
            // Throws ParseException when the start of the string doesn't match the pattern, e.g. a
            // date-only "2015-09-19".
            return longFormatter.parse(timeString).time
        }
    }

    /**
     * Parses a short date (yyyy-MM-dd) into milliseconds since January 1, 1970.
     *
     * @param timeString short date format
     * @return time as long presented by timeString
     */
    @JvmStatic
    @Throws(ParseException::class)
    fun mapShortDateToTimestamp(timeString: String): Long {
        synchronized(shortFormatter) {
            return shortFormatter.parse(timeString).time
        }
    }

    @JvmStatic
    fun mapTimestampRangeToMonthDay(start: Long, end: Long): String {
        synchronized(monthDayFormatter) {
            // Both ends use the same formatter under one lock, e.g. a range from Sep 19 to Oct 2
            // gives "Sep 19 - Oct 2".
            return monthDayFormatter.format(Date(start)) + " - " + monthDayFormatter.format(Date(end))
        }
    }

    @JvmStatic
    fun mapTimestampToBonusFormat(timestamp: Long): String {
        // A Calendar is built so DAY_OF_MONTH can be read for the suffix; the pattern alone can't
        // produce ordinals.
        val cal = Calendar.getInstance()
        cal.timeInMillis = timestamp
        synchronized(bonusFormatter) {
            val beginningString = bonusFormatter.format(cal.time)
            // The suffix is appended right after the trailing day number, e.g. 6:45 PM on
            // September 21 becomes "6:45pm on September 21st".
            return beginningString.replace("AM", "am").replace("PM", "pm") + getDayOfMonthSuffix(cal.get(Calendar.DAY_OF_MONTH))
        }
    }

    @JvmStatic
    fun mapTimestampToDay(timestamp: Long): String {
        synchronized(dayFormatter) { return dayFormatter.format(Date(timestamp)) }
    }

    @JvmStatic
    fun mapTimestampToDayOfWeek(timestamp: Long): String {
        synchronized(dayOfWeekFormatter) { return dayOfWeekFormatter.format(Date(timestamp)) }
    }

    @JvmStatic
    fun mapTimestampToFormalDate(timestamp: Long): String {
        synchronized(formalDateFormatter) {
            return formalDateFormatter.format(Date(timestamp))
        }
    }

    @JvmStatic
    fun mapTimestampToGracePeriodDate(timestamp: Long): String {
        synchronized(gracePeriodFormatter) {
            val beginningString = gracePeriodFormatter.format(Date(timestamp))
            // The whole day and month names stay capitalized; only the marker changes, e.g.
            // "Saturday, September 19 - 6:45am".
            return beginningString.replace("AM", "am").replace("PM", "pm")
        }
    }

    /**
     * Formats timestamp to a long date.  For example: 2015-09-19T06:45:00.000
     * @param timestamp the timestamp to be formatted
     * @return long date format
     */
    @JvmStatic
    fun mapTimestampToLongDate(timestamp: Long): String {
        synchronized(longFormatter) { return longFormatter.format(Date(timestamp)) }
    }

    @JvmStatic
    fun mapTimestampToMonthAbreviated(timestamp: Long): String {
        synchronized(abrMonthFormatter) { return abrMonthFormatter.format(Date(timestamp)) }
    }

    @JvmStatic
    fun mapTimestampToMonthDay(timestamp: Long): String {
        synchronized(monthDayFormatter) { return monthDayFormatter.format(Date(timestamp)) }
    }

    /**
     * Formats timestamp to a short date.  For example: 2015-09-19
     * @param timestamp the timestamp to be formatted
     * @return short date format
     */
    @JvmStatic
    fun mapTimestampToShortDate(timestamp: Long): String {
        synchronized(shortFormatter) { return shortFormatter.format(Date(timestamp)) }
    }

    @JvmStatic
    fun mapTimestampToShortDateSlash(timestamp: Long): String {
        synchronized(shortSlashFormatter) { return shortSlashFormatter.format(Date(timestamp)) }
    }

    @JvmStatic
    fun mapTimestampToShortDateSlashYY(timestamp: Long): String {
        // Two-digit year, e.g. a date in 2015 gives "09/19/15".
        synchronized(shortSlashFormatterYY) { return shortSlashFormatterYY.format(Date(timestamp)) }
    }

    /**
     * Formats timestamp to a time.  For example: 6:45am
     * @return time in h:mma format, lowercased, i.e. (2:13am)
     */
    @JvmStatic
    fun mapTimestampToTime(timestamp: Long): String {
        synchronized(timeFormatter) {
            val daTime = timeFormatter.format(Date(timestamp))
            // The "a" marker yields "AM" or "PM", so lowercasing turns "6:45PM" into "6:45pm";
            // digits and the colon are unaffected.
            return daTime.lowercase(Locale.getDefault())
        }
    }

    private fun getDayOfMonthSuffix(n: Int): String {
        // 11, 12 and 13 must be checked before the last digit, otherwise 11 would get "st"; e.g.
        // 12 gives "th" while 22 gives "nd".
        if (n in 11..13) {
            return "th"
        }
        when (n % 10) {
            1 -> return "st"
            2 -> return "nd"
            3 -> return "rd"
            else -> return "th"
        }
    }
}
