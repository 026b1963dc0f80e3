/*
 * Backs the driver incentive program summary screen. It fetches the driver and their incentive
 * standing on the IO dispatcher, turns them into a summary state (tier label, top copy, three rate
 * cards, next-update text and courier rating), logs analytics, and dispatches the state to the
 * bound view. View intents drive the flow. Initialize must come first, because it stores the
 * binding that rendering and navigation use and starts the fetch that fills the driver and
 * incentive fields. InformationClick and details navigation read those fields and do nothing while
 * they are null. Fetch failures become backend, connection or unknown error states.
 */
package com.garvotia.driver.driverincentiveprogram.model

import android.content.res.Resources
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.garvotia.api.error.NetworkCallException
import com.garvotia.api.incentives.model.IncentiveName
import com.garvotia.api.incentives.model.IncentiveStanding
import com.garvotia.api.incentives.model.Tier
import com.garvotia.common.extensions.formatDayOfWeek
import com.garvotia.common.extensions.formatDayTimeWithZone
import com.garvotia.common.extensions.formatMonthAndDate
import com.garvotia.common.extensions.formatTimeLowercase
import com.garvotia.common.extensions.formatTimeWithZone
import com.garvotia.data.entities.Driver
import com.garvotia.driver.R
import com.garvotia.driver.analytics.DriverIncentiveAnalyticsHelper
import com.garvotia.driver.courier_rating.CourierRatingFragmentArgs
import com.garvotia.driver.databinding.FragmentDriverIncentiveProgramSummaryBinding
import com.garvotia.driver.driverincentiveprogram.intent.DriverIncentiveProgramSummaryIntents
import com.garvotia.driver.driverincentiveprogram.model.enums.DriverIncentiveProgramErrorStates.BACKEND_ERROR
import com.garvotia.driver.driverincentiveprogram.model.enums.DriverIncentiveProgramErrorStates.CONNECTION_ERROR
import com.garvotia.driver.driverincentiveprogram.model.enums.DriverIncentiveProgramErrorStates.UNKNOWN_ERROR
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.toggle.featureV2.CourierRating
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.IncentivesService
import com.garvotia.services.domain.driver.IDriverService
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.joda.time.DateTimeZone

/**
 * Handles summary intents and owns the data behind the screen between Initialize and the moment
 * all views unregister.
 */
class DriverIncentiveProgramSummaryModel(
    private val driverService: IDriverService,
    private val dipAnalytics: DriverIncentiveAnalyticsHelper,
    private val incentiveService: IncentivesService,
    private val courierRatingToggle: CourierRating
) : BaseModel<DriverIncentiveProgramSummaryIntents, DriverIncentiveProgramSummaryState>(), CoroutineScope {

    /**
     * A new IO dispatcher reference is not created here; every coroutine started with launch in
     * this scope runs on Dispatchers.IO, including the fetch and both state dispatches in
     * initialize.
     */
    override val coroutineContext: CoroutineDispatcher
        get() = Dispatchers.IO

    // Prevents navigating to the details screen more than once per initialization
    private var handlingGoToDetails = false

    /**
     * Set by initialize and cleared when all views unregister; while null, bindData and
     * getNavController do nothing.
     */
    private var binding: FragmentDriverIncentiveProgramSummaryBinding? = null
    /**
     * Written by fetchDetails and read by the InformationClick handler; null until a fetch returns
     * a driver.
     */
    private var driver: Driver? = null
    /**
     * Written by fetchDetails and read by InformationClick, goToDetails and
     * handleViewRatingsClick; stays null until a fetch succeeds.
     */
    private var incentiveData: IncentiveStanding? = null

    /**
     * Drops the binding once no view is registered, so later state pushes and navigation attempts
     * become no-ops instead of touching a released view.
     */
    override fun onAllViewsUnregistered() {
        super.onAllViewsUnregistered()
        binding = null
    }

    /**
     * Pushes each rendered state into the data binding; states dispatched after the views
     * unregister are dropped here.
     */
    override fun bindData(state: DriverIncentiveProgramSummaryState) {
        binding?.state = state
    }

    /**
     * Routes each intent to its handler; only Initialize starts network work, and the other
     * intents rely on data it stored.
     */
    override fun publish(intent: DriverIncentiveProgramSummaryIntents) {
        when (intent) {
            is DriverIncentiveProgramSummaryIntents.Initialize -> initialize(intent)
            is DriverIncentiveProgramSummaryIntents.DetailsClickedIntent -> goToDetails(intent.type)

            // Needs both fetched values and returns silently otherwise. It logs which tier the
            // info sheet was opened for, then dispatches the last state with the dialog data
            // wrapped as a one-time payload, so the dialog is triggered once rather than on every
            // re-render.
            DriverIncentiveProgramSummaryIntents.InformationClick -> {
                val driver = driver ?: return
                val incentiveData = incentiveData ?: return

                val displayTier = incentiveData.displayTier
                if (displayTier == null) {
                    dipAnalytics.logInfoSheetViewNullTier()
                } else {
                    dipAnalytics.logInfoSheetView(displayTier.name)
                }

                val informationDialogData = buildInformationDialogData(driver, incentiveData) ?: return
                dispatchStates(
                    getLastState().copy(
                        informationDialogMessage = MviMessage.packageOneTimePayload(informationDialogData)
                    )
                )
            }

            is DriverIncentiveProgramSummaryIntents.ViewRatingsClick -> handleViewRatingsClick()
        }
    }

    /**
     * Resolves the NavController from the bound root view; returns null when no binding is held,
     * so callers skip navigation.
     */
    private fun getNavController(): NavController? {
        return binding?.root?.let { root ->
            root.findNavController()
        }
    }

    /**
     * Sends the metric type as its enum ordinal plus the whole standing as a parcelable. The
     * receiver must decode the ordinal against the same IncentiveName order: ordinal 0 is
     * whichever constant is declared first. Nothing happens before incentive data exists.
     */
    private fun goToDetails(type: IncentiveName) {
        if (handlingGoToDetails) return
        incentiveData?.let {
            val bundle = Bundle().apply {
                putInt("metricType", type.ordinal)
                putParcelable("incentiveData", it)
            }
            // The flag is set before navigating and is only cleared by initialize, so a second
            // click, even one whose navigation found no controller, is ignored until the next
            // Initialize.
            handlingGoToDetails = true
            getNavController()?.safelyNavigateTo(R.id.action_dip_detail, bundle)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun handleViewRatingsClick() {
        // Navigation happens only with the feature toggle on. The ratings argument may be null
        // when no incentive data has been fetched.
        if (courierRatingToggle.isFeatureOn()) {
            val bundle = CourierRatingFragmentArgs(
                incentiveData?.courierRatings
            ).toBundle()

            getNavController()?.safelyNavigateTo(R.id.action_nav_courier_rating, bundle)
        }
    }

    /**
     * Logs gaps in the payload, namely a missing last-computed time and each statistic without a
     * legacy tier, then logs one screen-view event chosen by tier, transition state and returning
     * state.
     */
    private fun processAnalytics(data: IncentiveStanding) {
        if (data.reliabilityStanding.legacyStanding.lastComputedTierDateTime == null) {
            dipAnalytics.logSummaryViewMissingLastUpdated()
        }

        data.reliabilityStanding.statistics.forEach {
            if (it.legacyTier == null) {
                when (it.name) {
                    IncentiveName.OFFER_COMMITMENT_RATE -> {
                        dipAnalytics.logSummaryViewMissingOfferCommitmentTier()
                    }
                    IncentiveName.ON_TIME_TO_MERCHANT_RATE -> {
                        dipAnalytics.logSummaryViewMissingOnTimeArrivalTier()
                    }
                    IncentiveName.SCHEDULE_COMMITMENT_RATE -> {
                        dipAnalytics.logSummaryViewMissingScheduleCommitmentTier()
                    }
                }
            }
        }

        val displayTier = data.displayTier
        if (displayTier == null) {
            dipAnalytics.logSummaryViewNullTier()
        } else {
            // This branch reads data.displayTier again instead of the null-checked local, so the
            // when also has to cover null even though that case was handled above.
            when (data.displayTier) {
                Tier.ENTRY -> {
                    if (data.isInTransition) {
                        // A paused view is logged only when the warning period has an end date; in
                        // transition without one, no view event is sent.
                        data.warningPeriodEndDateTime?.let {
                            dipAnalytics.logPausedDriverNewView(displayTier.name)
                        }
                    } else {
                        dipAnalytics.logStandardDriverNewView(displayTier.name)
                    }
                }

                Tier.PARTNER,
                Tier.PRO,
                Tier.PREMIER,
                Tier.RESET -> {
                    if (data.isInTransition) {
                        data.warningPeriodEndDateTime?.let {
                            dipAnalytics.logPausedDriverOtherView(displayTier.name)
                        }
                    } else {
                        // Outside transition, returning drivers on the non-entry tiers get their
                        // own event. For example, PRO with isReturning true logs the returning
                        // view with "PRO".
                        if (data.isReturning()) {
                            dipAnalytics.logStandardDriverReturningView(displayTier.name)
                        } else {
                            dipAnalytics.logStandardDriverView(displayTier.name)
                        }
                    }
                }

                null -> {}
            }
        }
    }

    @VisibleForTesting
    fun buildInformationDialogData(driver: Driver, data: IncentiveStanding): InformationDialogData? {
        // The next block release time is moved into the driver's zone and split into a lowercase
        // time and a weekday name; when there is no release time, both parts are null.
        val (timeStr, dayStr) = data.nextBlockReleaseForTierDateTime
            ?.withZone(driver.timeZone)
            ?.let {
                val dayOfWeek: String = it.formatDayOfWeek()
                val time = it.formatTimeLowercase()
                time to dayOfWeek
            } ?: (null to null)

        // The tier comes from the model's stored incentiveData field, taken from its legacy
        // standing rather than from the data argument, so it is null when nothing has been
        // fetched.
        val tier = incentiveData?.reliabilityStanding?.legacyStanding?.displayTier
        return InformationDialogData(
            tier,
            timeStr,
            dayStr
        )
    }

    /**
     * Builds the offer commitment card from the first statistic with that name; when the list has
     * none, a default card state is returned.
     */
    @VisibleForTesting
    fun buildOfferCommitmentRateCardState(resources: Resources, data: IncentiveStanding): DriverIncentiveCardState {
        data.reliabilityStanding.statistics.find { it.name == IncentiveName.OFFER_COMMITMENT_RATE }
            ?.let {
                // The value is a fraction turned into a whole percent by truncating its decimal
                // digits: 0.876 gives 87, 0.29 gives 29, and a null value gives 0.
                val badgeText = resources.getString(
                    R.string.percentage,
                    (it.value ?: 0.0).toBigDecimal().movePointRight(2).toInt()
                )
                // The badge is chosen from the statistic's legacy tier, which may be null.
                val iconRes = IncentiveBadgeType.getFrom(it.legacyTier)
                val label = resources.getString(R.string.dip_offer_commitment_label)

                return DriverIncentiveCardState(
                    rateText = badgeText,
                    incentiveBadgeType = iconRes,
                    label = label
                )
            }

        return DriverIncentiveCardState()
    }

    /**
     * Builds the on-time-to-merchant card the same way. If no statistic has that name, it returns
     * the default card state.
     */
    @VisibleForTesting
    fun buildOnTimeToMerchantCommitmentRateCardState(
        resources: Resources,
        data: IncentiveStanding
    ): DriverIncentiveCardState {
        data.reliabilityStanding.statistics.find { it.name == IncentiveName.ON_TIME_TO_MERCHANT_RATE }
            ?.let {
                // Uses the same truncating fraction-to-percent conversion as the offer commitment
                // card.
                val badgeText = resources.getString(
                    R.string.percentage,
                    (it.value ?: 0.0).toBigDecimal().movePointRight(2).toInt()
                )
                val iconRes = IncentiveBadgeType.getFrom(it.legacyTier)
                val label = resources.getString(R.string.dip_on_time_to_merchant_commitment_label)

                return DriverIncentiveCardState(
                    rateText = badgeText,
                    incentiveBadgeType = iconRes,
                    label = label
                )
            }

        return DriverIncentiveCardState()
    }

    /**
     * Builds the schedule commitment card the same way, falling back to the default card state
     * when the statistic is absent.
     */
    @VisibleForTesting
    fun buildScheduleCommitmentRateCardState(resources: Resources, data: IncentiveStanding): DriverIncentiveCardState {
        data.reliabilityStanding.statistics.find { it.name == IncentiveName.SCHEDULE_COMMITMENT_RATE }
            ?.let {
                val badgeText = resources.getString(
                    R.string.percentage,
                    (it.value ?: 0.0).toBigDecimal().movePointRight(2).toInt()
                )
                val iconRes = IncentiveBadgeType.getFrom(it.legacyTier)
                val label = resources.getString(R.string.dip_schedule_commitment_label)

                return DriverIncentiveCardState(
                    rateText = badgeText,
                    incentiveBadgeType = iconRes,
                    label = label
                )
            }

        return DriverIncentiveCardState()
    }

    /**
     * Combines the driver and standing into the full summary state. All times are shown in the
     * driver's own time zone, and each card and copy is built by the helpers below.
     */
    @VisibleForTesting
    fun buildStateFrom(
        resources: Resources,
        driver: Driver,
        incentiveData: IncentiveStanding
    ): DriverIncentiveProgramSummaryState {
        val timeZone = driver.timeZone

        // The chosen name is preferred, and the legal name is used when none is set. It is sent as
        // a one-time payload so the title is applied once.
        val name = driver.chosenName ?: driver.legalName

        val nextUpdateString = resources.getString(
            R.string.dip_next_update,
            incentiveData.reliabilityStanding.legacyStanding.nextComputedTierDateTime.withZone(timeZone).formatDayTimeWithZone()
        )
        // The average is kept only when the ratings object reports itself valid. Null ratings, a
        // null average or invalid ratings all leave the score null.
        val courierRating = incentiveData.courierRatings?.averageRating?.takeIf {
            incentiveData.courierRatings?.isValid() == true
        }
        return DriverIncentiveProgramSummaryState(
            driverImageUrl = driver.photoUrl,
            driverIncentiveTier = incentiveData.reliabilityStanding.legacyStanding.displayTier,
            nextUpdateText = nextUpdateString,
            topLabel = topLabelFrom(resources, incentiveData),
            topCopy = topCopyFrom(resources, timeZone, incentiveData),
            offerCommitmentCardState = buildOfferCommitmentRateCardState(resources, incentiveData),
            onTimeToMerchantCardState = buildOnTimeToMerchantCommitmentRateCardState(
                resources,
                incentiveData
            ),
            scheduleCommitmentCardState = buildScheduleCommitmentRateCardState(resources, incentiveData),
            screenTitle = MviMessage.packageOneTimePayload(name),
            showCourierRating = courierRatingToggle.isFeatureOn(),
            courierRatingScore = courierRating?.toString()
        )
    }

    /**
     * Fetches the driver, then the incentives, one after the other, and stores both in fields
     * before building the state. It returns null when either result is null or a network call
     * fails with a code below 400. Every other failure becomes an error state with an analytics
     * log. For example, a 503 gives BACKEND_ERROR, and a socket timeout gives CONNECTION_ERROR.
     */
    suspend fun fetchDetails(): DriverIncentiveProgramSummaryState? {
        return try {
            driver = driverService.fetch()
            incentiveData = incentiveService.getIncentives()

            val driver = driver
            val incentiveData = incentiveData
            if (driver != null && incentiveData != null) {
                val resources = context.resources
                // Analytics run only after the state has been built. If building throws, the catch
                // below turns it into an error state and the analytics are skipped.
                return buildStateFrom(resources, driver, incentiveData)
                    .also { processAnalytics(incentiveData) }
            }

            null
        } catch (e: Exception) {
            when (e) {
                is NetworkCallException -> {
                    // Any response code of 400 or higher counts as a backend error, so 404 and 500
                    // alike give BACKEND_ERROR.
                    if (e.responseCode() >= 400) {
                        DriverIncentiveProgramSummaryState.buildErrorState(BACKEND_ERROR).also {
                            dipAnalytics.logGhError()
                        }
                    } else {
                        null
                    }
                }
                is UnknownHostException, is SocketTimeoutException -> {
                    DriverIncentiveProgramSummaryState.buildErrorState(CONNECTION_ERROR).also {
                        dipAnalytics.logNetworkError()
                    }
                }
                else -> {
                    DriverIncentiveProgramSummaryState.buildErrorState(UNKNOWN_ERROR).also {
                        dipAnalytics.logNetworkError()
                    }
                }
            }
        }
    }

    /**
     * Chooses the copy under the label by tier, transition state and returning state. For example,
     * PRO in transition with a warning end date gives the pause copy with that month and date in
     * the driver's zone. Without the date it gives the no-date pause copy. Not in transition and
     * not returning, it gives the last-updated time.
     */
    @VisibleForTesting
    fun topCopyFrom(resources: Resources, timeZone: DateTimeZone, incentiveData: IncentiveStanding): String {
        return incentiveData.displayTier
            ?.let { displayTier ->
                when (displayTier) {
                    // The entry tier uses the "new" wording and has no returning variant; outside
                    // transition it always gives the standard new copy.
                    Tier.ENTRY -> {
                        val copy =
                            if (incentiveData.isInTransition) {
                                incentiveData.warningPeriodEndDateTime
                                    ?.let {
                                        resources.getString(
                                            R.string.pause_new_copy,
                                            it.withZone(timeZone).formatMonthAndDate()
                                        )
                                    }
                                    ?: resources.getString(R.string.pause_new_copy_no_date)
                            } else {
                                resources.getString(R.string.standard_new_copy)
                            }
                        copy
                    }

                    Tier.PARTNER,
                    Tier.PRO,
                    Tier.PREMIER,
                    Tier.RESET -> {
                        val copy =
                            if (incentiveData.isInTransition) {
                                incentiveData.warningPeriodEndDateTime
                                    ?.let {
                                        resources.getString(
                                            R.string.pause_copy,
                                            it.withZone(timeZone).formatMonthAndDate()
                                        )
                                    }
                                    ?: resources.getString(R.string.pause_copy_no_date)
                            } else {
                                if (incentiveData.isReturning()) {
                                    resources.getString(R.string.standard_returning_copy)
                                } else {
                                    val updateTime = incentiveData.reliabilityStanding.statisticsLastUpdatedDateTime
                                        .withZone(timeZone)
                                        .formatTimeWithZone()

                                    resources.getString(R.string.dip_last_updated, updateTime)
                                }
                            }
                        copy
                    }
                }
            } ?: if (incentiveData.isInTransition) {
            // With no display tier, the copy follows the same rules as the PARTNER, PRO, PREMIER
            // and RESET branch.
            incentiveData.warningPeriodEndDateTime
                ?.let {
                    resources.getString(R.string.pause_copy, it.withZone(timeZone).formatMonthAndDate())
                }
                ?: resources.getString(R.string.pause_copy_no_date)
        } else {
            if (incentiveData.isReturning()) {
                resources.getString(R.string.standard_returning_copy)
            } else {
                val updateTime = incentiveData.reliabilityStanding.statisticsLastUpdatedDateTime
                    .withZone(timeZone)
                    .formatTimeWithZone()

                resources.getString(R.string.dip_last_updated, updateTime)
            }
        }
    }

    /**
     * Chooses the top label. Any driver in transition gets the pause label whatever the tier. The
     * entry tier otherwise gets the new label, and the other tiers and a null tier get the
     * returning or standard label.
     */
    @VisibleForTesting
    fun topLabelFrom(resources: Resources, incentiveData: IncentiveStanding): String {
        return incentiveData.displayTier
            ?.let { displayTier ->
                when (displayTier) {
                    Tier.ENTRY -> {
                        val label =
                            if (incentiveData.isInTransition) {
                                resources.getString(R.string.pause_label)
                            } else {
                                resources.getString(R.string.standard_new_label)
                            }
                        label
                    }

                    Tier.PARTNER,
                    Tier.PRO,
                    Tier.PREMIER,
                    Tier.RESET -> {
                        val label =
                            if (incentiveData.isInTransition) {
                                resources.getString(R.string.pause_label)
                            } else {
                                if (incentiveData.isReturning()) {
                                    resources.getString(R.string.standard_returning_label)
                                } else {
                                    resources.getString(R.string.standard_label)
                                }
                            }
                        label
                    }
                }
            } ?: if (incentiveData.isInTransition) {
            // With no display tier, the label follows the same rules as the non-entry tiers.
            resources.getString(R.string.pause_label)
        } else {
            if (incentiveData.isReturning()) {
                resources.getString(R.string.standard_returning_label)
            } else {
                resources.getString(R.string.standard_label)
            }
        }
    }

    /**
     * Returns the cached state from the base model, or a default state before anything is cached,
     * so copy() calls always start from a complete state.
     */
    fun getLastState(): DriverIncentiveProgramSummaryState {
        return (getFromCache(DriverIncentiveProgramSummaryState::class) as DriverIncentiveProgramSummaryState?)
            ?: DriverIncentiveProgramSummaryState()
    }

    /**
     * Resets the details guard, stores the binding, then in a coroutine dispatches a fetching
     * state followed by the result, in that order, so the loading state always shows before the
     * outcome.
     */
    fun initialize(intent: DriverIncentiveProgramSummaryIntents.Initialize) {
        handlingGoToDetails = false
        binding = intent.binding
        launch {
            dispatchStates(
                getLastState().copy(
                    isFetching = true
                )
            )
            // A null result from fetchDetails, caused by missing data or a network error below
            // 400, is shown as a connection error.
            dispatchStates(
                fetchDetails()
                    ?: DriverIncentiveProgramSummaryState.buildErrorState(CONNECTION_ERROR)
            )
        }
    }
}
