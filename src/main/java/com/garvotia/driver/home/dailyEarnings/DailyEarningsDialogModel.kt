/*
 * Drives the daily earnings dialog by turning view intents into new dialog states. Each intent is
 * first logged to analytics. Init loads the formatted amount and the last-updated time on a
 * background coroutine. The other intents each set one flag on the state. Every update reads the
 * last cached DailyEarningsDialogState and dispatches a modified copy, so nothing is dispatched
 * while no state is cached.
 */
package com.garvotia.driver.home.dailyEarnings

import android.content.Context
import com.garvotia.common.exceptions.DailyEarningsException
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil
import com.garvotia.data.stores.DailyEarningsDataStore
import com.garvotia.driver.R
import com.garvotia.driver.analytics.DailyEarningsAnalyticsHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.formatPenniesAsCurrency
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.earnings.EarningsService
import com.garvotia.testing_common.ExposeForTestSpy
import java.time.DateTimeException
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.firstOrNull

class DailyEarningsDialogModel(
    private val dailyEarningsDataStore: DailyEarningsDataStore,
    private val earningsService: EarningsService,
    private val analytics: DailyEarningsAnalyticsHelper,
    private val degradedPerformanceUtil: DegradedPerformanceUtil
) : BaseModel<DailyEarningsDialogIntents, DailyEarningsDialogState>(), CoroutineScope {
    /**
     * Parent of every coroutine started through launch here; coroutineContext pairs it with
     * Dispatchers.IO, so that work runs off the main thread.
     */
    private var job = Job()

    /**
     * Handles the intents sent from the view, logging each one to analytics before acting on it.
     */
    @ExcludeFromJacocoGeneratedReport
    override fun publish(intent: DailyEarningsDialogIntents) {
        when (intent) {
            is DailyEarningsDialogIntents.Init -> {
                analytics.logDailyEarningsHomeScreenOpen()
                // Runs asynchronously, so publish returns before the amount is loaded; the other
                // intents update state synchronously on the caller's thread.
                launch {
                    init()
                }
            }
            is DailyEarningsDialogIntents.Cashout -> {
                analytics.logDailyEarningsHomeScreenToCashoutOpen()
                cashOut()
            }
            is DailyEarningsDialogIntents.ViewEarnings -> {
                analytics.logDailyEarningsHomeScreenToEarnings()
                viewEarnings()
            }
            is DailyEarningsDialogIntents.Dismiss -> {
                analytics.logDailyEarningsHomeScreenClose()
                dismiss()
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun getInitialStates() = listOf(DailyEarningsDialogState())

    /******************
     * Implementation *
     ******************/
    /**
     * CoroutineScope: use IO scheduler by default
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    @ExposeForTestSpy
    private fun cashOut() =
        getFromCache(DailyEarningsDialogState::class)?.run {
            dispatchStates(
                copy(
                    cashOut = MviMessage.packageOneTimePayload(true)
                )
            )
        }

    @ExposeForTestSpy
    private fun dismiss() =
        getFromCache(DailyEarningsDialogState::class)?.run {
            dispatchStates(
                copy(
                    dismiss = MviMessage.packageOneTimePayload(true)
                )
            )
        }

    @ExposeForTestSpy
    private suspend fun getAmount(): String {
        // Uses the first value from the cached amount flow. If the flow is empty or that value is
        // null, it polls the service with argument 0, records a degraded-performance exception
        // that includes the polled value, and then formats that value.
        return dailyEarningsDataStore.lastPaymentReportAmountFlow.firstOrNull()?.let {
            it.formatPenniesAsCurrency()
        } ?: earningsService.pollCurrentReportAmount(0).let {
            degradedPerformanceUtil.recordException(DailyEarningsException(Exception("Cached amount is not found when showing dialog; " +
                "Polling amount is $it")))
            it
        }.formatPenniesAsCurrency()
    }

    @ExposeForTestSpy
    private suspend fun getLastFetchingLabel(): String {
        // The cached value is treated as epoch milliseconds and shown as a 24-hour time in the
        // driver's zone; for example, 0 ms in zone "UTC" gives "00:00".
        return dailyEarningsDataStore.lastPaymentReportFetchingFlow.firstOrNull()?.let {
            try {
                val instant = Instant.ofEpochMilli(it)
                val timeZone = earningsService.getDriverTimeZone()
                val zone = ZonedDateTime.ofInstant(instant, ZoneId.of(timeZone))
                zone.format(DateTimeFormatter.ofPattern("HH:mm"))
            } catch (e: DateTimeException) {
                "N/A"
            }
        } ?: "N/A"
    }

    @ExcludeFromJacocoGeneratedReport
    private suspend fun init() {
        // If getAmount or getLastFetchingLabel throws, for example when polling fails, no amount
        // is dispatched and the error snackbar is shown instead.
        try {
            getFromCache(DailyEarningsDialogState::class)?.run {
                // Both values are computed before a single dispatch, so the view never receives an
                // amount without its timestamp.
                val copy = with(uiState) {
                    copy(
                        amount = getAmount(),
                        lastUpdated = getLastFetchingLabel()
                    )
                }
                dispatchStates(
                    copy(
                        uiState = copy
                    )
                )
            }
        } catch (e: Exception) {
            // The error text is a string resource, so it needs a Context, which comes from
            // usingAppContext.
            usingAppContext { context -> showError(context) }
        }
    }

    @ExposeForTestSpy
    private fun showError(context: Context) =
        getFromCache(DailyEarningsDialogState::class)?.run {
            val errorMsg = context.getString(R.string.homescreen_daily_earnings_error)
            dispatchStates(
                copy(
                    showErrorSnackbar = MviMessage.packageOneTimePayload(errorMsg)
                )
            )
        }

    @ExposeForTestSpy
    private fun viewEarnings() =
        getFromCache(DailyEarningsDialogState::class)?.run {
            dispatchStates(
                copy(
                    viewEarnings = MviMessage.packageOneTimePayload(true)
                )
            )
        }
}
