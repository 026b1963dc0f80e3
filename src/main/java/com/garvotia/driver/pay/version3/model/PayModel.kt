/*
 * Turns pay-screen intents into published states. publish routes each PaymentIntents case to a
 * handler, and the handlers read pay periods, driver data, feature toggles and the disbursement
 * state, then dispatch summary, cash-out card, cash-out screen or pay-details states. The pay
 * summary moves through seven-day pay periods in DAY or WEEK mode, and each move, mode switch or
 * reload that goes ahead ends in refreshPayDataForPeriod, which polls the earnings service, reads
 * the stored period and builds the summary. Handlers share the cached summary state, starting from
 * its mode, period and day. Cash-out handlers keep the last disbursable amount and button action
 * in fields that later summaries read. Navigation works only between initializeEarnings storing
 * the view binding and onAllViewsUnregistered dropping it.
 */
package com.garvotia.driver.pay.version3.model

import com.garvotia.driver.pay.version3.model.loadEarnings as loadEarningsBody
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavGraph.Companion.findStartDestination
import com.garvotia.common.util.TimeHelperV2
import com.garvotia.data.dao.IDriverRepository
import com.garvotia.data.dao.IPayRepository
import com.garvotia.data.entities.PayDay
import com.garvotia.data.entities.PayPeriod
import com.garvotia.driver.R
import com.garvotia.driver.analytics.PayAnalyticsHelper
import com.garvotia.driver.databinding.FragmentPaySummaryBinding
import com.garvotia.driver.di.scopes.ActivityScope
import com.garvotia.driver.disabled_component.DisabledComponentFragment
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.formatAsCurrency
import com.garvotia.driver.helpers.formatPenniesAsCurrency
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.pay.PaymentRateDataStore
import com.garvotia.driver.pay.model.v2.PaymentRate
import com.garvotia.driver.network.RequestController
import com.garvotia.driver.network.RequestQueueType
import com.garvotia.driver.pay.version3.cashout.model.ButtonAction
import com.garvotia.driver.pay.version3.cashout.model.DisbursementState
import com.garvotia.driver.pay.version3.cashout.model.InstantPaymentIneligibilityReasons
import com.garvotia.driver.pay.version3.cashout.model.Status
import com.garvotia.driver.pay.version3.cashout.network.CashoutPostRequestCreator
import com.garvotia.driver.pay.version3.cashout.network.DisbursementStateGetRequestCreator
import com.garvotia.driver.pay.version3.intent.PaymentIntents
import com.garvotia.driver.pay.version3.model.PaymentStates.CashoutCardState
import com.garvotia.driver.pay.version3.model.PaymentStates.CashoutFragmentState
import com.garvotia.driver.pay.version3.model.PaymentStates.PayAndOrderDetailsFragmentState
import com.garvotia.driver.pay.version3.model.PaymentStates.SummaryFragmentState
import com.garvotia.driver.pay.version3.model.enums.EarningMode
import com.garvotia.driver.pay.version3.widget.PayGraph
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.driver.tasks.DeliveriesActivityFragmentActorProvider
import com.garvotia.driver.tasks.FragmentActor
import com.garvotia.driver.views.WebViewActivity
import com.garvotia.driver.toggle.config.compliance.ComplianceController
import com.garvotia.driver.toggle.feature.CashoutOptionExpiresToggle
import com.garvotia.driver.toggle.feature.PayHistoryFeatureToggle
import com.garvotia.driver.toggle.feature.SchedulingDisableFeatureToggle
import com.garvotia.driver.toggle.featureV2.EarningsBreakdown
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.services.domain.earnings.EarningsService
import com.garvotia.testing_common.ExposeForTestSpy
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import kotlin.coroutines.CoroutineContext
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

@ActivityScope
class PayModel(
        private val payRepository: IPayRepository,
        private val payHistoryFeatureToggle: PayHistoryFeatureToggle,
        val earningsService: EarningsService,
        private val paymentRateDataStore: PaymentRateDataStore,
        private val schedulingDisabledToggle: SchedulingDisableFeatureToggle,
        private val driverRepo: IDriverRepository,
        private val cashoutOptionExpiresToggle: CashoutOptionExpiresToggle,
        private val appDataStore: AppDataStore,
        private val complianceController: ComplianceController,
        private val breakdownToggle: EarningsBreakdown,
        private val payAnalyticsHelper: PayAnalyticsHelper,
        private val requestController: RequestController
) : BaseModel<PaymentIntents, PaymentStates>(), CoroutineScope {

    private var job: CompletableJob = Job()
    /**
     * Work on this scope runs on the IO dispatcher, so steps that touch views switch to the main
     * thread. The getter reads job on every access, so coroutines started after cancelPendingOps
     * join the new job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    enum class MaintenanceType {
        CURRENT, UPCOMING
    }

    /**
     * Held only to reach the NavController. It is null before initializeEarnings and after
     * onAllViewsUnregistered, and then navigation through getNavController does nothing.
     */
    private var binding: FragmentPaySummaryBinding? = null

    /**
     * The earliest pay period start the driver may browse back to, in epoch millis. 0 means not
     * computed yet; once set, it is kept for the model's life.
     */
    private var _earliestPayPeriod: Long = 0

    fun getNavController(): NavController? = binding?.root?.findNavController()

    @ExcludeFromJacocoGeneratedReport
    override fun publish(intent: PaymentIntents) {
        // Cash-out and breakdown clicks navigate at once; the loading intents start coroutines or
        // network requests and answer through dispatched states.
        when (intent) {
            is PaymentIntents.InitSummaryScreenIntent -> initializeEarnings(intent.binding)
            is PaymentIntents.LoadEarningsIntent -> loadEarnings(intent)
            is PaymentIntents.SwitchEarningModeIntent -> switchEarningMode(intent)
            is PaymentIntents.MoveBackwardIntent -> moveBack()
            is PaymentIntents.MoveForwardIntent -> moveForward()
            is PaymentIntents.CashoutButtonClickIntent -> 
                getNavController()?.safelyNavigateTo(R.id.action_cashout_request_v2)
            is PaymentIntents.LoadEarningsDetailIntent ->
                loadDetail(intent.defaultFilter)
            is PaymentIntents.LoadPayAndOrderDetailsIntent ->
                loadPayAndOrderDetails()
            is PaymentIntents.NoDetailsInteractionIntent -> routeNoDetailsAction()
            is PaymentIntents.DismissCashoutOptionExpiresDialog -> dismissCashoutOptionsExpiresBanner()
            is PaymentIntents.ViewBreakdown -> viewBreakdown()
            is PaymentIntents.InitCashoutCardIntent -> loadDisbursementState()
            is PaymentIntents.RequestCashoutIntent -> requestCashout(intent.amount)
            is PaymentIntents.LoadRtpIneligibilityFaqIntent -> loadRtpIneligibilityFaq()
        }
    }

    /** The disbursable amount of the last disbursement state, in pennies: what a cash out requests. */
    var disbursableAmount: Long = 0
        private set

    /** What the cash-out card's button stands for with the last disbursement state. */
    var cachedButtonAction: ButtonAction? = null
        private set

    /** The pay presenter, which stacks the pay screens, and its host activity (setFragmentActors). */
    private var payFragmentActor: FragmentActor? = null
    private var activityFragmentActor: FragmentActor? = null

    fun setFragmentActors(payFragmentActor: FragmentActor, activityFragmentActor: FragmentActor) {
        this.payFragmentActor = payFragmentActor
        this.activityFragmentActor = activityFragmentActor
    }

    /** Closes a screen of the pay stack through the presenter, else the deliveries screen's fragment actor. */
    fun closeFragment(tag: String) {
        (payFragmentActor ?: activityFragmentActor ?: DeliveriesActivityFragmentActorProvider.get())?.dismissFragment(tag)
    }

    /**
     * One disbursement state feeds the cash-out card and the first stage of the cash-out screen (after a cash
     * out, the card alone: the screen keeps its stage). A failed request shows the card's error.
     */
    private fun loadDisbursementState(refreshScreen: Boolean = true) {
        requestController.addRequest(DisbursementStateGetRequestCreator(), { state ->
            dispatchStates(buildCashoutCardState(state))
            // Shows the cash-out entry on the summary once a disbursement state exists. If no
            // summary is cached yet, refreshPayDataForPeriod sets the same flag from
            // cachedButtonAction when it dispatches.
            getLastKnownSummaryState()?.let { dispatchStates(it.copy(showCashout = true)) }
            if (refreshScreen) dispatchStates(buildCashoutFragmentState(state))
        }, {
            // The failure path leaves disbursableAmount and cachedButtonAction unchanged, so a
            // summary built later hides cash out if no request has ever succeeded.
            dispatchStates(CashoutCardState(true, false, "", false, false, context.getString(R.string.cash_out),
                    showError = true, errorMessage = context.getString(R.string.cash_out_unavailable)))
        }, RequestQueueType.MULTI_THREADED_QUEUE)
    }

    /**
     * Also stores disbursableAmount (a missing amount counts as zero pennies) and
     * cachedButtonAction as side effects.
     */
    private fun buildCashoutCardState(state: DisbursementState): CashoutCardState {
        disbursableAmount = state.disbursableAmount ?: 0
        val reasons = state.instantPaymentIneligibilityReasons.orEmpty()
        val status = state.mostRecentDisbursement?.status
        // The order of the branches sets precedence: an unverified bank account wins over a failed
        // last disbursement. For example, reasons holding BANK_ACCOUNT_UNVERIFIED with status
        // FAILED still gives VERIFY_BANK_ACCOUNT.
        val action = when {
            InstantPaymentIneligibilityReasons.BANK_ACCOUNT_UNVERIFIED in reasons -> ButtonAction.VERIFY_BANK_ACCOUNT
            status == Status.FAILED -> ButtonAction.RETRY_DISBURSEMENT_REQUEST
            else -> ButtonAction.REQUEST_CASH_OUT
        }
        cachedButtonAction = action
        // The card is enabled when instant payments are reported available or not reported at all
        // (null). With REQUEST_CASH_OUT and 0 pennies the button is disabled; retry and verify
        // stay enabled at 0 unless a disbursement is pending.
        return CashoutCardState(
                enableCashoutCard = state.instantPaymentsAvailable != false,
                showDisbursableMessage = true,
                disbursableMessage = disbursableAmount.formatPenniesAsCurrency(),
                showPendingMessage = status == Status.PENDING,
                // A pending cash out must settle first; only a cash out needs a balance.
                enableCashoutButton = status != Status.PENDING &&
                        (action != ButtonAction.REQUEST_CASH_OUT || disbursableAmount > 0),
                buttonText = context.getString(when (action) {
                    ButtonAction.VERIFY_BANK_ACCOUNT -> R.string.cash_out_verify_bank_account
                    ButtonAction.RETRY_DISBURSEMENT_REQUEST -> R.string.lets_try_again
                    ButtonAction.REQUEST_CASH_OUT -> R.string.cash_out
                }),
                showWarning = reasons.isNotEmpty(),
                warningMessage = if (reasons.isNotEmpty()) context.getString(R.string.cash_out_unavailable) else null,
                showError = status == Status.FAILED,
                errorMessage = if (status == Status.FAILED) context.getString(R.string.cash_out_request_failed) else null)
    }

    private fun buildCashoutFragmentState(state: DisbursementState): CashoutFragmentState {
        // A missing fee counts as zero. The payable total is clamped at zero, so 1000 - 150 gives
        // 850 pennies but 1000 - 1200 gives 0.
        val fee = state.instantPaymentFeeAmount ?: 0
        // Always restarts the screen at INIT, with the amount from the disbursableAmount field.
        // rtpEligible holds only when no ineligibility reason is listed.
        return CashoutFragmentState(
                stage = CashoutRequestStage.INIT,
                disbursableAmount = disbursableAmount,
                instantPaymentFeeAmount = fee,
                totalAmountPayable = (disbursableAmount - fee).coerceAtLeast(0),
                bankAccount = state.bankAccountInfo?.accountNumber,
                rtpEligible = state.instantPaymentIneligibilityReasons.isNullOrEmpty())
    }

    /**
     * A disbursement the server answers with is pending until it settles; an empty answer or an error fails
     * the request. The card then shows the new disbursement state.
     */
    private fun requestCashout(amount: Long) {
        // Builds the result from the cached cash-out screen state. With none cached, a fallback
        // assumes the requested amount, no fee, no bank account and eligibility, so only the stage
        // differs in what is shown.
        val last = getFromCache(CashoutFragmentState::class) ?: CashoutFragmentState(CashoutRequestStage.INIT, amount, 0, amount, null, true)
        requestController.addRequest(CashoutPostRequestCreator(amount), { response ->
            val failed = response.disbursement == null || response.disbursement.status == Status.FAILED
            dispatchStates(last.copy(stage = if (failed) CashoutRequestStage.CASHOUT_REQUEST_FAILED else CashoutRequestStage.CASHOUT_REQUEST_PENDING))
            // refreshScreen = false keeps the pending or failed stage just dispatched, instead of
            // resetting the screen to INIT.
            loadDisbursementState(refreshScreen = false)
        }, {
            dispatchStates(last.copy(stage = CashoutRequestStage.CASHOUT_REQUEST_FAILED))
        }, RequestQueueType.MULTI_THREADED_QUEUE)
    }

    private fun loadRtpIneligibilityFaq() {
        // FLAG_ACTIVITY_NEW_TASK lets startActivity launch from a context that is not an activity.
        context.startActivity(WebViewActivity.getLaunchIntent(context,
                context.getString(R.string.instant_cash_out_faq_webview_screen_title),
                context.getString(R.string.url_instant_cash_out_faq)).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * Start times of past pay periods already polled during this visit. It is a concurrent set
     * because refreshes run in IO coroutines that can overlap, and add returning false is what
     * skips a repeat poll.
     */
    private val historicalReportRequests: MutableSet<Long> = ConcurrentHashMap.newKeySet()

    @ExcludeFromJacocoGeneratedReport
    override fun onAllViewsUnregistered() {
        // Stops running loads before the views go away. Clearing the request set makes the next
        // visit poll past periods again.
        cancelPendingOps()
        historicalReportRequests.clear()
        binding = null
    }

    /**
     * A cancelled Job accepts no new children, so it is replaced to let later intents launch
     * coroutines again.
     */
    private fun cancelPendingOps() {
        job.cancel()
        job = Job()
    }

    private fun dismissCashoutOptionsExpiresBanner() {
        // Stores the dismissal time and also updates the cached summary at once, so the banner
        // hides without waiting for a reload.
        launch { appDataStore.setCashoutOptionExpiresDismissTimestamp(DateTime.now().millis) }
        getLastKnownSummaryState()?.apply {
            dispatchStates(this.copy(showInstantCashoutOptionsBanner = false))
        }
    }

    /**
     * Appends a percent sign with no rounding or locale formatting, so 87 becomes "87%".
     */
    private fun Int.formatAsPercent(): String = "$this%"

    /**
     * Empty when the toggle is off. Otherwise it fills the banner string with the cashout time,
     * the day text and the next cashout date in Joda's short date style.
     */
    private fun buildCashoutOptionsExpiresBannerMessage(): String =
        if (cashoutOptionExpiresToggle.featureIsOn()) {
            context.getString(
                R.string.pay_summary_cashout_option_expires_banner_info,
                cashoutOptionExpiresToggle.cashoutTimeString,
                getCashoutDayText(),
                cashoutOptionExpiresToggle.getNextCashoutDate(DateTime.now().millis)
                        .toString(DateTimeFormat.shortDate())
            )
        } else ""

    /**
     * Compares with Joda's dayOfWeek, which numbers Monday 1 to Sunday 7, so cashoutDay must use
     * the same numbering.
     */
    private fun getCashoutDayText(): String =
        if (cashoutOptionExpiresToggle.cashoutDay == DateTime.now().dayOfWeek) {
            context.getString(R.string.string_today)
        } else {
            context.getString(R.string.pay_summary_cashout_option_cashout_day,
                    cashoutOptionExpiresToggle.cashoutDayString)
        }

    /**
     * The cache check relies on 0 never being a real result.
     */
    private suspend fun getEarliestPayPeriod(): Long {
        if (_earliestPayPeriod != 0L) {
            return _earliestPayPeriod
        }
        val currentPayPeriodDate = earningsService.getCurrentPayPeriodStartForDriverRegion()
                .timeInMillis

        val limit = payHistoryFeatureToggle

        // The toggle's apply takes two blocks. The first steps back rangeLimitInWeeks weeks from
        // the current period start; a limit of 4 moves it 28 days earlier. The second pins the
        // limit to the current period start, so WEEK mode cannot go back past the current period.
        payHistoryFeatureToggle.apply({
            val earliestPayPeriod = Calendar.getInstance().apply {
                timeInMillis = currentPayPeriodDate
                add(Calendar.DATE, limit.rangeLimitInWeeks * -7)
            }
            _earliestPayPeriod = earliestPayPeriod.timeInMillis
        }, { _earliestPayPeriod = currentPayPeriodDate })

        return _earliestPayPeriod
    }

    /**
     * The current pay period's start plus six days, used as a DAY-mode forward limit.
     */
    private suspend fun getLastDayOfReport(): Long {
        val currentPayPeriodDate = earningsService.getCurrentPayPeriodStartForDriverRegion()
        return currentPayPeriodDate.apply { add(Calendar.DATE, 6) }.timeInMillis
    }

    /**
     * The summary state held in the model's cache, or null before any summary has been dispatched.
     */
    private fun getLastKnownSummaryState(): SummaryFragmentState? {
        return getFromCache(SummaryFragmentState::class)
    }

    private fun initializeEarnings(binding: FragmentPaySummaryBinding) {
        this.binding = binding

        // Cleared so that opening the screen again polls past periods instead of relying on what
        // an earlier visit loaded.
        historicalReportRequests.clear()
        // refreshScreen = false loads only the cash-out card and leaves the cached cash-out screen
        // state as it is.
        loadDisbursementState(refreshScreen = false)

        launch {
            // Restores the last viewed mode, period and day. Without a cached summary it falls
            // back to DAY mode on today within the current pay period.
            val lastKnownSummaryState = getLastKnownSummaryState()
            val reportStartDateTimestamp =
                    lastKnownSummaryState?.reportStartDateTimestamp
                            ?: earningsService.getCurrentPayPeriodStartForDriverRegion()
                                    .timeInMillis
            val dayTimestamp =
                    lastKnownSummaryState?.dayTimestamp
                            ?: earningsService.getTodayForDriverRegion().timeInMillis
            val initialEarningMode = lastKnownSummaryState?.earningMode ?: EarningMode.DAY
            refreshPayDataForPeriod(initialEarningMode, reportStartDateTimestamp, dayTimestamp)
        }
    }

    private fun loadDetail(defaultFilter: Int) {
        // With no cached summary the bundle stays empty, so the details screen gets none of these
        // arguments, not even defaultFilter. A missing day is passed as 0.
        val navigationArguments = Bundle().apply {
            getFromCache(SummaryFragmentState::class)?.apply {
                putString("earningMode", earningMode.name)
                putLong("dayTimestamp", dayTimestamp ?: 0)
                putLong("reportStartDateTimestamp", reportStartDateTimestamp)
                putInt("defaultFilter", defaultFilter)
            }
        }
        navigate(R.id.action_pay_details_v2, navigationArguments)
    }

    private fun loadEarnings(intent: PaymentIntents.LoadEarningsIntent) {
        launch {
            // The body is a same-package extension imported as loadEarningsBody. A member function
            // wins over an extension of the same name, so calling loadEarnings here would call
            // this member again.
            this@PayModel.loadEarningsBody(intent)
        }
    }

    private fun loadPayAndOrderDetails() {
        launch {
            val paymentRate: PaymentRate? = paymentRateDataStore.paymentRateFlow.first()
            // See-details shows only for a positive per-hour true-up rate; no stored rate counts
            // as 0.
            val showSeeDetails = (paymentRate?.perHourTrueUpRate ?: 0) > 0
            dispatchStates(PayAndOrderDetailsFragmentState(showSeeDetails, R.string.pay_and_order_details_delivery_pay))

            // Navigation touches the view hierarchy, so it switches to the main thread after the
            // state is dispatched.
            withContext(Dispatchers.Main) {
                navigateToPayAndOrderDetails()
            }
        }
    }

    private fun moveBack() {
        launch {
            // Nothing happens until a summary has been shown. Neither move checks canGoBack or
            // canGoForward; those flags only reach the summary state.
            val currentState = getLastKnownSummaryState() ?: return@launch

            when (currentState.earningMode) {
                EarningMode.DAY -> {
                    // A summary without a selected day leaves DAY mode where it is.
                    currentState.dayTimestamp?.let {
                        // A calendar in the driver's time zone keeps the same local time when a
                        // day is added across daylight saving changes in that zone.
                        val previousDayCalendar = earningsService.getCalendarForDriverTimeZone().apply {
                            timeInMillis = it
                            add(Calendar.DATE, -1)
                        }

                        // If the previous day's date is less than the current report start date then
                        // we need to go to the previous pay period.
                        if (previousDayCalendar.timeInMillis >= currentState.reportStartDateTimestamp) {
                            refreshPayDataForPeriod(
                                    EarningMode.DAY,
                                    currentState.reportStartDateTimestamp,
                                    previousDayCalendar.timeInMillis
                            )
                        } else {
                            // On the first day of a period, the previous day falls before
                            // reportStartDateTimestamp. The period then steps back seven days, and
                            // the selected day becomes that period's last day.
                            val previousReportStart = earningsService.getCalendarForDriverTimeZone().apply {
                                timeInMillis = currentState.reportStartDateTimestamp
                                add(Calendar.DATE, -7)
                            }.timeInMillis
                            refreshPayDataForPeriod(
                                    EarningMode.DAY,
                                    previousReportStart,
                                    previousDayCalendar.timeInMillis
                            )
                        }
                    }
                }
                EarningMode.WEEK -> {
                    // WEEK mode moves a whole period and passes no day, so the new summary has no
                    // selected day.
                    val previousWeek= earningsService.getCalendarForDriverTimeZone().apply {
                        timeInMillis = currentState.reportStartDateTimestamp
                        add(Calendar.DATE, -7)
                    }.timeInMillis
                    refreshPayDataForPeriod(
                            EarningMode.WEEK,
                            previousWeek
                    )
                }
            }
        }
    }

    private fun moveForward() {
        launch {
            val currentState = getLastKnownSummaryState() ?: return@launch

            when (currentState.earningMode) {
                EarningMode.DAY -> {
                    currentState.dayTimestamp?.let {
                        val forwardDayCalendar =
                                earningsService.getCalendarForDriverTimeZone().apply {
                                    this.timeInMillis = it
                                    this.add(Calendar.DATE, 1)
                                }

                        // A forward day past the period's last day crosses into the next period,
                        // which starts with its first day selected.
                        val lastDayOfReport = earningsService.getCalendarForDriverTimeZone().apply {
                            timeInMillis = currentState.reportStartDateTimestamp
                            add(Calendar.DATE, 6)
                        }.timeInMillis

                        // If we go to the forward day is less than the last day of the current report
                        // then we are just moving through the current report.
                        if (forwardDayCalendar.timeInMillis <= lastDayOfReport) {
                            refreshPayDataForPeriod(
                                    EarningMode.DAY,
                                    currentState.reportStartDateTimestamp,
                                    forwardDayCalendar.timeInMillis
                            )
                        } else {
                            val nextReportStart = earningsService.getCalendarForDriverTimeZone().apply {
                                timeInMillis = currentState.reportStartDateTimestamp
                                add(Calendar.DATE, 7)
                            }.timeInMillis
                            refreshPayDataForPeriod(
                                    EarningMode.DAY,
                                    nextReportStart,
                                    forwardDayCalendar.timeInMillis
                            )
                        }
                    }
                }
                EarningMode.WEEK -> {
                    val nextWeek = earningsService.getCalendarForDriverTimeZone().apply {
                        timeInMillis = currentState.reportStartDateTimestamp
                        add(Calendar.DATE, 7)
                    }.timeInMillis
                    refreshPayDataForPeriod(
                            EarningMode.WEEK,
                            nextWeek
                    )
                }
            }
        }
    }

    private fun navigate(actionId: Int, args: Bundle? = null) {
        getNavController()?.safelyNavigateTo(actionId, args)
    }

    /**
     * Loads one pay period and publishes its summary state. Nothing is dispatched when the context
     * call yields null or the driver has no time zone id; when no pay period is stored for the date, only the cached
     * summary's loading flag is cleared. In DAY mode dayTimestamp must be
     * non-null, or the later !! throws. The summary is cached and shown on Main with the cash-out flag read there, as
     * the disbursement state's answer is, so it carries the flag whichever comes first.
     */
    suspend fun refreshPayDataForPeriod(
            earningMode: EarningMode,
            payPeriodDate: Long,
            dayTimestamp: Long? = null
    ) {
        usingAppContext { it } ?: return
        driverRepo.fetch()?.timeZoneId?.let { timeZoneId ->
            // if the date that corresponds to the current pay period, pull data from the cache when
            // the current report poll is completed. otherwise overwrite the payrepository cache
            if (payPeriodDate == earningsService.getCurrentPayPeriodStartForDriverRegion().timeInMillis) {
                getLastKnownSummaryState()?.apply {
                    dispatchStates(this.copy(loadInProgress = true))
                }
                earningsService.pollCurrentReport()
            } else if (historicalReportRequests.add(payPeriodDate)) {
                // Reached only the first time a past period is asked for since the set was last
                // cleared, because add returns false for a start already present. Later requests
                // read the repository without polling.
                getLastKnownSummaryState()?.apply {
                    dispatchStates(this.copy(loadInProgress = true))
                }
                earningsService.pollPayPeriod(payPeriodDate)
            }

            val fetchedPayPeriod =
                    payRepository.fetchFullPayPeriodById(payPeriodDate) ?: run {
                        getLastKnownSummaryState()?.let { mainContext { dispatchStates(it.copy(loadInProgress = false)) } }
                        // return@let leaves the time-zone block and skips the build below.
                        return@let
                    }

            // WEEK passes the day through unchanged, so switching back to DAY can keep the
            // selected day.
            when (earningMode) {
                EarningMode.DAY ->
                    buildSummaryStateForDay(fetchedPayPeriod, dayTimestamp!!, timeZoneId)
                EarningMode.WEEK ->
                    buildSummaryStateForWeek(fetchedPayPeriod, timeZoneId, dayTimestamp)
            }.let { mainContext { dispatchStates(it.copy(loadInProgress = false, showCashout = cachedButtonAction != null)) } }
        }
    }

    private fun routeNoDetailsAction() {
        getLastKnownSummaryState()?.apply {
            // Only past-week summaries offer the see-current button. It reloads the current period
            // with the same mode and day, and the return skips the scheduling route.
            if (this.noDetailsMessaging?.buttonResId == R.string.pay_summary_see_current) {
                launch {
                    val currentState = getLastKnownSummaryState()

                    val reportToSelect =
                        earningsService.getCurrentPayPeriodStartForDriverRegion().timeInMillis
                    // Falls back to the current period's start when no day is selected.
                    val dayToSelect = if (currentState != null && currentState.dayTimestamp != null) {
                        currentState.dayTimestamp!!
                    } else {
                        earningsService.getCurrentPayPeriodStartForDriverRegion().timeInMillis
                    }
                    val earningMode = currentState?.earningMode ?: EarningMode.DAY

                    refreshPayDataForPeriod(earningMode, reportToSelect, dayToSelect)

                }
                return
            }
        }

        val title = context.getString(R.string.screen_title_scheduling)
        // The toggle's first block shows the disabled-component screen with the toggle's message;
        // the second deep-links to scheduling.
        schedulingDisabledToggle.apply(
                {
                    navigate(R.id.global_nav_disabled_component,
                            DisabledComponentFragment.createArguments(title, schedulingDisabledToggle.metaDataMessage)
                    )
                },
                {
                    val request =
                            NavDeepLinkRequest(Uri.parse("ghd://scheduling"), null, null)
                    getNavController()?.let { navController ->
                        // Pop back to the graph's start destination, keeping its state
                        val startDestinationId = getNavController()?.graph
                                ?.let { graph -> graph.findStartDestination()?.id } ?: 0
                        // popUpTo keeps the start destination itself (inclusive false) and saves
                        // the popped back stack (saveState true). restoreState and singleTop reuse
                        // a scheduling destination saved earlier instead of stacking a new one. A
                        // graph with no start destination gives id 0.
                        val options = NavOptions.Builder()
                                .setLaunchSingleTop(true)
                                .setRestoreState(true)
                                .setPopUpTo(startDestinationId, false, true)
                                .build()
                        navController.navigate(request, options)
                    }
                }
        )
    }

    private fun switchEarningMode(intent: PaymentIntents.SwitchEarningModeIntent) {
        launch {
            val currentState = getLastKnownSummaryState()
            val reportToSelect = currentState?.reportStartDateTimestamp
                    ?: earningsService.getCurrentPayPeriodStartForDriverRegion().timeInMillis
            // Without a selected day, the report start stands in for it.
            val dayToSelect = currentState?.dayTimestamp ?: reportToSelect

            // check if the current day timestamp (dayTimestamp) is inside the report window.  if so
            // then we can have a selected day.  if not then in order to just select a new or the same
            // report we send in the report start as the day to select
            if (intent.earningMode == EarningMode.DAY) {
                // With report start S and a selected day at S plus nine days, the day lies outside
                // S to S+6, so DAY mode selects S instead. A day inside the window is kept.
                val lastDayOfSelectedReport = Calendar.getInstance().apply {
                    timeInMillis = reportToSelect
                    add(Calendar.DATE, 6)
                }.timeInMillis
                if (dayToSelect < reportToSelect || dayToSelect > lastDayOfSelectedReport) {
                    reportToSelect
                } else {
                    dayToSelect
                }
            } else {
                // WEEK mode carries the day through, so a later switch back to DAY can restore it.
                dayToSelect
            }.let {
                refreshPayDataForPeriod(intent.earningMode, reportToSelect, it)
            }
        }
    }

    @ExposeForTestSpy
    private fun viewBreakdown() {
        // Logs the click before navigating, so the event is logged even when no NavController is
        // available.
        payAnalyticsHelper.logEarningsBreakdownClicked()
        getNavController()?.safelyNavigateTo(R.id.action_earnings_breakdown)
    }

    /**
     * Builds the seven-bar graph for a period. Each bar is one day from startDate in the driver's
     * zone, with pennies turned into currency units (1250 becomes 12.5). In WEEK mode every bar is
     * highlighted; in DAY mode only the bar whose epoch millis equal dayTimestamp.
     */
    internal fun buildDataSet(
            payPeriod: PayPeriod,
            mode: EarningMode,
            driverTimezone: String,
            dayTimestamp: Long? = null
    ) =
            PayGraph.DataSet.Builder().apply {
                for (i in 0 until 7) {
                    // plusDays on a zoned date keeps the same local time across daylight saving
                    // changes. Pay day ids are compared with these exact instants, so a record
                    // matches only when stored at that instant.
                    val date = ZonedDateTime.ofInstant(
                            Instant.ofEpochMilli(payPeriod.startDate),
                            ZoneId.of(driverTimezone)
                    )
                            .plusDays(i.toLong())
                    val epochTS = date.toInstant().toEpochMilli()

                    val payDay =
                            payPeriod.payDays.firstOrNull { it.id == epochTS }
                                ?: buildEmptyPayDay(epochTS, payPeriod.startDate)
                    // Labels use the short weekday name in the device's default locale.
                    addItem(
                            PayGraph.Item(
                                date.format(DateTimeFormatter.ofPattern("EEE")),
                                payDay.amount / 100.0,
                                (mode != EarningMode.DAY
                                        || (dayTimestamp != null && epochTS == dayTimestamp)),
                                epochTS
                            )
                    )
                }
            }.build()

    /**
     * Placeholder for a day with no stored record, keyed by the day and the period start, so the
     * graph and totals still have a pay day to read.
     */
    internal fun buildEmptyPayDay(dayTimestamp: Long, payPeriodId: Long) = PayDay(
        dayTimestamp,
        payPeriodId,
        0,
        0,
        0,
        0,
        0,
        100,
        0,
        0,
        0,
        0
    )

    internal suspend fun buildSummaryStateForDay(
            payPeriod: PayPeriod,
            dayTimestamp: Long,
            driverTimezone: String
    ): SummaryFragmentState {
        // Falls back to a placeholder when the day has no record; hasDayMatch below records
        // whether a real record existed.
        val payDay =
                payPeriod.payDays.firstOrNull {
                    it.id == dayTimestamp
                }
                    ?: buildEmptyPayDay(dayTimestamp, payPeriod.startDate)

        val hasDayMatch = payPeriod.payDays.any {
            it.id == dayTimestamp
        }

        val dataSet =
                buildDataSet(payPeriod, EarningMode.DAY, driverTimezone, dayTimestamp)
        // Amounts are pennies turned into currency units before formatting. The acceptance row is
        // hidden when the compliance config turns on hiding acceptance copy.
        val summaryTotals = SummaryTotals(
                hasDayMatch,
                dataSet,
                (payDay.deliveryQuote / 100.0).formatAsCurrency(),
                (payDay.deliveryTip / 100.0).formatAsCurrency(),
                (payDay.trueUpAmount / 100.0).formatAsCurrency(),
                (payDay.adjustedAmount / 100.0).formatAsCurrency(),
                payDay.acceptanceRate.formatAsPercent(),
                (payDay.bonusAmount / 100.0).formatAsCurrency(),
                if (complianceController.complianceConfig.getHideAcceptanceCopyFeatureIsOn()) View.GONE else View.VISIBLE
        )

        val payDetailsAvailable = payDetailAvailable(payPeriod, dayTimestamp)
        // Without details for the day, current and past periods get different headlines. Both
        // offer the schedule-block button, so routeNoDetailsAction sends either one to scheduling.
        val noDetailsMessaging = if (payDetailsAvailable) {
            null
        } else {
            if (payPeriod.startDate ==
                    earningsService.getCurrentPayPeriodStartForDriverRegion().timeInMillis) {
                NoDetailsMessaging(
                        R.string.pay_summary_no_details_text_day,
                        R.string.pay_summary_no_details_info,
                        R.string.pay_summary_schedule_block)
            } else {
                NoDetailsMessaging(R.string.pay_summary_no_details_past,
                        R.string.pay_summary_no_details_info,
                        R.string.pay_summary_schedule_block)
            }
        }

        val dayModeLabel = EarningMode.DAY
        // Arguments follow the same order as the named call in buildSummaryStateForWeek. canGoBack
        // and canGoForward need the non-null dayTimestamp this method receives.
        return SummaryFragmentState(
                false,
                dayModeLabel,
                generateSummaryTitle(dayTimestamp, dayModeLabel, driverTimezone),
                (payDay.amount / 100.0).formatAsCurrency(),
                payPeriod.startDate,
                canGoBack(dayModeLabel,
                        payPeriod.startDate,
                        dayTimestamp),
                canGoForward(dayModeLabel,
                    payPeriod.startDate,
                    dayTimestamp),
                summaryTotals,
                dayTimestamp,
                false,
                payDetailsAvailable,
                noDetailsMessaging,
                showInstantCashoutOptionsBanner = cashoutOptionExpiresToggle.showInstantCashoutOptionsBanner(),
                cashoutOptionsBannerMessage = buildCashoutOptionsExpiresBannerMessage(),
                enableBreakdown = breakdownToggle.isFeatureOn())
    }

    internal suspend fun buildSummaryStateForWeek(
            payPeriod: PayPeriod,
            driverTimezone: String,
            lastDayTimestamp: Long?
    ): SummaryFragmentState {

        // Week totals come from the period's own sums rather than from adding up pay days. The
        // first flag is true when the period has any pay day. Acceptance has no weekly value: null
        // text and a GONE row.
        val summaryTotals = SummaryTotals(
                payPeriod.payDays.any(),
                buildDataSet(payPeriod, EarningMode.WEEK, driverTimezone),
                (payPeriod.deliveryQuote / 100.0).formatAsCurrency(),
                (payPeriod.deliveryTip / 100.0).formatAsCurrency(),
                (payPeriod.trueUpAmount / 100.0).formatAsCurrency(),
                (payPeriod.adjustedAmount / 100.0).formatAsCurrency(),
                null,
                (payPeriod.bonusAmount / 100.0).formatAsCurrency(),
                android.view.View.GONE
        )

        val payDetailsAvailable = payDetailAvailable(payPeriod)
        val noDetailsMessaging = if (payDetailsAvailable) {
            null
        } else {
            if (payPeriod.startDate ==
                    earningsService.getCurrentPayPeriodStartForDriverRegion().timeInMillis) {
                NoDetailsMessaging(
                        R.string.pay_summary_no_details_text_week,
                        R.string.pay_summary_no_details_info,
                        R.string.pay_summary_schedule_block)
            } else {
                // A past week without details offers the see-current button, which
                // routeNoDetailsAction handles by reloading the current period.
                NoDetailsMessaging(
                        R.string.pay_summary_no_details_past_week,
                        R.string.pay_summary_no_details_info_past,
                        R.string.pay_summary_see_current)
            }
        }

        val weekModeLabel = EarningMode.WEEK
        // dayTimestamp keeps the day selected before the switch, so DAY mode can return to it.
        return SummaryFragmentState(
                loadInProgress = false,
                earningMode = weekModeLabel,
                earningTitle = generateSummaryTitle(payPeriod.startDate, weekModeLabel, driverTimezone),
                totalEarnings = (payPeriod.amount / 100.0).formatAsCurrency(),
                reportStartDateTimestamp = payPeriod.startDate,
                canGoBack =
                        canGoBack(weekModeLabel,
                                payPeriod.startDate),
                canGoForward =
                        canGoForward(weekModeLabel,
                                                payPeriod.startDate),
                summaryTotals = summaryTotals,
                dayTimestamp = lastDayTimestamp,
                dimAndSpin = false,
                showDetailButton = payDetailAvailable(payPeriod),
                noDetailsMessaging = noDetailsMessaging,
                showInstantCashoutOptionsBanner = cashoutOptionExpiresToggle.showInstantCashoutOptionsBanner(),
                cashoutOptionsBannerMessage = buildCashoutOptionsExpiresBannerMessage(),
                enableBreakdown = breakdownToggle.isFeatureOn())
    }

    /**
     * DAY mode needs a non-null day, or !! throws. With a four-week limit the earliest start is 28
     * days before the current period start, and any later day or period start can go back.
     */
    internal suspend fun canGoBack(
            earningMode: EarningMode,
            payPeriodStart: Long,
            day: Long? = null) =
            when (earningMode) {
                EarningMode.DAY -> day!! > getEarliestPayPeriod()
                EarningMode.WEEK -> payPeriodStart > getEarliestPayPeriod()
            }

    /**
     * DAY mode goes forward only while the day is before both the current period's last day and
     * today, so a day equal to today gives false. WEEK mode stops at the current period.
     */
    internal suspend fun canGoForward(
            earningMode: EarningMode,
            payPeriodStart: Long,
            day: Long? = null) =
            when (earningMode) {
                EarningMode.DAY -> day!! < getLastDayOfReport()
                        && day < earningsService.getTodayForDriverRegion().timeInMillis
                EarningMode.WEEK -> payPeriodStart < earningsService.getCurrentPayPeriodStartForDriverRegion().timeInMillis
            }

    /**
     * A null day checks the whole period. An offer counts when its amount plus its disbursed
     * amount (null as 0) is positive; amount 0 with 500 disbursed counts. A period or day without
     * pay days has no details.
     */
    fun payDetailAvailable(payPeriod: PayPeriod, day: Long? = null) = payPeriod.payDays.filter { day == null || it.id == day }
            .let {
                if (it.isEmpty()) {
                    false
                } else {
                    it.any { payDay ->
                        payDay.offers.any { offer -> offer.amount + (offer.disbursedAmount ?: 0) > 0 }
                    }
                }
            }

    internal fun clearCacheForTesting() {
        this.clearCache()
    }

    /**
     * Gives "MMM d - MMM d, yyyy", with the end six days after the start in the driver's zone.
     * Only the end carries a year, even when the week spans two years.
     */
    internal fun formatWeekLabel(timestamp: Long, driverTimezone: String): String {

        val date = ZonedDateTime.ofInstant(Instant.ofEpochMilli(timestamp), ZoneId.of(driverTimezone))
        val endDate = date.plusDays(6)
        val dateFormatter = DateTimeFormatter.ofPattern("MMM d")
        val endDateFormatter = DateTimeFormatter.ofPattern("MMM d, yyyy")
        return (date.format(dateFormatter)
                + " - "
                + endDate.format(endDateFormatter))
    }

    internal fun generateSummaryTitle(
            timestamp: Long,
            mode: EarningMode,
            driverTimezone: String ): String {
        return when (mode) {
            EarningMode.DAY -> {
                // When the helper returns null, the title is an empty string.
                TimeHelperV2.formatTimeInMillis(timestamp, driverTimezone, "MMM d, yyyy") ?: ""
            }
            else -> {
                formatWeekLabel(timestamp, driverTimezone)
            }
        }
    }
}
