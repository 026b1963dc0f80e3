/*
 * Builds the state for an earnings chart screen from weekly pay reports fetched from
 * EarningsService, using an offset that counts weeks back from the current pay period (0 is the
 * current week). Each intent passed to publish runs in a coroutine started by launch and goes to a
 * handler. Most handlers read the cached state's offset, load that week through loadDataForOffset
 * and push the result with updateState. Picking a day fetches the week again and swaps in that
 * day's amount and stat tiles. A date range from the filter becomes an offset and, unless it spans
 * a whole week, a day index; dates are formatted in the driver's time zone.
 */
package com.garvotia.driver.pay.version3.model

import android.content.Context
import com.garvotia.common.util.TimeHelperV2
import com.garvotia.data.entities.PayPeriod
import com.garvotia.driver.R
import com.garvotia.driver.analytics.EarningsAnalyticsHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.formatPenniesAsCurrency
import com.garvotia.driver.pay.version3.intent.EarningsBreakdownIntents
import com.garvotia.driver.pay.version4.dateFilter.model.EarningsDateFilterModel
import com.garvotia.driver.toggle.feature.PayHistoryFeatureToggle
import com.garvotia.driver.toggle.featureV2.EnableEarningsChartDateRangeSelect
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.earnings.EarningsService
import com.garvotia.testing_common.ExposeForTestSpy
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import kotlin.math.ceil
import kotlin.math.round
import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import org.joda.time.DateTimeZone

class EarningsBreakdownModel(
    context: Context,
    private val service: EarningsService,
    private val payHistoryFeatureToggleToggle: PayHistoryFeatureToggle,
    private val earningsAnalyticsHelper: EarningsAnalyticsHelper,
    private val enableEarningsChartDateRangeSelectToggle: EnableEarningsChartDateRangeSelect
) : BaseModel<EarningsBreakdownIntents, EarningsBreakdownState>() {

    /**
     * Held weakly so the model does not keep the Context alive; if it has been collected,
     * loadDataForOffset returns null and builds no new state.
     */
    private val ctx: WeakReference<Context> = WeakReference(context)

    override fun getInitialStates(): List<EarningsBreakdownState> {
        return listOf(EarningsBreakdownState())
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onFirstViewRegistered() {
        // The first view to register starts on the current week, offset 0.
        launch {
            initialize()
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun publish(intent: EarningsBreakdownIntents) {
        launch {
            when (intent) {
                is EarningsBreakdownIntents.GoBack -> goBack()
                is EarningsBreakdownIntents.GoForward -> goForward()
                is EarningsBreakdownIntents.SelectTab -> selectTab(intent.tab)
                is EarningsBreakdownIntents.SelectColumn -> selectColumn(intent.index)
                is EarningsBreakdownIntents.SettingsClick -> settingsClick()
                is EarningsBreakdownIntents.ShowDateRangeSelector -> showDateRangeSelector()
                is EarningsBreakdownIntents.ApplyDateRange -> applyDateRange(
                    intent.startDateTimestamp,
                    intent.endDateTimestamp
                )
            }
        }
    }

    @ExposeForTestSpy
    private suspend fun initialize() {
        loadDataForOffset(0)
    }

    @ExposeForTestSpy
    internal suspend fun goBack() {
        // Going back means a larger offset, an older week. With no cached state the offset counts
        // as 0, so week 1 is loaded.
        val offset = getFromCache<EarningsBreakdownState>()?.offset ?: 0
        // Scroll analytics are logged only when a report exists for the new offset, because
        // loadDataForOffset returns null otherwise.
        loadDataForOffset(offset + 1)?.let {
            earningsAnalyticsHelper.logEarningsTrackerScrollLeft(it.chartDetails.timeRange)
        }
    }

    @ExposeForTestSpy
    internal suspend fun goForward() {
        // Going forward lowers the offset. With no cached state it defaults to 1, so the current
        // week (0) is loaded.
        val offset = getFromCache<EarningsBreakdownState>()?.offset ?: 1
        loadDataForOffset(offset - 1)?.let {
            earningsAnalyticsHelper.logEarningsTrackerScrollRight(it.chartDetails.timeRange)
        }
    }

    @ExposeForTestSpy
    private suspend fun loadDataForOffset(offset: Int): EarningsBreakdownState? {
        // The loading flag is set before any fetch so the view can show progress while the service
        // call suspends.
        updateState<EarningsBreakdownState> { it.copy(isLoading = true) }

        val context = ctx.get() ?: return null
        val payPeriod = getPayPeriodForOffset(offset)

        if (payPeriod != null) {
            val amountLabel = payPeriod.amount.formatPenniesAsCurrency()
            val chartDetails = generateChartDetails(context, payPeriod, offset)
            val footerDetails = generateFooterDetails(payPeriod)
            // A fresh state replaces the old one, so fields such as the selected column and tab
            // are not carried over.
            val newState = EarningsBreakdownState(
                isLoading = false,
                offset = offset,
                amount = amountLabel,
                chartDetails = chartDetails,
                footerDetails = footerDetails
            )
            updateState<EarningsBreakdownState> { newState }
            return newState
        } else {
            // With no report, the chart shows seven zero days for the period the service computes
            // from the offset, and the amount is shown as zero.
            val emptyChartDetails = getEmptyChartDetails(context, offset)
            updateState<EarningsBreakdownState> {
                it.copy(
                    isLoading = false,
                    offset = offset,
                    amount = 0.formatPenniesAsCurrency(),
                    chartDetails = emptyChartDetails,
                    footerDetails = getEmptyFooterDetails()
                )
            }
            return null
        }
    }

    @ExposeForTestSpy
    private suspend fun getPayPeriodForOffset(offset: Int): PayPeriod? {
        // The report object is changed in place below: its day order may be reversed and missing
        // days appended.
        val returnValue = service.retrieveReport(offset) ?: return null
        // Days are put in ascending id order when the first id is larger than the last, so index 0
        // lines up with the Monday label in the chart.
        if (returnValue.payDays.size > 1 && returnValue.payDays.first().id > returnValue.payDays.last().id) {
            returnValue.payDays.reverse()
        }
        // Short reports are padded from an empty period with the same start date, taking only the
        // positions past the report's end. For example, a report with 4 days gains the empty
        // period's days 4, 5 and 6.
        if (returnValue.payDays.size < 7) {
            val originalValue = PayPeriod.empty(returnValue.startDate)
            originalValue.payDays.forEachIndexed { dayIndex, payDay ->
                if (returnValue.payDays.size <= dayIndex) {
                    returnValue.payDays.add(payDay)
                }
            }
        }
        return returnValue
    }

    @ExposeForTestSpy
    private suspend fun generateChartDetails(context: Context, payPeriod: PayPeriod, currentOffset: Int): ChartDetails {
        // Pay is stored in pennies and charted in currency units: 1250 becomes 12.5.
        val chartData = payPeriod.payDays.map { payDay ->
            payDay.amount / 100f
        }
        val nonZeroChartData = chartData.filter { it != 0f }

        // The maximum includes zero days, while the minimum is taken only over days with pay, so a
        // day with no pay is never marked as the low point.
        val max = chartData.maxOf { it }

        val anomalyLabels = arrayListOf<Int>()
        if (nonZeroChartData.any()) {
            val min = nonZeroChartData.minOf { it }

            // The labels mark the first index of the highest day and, if different, the first
            // index of the lowest paid day. For [0, 12.5, 3, 0, 12.5, 0, 0] the max 12.5 is at 1
            // and the min 3 at 2, giving [1, 2]. All-zero weeks get no labels.
            anomalyLabels.add(chartData.indexOf(max))
            if (min != max) {
                anomalyLabels.add(chartData.indexOf(min))
            }
        }
        // The first boolean is true while the offset is below the toggle's week limit and the
        // second while the offset is above 0. They bound how far back and forward the week can
        // move.
        return ChartDetails(
            formatReportDate(context, payPeriod.startDate),
            currentOffset < payHistoryFeatureToggleToggle.getRangeLimitInWeeks(),
            currentOffset > 0,
            mapOf(
                R.string.days_of_weeK_mon to 0,
                R.string.days_of_weeK_tue to 1,
                R.string.days_of_weeK_wed to 2,
                R.string.days_of_weeK_thu to 3,
                R.string.days_of_weeK_fri to 4,
                R.string.days_of_weeK_sat to 5,
                R.string.days_of_weeK_sun to 6
            ),
            mapOf("Pay" to chartData),
            anomalyLabels,
            max,
            canSelectDateRange = enableEarningsChartDateRangeSelectToggle.isFeatureOn(),
            payPeriodStartDate = payPeriod.startDate
        )
    }

    @ExposeForTestSpy
    private fun generateFooterDetails(payPeriod: PayPeriod): FooterDetails {

        // The Stats tab is made active each time a week loads, because a new footer is built here.
        return FooterDetails(
            Tab.Stats,
            newStatTitles(
                payPeriod.deliveryQuote,
                payPeriod.deliveryTip,
                payPeriod.bonusAmount,
                payPeriod.trueUpAmount,
                payPeriod.deliveryCount,
                payPeriod.adjustedAmount
            )
        )
    }

    @ExposeForTestSpy
    private suspend fun getEmptyChartDetails(context: Context, offset: Int): ChartDetails {
        // The empty chart still has seven bars so the day labels keep their positions.
        val chartData = listOf(0f, 0f, 0f, 0f, 0f, 0f, 0f)
        // Without a report the start date comes from the service for this offset. Date range
        // selection is turned off and the start date is stored as 0.
        return ChartDetails(
            formatReportDate(
                context,
                service.getOffsetPayPeriodStartForDriverRegion(offset).timeInMillis
            ),
            offset < payHistoryFeatureToggleToggle.getRangeLimitInWeeks(),
            offset > 0,
            mapOf(
                R.string.days_of_weeK_mon to 0,
                R.string.days_of_weeK_tue to 1,
                R.string.days_of_weeK_wed to 2,
                R.string.days_of_weeK_thu to 3,
                R.string.days_of_weeK_fri to 4,
                R.string.days_of_weeK_sat to 5,
                R.string.days_of_weeK_sun to 6
            ),
            mapOf("Pay" to chartData),
            canSelectDateRange = false,
            payPeriodStartDate = 0L
        )
    }

    @ExposeForTestSpy
    private fun getEmptyFooterDetails(): FooterDetails {
        return FooterDetails(
            statTiles = newStatTitles(0, 0, 0, 0, 0, 0)
        )
    }

    @ExposeForTestSpy
    private fun newStatTitles(
        deliveryQuote: Int,
        deliveryTip: Int,
        bonusAmount: Int,
        trueUpAmount: Int,
        completedDeliveriesCount: Int,
        adjustedAmount: Int
    ): List<StatTile> {
        // Tile order differs from the parameter order: adjustments come before completed
        // deliveries. The delivery count is shown as a plain number, while every other tile is
        // formatted as currency.
        return listOf(
            StatTile(
                R.string.earnings_breakdown_delivery_pay,
                deliveryQuote.formatPenniesAsCurrency(),
                null
            ),
            StatTile(
                R.string.earnings_breakdown_tips,
                deliveryTip.formatPenniesAsCurrency(),
                null
            ),
            StatTile(
                R.string.earnings_breakdown_missions,
                bonusAmount.formatPenniesAsCurrency(),
                null
            ),
            StatTile(
                R.string.earnings_breakdown_contribution,
                trueUpAmount.formatPenniesAsCurrency(),
                null
            ),
            StatTile(
                R.string.earnings_breakdown_adjustments,
                adjustedAmount.formatPenniesAsCurrency(),
                null
            ),
            StatTile(
                R.string.earnings_breakdown_completed_deliveries,
                completedDeliveriesCount.toString(),
                null
            )
        )
    }

    @ExposeForTestSpy
    internal suspend fun selectTab(tab: Tab) {
        // The tap is logged even when the tab is already active.
        when (tab) {
            Tab.Stats -> earningsAnalyticsHelper.logEarningsTrackerClickStats()
            Tab.Analysis -> earningsAnalyticsHelper.logEarningsTrackerClickAnalysis()
        }

        updateState<EarningsBreakdownState> { state ->
            if (state.footerDetails.activeTab == tab) {
                state
            } else {
                state.copy(
                    footerDetails = state.footerDetails.copy(activeTab = tab)
                )
            }
        }
    }

    @ExposeForTestSpy
    internal suspend fun selectColumn(index: Int) {
        // Index -1 clears the day selection by reloading the whole week at the cached offset,
        // which rebuilds the amount, chart and footer.
        if (index == -1) {
            val offset = getFromCache<EarningsBreakdownState>()?.offset ?: return
            if (offset == -1) return
            loadDataForOffset(offset)
            return
        }

        val currentState = getFromCache<EarningsBreakdownState>() ?: return
        // The report is fetched again rather than read from state. The index must lie within the
        // padded day list, or the lookup throws.
        val payPeriod = getPayPeriodForOffset(currentState.offset) ?: return
        val selectedPayDay = payPeriod.payDays[index]
        // Only the amount, the selected column and the tiles change; the week range and the chart
        // data stay as they were.
        updateState<EarningsBreakdownState> {
            it.copy(
                amount = selectedPayDay.amount.formatPenniesAsCurrency(),
                chartDetails = it.chartDetails.copy(selectedIndex = index),
                footerDetails = it.footerDetails.copy(
                    statTiles = newStatTitles(
                        selectedPayDay.deliveryQuote,
                        selectedPayDay.deliveryTip,
                        selectedPayDay.bonusAmount,
                        selectedPayDay.trueUpAmount,
                        selectedPayDay.deliveryCount,
                        selectedPayDay.adjustedAmount
                    )
                )
            )
        }
    }

    internal suspend fun settingsClick() {
        // No-op.
    }

    internal suspend fun showDateRangeSelector() {
        // With the toggle off the intent does nothing, which matches canSelectDateRange being
        // false in the chart.
        if (!enableEarningsChartDateRangeSelectToggle.isFeatureOn()) {
            return
        }
        updateState<EarningsBreakdownState> {
            // The navigation is packaged as a one-time payload, so it is delivered once rather
            // than on every state redraw.
            it.copy(
                navAction = MviMessage.packageOneTimePayload(EarningsBreakdownNavAction.ShowDateRangeFilter)
            )
        }
    }

    @ExposeForTestSpy
    private suspend fun formatReportDate(context: Context, reportStartDate: Long): String {
        val driverTimeZone = service.getDriverTimeZone()
        // The start is shown without a year and the end with one, so a range reads like "Mar 4 –
        // Mar 10 2024", depending on the resource format.
        val start = TimeHelperV2.format(DateTime(reportStartDate), "MMM d", driverTimeZone)

        // Pull out the last day from the pay period (ie. last millisecond before the next pay period start)
        // and only bother displaying that.
        val end = TimeHelperV2.format(
            toReportEnd(DateTime(reportStartDate + TimeUnit.DAYS.toMillis(7) - 1)),
            "MMM d yyyy",
            driverTimeZone
        )

        return context.getString(R.string.earnings_breakdown_range_format, start, end)
    }

    /**
     * Converts the time to the driver's zone and moves an instant exactly at Monday 00:00:00.000
     * back by one millisecond, so it formats as the Sunday that ends the week rather than the next
     * Monday. Any other instant is returned unchanged.
     */
    private suspend fun toReportEnd(time: DateTime): DateTime {
        val driverTimeZone = service.getDriverTimeZone()
        val driverDateTime = time.withZone(DateTimeZone.forID(driverTimeZone))
        // Only fixup times that are at the pay period end time :)
        if (driverDateTime.dayOfWeek == DateTimeConstants.MONDAY &&
            driverDateTime.hourOfDay == 0 &&
            driverDateTime.minuteOfHour == 0 &&
            driverDateTime.secondOfMinute == 0 &&
            driverDateTime.millisOfSecond == 0
        ) {
            return driverDateTime.minus(1)
        } else {
            return driverDateTime
        }
    }

    internal suspend fun applyDateRange(startDateTimestamp: Long?, endDateTimestamp: Long?) {
        // A range with either end missing is ignored.
        if (startDateTimestamp == null || endDateTimestamp == null) {
            return
        }

        val currentPayPeriodStartDate = service.getCurrentPayPeriodStartForDriverRegion().timeInMillis

        val offset = getFromCache<EarningsBreakdownState>()?.offset
        // A range covering a whole week only changes the week shown, and only if it differs from
        // the cached offset; no single day is selected.
        if (EarningsDateFilterModel.Utils.isWeekDateRange(startDateTimestamp, endDateTimestamp)) {
            val startOffset = calculateOffsetForSelectedDate(startDateTimestamp, currentPayPeriodStartDate)
            if (offset != startOffset) {
                loadDataForOffset(startOffset)
            }
            return
        }
        val startOffset = calculateOffsetForSelectedDate(startDateTimestamp, currentPayPeriodStartDate)

        // The week is reloaded only when it differs, so selecting another day in the same week
        // keeps the loaded state and just changes the column.
        if (offset != startOffset) {
            loadDataForOffset(startOffset)
        }
        // The day index is measured from the current period's start for dates in or after it, and
        // otherwise from the start of the week the offset points to.
        if (startDateTimestamp >= currentPayPeriodStartDate) {
            val selectedIndex = calculateIndexForSelectedDate(startDateTimestamp, currentPayPeriodStartDate)
            selectColumn(selectedIndex)
        } else {
            val startDate = service.getOffsetPayPeriodStartForDriverRegion(startOffset).timeInMillis
            val selectedIndex = calculateIndexForSelectedDate(startDateTimestamp, startDate)
            selectColumn(selectedIndex)
        }
    }

    /**
     * Turns the distance from the week's start into a day index between 0 and 6. The divisor is
     * one day minus 1 ms. For example, 3 days after the start gives about 3.00000003, which rounds
     * to 3. A date 10 days after is capped at 6, and a date before the start gives 0.
     */
    private fun calculateIndexForSelectedDate(startDateTimestamp: Long, startDate: Long): Int {
        val index = if (startDateTimestamp >= startDate) {
            round(((startDateTimestamp - startDate).toDouble()) / ((TimeUnit.DAYS.toMillis(1) - 1).toDouble())).toInt()
        } else {
            0
        }
        return if (index > 6) 6 else index
    }

    /**
     * Whole weeks back from the current period, rounded up. For example, a date 14 days before gives
     * 14 / 7 days, which is 2. A date 10 days before gives about 1.43, which rounds up to 2. Dates
     * in or after the current period give 0. The days are rounded first, so a daylight saving hour
     * does not move a week's start into the week before.
     */
    private fun calculateOffsetForSelectedDate(startDateTimestamp: Long, currentPayPeriodStartDate: Long): Int {
        return if (startDateTimestamp < currentPayPeriodStartDate) {
            // Number of weeks between the selected date and the current pay period start.
            ceil(round((currentPayPeriodStartDate - startDateTimestamp).toDouble() / TimeUnit.DAYS.toMillis(1).toDouble()) / 7).toInt()
        } else {
            0
        }
    }
}
