/*
 * Drives the earnings dashboard screen by turning UI intents and service data into immutable
 * EarningsSummaryState copies through updateState. On first view it starts two independent
 * coroutines: one loads the weekly PayPeriod report and derives the header, graph, activity,
 * benefits and missions sections, and the other loads cashout data. Once benefits are in state,
 * the proof-of-insurance status is fetched and patched into the healthcare subsidy section. Click
 * intents log an analytics event and then set a navAction, sometimes with the clicked item or
 * mission stored in state for the next screen.
 */
package com.garvotia.driver.pay.version4.model

import android.content.Context

import com.garvotia.common.exceptions.PaymentInformationException
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil
import com.garvotia.common.models.pay.DisbursementState
import com.garvotia.common.util.TimeHelperV2
import com.garvotia.data.entities.Bonus
import com.garvotia.data.entities.PayPeriod
import com.garvotia.data.models.Prop22DriverData
import com.garvotia.driver.R
import com.garvotia.driver.analytics.EarningsAnalyticsHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.dropTrailingZeroes
import com.garvotia.driver.helpers.formatPenniesAsCurrency
import com.garvotia.driver.pay.version4.intent.EarningsSummaryIntents
import com.garvotia.driver.pay.version4.model.EarningsActivityRow.Companion.ClickData
import com.garvotia.driver.pay.version4.model.EarningsActivityRow.Companion.ClickData.DeliveryData
import com.garvotia.driver.pay.version4.model.EarningsActivityRow.Companion.ClickData.NonDeliveryData
import com.garvotia.driver.pay.version4.model.MissionDetails.Companion.MissionData.BasicData
import com.garvotia.driver.pay.version4.model.MissionDetails.Companion.MissionData.CountData
import com.garvotia.driver.pay.version4.model.MissionDetails.Companion.MissionData.ProgressBarData
import com.garvotia.driver.services.PayInformationService
import com.garvotia.driver.toggle.config.compliance.ComplianceController
import com.garvotia.driver.toggle.featureV2.CashoutRefresh
import com.garvotia.driver.toggle.featureV2.MissionsRedesign
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.earnings.EarningsService
import com.garvotia.services.domain.proofOfHealthInsurance.ProofOfHealthInsuranceService
import com.garvotia.testing_common.ExposeForTestSpy

import java.util.Locale
import java.util.concurrent.TimeUnit

import org.joda.time.DateTime

/**
 * MVI model whose state is only ever changed by copying the previous EarningsSummaryState inside
 * updateState, so concurrent loads each touch only their own fields.
 */
class EarningsSummaryModel(
    private val earningsService: EarningsService,
    private val payService: PayInformationService,
    private val proofOfHealthInsuranceService: ProofOfHealthInsuranceService,
    private val complianceController: ComplianceController,
    private val earningsAnalyticsHelper: EarningsAnalyticsHelper,
    private val degradedPerformanceUtil: DegradedPerformanceUtil,
    private val cashoutRefresh: CashoutRefresh,
    private val missionsRedesign: MissionsRedesign
) : BaseModel<EarningsSummaryIntents, EarningsSummaryState>() {

    @ExcludeFromJacocoGeneratedReport("No test value")
    public override fun getInitialStates() = listOf(
        EarningsSummaryState()
    )

    @ExcludeFromJacocoGeneratedReport("No test value")
    override fun publish(intent: EarningsSummaryIntents) {
        launch {
            when (intent) {
                is EarningsSummaryIntents.HeaderExpandClick -> expand()
                is EarningsSummaryIntents.CashoutClick -> cashout()
                is EarningsSummaryIntents.GraphColumnSelected -> {
                }
                is EarningsSummaryIntents.ViewActivityClick -> viewEarningsActivity()
                is EarningsSummaryIntents.EarningsActivityItemDetailsClick -> {
                    val clickArgs = intent.clickArgs
                    viewEarningsActivityDetails(clickArgs)
                }
                is EarningsSummaryIntents.ScheduleBlockClick -> scheduleBlock()
                is EarningsSummaryIntents.ViewMissionsClick -> viewMissions()
                is EarningsSummaryIntents.ViewMissionClick -> {
                    val viewMissionIntent = intent
                    viewMission(viewMissionIntent.missionId, viewMissionIntent.isUpcomingMission)
                }
                is EarningsSummaryIntents.DownloadEarningsHistory -> downloadEarningsHistory()
                EarningsSummaryIntents.SubmitProofOfHealthInsuranceClick -> submitProofOfHealthInsurance()
                EarningsSummaryIntents.ViewHealthSubsidyDetailsClick -> viewHealthSubsidyDetails()
                EarningsSummaryIntents.ActiveDeliveryTimeCardClick -> viewActiveDeliveryTimeFAQ()
                is EarningsSummaryIntents.BundledEarningsActivityItemToggled -> {
                    handleBundledEarningsActivityItemToggled(intent.isExpanded)
                }
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport("No need to test a wrapper method")
    override fun onFirstViewRegistered() {
        earningsAnalyticsHelper.logEarningsDashboardView()
        // Report and cashout loads run as separate coroutines with no ordering between them; they
        // write disjoint state fields (report sections versus cashout), so either may finish
        // first.
        usingAppContext {
            // Offset 0 selects the current pay week; loadReport records the offset in state so
            // later reloads know which week is shown.
            launch { loadReport(it, 0) }
            launch { loadCashoutData() }
        }
    }

    @ExposeForTestSpy
    internal suspend fun loadReport(context: Context, offset: Int) {
        val report = earningsService.retrieveReport(offset)
        // A missing report only clears the loading flag; previously shown sections and
        // currentOffset stay as they were.
        if (report == null) {
            updateState<EarningsSummaryState> {
                it.copy(loading = false)
            }
            return
        }
        val headerData = buildHeaderFromReport(context, report)
        val graphData = buildGraphFromReport(report)
        val activityData = loadEarningsActivityData(context, report)
        val benefitsData = buildBenefitsData(context, report)
        val missionsData = buildMissionData(context, report)

        updateState<EarningsSummaryState> {
            val newState = it.copy(
                loading = false,
                currentOffset = offset,
                header = headerData,
                graph = graphData,
                earningsActivity = activityData,
                benefitsData = benefitsData
            )

            // Missions are only shown for the current week
            if (offset == 0) {
                newState.copy(
                    missionsData = missionsData
                )
            } else {
                newState
            }
        }

        // This must run after the state update above, because loadProofOfHealthInsuranceStatus
        // copies onto state.benefitsData.healthcareSubsidy and would find nothing to patch if the
        // section were not yet stored. The report's own status is passed as the fallback.
        if(benefitsData?.healthcareSubsidy != null) {
            loadProofOfHealthInsuranceStatus(report.subsidyProofOfInsuranceStatus)
        }
    }

    @ExposeForTestSpy
    private suspend fun buildHeaderFromReport(
        context: Context,
        report: PayPeriod
    ): HeaderData {
        val driverTimeZone = earningsService.getDriverTimeZone()

        val dataRange = context.getString(R.string.earnings_dashboard_range_format,
            TimeHelperV2.format(DateTime(report.startDate), "MMMM d", driverTimeZone),
            TimeHelperV2.format(
                DateTime(report.startDate + TimeUnit.DAYS.toMillis(7) - 1),
                "MMMM d",
                driverTimeZone
            )
        )

        val total = report.amount.formatPenniesAsCurrency()

        return HeaderData(dataRange, total)
    }

    @ExposeForTestSpy
    private fun buildGraphFromReport(report: PayPeriod): GraphData {
        // Maps each weekday label resource to its column index, Monday = 0 through Sunday = 6,
        // matching the order of dollarAmounts.
        val dailyBreakdown = mapOf(
            R.string.days_of_weeK_mon to 0,
            R.string.days_of_weeK_tue to 1,
            R.string.days_of_weeK_wed to 2,
            R.string.days_of_weeK_thu to 3,
            R.string.days_of_weeK_fri to 4,
            R.string.days_of_weeK_sat to 5,
            R.string.days_of_weeK_sun to 6
        )

        // If the days arrive newest-first (first id greater than last id) they are reversed in
        // place on the report, so loadEarningsActivityData, which runs later on the same report,
        // also sees them oldest-first.
        if (report.payDays.size > 1 && report.payDays.first().id > report.payDays.last().id) {
            report.payDays.reverse()
        }

        // Amounts are in pennies; dividing by 100f gives dollars, e.g. 1234 becomes 12.34.
        val dollarAmounts = report.payDays
            .map { day -> day.amount / 100f }
            .toMutableList()

        // Weeks with fewer recorded days are padded with zeros to seven columns; an empty week
        // becomes seven zeros, which yields no highlight and a max of 0.
        while (dollarAmounts.size < 7) {
            dollarAmounts.add(0f)
        }

        val highlights = mutableListOf<Int>()
        // Only the first column holding the maximum is highlighted, and nothing is highlighted
        // when every day is zero.
        dollarAmounts.maxOrNull()?.let { maxValue ->
            if (maxValue > 0f) {
                highlights.add(dollarAmounts.indexOf(maxValue))
            }
        }

        val data = mapOf(
            Pair("Pay", dollarAmounts)
        )

        return GraphData(dailyBreakdown, data, highlights, dollarAmounts.max() ?: 0f)
    }

    @ExcludeFromJacocoGeneratedReport("Already tested in EarningsActivityMapperTest")
    private suspend fun loadEarningsActivityData(context: Context, report: PayPeriod): EarningsActivityData {
        val driverTimeZone = earningsService.getDriverTimeZone()
        val earningsActivityMapper = EarningsActivityMapper(context, driverTimeZone)

        val list = report.payDays.map { it.offers }.flatten()
        val earningsActivityItems = earningsActivityMapper.mapEarningsActivity(list, report.startDate, report.endDate, MAX_EARNINGS_ACTIVITY_ITEMS)

        return EarningsActivityData(earningsActivityItems)
    }

    @ExposeForTestSpy
    private suspend fun buildBenefitsData(context: Context, report: PayPeriod): BenefitsData? {
        val subsidyData = earningsService.retrieveProp22DriverData(report.startDate)
        // The subsidy needs both the compliance switch and driver data for this week; the data is
        // fetched even when the switch is off.
        val showSubsidy = complianceController.isHealthSubsidyEnabled() && subsidyData != null
        val showActiveDeliveryTime = complianceController.isEngagedTimeEnabled()

        if(!showSubsidy && !showActiveDeliveryTime) {
            return null
        }

        val subsidyDataForContent = if (subsidyData != null && showSubsidy) {
            buildHealthcareSubsidyData(context, subsidyData)
        } else {
            null
        }

        // Active delivery data is built in every case and then dropped when the engaged-time
        // switch is off.
        val activeDeliveryData = buildActiveDeliveryTimeData(context, report)
        val activeDeliveryDataForContent = if (showActiveDeliveryTime) {
            activeDeliveryData
        } else {
            null
        }

        return BenefitsData(subsidyDataForContent, activeDeliveryDataForContent)
    }

    @ExposeForTestSpy
    private fun buildHealthcareSubsidyData(
        context: Context,
        subsidyData: Prop22DriverData
    ): HealthcareSubsidyData {
        val proofOfHealthInsuranceStatus = ProofOfHealthInsuranceStatus.LOADING
        val currentEngagedTimeHours = subsidyData.engagedHours.toString()
        // Levels are sorted by their zero-based index and shown one-based; completed hours are
        // required minus remaining, e.g. required 10 and remaining 4 gives 6. Only the level with
        // index 0 uses the primary color.
        val engagedTimeLevels = subsidyData.levels
            .sortedBy { it.index }
            .map {
                SubsidyLevelData(
                    index = it.index + 1,
                    completedHours = it.requiredEngagedHours - it.remainingHours,
                    requiredHours = it.requiredEngagedHours,
                    usePrimaryColor = it.index == 0
                )
            }
        return HealthcareSubsidyData(
            currentEngagedTimeHours,
            proofOfHealthInsuranceStatus,
            engagedTimeLevels
        )
    }

    @ExposeForTestSpy
    private suspend fun buildActiveDeliveryTimeData(
        context: Context,
        report: PayPeriod
    ): ActiveDeliveryTimeData {
        // Integer division and remainder split the total, e.g. 135 minutes gives 2 hours and 15
        // minutes.
        val hours = report.engagedMinutes / 60
        val minutes = report.engagedMinutes % 60
        val driverTimeZone = earningsService.getDriverTimeZone()
        val dateRange = getFormattedWeekRange(driverTimeZone, report.startDate, report.endDate)
        val amount = context.getString(
            R.string.earnings_dashboard_active_delivery_time_amount,
            hours,
            minutes
        )
        return ActiveDeliveryTimeData(dateRange, amount)
    }

    @ExposeForTestSpy
    private suspend fun buildMissionData(context: Context, report: PayPeriod): MissionsData {
        val activeMissions = report.bonusV2
            .filter { it.timing == Bonus.Timing.Active }
            .map {
                MissionDetails(
                    missionId = it.id,
                    rewardTitle = it.rewardTitle,
                    missionText = it.taskTitle,
                    timeInterval = it.durationText,
                    missionData = if (it.requiredDeliveries == 1) {
                        CountData(
                            completedCount = it.timesEarned,
                            repeatability = it.repeatabilityText,
                            totalEarnedAmount = (it.rewardInPennies * it.timesEarned).formatPenniesAsCurrency().dropTrailingZeroes()
                        )
                    } else {
                        ProgressBarData(
                            completedCount = it.completedDeliveries,
                            repeatability = it.repeatabilityText,
                            totalCount = it.requiredDeliveries,
                            goalProgress = it.progressText,
                            missedProgress = it.missedOrders ?: ""
                        )
                    }
                )
            }

        val upcomingMissions = report.bonusV2
            .filter { it.timing == Bonus.Timing.Upcoming }
            .map {
                // Upcoming missions carry no task text or progress; the reward title is wrapped in
                // the upcoming-mission string and the count starts at 0.
                MissionDetails(
                    missionId = it.id,
                    rewardTitle = context.getString(R.string.fragment_bonus_upcoming_new, it.rewardTitle),
                    missionText = "",
                    timeInterval = it.durationText,
                    missionData = BasicData(
                        0,
                        repeatability = it.repeatabilityText
                    )
                )
            }

        // The redesign flag is captured into the data so the view can choose its layout.
        return MissionsData(activeMissions, upcomingMissions, missionsRedesign.isFeatureOn())
    }

    /**
     * Produces a range such as the start as "MMM d" and the end as "MMM d, yyyy" in the driver's
     * time zone.
     */
    private fun getFormattedWeekRange(driverTimeZone: String, startDate: Long, endDate: Long): String =
        "${TimeHelperV2.format(DateTime(startDate), "MMM d", driverTimeZone)} - " +
            TimeHelperV2.format(DateTime(endDate), "MMM d, yyyy", driverTimeZone)

    @ExposeForTestSpy
    internal suspend fun loadCashoutData() {
        try {
            val disbursementState = if (cashoutRefresh.isFeatureOn()) {
                payService.getDisbursementStateV2()
            } else {
                null
            }
            val cashoutData = buildCashoutDataFromReport(disbursementState)

            updateState<EarningsSummaryState> {
                it.copy(cashout = cashoutData)
            }
        } catch (e: Exception) {
            // Any failure is recorded as a PaymentInformationException and the cashout part of
            // state is left unchanged.
            degradedPerformanceUtil.recordException(PaymentInformationException(e))
        }
    }

    @ExposeForTestSpy
    private fun buildCashoutDataFromReport(disbursementState: DisbursementState?): CashoutData {
        val amount = if (disbursementState != null) {
            val owedAmount = disbursementState.owedAmount?.let { it.formatPenniesAsCurrency() } ?: "$0.00"
            CashoutData(owedAmount)
        } else {
            CashoutData(hideAvailableBalance = true)
        }

        return amount
    }

    @ExposeForTestSpy
    private suspend fun loadProofOfHealthInsuranceStatus(fallbackStatus: String?) {
        val status = try {
            // If the service throws, the status from the report is used instead; if it returns no
            // status, null is kept and maps to NOT_SUBMITTED.
            proofOfHealthInsuranceService.getPoiStatus()?.status
        } catch (e: Exception) {
            fallbackStatus
        }

        // The null-safe copies leave state unchanged in effect when benefits or the subsidy
        // section are absent, for example when the subsidy was turned off.
        updateState<EarningsSummaryState> { state ->
            state.copy(
                benefitsData = state.benefitsData?.copy(
                    healthcareSubsidy = state.benefitsData?.healthcareSubsidy?.copy(
                        proofOfHealthInsuranceStatus = getProofOfInsuranceStatus(status)
                    )
                )
            )
        }
    }

    @ExposeForTestSpy
    private fun getProofOfInsuranceStatus(statusLabel: String?): ProofOfHealthInsuranceStatus {
        return when (statusLabel?.uppercase(Locale.ROOT)) {
            "ACCEPTED" -> ProofOfHealthInsuranceStatus.ACCEPTED
            "ACTION_NEEDED" -> ProofOfHealthInsuranceStatus.ACTION_NEEDED
            "SUBMITTED", "UNDER_REVIEW", "NOT_ACCEPTED" -> ProofOfHealthInsuranceStatus.SUBMITTED
            else -> ProofOfHealthInsuranceStatus.NOT_SUBMITTED
        }
    }

    @ExposeForTestSpy
    internal suspend fun expand() {
        earningsAnalyticsHelper.logEarningsDashboardExpandGraph()
        updateState<EarningsSummaryState> {
            it.copy(
                navAction = MviMessage.packageOneTimePayload(NavAction.EarningsBreakdown)
            )
        }
    }

    @ExposeForTestSpy
    internal suspend fun cashout() {
        earningsAnalyticsHelper.logEarningsDashboardViewCashout()
        updateState<EarningsSummaryState> {
            it.copy(
                navAction = MviMessage.packageOneTimePayload(NavAction.Cashout)
            )
        }
    }

    @ExposeForTestSpy
    internal suspend fun scheduleBlock() {
        earningsAnalyticsHelper.logEarningsDashboardScheduleBlock()
        updateState<EarningsSummaryState> {
            it.copy(
                navAction = MviMessage.packageOneTimePayload(NavAction.ScheduleBlock)
            )
        }
    }

    @ExposeForTestSpy
    internal suspend fun viewEarningsActivity() {
        earningsAnalyticsHelper.logEarningsDashboardViewEarningsActivity()
        updateState<EarningsSummaryState> {
            it.copy(
                navAction = MviMessage.packageOneTimePayload(NavAction.ViewEarningsActivity)
            )
        }
    }

    @ExposeForTestSpy
    internal suspend fun viewEarningsActivityDetails(clickArgs: ClickData) {
        val action = when (clickArgs) {
            is DeliveryData -> {
                earningsAnalyticsHelper.logEarningsDashboardViewEarningsActivityCard(clickArgs.delivery.id)
                NavAction.ViewEarningsActivityPayDeliveryDetails
            }
            is NonDeliveryData -> {
                earningsAnalyticsHelper.logEarningsDashboardViewEarningsActivityCard(null)
                NavAction.ViewEarningsActivityNonPayDeliveryDetails
            }
        }

        updateState<EarningsSummaryState> {
            it.copy(
                clickedEarningsActivityItemArgs = clickArgs,
                navAction = MviMessage.packageOneTimePayload(action)
            )
        }
    }

    @ExposeForTestSpy
    internal suspend fun viewHealthSubsidyDetails() {
        earningsAnalyticsHelper.logEarningsDashboardViewHealthcareSubsidy()
        updateState<EarningsSummaryState> {
            it.copy(
                navAction = MviMessage.packageOneTimePayload(NavAction.ViewHealthSubsidyDetails)
            )
        }
    }

    @ExposeForTestSpy
    internal suspend fun viewActiveDeliveryTimeFAQ() {
        earningsAnalyticsHelper.logEarningsDashboardViewActiveDeliveryTime()
        updateState<EarningsSummaryState> {
            it.copy(
                navAction = MviMessage.packageOneTimePayload(NavAction.ViewActiveDeliveryTimeFAQ)
            )
        }
    }

    @ExposeForTestSpy
    internal suspend fun viewMissions() {
        earningsAnalyticsHelper.logEarningsDashboardViewMissions()
        updateState<EarningsSummaryState> {
            it.copy(
                navAction = MviMessage.packageOneTimePayload(NavAction.ViewMissions)
            )
        }
    }

    @ExposeForTestSpy
    internal suspend fun viewMission(missionId: String, isUpcomingMission: Boolean) {
        if (isUpcomingMission) {
            earningsAnalyticsHelper.logEarningsDashboardMissionsUpcomingClick(missionId)
        } else {
            earningsAnalyticsHelper.logEarningsDashboardMissionsActiveClick(missionId)
        }
        updateState<EarningsSummaryState> {
            it.copy(
                clickedMissionId = missionId,
                navAction = MviMessage.packageOneTimePayload(
                    if (missionsRedesign.isFeatureOn())
                        NavAction.ViewMissionV2
                    else
                        NavAction.ViewMission
                )
            )
        }
    }

    @ExposeForTestSpy
    internal suspend fun submitProofOfHealthInsurance() {
        earningsAnalyticsHelper.logEarningsDashboardSubmitPOI()
        updateState<EarningsSummaryState> {
            it.copy(
                navAction = MviMessage.packageOneTimePayload(NavAction.ProofOfHealthInsurance)
            )
        }
    }

    @ExposeForTestSpy
    internal suspend fun handleBundledEarningsActivityItemToggled(isExpanded: Boolean) {
        if (isExpanded) {
            earningsAnalyticsHelper.logEarningsActivityBundleExpand()
        } else {
            earningsAnalyticsHelper.logEarningsActivityBundleCollapse()
        }
    }

    @ExposeForTestSpy
    internal suspend fun downloadEarningsHistory() {
        earningsAnalyticsHelper.logEarningsActivityHybridEarningsHistory()
        updateState<EarningsSummaryState> {
            it.copy(
                navAction = MviMessage.packageOneTimePayload(
                    NavAction.ShowEarningsHistoryWebPortal
                )
            )
        }
    }

    companion object {
        /**
         * Upper bound on the activity items passed to EarningsActivityMapper for the dashboard
         * preview.
         */
        const val MAX_EARNINGS_ACTIVITY_ITEMS = 3
    }
}
