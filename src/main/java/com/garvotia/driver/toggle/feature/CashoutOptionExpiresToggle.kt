/*
 * Decides whether the instant cashout options banner shows: the feature must be on, the current
 * time must fall inside a window of hoursBeforeExpiry hours that ends at the next cashout moment,
 * and the stored dismissal time must not fall inside that same window. Cashout day, time and
 * window length come from toggle metadata, with built-in defaults used when the text cannot be
 * parsed. The suspend overload reads the current time and the saved dismissal timestamp, then
 * hands both to the plain overload, which can be called with fixed times.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter
import java.time.DayOfWeek
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.flow.first
import org.joda.time.DateTime

@FeatureAnnotation(name = "cashout_option_expires")
class CashoutOptionExpiresToggle(
    repository: IToggleRepository,
    filter: DefaultFeatureFilter,
    private val appDataStore: AppDataStore
) : FeatureToggle(repository, filter) {

    companion object {
        const val META_KEY_DAY_OF_WEEK = "day_of_week"
        const val META_KEY_TIME_OF_DAY = "time_of_day"
        const val META_KEY_HOURS_BEFORE_EXPIRY = "hours_before_expiry"

        const val DEFAULT_DAY_OF_WEEK = "Monday"
        const val DEFAULT_TIME_OF_DAY = "11:59pm"
        const val DEFAULT_HOURS_BEFORE_EXPIRY = 24
    }

    suspend fun showInstantCashoutOptionsBanner(): Boolean {
        val currentDateTime = DateTime.now().millis
        // first() takes only the first value the flow emits, so this suspends until the store has
        // emitted once.
        val dismissedDateTime = appDataStore.cashoutOptionExpiresDismissTimestampFlow.first()
        return showInstantCashoutOptionsBanner(currentDateTime, dismissedDateTime)
    }

    /**
     * Both windows come from currentTime, so a dismissal from an earlier week falls before the
     * window start and no longer hides the banner.
     */
    fun showInstantCashoutOptionsBanner(currentTime: Long, dismissedTime: Long): Boolean {
        return featureIsOn() && DateTime(currentTime).inViewableWindow(currentTime) &&
            !DateTime(dismissedTime).inViewableWindow(currentTime)
    }

    // True when this moment lies within the expiry window that ends at the next cashout date.
    private fun DateTime.inViewableWindow(timestamp: Long): Boolean =
        isBefore(getNextCashoutDate(timestamp)) &&
            isAfter(getNextCashoutDate(timestamp).minusHours(hoursBeforeExpiry))

    val cashoutDay: Int
        get() {
            return try {
                // valueOf accepts only enum names such as "MONDAY"; any other text throws
                // IllegalArgumentException, which the broad catch turns into the Monday default.
                val dayOfWeek = DayOfWeek.valueOf(
                    getMetaDataValue(
                        META_KEY_DAY_OF_WEEK,
                        DEFAULT_DAY_OF_WEEK
                    ).trim().uppercase(Locale.getDefault())
                )
                // java.time numbers days 1 for Monday through 7 for Sunday, the same as Joda's
                // dayOfWeek, so getNextCashoutDate can subtract one from the other.
                dayOfWeek.value
            } catch (e: Exception) {
                DayOfWeek.valueOf(DEFAULT_DAY_OF_WEEK.uppercase(Locale.getDefault())).value
            }
        }

    /**
     * The day name is rendered in the device locale, for example "Monday" under an English locale.
     */
    val cashoutDayString: String
        get() = DayOfWeek.of(cashoutDay).getDisplayName(TextStyle.FULL, Locale.getDefault())

    val cashoutTime: LocalTime
        get() {
            return try {
                val upperCasedTime = getMetaDataValue(
                    META_KEY_TIME_OF_DAY,
                    DEFAULT_TIME_OF_DAY
                ).trim().uppercase()
                // The pattern matches 12-hour text with an AM/PM marker, and uppercasing lets
                // "11:59pm" match it; the default parses to 23:59.
                LocalTime.parse(upperCasedTime, DateTimeFormatter.ofPattern("h':'ma", Locale.ENGLISH))
            } catch (e: DateTimeParseException) {
                LocalTime.parse(
                    DEFAULT_TIME_OF_DAY.uppercase(),
                    DateTimeFormatter.ofPattern("h':'ma", Locale.ENGLISH)
                )
            }
        }

    val cashoutTimeString: String
        get() {
            return try {
                val cashoutTime = getMetaDataValue(META_KEY_TIME_OF_DAY, DEFAULT_TIME_OF_DAY).trim().uppercase(Locale.ROOT)
                // The parse only checks that the text is valid; its result is discarded and the
                // lowercased metadata text, such as "11:59pm", is returned.
                LocalTime.parse(cashoutTime, DateTimeFormatter.ofPattern("h':'ma", Locale.ENGLISH))
                cashoutTime.lowercase(Locale.ROOT)
            } catch (e: DateTimeParseException) {
                DEFAULT_TIME_OF_DAY.lowercase(Locale.ROOT)
            }
        }

    val hoursBeforeExpiry: Int
        get() {
            return try {
                // Trimming lets " 48 " parse as 48; text that is not a number falls back to 24
                // hours.
                getMetaDataValue(
                    META_KEY_HOURS_BEFORE_EXPIRY,
                    DEFAULT_HOURS_BEFORE_EXPIRY.toString()
                ).trim().toInt()
            } catch (e: NumberFormatException) {
                DEFAULT_HOURS_BEFORE_EXPIRY
            }
        }

    fun getNextCashoutDate(timestamp: Long): DateTime {
        val dateTime = DateTime(timestamp)
        // Days ahead until the cashout weekday: with Monday (1) configured and a Thursday (4)
        // timestamp, (1 - 4 + 7) % 7 = 4; on the cashout day itself this gives 0.
        val cashoutDate = (cashoutDay - dateTime.dayOfWeek + 7) % 7
        // The result is set to the configured cashout hour and minute, with seconds and
        // milliseconds zeroed.
        return dateTime.plusDays(cashoutDate).withTime(cashoutTime.hour, cashoutTime.minute, 0, 0)
    }

    override fun dynamicallyInflateToggles() = true
}
