/*
 * Fetches weekly pay reports from the earnings API, maps them into pay periods and stores them
 * through the pay repository. performPoll makes the network call and turns a 404 into an empty
 * report. pollCurrentReport and pollPayPeriod wrap it, insert the result and return success as a
 * Boolean, sending mapping failures to Crashlytics. Pay periods start on a Monday, as worked out
 * by the companion helpers.
 */
package com.garvotia.services.domain

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.garvotia.api.earnings.EarningsApi
import com.garvotia.api.earnings.models.PaymentReportInfo
import com.garvotia.common.util.TimeConverter
import com.garvotia.data.repos.pay.IPayRepository
import com.garvotia.services.mapping.EarningsMapper
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.yield
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Calendar

@Instrumented
class EarningsService constructor(
    private val contextRef: WeakReference<Context>,
    private val api: EarningsApi,
    private val repo: IPayRepository
) {
    /**
     * Throws NullPointerException once the Context has been collected, so every repository call
     * through it needs a live Context.
     */
    val context: Context get() = contextRef.get()!!

    companion object {
        val TAG: String = EarningsService::class.java.simpleName

        private val gson: Gson = GsonBuilder().create()

        @JvmStatic
        fun getCurrentPayPeriodStart(): Calendar {
            val now = Calendar.getInstance()

            // Zeroing the time fields makes the result midnight, because getPayPeriodForDay keeps
            // whatever time of day it is given.
            now.set(Calendar.HOUR_OF_DAY, 0)
            now.set(Calendar.MINUTE, 0)
            now.set(Calendar.SECOND, 0)
            now.set(Calendar.MILLISECOND, 0)

            return getPayPeriodForDay(now)
        }

        @JvmStatic
        fun getPayPeriodForDay(day: Calendar): Calendar {
            // Works on a copy, so the caller's Calendar is not changed.
            val payPeriodStart = Calendar.getInstance()
            payPeriodStart.timeInMillis = day.timeInMillis
            // MONDAY is 2 and DAY_OF_WEEK runs from Sunday as 1 to Saturday as 7. A Wednesday (4)
            // moves back 2 days to Monday. A Sunday (1) moves forward 1 day to the next Monday,
            // which the check below moves back 7 days.
            payPeriodStart.add(Calendar.DAY_OF_MONTH, Calendar.MONDAY - payPeriodStart.get(Calendar.DAY_OF_WEEK))
            if (payPeriodStart.after(day)) {
                payPeriodStart.add(Calendar.DAY_OF_MONTH, -7)
            }
            return payPeriodStart
        }
    }

    suspend fun insertIntoDb(info: PaymentReportInfo) {
        // Each yield lets other coroutines run and throws if this coroutine was cancelled, both
        // before and after the mapping.
        yield()
        val payPeriod = EarningsMapper.from(info).toPayPeriod()
        yield()

        val pp = getCurrentPayPeriodStart()
        // The third argument is the start of the pay period four weeks before the current one.
        pp.add(Calendar.DAY_OF_MONTH, -28)
        repo.insertPayInfo(context, payPeriod, pp.timeInMillis)
    }

    @Throws(IOException::class)
    fun performPoll(payPeriod: String): PaymentReportInfo {
        // execute() is synchronous, so this blocks the calling thread, and network failures come
        // out as IOException.
        val networkResponse = api.fetchPaymentReport(payPeriod).execute()
        if (networkResponse.isSuccessful) {
            return networkResponse.body()!!
        } else if (networkResponse.code() == 404) {
            // No report exists for this period yet, so build an empty one
            if (payPeriod == "now") {
                // For "now", the empty report's estimated pay date is one day after the current
                // period start.
                val today = getCurrentPayPeriodStart().timeInMillis
                val tomorrow = Calendar.getInstance().apply { timeInMillis = today; add(Calendar.DAY_OF_MONTH, 1) }.timeInMillis
                return PaymentReportInfo(
                    longDatetoUnits = TimeConverter.mapTimestampToLongDate(today),
                    payPeriodId = TimeConverter.mapTimestampToLongDate(today),
                    esitmatedPayDate = TimeConverter.mapTimestampToLongDate(tomorrow),
                    businessEarnings = null,
                    tipPayoutAdjustments = null,
                    currencyCode = null,
                    payPeriodAmounts = null
                )
            } else {
                val currentPayPeriod = Calendar.getInstance()
                // The period string must be in the short date form that TimeConverter parses; the
                // empty report's estimated pay date is 7 days later.
                currentPayPeriod.timeInMillis = TimeConverter.mapShortDateToTimestamp(payPeriod)
                val fromDate = currentPayPeriod.timeInMillis
                val fromDateStr = TimeConverter.mapTimestampToLongDate(fromDate)
                currentPayPeriod.add(Calendar.DAY_OF_MONTH, 7)
                val toDate = currentPayPeriod.timeInMillis
                val toDateStr = TimeConverter.mapTimestampToLongDate(toDate)

                return PaymentReportInfo(
                    longDatetoUnits = fromDateStr,
                    payPeriodId = fromDateStr,
                    esitmatedPayDate = toDateStr,
                    businessEarnings = null,
                    tipPayoutAdjustments = null,
                    currencyCode = null,
                    payPeriodAmounts = null
                )
            }
        } else {
            // Every other status becomes an IOException, which both pollers turn into false.
            throw IOException("Failed to poll pay information with code: ${networkResponse.code()}")
        }
    }

    suspend fun pollCurrentReport(): Boolean {
        // Declared outside the try so the catch can log it; the log holds null if the exception
        // came before the assignment.
        var resp: PaymentReportInfo? = null
        try {
            resp = performPoll("now")
            insertIntoDb(resp)
            return true
        } catch (io: IOException) {
            return false
        } catch (nfe: NumberFormatException) {
            // Log the raw data received for triage purposes
            val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.log("Failed to map payment report")
            crashlytics.log(gson.toJson(resp))

            crashlytics.recordException(nfe)
            return false
        }
    }

    suspend fun pollPayPeriod(startDateTimeStamp: Long): Boolean {
        var resp: PaymentReportInfo? = null

        // A period already final in the database is skipped with no network call and reports
        // false, just as a failure does.
        if (repo.payPeriodIsFinalInDb(context, startDateTimeStamp)) {
            return false
        }
        try {
            // The timestamp is sent in short date form, which the 404 branch of performPoll parses
            // back.
            resp = performPoll(TimeConverter.mapTimestampToShortDate(startDateTimeStamp))
            insertIntoDb(resp)
        } catch (io: IOException) {
            return false
        } catch (nfe: NumberFormatException) {
            // Log the raw data received for triage purposes
            val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.log("Failed to map payment report")
            crashlytics.log(gson.toJson(resp))

            crashlytics.recordException(nfe)
            return false
        }

        return true
    }

    fun purgePayRecords() {
        repo.purge(context)
    }
}
