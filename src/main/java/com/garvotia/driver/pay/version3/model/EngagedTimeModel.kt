/*
 * Builds the display state for an engaged-time card from pay periods that a repository reports.
 * When the first view registers, it looks up the start of the current pay period on the IO
 * dispatcher and subscribes to that period. Each non-null period then passes through
 * processPayPeriod, which formats labels and times and dispatches a new EngagedTimeState.
 * initialize reads the compliance flags that are copied into every state and logs which card
 * variant is shown. BindingIntent attaches the binding and replays the cached state on Main, and
 * LearnMoreIntent re-dispatches the cached state with a one-time navigation payload.
 */
package com.garvotia.driver.pay.version3.model

import com.garvotia.common.util.TimeConverter
import com.garvotia.data.dao.IPayRepository
import com.garvotia.data.entities.PayPeriod
import com.garvotia.data.repos.base.NonEntityObserver
import com.garvotia.driver.R
import com.garvotia.driver.analytics.PayAnalyticsHelper
import com.garvotia.driver.databinding.FragmentEngagedTimeCardBinding
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.pay.version3.intent.EngagedTimeIntents
import com.garvotia.driver.toggle.config.compliance.ComplianceController
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.earnings.EarningsService
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EngagedTimeModel(
        private val payRepo: IPayRepository,
        private val payAnalyticsHelper: PayAnalyticsHelper,
        private val earningsService: EarningsService,
        private val complianceController: ComplianceController
) : BaseModel<EngagedTimeIntents, EngagedTimeState>(), CoroutineScope {

    /**
     * Stays null until a BindingIntent arrives, so bindData has no effect before then.
     */
    private var binding: FragmentEngagedTimeCardBinding? = null

    /**
     * Read by processPayPeriod each time it runs, so a state built before initialize runs carries
     * the default values.
     */
    private var showSubsidyText: Boolean = false
    private var showFullCard = true

    /**
     * A null period is ignored, so the last dispatched state stays on screen.
     */
    private val payPeriodCallback = object : NonEntityObserver<PayPeriod?> {
        override fun onChanged(entity: PayPeriod?) {
            entity?.let {
                processPayPeriod(it)
            }
        }
    }

    /**
     * Every launch in this class runs on the IO dispatcher, which is why bind switches to Main
     * before dispatching.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    @ExcludeFromJacocoGeneratedReport
    override fun bindData(state: EngagedTimeState) {
        binding?.state = state
    }

    @ExcludeFromJacocoGeneratedReport
    override fun publish(intent: EngagedTimeIntents) {
        when (intent) {
            is EngagedTimeIntents.BindingIntent -> bind(intent)
            is EngagedTimeIntents.LearnMoreIntent -> learnMore()
        }
    }

    private fun bind(intent: EngagedTimeIntents.BindingIntent) {
        launch {
            binding = intent.binding

            // Replays the last cached state so a newly attached binding shows content without
            // waiting for the repository to report again.
            getFromCache(EngagedTimeState::class)?.let {
                withContext(Dispatchers.Main) {
                    dispatchStates(it)
                }
            }
        }
    }

    private fun buildQuarterlyLabel(calendar: Calendar, minutes: Int, quarterStart: String): String {
        calendar[Calendar.YEAR]
        return context.getString(R.string.prop22_card_quarterly_format,
                calculateTime(minutes),
                quarterStart)
    }

    private fun buildWeekLabel(payPeriod: PayPeriod): String {
        val startDate = payPeriod.startDate
        val endDate = payPeriod.endDate
        // The year comes from the end date, so a period that runs from December into January shows
        // the later year.
        val payPeriodEndCal = Calendar.getInstance().apply {
            timeInMillis = endDate
        }
        val year = payPeriodEndCal[Calendar.YEAR]
        return context.getString(R.string.prop22_card_week_range_format,
                TimeConverter.mapTimestampRangeToMonthDay(startDate, endDate),
                year)
    }

    private fun buildWeeklyAverageLabel(calendar: Calendar, quarterStart: String): String {

        return context.getString(R.string.prop22_card_weekly_label_format, quarterStart)
    }

    private fun calculateTime(minutes: Int): String {
        // Integer division splits the minutes, for example 135 gives 2 hours and 15 minutes.
        val totalHours = minutes / 60
        val minsRemaining = minutes - totalHours * 60
        return context.getString(R.string.prop22_card_time_format,
                totalHours, minsRemaining)
    }

    private fun learnMore() {
        val message = MviMessage.packageOneTimePayload(R.id.action_pay_and_order_details)
        // With no cached state yet, nothing is dispatched and no navigation happens.
        val currentState = getFromCache(EngagedTimeState::class)
        currentState?.let {
            // The copy keeps every displayed field and only adds the one-time navigation message.
            val newState = it.copy(fragment = message)
            dispatchStates(newState)
        }
    }

    fun initialize() {
        showSubsidyText = complianceController.isEngagedTimeSubsidyTextEnabled()
        // The full card is shown unless the flag disables it, and each call logs exactly one of
        // the two analytics events.
        if (complianceController.isEngagedTimeFullCardDisabled()) {
            showFullCard = false
            payAnalyticsHelper.logEngagedHoursCardV2Shown()
        } else {
            payAnalyticsHelper.logEngagedHoursCardShown()
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onFirstViewRegistered() {
        launch {
            // The start timestamp of the driver region's current pay period selects which period
            // is observed.
            val time = earningsService.getCurrentPayPeriodStartForDriverRegion().timeInMillis
            usingLifecycleScope { scope ->
                payRepo.observeFullPayPeriodsPayPeriod(scope, time, payPeriodCallback)
            }
        }
        initialize()
    }

    fun processPayPeriod(payPeriod: PayPeriod) {

        val calendar = Calendar.getInstance()

        // The formatter uses a fixed US locale and UTC, so the quarter start label does not depend
        // on the device's language or time zone.
        val sdf = SimpleDateFormat("MMM d, yyyy", Locale.US)
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        val quarterStart = payPeriod.quarterStart
        val quarterStartLabel = sdf.format(quarterStart)

        val weekLabel = buildWeekLabel(payPeriod)
        val currentWeekTime = calculateTime(payPeriod.engagedMinutes)

        val weeklyAverageLabel = buildWeeklyAverageLabel(calendar, quarterStartLabel)
        val weeklyAverageTime = calculateTime(payPeriod.weeklyAverageEngagedMinutes)

        // Combines the quarter's total engaged minutes, formatted as hours and minutes, with the
        // formatted quarter start.
        val quarterlyLabel = buildQuarterlyLabel(calendar, payPeriod.quarterlyEngagedMinutes, quarterStartLabel)

        val newState = EngagedTimeState(
                weekLabel = weekLabel,
                engagedTime = currentWeekTime,
                weeklyAverageLabel = weeklyAverageLabel,
                weeklyAverageTime = weeklyAverageTime,
                quarterlyTotalTime = quarterlyLabel,
                showFullCard = showFullCard,
                showSubsidyText = showSubsidyText
        )

        // Each reported pay period replaces the whole state rather than updating single fields.
        dispatchStates(newState)
    }
}
