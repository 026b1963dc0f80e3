package com.garvotia.driver.pay.version4.model

import android.content.Context
import com.garvotia.common.util.IoDispatcher
import com.garvotia.data.dao.IPayRepository
import com.garvotia.data.entities.EarningType
import com.garvotia.data.entities.PayOffer
import com.garvotia.driver.R
import com.garvotia.driver.analytics.EarningsAnalyticsHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.pay.version4.dateFilter.model.EarningsDateFilterModel.Utils
import com.garvotia.driver.pay.version4.intent.EarningsActivityIntents
import com.garvotia.driver.pay.version4.intent.EarningsActivityIntents.ApplyFilter
import com.garvotia.driver.pay.version4.intent.EarningsActivityIntents.BundledEarningsActivityItemToggled
import com.garvotia.driver.pay.version4.intent.EarningsActivityIntents.DownloadEarningsHistory
import com.garvotia.driver.pay.version4.intent.EarningsActivityIntents.EarningsActivityItemDetailsClick
import com.garvotia.driver.pay.version4.intent.EarningsActivityIntents.ScheduleBlockClick
import com.garvotia.driver.pay.version4.intent.EarningsActivityIntents.ShowDateFilter
import com.garvotia.driver.pay.version4.intent.EarningsActivityIntents.ShowTypeFilter
import com.garvotia.driver.pay.version4.model.EarningsActivityRow.Companion.ClickData
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage.CREATOR.packageOneTimePayload
import com.garvotia.services.domain.earnings.EarningsService
import com.garvotia.testing_common.ExposeForTestSpy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EarningsActivityModel(
    private val payRepository: IPayRepository,
    private val earningsService: EarningsService,
    private val earningsAnalyticsHelper: EarningsAnalyticsHelper,
    @IoDispatcher appIoDispatcher: CoroutineDispatcher,
) : BaseModel<EarningsActivityIntents, EarningsActivityState>() {

    private val globalIoScope = CoroutineScope(appIoDispatcher)

    private var cachedStateBeforeClickedItem: EarningsActivityState? = null

    @ExcludeFromJacocoGeneratedReport(reason = "No test value")
    override fun getInitialStates(): List<EarningsActivityState> {
        // Without a cached snapshot the screen starts with no rows until applyFilter finishes.
        return listOf(
            cachedStateBeforeClickedItem ?: EarningsActivityState(earnings = emptyList())
        )
    }

    /**
     * This runs on a scope built from the IO dispatcher rather than through launch. Pay history is
     * dropped once no view is attached, and onFirstViewRegistered fetches it again.
     */
    override fun onAllViewsUnregistered() {
        globalIoScope.launch {
            payRepository.cleanPayHistory()
        }
    }

    @ExcludeFromJacocoGeneratedReport(reason = "No test value")
    override fun onFirstViewRegistered() {
        super.onFirstViewRegistered()
        usingAppContext { appContext ->
            launch {
                // A null snapshot passes nulls, which fall back to all types and the current pay
                // period.
                applyFilter(
                    appContext = appContext,
                    dateRangeStart = cachedStateBeforeClickedItem?.dateRangeFilter?.startDateTimestamp,
                    dateRangeEnd = cachedStateBeforeClickedItem?.dateRangeFilter?.endDateTimestamp,
                    enabledTypeFilters = cachedStateBeforeClickedItem?.typeFilter?.enabledTypeFilters,
                )
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport(reason = "No test value")
    override fun publish(intent: EarningsActivityIntents) {
        usingAppContext { appContext ->
        launch {
            when (intent) {
                is ShowDateFilter -> showDateFilter()
                is ShowTypeFilter -> showTypeFilter()
                is ApplyFilter.Type -> {
                    // Only the type selection changes; the date range already on screen is kept. A
                    // missing cache falls back to the current week.
                    val dateRangeFilter = getFromCache<EarningsActivityState>()?.dateRangeFilter
                    applyFilter(appContext, dateRangeFilter?.startDateTimestamp, dateRangeFilter?.endDateTimestamp, intent.enabledTypeFilters)
                }
                is ApplyFilter.DateRange -> {
                    // Only the date range changes; the enabled types already on screen are kept. A
                    // missing cache falls back to all types.
                    val enabledTypeFilters = getFromCache<EarningsActivityState>()?.typeFilter?.enabledTypeFilters
                    applyFilter(appContext, intent.startDateTimestamp, intent.endDateTimestamp, enabledTypeFilters)
                }
                is ScheduleBlockClick -> scheduleBlock()
                is EarningsActivityItemDetailsClick -> viewDetails(intent.clickArgs)
                is DownloadEarningsHistory -> downloadEarningsHistory()
                is BundledEarningsActivityItemToggled -> handleBundledEarningsActivityItemToggled(intent.isExpanded)
            }
        }
    }
    }

    @ExposeForTestSpy
    private suspend fun showDateFilter() {
        earningsAnalyticsHelper.logEarningsActivityDateFilterOpen()
        updateState<EarningsActivityState> { previousState ->
            previousState.copy(
                navAction = packageOneTimePayload(EarningsActivityNavAction.ShowDateRangeFilter)
            )
        }
    }

    @ExposeForTestSpy
    private suspend fun showTypeFilter() {
        earningsAnalyticsHelper.logEarningsActivityTypeFilterOpen()
        updateState<EarningsActivityState> { previousState ->
            previousState.copy(
                navAction = packageOneTimePayload(EarningsActivityNavAction.ShowTypeFilter)
            )
        }
    }

    @ExposeForTestSpy
    private suspend fun applyFilter(
        appContext: Context,
        dateRangeStart: Long?,
        dateRangeEnd: Long?,
        enabledTypeFilters: List<EarningType>?,
    ) {
        // The filters and rows shown stay unchanged until the final update below. That update
        // replaces them and clears isLoading in one step.
        updateState<EarningsActivityState> { previousState ->
            previousState.copy(isLoading = true)
        }

        val newTypeFilter = getNewCategoryFilterOrAll(appContext, enabledTypeFilters)
        val newDateFilter = getNewDateFilterOrCurrentWeek(dateRangeStart, dateRangeEnd)
        // Only dateRangeStart decides this flag; the default current-week path never polls.
        val activity = getActivityWithRetry(
            isNewDateRangeSelection = dateRangeStart != null,
            dateRangeFilter = newDateFilter,
            typeFilter = newTypeFilter,
        )

        // Rows are built in the driver's time zone, which is fetched again on every call.
        val mapper = EarningsActivityMapper(
            appContext = appContext,
            dateTimeZone = earningsService.getDriverTimeZone(),
        )

        val rows = mapper.mapEarningsActivity(
            payOffers = activity,
            payPeriodStartDate = newDateFilter.startDateTimestamp,
            payPeriodEndDate = newDateFilter.endDateTimestamp,
        )

        updateState<EarningsActivityState> { previousState ->
            previousState.copy(
                typeFilter = newTypeFilter,
                dateRangeFilter = newDateFilter,
                earnings = rows,
                isLoading = false,
            )
        }
    }

    @ExposeForTestSpy
    private suspend fun downloadEarningsHistory() {
        earningsAnalyticsHelper.logEarningsActivityHybridEarningsHistory()
        updateState<EarningsActivityState> { previousState ->
            previousState.copy(
                navAction = packageOneTimePayload(EarningsActivityNavAction.ShowEarningsHistoryWebPortal)
            )
        }
    }

    @ExposeForTestSpy
    private suspend fun getActivityWithRetry(
        isNewDateRangeSelection: Boolean,
        dateRangeFilter: DateRangeFilter,
        typeFilter: TypeFilter,
    ): List<PayOffer> {
        val enabledTypeFilters = typeFilter.enabledTypeFilters
        val result = payRepository.getActivityV2(enabledTypeFilters, dateRangeFilter.startDateTimestamp, dateRangeFilter.endDateTimestamp)

        // A second fetch happens only when a start date was passed in and the first result is
        // empty. Then it happens at most once, and only if pollPayPeriod returns true; otherwise
        // the empty result is returned. A start restored from the cached state also counts as a
        // new selection.
        if (isNewDateRangeSelection && result.isEmpty()) {
            val shouldPoll = earningsService.pollPayPeriod(dateRangeFilter.startDateTimestamp)
            if (shouldPoll) {
                return payRepository.getActivityV2(enabledTypeFilters, dateRangeFilter.startDateTimestamp, dateRangeFilter.endDateTimestamp)
            }
        }

        return result
    }

    @ExposeForTestSpy
    private fun getNewCategoryFilterOrAll(appContext: Context, enabledTypeFilters: List<EarningType>?): TypeFilter {
        val typeFilter = enabledTypeFilters ?: EarningType.entries

        // The title reads "All" only when the list holds as many entries as EarningType. Otherwise
        // it shows the count, e.g. 2 of 5 selected shows "2", and an empty list shows "0".
        val enabledString = if (typeFilter.size == EarningType.entries.size) {
            appContext.getString(R.string.earnings_type_filter_all)
        } else {
            typeFilter.size.toString()
        }

        val filterTitle = appContext.getString(R.string.earnings_type_filter, enabledString)

        return TypeFilter(
            filterLabel = filterTitle,
            enabledTypeFilters = typeFilter,
        )
    }

    @ExposeForTestSpy
    private suspend fun getNewDateFilterOrCurrentWeek(dateRangeStart: Long?, dateRangeEnd: Long?): DateRangeFilter {
        val driverTimeZone = earningsService.getDriverTimeZone()

        // Both bounds must be present. If either is null, the current pay period is used instead.
        if (dateRangeStart != null && dateRangeEnd != null) {
            val isWeekDateRange = Utils.isWeekDateRange(
                currentDateRangeStart = dateRangeStart,
                currentDateRangeEnd = dateRangeEnd,
            )

            // The end date is passed only for a whole-week range; other ranges are formatted from
            // the start alone.
            val dateTimeString = Utils.getFormattedWeekDateRange(
                start = dateRangeStart,
                end = if (isWeekDateRange) dateRangeEnd else null,
                timezone = driverTimeZone,
            )

            return DateRangeFilter(
                startDateTimestamp = dateRangeStart,
                endDateTimestamp = dateRangeEnd,
                getDateRangeString = dateTimeString,
            )
        }

        val currentPayPeriodStart = earningsService.getCurrentPayPeriodStartForDriverRegion().timeInMillis
        // Worked example: a start of 0 gives an end of 604,799,999 ms (7 × 86,400,000 − 1). Both
        // ends are inclusive, so the next period's first millisecond stays out.
        val currentPayPeriodEnd = currentPayPeriodStart + TimeUnit.DAYS.toMillis(7L) - 1 /* To default to the last millisecond in the pay period excluding the start of the next pay period */

        val dateTimeString = Utils.getFormattedWeekDateRange(
            start = currentPayPeriodStart,
            end = currentPayPeriodEnd,
            timezone = driverTimeZone,
        )

        return DateRangeFilter(
            startDateTimestamp = currentPayPeriodStart,
            endDateTimestamp = currentPayPeriodEnd,
            getDateRangeString = dateTimeString,
        )
    }

    @ExposeForTestSpy
    private suspend fun scheduleBlock() {
        earningsAnalyticsHelper.logEarningsActivityScheduleBlock()
        updateState<EarningsActivityState> { previousState ->
            previousState.copy(
                navAction = packageOneTimePayload(EarningsActivityNavAction.ScheduleBlock)
            )
        }
    }

    @ExposeForTestSpy
    private suspend fun viewDetails(clickArgs: ClickData) {
        // This snapshot is read back by getInitialStates and onFirstViewRegistered. Returning from
        // the details screen therefore restores the rows and reapplies the same filters. Nothing
        // shown here clears it.
        cachedStateBeforeClickedItem = getFromCache<EarningsActivityState>() /* Cache current state then navigate to details */
        val navAction = when (clickArgs) {
            is ClickData.DeliveryData -> {
                earningsAnalyticsHelper.logEarningsActivityCardClick(clickArgs.delivery.id)
                EarningsActivityNavAction.ViewEarningsActivityPayDeliveryDetails
            }

            is ClickData.NonDeliveryData -> {
                // Non-delivery items have no delivery id to log.
                earningsAnalyticsHelper.logEarningsActivityCardClick(null)
                EarningsActivityNavAction.ViewEarningsActivityNonPayDeliveryDetails
            }
        }

        // clickData travels with the navigation message so the details screen can read the tapped
        // item.
        updateState<EarningsActivityState> { previousState ->
            previousState.copy(clickedEarningsActivityItemArgs = clickArgs, navAction = packageOneTimePayload(navAction))
        }
    }

    @ExposeForTestSpy
    private suspend fun handleBundledEarningsActivityItemToggled(isExpanded: Boolean) {
        // Only analytics is logged here; the expanded state is not kept in this model.
        when (isExpanded) {
            true -> earningsAnalyticsHelper.logEarningsActivityBundleExpand()
            false -> earningsAnalyticsHelper.logEarningsActivityBundleCollapse()
        }
    }
}
