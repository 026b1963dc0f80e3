/*
 * Drives the earnings date-filter sheet, turning intents into filter state and a one-time apply
 * message. Each intent published is handled in a coroutine launched on this model's IO scope. Init
 * builds a Day tab (today, yesterday, custom) and a Week tab (six pay periods from the earnings
 * service), then stores them in state. Later intents read or change that stored state: selecting a
 * tab changes only the selected tab, a custom date writes into the cached custom option's click
 * data, and apply emits the chosen range. Init therefore has to run before a custom date or apply
 * can find anything to use.
 */
package com.garvotia.driver.pay.version4.dateFilter.model

import android.content.Context

import com.garvotia.common.util.TimeHelperV2
import com.garvotia.driver.R
import com.garvotia.driver.analytics.EarningsAnalyticsHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.pay.version4.dateFilter.intent.EarningsDateFilterIntent
import com.garvotia.driver.pay.version4.dateFilter.view.EarningsDateFilterBottomSheet.Companion.DateFilterMode
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.earnings.EarningsService
import com.garvotia.testing_common.ExposeForTestSpy

import java.time.Instant
import java.time.ZoneId
import java.util.concurrent.TimeUnit

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class EarningsDateFilterModel(
    private val earningsService: EarningsService,
    private val earningsAnalyticsHelper: EarningsAnalyticsHelper
) : BaseModel<EarningsDateFilterIntent, EarningsFilterState>(), CoroutineScope {

    /**
     * Parent job for the coroutine context, so coroutines launched on this scope run as its
     * children.
     */
    private var job: CompletableJob = Job()

    /**
     * Built on every read from the IO dispatcher plus the same job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    @ExcludeFromJacocoGeneratedReport
    override fun publish(intent: EarningsDateFilterIntent) {
        // The app context is captured once per intent and passed to init, which needs it to
        // resolve option strings.
        usingAppContext { context ->
            launch {
                when (intent) {
                    is EarningsDateFilterIntent.Init -> {
                        init(context, intent)
                    }
                    // SelectedTabOption is a singleton intent, so it is matched by equality rather
                    // than by type.
                    EarningsDateFilterIntent.SelectedTabOption -> {
                        selectedTabOption()
                    }
                    is EarningsDateFilterIntent.SelectTab -> {
                        selectTab(intent.selectedTab)
                    }
                    is EarningsDateFilterIntent.SetCustomDate -> {
                        setCustomDate(intent.customDateMillisUTC)
                    }
                    is EarningsDateFilterIntent.ApplyClickedIntent -> {
                        handleApplyDateRangeFilter(intent.selectedOptions)
                    }
                }
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun getInitialStates() = listOf(EarningsFilterState())

    /**
     * In round UI state handles by pair of key (tab type) and value (list of tab options filters)
     * All options are selected by data (clickData) which is used on apply button (handleApplyDateRangeFilter)
     * The clickData is constructed and cached based on the first invocation of the date utils
     * which constructs and sends the initial states of the available tabs/options
     */
    @ExposeForTestSpy
    private suspend fun getDateRangeFilterData(
        context: Context,
        todayTimeInMillis: Long,
        currentDateRangeStart: Long?,
        currentDateRangeEnd: Long?,
        selectedTab: Int? = null
    ): FilterData {
        // One day is 86,400,000 ms, so a today value of 1,700,000,000,000 gives a yesterday value
        // of 1,699,913,600,000.
        val dayOffset = TimeUnit.DAYS.toMillis(1)
        val yesterdayTimeInMillis = todayTimeInMillis - dayOffset

        // Only the range start is compared, and it must match exactly; the range end plays no part
        // in choosing the today or yesterday option.
        val isTodaySelected = currentDateRangeStart == todayTimeInMillis
        val isYesterdaySelected = currentDateRangeStart == yesterdayTimeInMillis
        // A null start is not a week range and matches neither day, so the custom option comes out
        // checked; with a null start the current week option in the Week tab is checked as well.
        val isCustomDatePickerSelected = !isWeekDateRange(currentDateRangeStart, currentDateRangeEnd) &&
            !isTodaySelected &&
            !isYesterdaySelected
        // An explicit selectedTab wins; otherwise a span longer than five days opens the Week tab
        // and anything else opens the Day tab.
        val currentTabSelection = selectedTab ?: if (isWeekDateRange(currentDateRangeStart, currentDateRangeEnd)) {
            DateFilterMode.Week.text
        } else {
            DateFilterMode.Day.text
        }
        // Tabs are keyed by the DateFilterMode int, and mapOf keeps insertion order, so Day
        // options come before Week options; the custom option carries the current range and the
        // day-picker flag.
        return FilterData(
            tabs = mapOf(
                DateFilterMode.Day.text to listOf(
                    TabOption.new(
                        context = context,
                        textId = R.string.earnings_filter_today,
                        isChecked = isTodaySelected,
                        clickData = TabOption.Utils.ClickData(
                            dateRangeStart = todayTimeInMillis,
                            dateRangeEnd = todayTimeInMillis + dayOffset
                        )
                    ),
                    TabOption.new(
                        context = context,
                        textId = R.string.earnings_filter_yesterday,
                        isChecked = isYesterdaySelected,
                        clickData = TabOption.Utils.ClickData(
                            dateRangeStart = yesterdayTimeInMillis,
                            dateRangeEnd = yesterdayTimeInMillis + dayOffset
                        )
                    ),
                    TabOption.new(
                        context = context,
                        textId = R.string.earnings_filter_custom,
                        isChecked = isCustomDatePickerSelected,
                        clickData = TabOption.Utils.ClickData(
                            showDayDatePicker = true,
                            dateRangeStart = currentDateRangeStart,
                            dateRangeEnd = currentDateRangeEnd
                        )
                    )
                ),
                DateFilterMode.Week.text to getDateRangeWeeksOptions(context, currentDateRangeStart)
            ),
            selectedTab = currentTabSelection
        )
    }

    /**
     * Creates display labels and date range data for the week options.
     * The current week also gets a description label.
     * Limited to [MAX_WEEK_DATE_RANGE_ITEMS_COUNT] in historic order to the past.
     */
    @ExposeForTestSpy
    private suspend fun getDateRangeWeeksOptions(
        context: Context,
        currentDateRangeStart: Long?
    ): MutableList<TabOption> {
        val weeksListLabelsAndDataRanges = mutableListOf<TabOption>()
        // Offsets 0 to 5 ask the service for the current pay period and the five before it, newest
        // first.
        for (it in 0 until EarningsDateFilterModel.MAX_WEEK_DATE_RANGE_ITEMS_COUNT) {
            val payPeriodCalendar = earningsService.getOffsetPayPeriodStartForDriverRegion(it)
            val currentDateRangeWeekS = payPeriodCalendar.timeInMillis
            // A period starting at 0 ends at 604,799,999, one millisecond short of the next
            // period's start.
            val currentDateRangeWeekE = currentDateRangeWeekS + TimeUnit.DAYS.toMillis(7) - 1 // last millisecond of the week
            // Labels are formatted in the driver's time zone as two "MMM d" dates joined by a
            // dash.
            val currentDateRangeWeekLabel = getFormattedWeekDateRange(
                start = currentDateRangeWeekS,
                end = currentDateRangeWeekE,
                timezone = earningsService.getDriverTimeZone()
            )
            // Offset 0 is the current period: it gets the current-week subtitle and is also
            // checked when no range start was given.
            if (it == 0) {
                weeksListLabelsAndDataRanges.add(
                    TabOption.new(
                        text = currentDateRangeWeekLabel,
                        subtitle = context.getString(R.string.earnings_filter_date_range_current_label),
                        isChecked = currentDateRangeStart == null || currentDateRangeStart == currentDateRangeWeekS,
                        clickData = TabOption.Utils.ClickData(
                            dateRangeStart = currentDateRangeWeekS,
                            dateRangeEnd = currentDateRangeWeekE
                        )
                    )
                )
            } else {
                // Older periods are checked only when the range start equals their start exactly.
                weeksListLabelsAndDataRanges.add(
                    TabOption.new(
                        text = currentDateRangeWeekLabel,
                        isChecked = currentDateRangeStart != null && currentDateRangeStart == currentDateRangeWeekS,
                        clickData = TabOption.Utils.ClickData(
                            dateRangeStart = currentDateRangeWeekS,
                            dateRangeEnd = currentDateRangeWeekE
                        )
                    )
                )
            }
        }
        return weeksListLabelsAndDataRanges
    }

    /**
     * Use the cached data (clickData) to get the set date range and immediately update model state
     */
    @ExposeForTestSpy
    suspend fun handleApplyDateRangeFilter(selectedOptions: List<TabOption>) {
        // Only the first selected option counts; an empty list, or a missing start or end, returns
        // without logging or dispatching.
        val clickData = selectedOptions.firstOrNull()
        val dateRangeStart = clickData?.clickData?.dateRangeStart ?: return
        val dateRangeEnd = clickData.clickData.dateRangeEnd ?: return
        val timezone = earningsService.getDriverTimeZone()
        // The analytics label uses the week formatter for every range, so a single day is logged
        // as a two-date label.
        earningsAnalyticsHelper.logEarningsActivityDateFilterApply(
            getFormattedWeekDateRange(
                start = dateRangeStart,
                end = dateRangeEnd,
                timezone = timezone
            )
        )
        dispatchDateRangeFilter(dateRangeStart, dateRangeEnd)
    }

    /**
     * Sends the applied date range as a one-time message of the state
     */
    @ExposeForTestSpy
    private suspend fun dispatchDateRangeFilter(dateRangeFilterStart: Long, dateRangeFilterEnd: Long) {
        // Only applyFilter changes; wrapping it as a one-time payload means the range is meant to
        // be consumed once rather than re-applied from persistent state.
        updateState(EarningsFilterState::class) { state ->
            state.copy(
                applyFilter = MviMessage.packageOneTimePayload(
                    ApplyFilterData(
                        dateRangeStart = dateRangeFilterStart,
                        dateRangeEnd = dateRangeFilterEnd
                    )
                )
            )
        }
    }

    /**
     * Builds the filter data from the driver's current day and the given date range
     */
    @ExposeForTestSpy
    suspend fun init(context: Context, intent: EarningsDateFilterIntent.Init) {
        val currentDateRangeStart = intent.currentDateRangeStart
        val currentDateRangeEnd = intent.currentDateRangeEnd
        // Today's start comes from the service's driver-region calendar, which keeps the today and
        // yesterday comparisons in that region.
        val todayTimeInMillis = earningsService.getTodayForDriverRegion().timeInMillis
        val selectedTab = intent.selectedTab
        val initFilterData = getDateRangeFilterData(
            context = context,
            todayTimeInMillis = todayTimeInMillis,
            currentDateRangeStart = currentDateRangeStart,
            currentDateRangeEnd = currentDateRangeEnd,
            selectedTab = selectedTab
        )
        // The whole uiState is replaced, so any custom date written earlier into the old filter
        // data is dropped.
        updateState(EarningsFilterState::class) { state ->
            state.copy(
                uiState = EarningsFilterUiState(todayTimeInMillis, initFilterData)
            )
        }
    }

    /**
     *  Logs the tab analytics event and updates the selected tab
     */
    @ExposeForTestSpy
    suspend fun selectTab(selectedTab: Int) {
        // Values other than Day or Week log nothing but still become the selected tab.
        when (selectedTab) {
            DateFilterMode.Day.text -> {
                earningsAnalyticsHelper.logEarningsActivityDateFilterTabDay()
            }
            DateFilterMode.Week.text -> {
                earningsAnalyticsHelper.logEarningsActivityDateFilterTabWeek()
            }
        }
        // Only selectedTab changes; the options and their checked flags stay as init built them.
        updateState(EarningsFilterState::class) { state ->
            state.copy(
                uiState = state.uiState.copy(
                    filterData = state.uiState.filterData.copy(selectedTab = selectedTab)
                )
            )
        }
    }

    /**
     *  Logs the date filter select analytics event
     */
    @ExposeForTestSpy
    suspend fun selectedTabOption() {
        // No state change happens here; only the analytics event is logged.
        earningsAnalyticsHelper.logEarningsActivityDateFilterSelect()
    }

    /**
     * Use cached data to alter the calendar range data on a user selected custom date
     */
    suspend fun setCustomDate(customDateMillisUTC: Long) {
        // The picker value is read as a UTC calendar date, then that same date's midnight is taken
        // in the driver's zone, so a driver at UTC-5 gets a start five hours later than UTC
        // midnight.
        val timezone = earningsService.getDriverTimeZone()
        val dateRangeStart = Instant.ofEpochMilli(customDateMillisUTC)
            .atZone(ZoneId.of("UTC"))
            .toLocalDate()
            .atStartOfDay(ZoneId.of(timezone))
            .toInstant()
            .toEpochMilli()
        // Null when there is no cached state or no custom option, in which case both writes below
        // do nothing.
        val state = getFromCache(EarningsFilterState::class)?.let { cachedState: EarningsFilterState ->
            getCachedTabOption(cachedState, R.string.earnings_filter_custom)
        }?.clickData

        // The fields are set on the cached click data object without calling updateState; apply
        // later reads them through the selected options.
        state?.dateRangeStart = dateRangeStart
        // The end is start plus 86,399,999 ms, the last millisecond of that local day.
        state?.dateRangeEnd = state?.dateRangeStart?.plus(
            TimeUnit.DAYS.toMillis(1) - 1 // last millisecond of the day
        )
    }

    /**
     * Options are matched by display text against the resolved string, and the first hit in map
     * order wins, so Day options are searched first.
     */
    @ExposeForTestSpy
    private fun getCachedTabOption(cachedState: EarningsFilterState, tabTextId: Int): TabOption? =
        usingAppContext { context ->
            cachedState.uiState.filterData.tabs.values.flatten().firstOrNull { flattenedTabs ->
                flattenedTabs.text == context.getString(tabTextId)
            }
        }

    companion object Utils {
        /**
         * Sets how many pay periods the Week tab lists, counting the current one.
         */
        const val MAX_WEEK_DATE_RANGE_ITEMS_COUNT = 6

        fun getFormattedWeekDateRange(
            start: Long,
            end: Long?,
            timezone: String
        ): String {
            // When end is null the result is just the start date; it is an empty string only if
            // that start formatting gives null.
            var startTimeAsString = TimeHelperV2.formatTimeInMillis(start, timezone, "MMM d")
            if (end != null) {
                val endTimeAsString = TimeHelperV2.formatTimeInMillis(end, timezone, "MMM d")
                startTimeAsString = "$startTimeAsString - $endTimeAsString"
            }
            return startTimeAsString ?: ""
        }

        /**
         * The span must be strictly greater than five days (432,000,000 ms), so a one-day range of
         * 86,399,999 ms is not a week, while a pay period of 604,799,999 ms is.
         */
        fun isWeekDateRange(currentDateRangeStart: Long?, currentDateRangeEnd: Long?) =
            currentDateRangeStart != null &&
                currentDateRangeEnd != null &&
                currentDateRangeEnd - currentDateRangeStart > TimeUnit.DAYS.toMillis(5)
    }
}
