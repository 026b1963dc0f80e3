/*
 * Fetches driver payment reports from the earnings API, maps them to pay periods and stores them,
 * and works out weekly pay-period boundaries in the driver's time zone. Each polling path goes
 * through performPoll, which needs a driver time zone, fails on an unsuccessful response and, for
 * the current report only, records today's amount; insertIntoDb then maps and saves the result.
 * Week starts are Mondays taken from midnight today in the driver's zone and shifted in seven-day
 * steps. Public polling methods other than pollDipData record failures and return false or null,
 * but rethrow coroutine cancellation.
 */
package com.garvotia.services.domain.earnings

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.garvotia.api.earnings.EarningsApi
import com.garvotia.api.earnings.models.PaymentReportInfo
import com.garvotia.common.exceptions.EarningsReportingException
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil
import com.garvotia.common.util.TimeHelperV2
import com.garvotia.data.dao.IDriverRepository
import com.garvotia.data.dao.IPayRepository
import com.garvotia.data.entities.PayPeriod
import com.garvotia.data.models.Prop22DriverData
import com.garvotia.data.stores.DailyEarningsDataStore
import com.garvotia.services.mapping.EarningsMapper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.yield
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import java.io.IOException
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

@Suppress("TooManyFunctions")
class EarningsService(private val api: EarningsApi,
                      private val repo: IPayRepository,
                      private val driverRepo: IDriverRepository,
                      private val dailyEarningsDataStore: DailyEarningsDataStore,
                      private val degradedPerformanceUtil: DegradedPerformanceUtil) {
    companion object {
        private val TAG = "EarningsService"

        const val DAILY_EARNINGS_DEFAULT = "\$0.00"

        /**
         * Sent in place of a date to request the current report; performPoll also uses it to
         * decide when to update the daily earnings store.
         */
        private const val CURRENT_REPORT = "now"
        private val gson: Gson = GsonBuilder().create()

        // Get the start (Monday) of the pay period containing a specific day.
        @JvmStatic
        fun getPayPeriodForDay(day: Calendar): Calendar = Calendar.getInstance(day.timeZone).apply {
            this.timeInMillis = day.timeInMillis
            // DAY_OF_WEEK runs from SUNDAY=1 to SATURDAY=7, so a Wednesday (4) moves by 2-4=-2 to
            // Monday, while a Sunday (1) moves +1 to the next Monday and is then pulled back 7
            // days. The time of day from the input is kept.
            add(Calendar.DATE, Calendar.MONDAY - this[Calendar.DAY_OF_WEEK])
            if (this.after(day)) {
                // Day falls before this week's Monday, set to previous Monday.
                add(Calendar.DATE, -7)
            }
        }
    }


    /**
     * Set on the first getDriverTimeZone call and never refreshed; convertTimestampToShortDate
     * throws if it runs before that call.
     */
    private lateinit var timeZone: String

    private fun convertTimestampToShortDate(timestamp: Long): String? {
        return TimeHelperV2.formatTimeInMillis(timestamp, timeZone, "yyyy-MM-dd")
    }

    /**
     * Calendar months are zero-based, hence the +1; fields are read in the calendar's own time
     * zone.
     */
    private fun getDate(calendar: Calendar): String = String.format(Locale.US,
            "%04d-%02d-%02d",
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH] + 1,
            calendar[Calendar.DAY_OF_MONTH])

    private suspend fun insertIntoDb(
        report: PaymentReportInfo
    ) : PayPeriod {
        yield()
        val payPeriod = EarningsMapper.from(report).toPayPeriod()
        yield()
        repo.insertPayInfo(payPeriod)
        return payPeriod
    }

    private suspend fun performPoll(payPeriod: String, includeBonusInfo: Boolean = true): PaymentReportInfo {
        val driver = driverRepo.fetch()
        // Unlike getDriverTimeZone, a missing driver or zone here throws instead of falling back.
        val timezone = driver?.timeZoneId ?: throw IllegalStateException("Driver timezone missing")
        val response = api.fetchPaymentReport(payPeriod, includeBonusInfo).execute()
        yield()
        if (!response.raw().isSuccessful)  {
            throw IOException("Failed to poll pay information with code: ${response.raw().code}")
        }

        // Stores the fetch time, then the amount of the day entry whose date matches today's date
        // in the driver's zone; the stored amount is null when no day matches.
        if (payPeriod == CURRENT_REPORT) {
            val calendar = getCalendarForDriverTimeZone()
            dailyEarningsDataStore.setLastPaymentReportFetching(calendar.timeInMillis)
            val todaysAmount = response.body()?.days?.find {
                it.date == getDate(calendar)
            }?.totals?.amount?.toInt()
            dailyEarningsDataStore.seLastPaymentReportAmount(todaysAmount)
        }
        // The body is asserted non-null, and the driver's zone is applied to it before it is
        // returned.
        return response.body()!!.apply { setSafeTimezone(timezone) }
    }

    /**
     * Pairs the current week's engaged minutes with the previous week's, read from the database
     * when that period is final and otherwise polled without bonus info and stored. If the date
     * cannot be formatted only the current week is returned. Errors propagate to the caller.
     */
    suspend fun pollDipData(): DipData {
        val currentDip = performPoll(CURRENT_REPORT)
        insertIntoDb(currentDip)
        val currentWeek = DipWeek(getCurrentPayPeriodStartForDriverRegion().timeInMillis, currentDip.totals?.engagedMinutes ?: 0)
        val previousTimeStamp = getPreviousPayPeriodStartForDriverRegion().timeInMillis
        val finalInDb = repo.payPeriodIsFinalInDb(previousTimeStamp)
        return if (finalInDb) {
            val dbPayPeriod = repo.fetchFullPayPeriodById(previousTimeStamp)
            DipData(currentWeek, DipWeek(previousTimeStamp, dbPayPeriod?.engagedMinutes ?: 0))
        } else {
            val dateStr = convertTimestampToShortDate(previousTimeStamp)
            dateStr?.let {
                val report = performPoll(it, false)
                insertIntoDb(report)
                DipData(currentWeek, DipWeek(previousTimeStamp, report.totals?.engagedMinutes ?: 0))
            } ?: DipData(currentWeek)
        }
    }

    /**
     * report stays null if performPoll throws, so the logged JSON then holds no report.
     * CancellationException is rethrown before the general catch so cancellation is not reported
     * as a failure.
     */
    suspend fun pollCurrentReport(): Boolean {
        var report: PaymentReportInfo? = null
        return try {
            report = performPoll(CURRENT_REPORT)
            insertIntoDb(report)
            true
        } catch (n: NumberFormatException) {
            degradedPerformanceUtil.addLog("Failed to map payment report")
            degradedPerformanceUtil.addLog(gson.toJson(report))
            degradedPerformanceUtil.recordException(EarningsReportingException(n))
            false
        } catch (c: CancellationException) {
            throw c
        } catch (t: Exception) {
            degradedPerformanceUtil.recordException(EarningsReportingException(t))
            false
        }
    }

    suspend fun pollPayPeriod(startDateTimeStamp: Long): Boolean {
        // Called for its side effect of filling timeZone, which the next line needs.
        getDriverTimeZone()
        val dateStr = convertTimestampToShortDate(startDateTimeStamp) ?: return false
        var report: PaymentReportInfo? = null
        return try {
            report = performPoll(dateStr)
            insertIntoDb(report)
            true
        } catch (n: NumberFormatException) {
            degradedPerformanceUtil.addLog("Failed to map payment report")
            degradedPerformanceUtil.addLog(gson.toJson(report))
            degradedPerformanceUtil.recordException(EarningsReportingException(n))
            false
        } catch (c: CancellationException) {
            throw c
        } catch (t: Exception) {
            degradedPerformanceUtil.recordException(EarningsReportingException(t))
            false
        }
    }

    suspend fun pollCurrentReportAmount(default: Int = 0): Int {
        if (pollCurrentReport()) {
            // Relies on performPoll having just written today's amount; an empty flow or null
            // value gives default.
            return dailyEarningsDataStore.lastPaymentReportAmountFlow.firstOrNull() ?: default
        }
        return default
    }

    /**
     * Offset 1 gives last week's Monday and offset 2 the one before; a negative offset moves
     * forward.
     */
    suspend fun getOffsetPayPeriodStartForDriverRegion(offset: Int): Calendar =
        getCurrentPayPeriodStartForDriverRegion().apply { add(Calendar.DATE, offset * -7) }

    suspend fun getPreviousPayPeriodStartForDriverRegion() : Calendar = getCurrentPayPeriodStartForDriverRegion().apply { add(Calendar.DATE, -7) }

    suspend fun getCurrentPayPeriodStartForDriverRegion() : Calendar = getPayPeriodForDay(getTodayForDriverRegion())
    suspend fun getDriverTimeZone(): String {
        // Falls back to a fixed zone when there is no driver record.
        if (!::timeZone.isInitialized) timeZone = driverRepo.fetch()?.timeZoneId ?: "America/Chicago"
        yield()
        return timeZone
    }

    suspend fun getCalendarForDriverTimeZone(): Calendar = Calendar.getInstance(TimeZone.getTimeZone(getDriverTimeZone()))
    /**
     * Midnight today in the driver's zone, so getPayPeriodForDay returns Monday at midnight.
     */
    suspend fun getTodayForDriverRegion() : Calendar = getCalendarForDriverTimeZone().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    suspend fun generateBonusWeekLabel() : String {
        val payPeriodStartDateTimestamp = getCurrentPayPeriodStartForDriverRegion().timeInMillis
        // The millis are read in the driver's zone so the LocalDate is the same Monday the
        // Calendar holds.
        val startDate = LocalDate(payPeriodStartDateTimestamp,
                DateTimeZone.forTimeZone(TimeZone.getTimeZone(getDriverTimeZone())))
        val endDate = startDate.plusDays(6)
        val dateRangeString = StringBuilder(startDate.toString("MMM d"))
        // A week starting on the 6th ends on the 12th and shows only the end day; one starting on
        // the 28th ends in the next month, so both month names are shown. Month names follow the
        // default locale.
        if (startDate.monthOfYear == endDate.monthOfYear) {
            dateRangeString.append(" - ${endDate.toString("d")}")
        } else {
            dateRangeString.append(" - ${endDate.toString("MMM d")}")
        }
        return dateRangeString.toString()
    }

    /**
     * The first value the flow emits is cast; null if the flow completes without one.
     */
    suspend fun retrieveProp22DriverData(payPeriodStartDate: Long): Prop22DriverData? =
            repo.observeFullPayPeriodsProp22Data(payPeriodStartDate).firstOrNull() as Prop22DriverData?


    suspend fun retrieveReport(offset: Int): PayPeriod? {
        try {
            // The current week is always fetched fresh and saved. Past weeks come from the
            // database, and are polled and stored by date only when missing.
            return if (offset == 0) {
                val report = performPoll(CURRENT_REPORT)
                insertIntoDb(report)
            }
            else {
                val paymentReportDate = getOffsetPayPeriodStartForDriverRegion(offset)
                repo.fetchFullPayPeriodByIdNullable(paymentReportDate.timeInMillis) ?: (
                        insertIntoDb(performPoll(getDate(paymentReportDate))))
            }
        } catch (c: CancellationException) {
            throw c
        } catch (e: Exception) {
            // Any other failure is recorded and turned into null.
            degradedPerformanceUtil.recordException(EarningsReportingException(e))
            return null
        }
    }

}
