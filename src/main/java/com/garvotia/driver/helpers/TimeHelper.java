/*
 * Formats Joda DateTime values into display strings and sorts them by day and by meal period. The
 * meal periods are back-to-back spans of today in the device's default zone, from 6:00 to 21:00,
 * with late night as the rest; each getXInterval builds a fresh Interval from the start constants,
 * and getMealTime tests them in order. Day checks compare calendar dates in the value's own zone,
 * while several formatters first move the value to the device zone. Zone ids map to plain US
 * region names through a fixed table.
 */
package com.garvotia.driver.helpers;

import android.content.res.Resources;

import com.google.common.collect.ImmutableMap;

import com.garvotia.driver.R;

import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;
import org.joda.time.DateTimeZone;
import org.joda.time.Duration;
import org.joda.time.Interval;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.joda.time.Period;
import org.joda.time.PeriodType;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class TimeHelper {
    public static final DateTimeZone TIME_ZONE_CST = DateTimeZone.forID("America/Chicago");
    public static final DateTimeZone TIME_ZONE_EST = DateTimeZone.forID("America/New_York");

    /**
     * Formatters without an explicit locale print in the JVM default locale; the month, short-day
     * and slash formatters are fixed to US English.
     */
    private static DateTimeFormatter sTimeFormatter = DateTimeFormat.forPattern("h:mma");
    private static DateTimeFormatter sMonthFormatter = DateTimeFormat.forPattern("MMMM").withLocale(Locale.US);
    private static DateTimeFormatter sDateFormatter = DateTimeFormat.forPattern("MMMM dd, yyyy");

    private static DateTimeFormatter sShortDayFormatter = DateTimeFormat.forPattern("E").withLocale(Locale.US);
    private static DateTimeFormatter sMonthDayYearSlashFormatter = DateTimeFormat.forPattern("M/d/yyyy").withLocale(Locale.US);
    private static DateTimeFormatter sMonthDayFormatter = DateTimeFormat.forPattern("M/d");

    /**
     * Each start time is also the exclusive end of the period before it, so together they cover
     * 6:00 to 21:00 with no gaps.
     */
    static final LocalTime BREAKFAST_START_TIME = new LocalTime(6, 0);
    static final LocalTime LUNCH_START_TIME = new LocalTime(11, 0);
    static final LocalTime MIDDAY_START_TIME = new LocalTime(14, 0);
    static final LocalTime DINNER_START_TIME = new LocalTime(17, 0);
    static final LocalTime LATE_NIGHT_START_TIME = new LocalTime(21, 0);

    /**
     * Maps a zone id to a region name; ids in the same region, such as Denver and Phoenix, share a
     * name.
     */
    private static final Map<String, String> TIME_ZONE_NAME_MAP;

    static {
        ImmutableMap.Builder<String, String> transition = ImmutableMap.builderWithExpectedSize(4);
        transition.put("Pacific/Honolulu", "Hawaii-Aleutian");
        transition.put("America/Anchorage", "Alaska");
        transition.put("America/Los_Angeles", "Pacific");
        transition.put("America/Denver", "Mountain");
        transition.put("America/Phoenix", "Mountain");
        transition.put("America/Chicago", "Central");
        transition.put("America/New_York", "Eastern");
        transition.put("America/Indiana/Indianapolis", "Eastern");
        // buildOrThrow fails on a repeated key, so adding an id twice breaks class initialization.
        TIME_ZONE_NAME_MAP = transition.buildOrThrow();
    }

    private TimeHelper() {
        throw new AssertionError();
    }

    public static DateTime convertToLocalTime(DateTime from) {
        return from.withZone(DateTimeZone.getDefault());
    }

    public static String formatAbbreviatedDay(DateTime dateTime) {
        return sShortDayFormatter.print(dateTime);
    }

    /**
     * The first part is the localized today or tomorrow string when it applies, otherwise the
     * weekday name; the short month and the day of month follow.
     */
    public static String formatCurrentDay(DateTime dateTime, Resources res) {

        return String.format("%1$s, %2$s %3$s",
                isToday(dateTime) ?
                        res.getString(R.string.today) :
                        isTomorrow(dateTime) ?
                                res.getString(R.string.tomorrow) :
                                dateTime.dayOfWeek().getAsText(),
                dateTime.monthOfYear().getAsShortText(),
                dateTime.dayOfMonth().getAsText());
    }

    public static String formatDate(DateTime dateTime) {
        if(dateTime == null) {
            return "unknown";
        }

        return sDateFormatter.print(dateTime);
    }

    public static String formatDateTime(DateTime dateTime) {
        // Prints hour, minute and AM/PM marker in the value's own zone, lowercased, so 3:05 PM
        // becomes 3:05pm.
        return sTimeFormatter.print(dateTime).toLowerCase();
    }

    public static String formatDateTimeLocal(DateTime dateTime) {
        return formatDateTime(dateTime.withZone(DateTimeZone.getDefault()));
    }

    /**
     * Keeps only the hours and minutes and rounds any leftover seconds up to a whole minute. The
     * hours part is always included, even at zero; the minutes part is added only when non-zero.
     * Example: 90 minutes 20 seconds gives hours 1, mins 31.
     */
    public static String formatDurationHoursMins(Resources res, Duration duration){
        Period period = duration.toPeriod(PeriodType.time());

        int hours = period.getHours();
        int mins = period.getMinutes();
        if(period.getSeconds() > 0)
            mins++;

        String durationString = res.getQuantityString(R.plurals.duration_hours, hours, hours);
        if(mins > 0) {
            durationString += res.getQuantityString(R.plurals.duration_minutes, mins, mins);
        }
        return durationString;
    }
    public static String formatIntoHoursAndMinutes(Resources res, long minutes){
        // The long argument keeps the multiplication in long arithmetic; 150 minutes gives
        // 9,000,000 ms, which prints as 2 hours and 30 minutes.
        Duration duration= new Duration(minutes*60*1000);
        return formatDurationHoursMins(res, duration);
    }

    public static String formatMonth(DateTime dateTime) {
        return sMonthFormatter.print(dateTime);
    }

    public static String formatMonthDay(DateTime dateTime) {
        return sMonthDayFormatter.print(dateTime);
    }

    /**
     * Prints month/day/year without padding in the device's default zone, so near midnight the
     * date can differ from the date in the value's own zone.
     */
    public static String formatMonthSlashDaySlashYear(DateTime dateTime) {
        DateTime cstDateTime = convertToLocalTime(dateTime);

        return sMonthDayYearSlashFormatter.print(cstDateTime);
    }

    public static Interval getBreakfastInterval() {
        return new Interval(BREAKFAST_START_TIME.toDateTimeToday(), LUNCH_START_TIME.toDateTimeToday());
    }

    public static String getDayOfWeek(DateTime dateTime) {
        // Returns the ISO day number as text, from 1 for Monday to 7 for Sunday.
        return Integer.toString(dateTime.getDayOfWeek());
    }

    public static String getDayOfWeekTextForDisplay(DateTime dateTime) {
        String day;
        switch (dateTime.getDayOfWeek()) {
            case DateTimeConstants.MONDAY:
                day = "Monday";
                break;

            case DateTimeConstants.TUESDAY:
                day = "Tuesday";
                break;

            case DateTimeConstants.WEDNESDAY:
                day = "Wednesday";
                break;

            case DateTimeConstants.THURSDAY:
                day = "Thursday";
                break;

            case DateTimeConstants.FRIDAY:
                day = "Friday";
                break;

            case DateTimeConstants.SATURDAY:
                day = "Saturday";
                break;

            case DateTimeConstants.SUNDAY:
                day = "Sunday";
                break;

            default:
                day = "Today";
                break;
        }

        return day;
    }

    /**
     * Falls back to the weekday name in the default locale when the value is neither today nor
     * tomorrow in its own zone.
     */
    public static String getDayString(DateTime dateTime, String todayString, String tomorrowString) {
        if (isToday(dateTime)) {
            return todayString;
        }

        if (isTomorrow(dateTime)) {
            return tomorrowString;
        }

        return dateTime.dayOfWeek().getAsText();
    }

    public static Interval getDinnerInterval() {
        return new Interval(DINNER_START_TIME.toDateTimeToday(), LATE_NIGHT_START_TIME.toDateTimeToday());
    }

    public static Interval getLunchInterval() {
        return new Interval(LUNCH_START_TIME.toDateTimeToday(), MIDDAY_START_TIME.toDateTimeToday());
    }

    /**
     * Intervals include their start and exclude their end, so 14:00 is midday, not lunch, and
     * 21:00 is late night. The intervals are on today's date, so an instant on any other day
     * matches none of them and gives late-night.
     */
    public static String getMealTime(DateTime dateTime) {
        String mealTime;
        if (isBreakfastTime(dateTime)) {
            mealTime = "breakfast";
        } else if (isLunchTime(dateTime)) {
            mealTime = "lunch";
        } else if (isMidDay(dateTime)) {
            mealTime = "midday";
        } else if (isDinnerTime(dateTime)) {
            mealTime = "dinner";
        } else {
            mealTime = "late-night";
        }

        return mealTime;
    }

    /**
     * Only the two hyphenated or internal keys get new text; breakfast, lunch and dinner pass
     * through unchanged.
     */
    public static String getMealTimeTextForDisplay(DateTime dateTime) {
        String mealTime = getMealTime(dateTime);
        switch (mealTime) {
            case "late-night":
                return "late night";

            case "midday":
                return "afternoon";

            default:
                return mealTime;
        }
    }

    public static Interval getMiddayInterval() {
        return new Interval(MIDDAY_START_TIME.toDateTimeToday(), DINNER_START_TIME.toDateTimeToday());
    }

    public static boolean isBeforeToday(DateTime dateTime) {
        // Compares in the value's own zone, as isToday and isTomorrow do.
        LocalDate localDate = LocalDate.now(dateTime.getZone());

        return dateTime.toLocalDate().isBefore(localDate);
    }

    public static boolean isBreakfastTime(DateTime currentTime) {
        return getBreakfastInterval().contains(currentTime);
    }

    public static boolean isDinnerTime(DateTime currentTime) {
        return getDinnerInterval().contains(currentTime);
    }

    public static boolean isLunchTime(DateTime currentTime) {
        return getLunchInterval().contains(currentTime);
    }

    public static boolean isMidDay(DateTime currentTime) {
        return getMiddayInterval().contains(currentTime);
    }

    public static boolean isPastTimestamp(String timestamp) {
        // A missing or empty timestamp counts as already past.
        if(StringUtils.isEmpty(timestamp)) { return true; }

        // The String constructor parses ISO 8601 text and throws on anything else.
        DateTime orderDeliveryTime = new DateTime(timestamp);

        return orderDeliveryTime.isBeforeNow();
    }

    public static boolean isToday(DateTime dateTime) {
        return dateTime.toLocalDate().equals(LocalDate.now(dateTime.getZone()));
    }

    public static boolean isTomorrow(DateTime dateTime) {
        return dateTime.toLocalDate().equals(LocalDate.now(dateTime.getZone()).plusDays(1));
    }

    /**
     * A null string gives "??"; otherwise the ISO timestamp is parsed and its time of day printed
     * in the device's zone.
     */
    public static String timeOfDay(String actionDateTimeString) {
        if(actionDateTimeString == null)
            return "??";

        DateTime dateTime = DateTime.parse(actionDateTimeString);
        return formatDateTimeLocal(dateTime);
    }

    /**
     * Ids in the table gain a " time" suffix, so America/Chicago becomes "Central time". Other ids
     * fall back to Joda's zone name at the current instant, and forID rejects an unknown id.
     */
    public static String timeZoneIdToName(String id) {
        String timeZoneName = TIME_ZONE_NAME_MAP.get(id);
        if(timeZoneName == null) {
            timeZoneName = DateTimeZone.forID(id).getName(System.currentTimeMillis());
        } else {
            timeZoneName = timeZoneName.concat(" time");
        }
        return timeZoneName;
    }
}
