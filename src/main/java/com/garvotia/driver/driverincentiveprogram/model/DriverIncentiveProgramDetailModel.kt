/*
 * Drives the incentive program detail screen in an MVI model. Publishing Initialize launches a
 * coroutine on the IO dispatcher that reads the driver's time zone, stores the binding and
 * incentive inputs, then switches to Main to build and dispatch one state. buildStateFrom picks
 * the statistic matching the incentive name, logs an analytics view event for its badge, chooses
 * the texts and tips, and turns fractional values into whole percentages. onAllViewsUnregistered
 * cancels any pending initialization and clears the binding and inputs, so Initialize has to be
 * published again before anything renders.
 */
package com.garvotia.driver.driverincentiveprogram.model

import android.content.res.Resources

import com.garvotia.api.incentives.model.IncentiveName
import com.garvotia.api.incentives.model.IncentiveStanding
import com.garvotia.api.incentives.model.Statistics
import com.garvotia.api.incentives.model.Tier
import com.garvotia.common.extensions.formatTimeWithZone
import com.garvotia.driver.R
import com.garvotia.driver.analytics.DriverIncentiveAnalyticsHelper
import com.garvotia.driver.databinding.FragmentDriverIncentiveProgramDetailBinding
import com.garvotia.driver.driverincentiveprogram.intent.DriverIncentiveProgramDetailIntents
import com.garvotia.mvi.model.BaseModel
import com.garvotia.services.domain.driver.IDriverService

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.joda.time.DateTimeZone

/**
 * Implements CoroutineScope itself, so every launch from this model inherits the IO dispatcher
 * declared below.
 */
class DriverIncentiveProgramDetailModel(
    private val driverService: IDriverService,
    private val dipAnalytics: DriverIncentiveAnalyticsHelper
) : BaseModel<DriverIncentiveProgramDetailIntents, DriverIncentiveProgramDetailState>(), CoroutineScope {

    /**
     * Does nothing while binding is null, which is the case before initialization finishes and
     * after the views unregister.
     */
    override fun bindData(state: DriverIncentiveProgramDetailState) {
        binding?.state = state
    }

    /**
     * Assigned only inside the initialize coroutine, after the time zone fetch, and cleared in
     * onAllViewsUnregistered.
     */
    private var binding: FragmentDriverIncentiveProgramDetailBinding? = null
    /**
     * Must be assigned in initialize before buildStateFrom is called with it; reading it earlier
     * throws.
     */
    private lateinit var timeZone: DateTimeZone
    internal var incentiveName: IncentiveName? = null
    internal var incentiveData: IncentiveStanding? = null
    /**
     * Kept so that onAllViewsUnregistered can cancel an initialization that is still running.
     */
    private var initializeJob: Job? = null

    override fun publish(intent: DriverIncentiveProgramDetailIntents) = when (intent) {
        is DriverIncentiveProgramDetailIntents.Initialize -> initialize(intent)
    }

    private fun initialize(intent: DriverIncentiveProgramDetailIntents.Initialize) {
        initializeJob = this.launch {
            // The fetch result is unwrapped with !!, so a null driver throws inside the coroutine
            // and no state is dispatched.
            timeZone = driverService.fetch()!!.timeZone
            // If the job was cancelled while fetching, this stops the coroutine before it stores a
            // binding that unregistering has already cleared.
            ensureActive()
            binding = intent.binding
            this@DriverIncentiveProgramDetailModel.incentiveName = intent.incentiveName
            this@DriverIncentiveProgramDetailModel.incentiveData = intent.incentiveData

            // The coroutine runs on IO, so it switches to Main for dispatching; the !! reads below
            // are on fields that were just copied from the intent.
            withContext(Dispatchers.Main) {
                dispatchStates(
                    buildStateFrom(
                        context.resources,
                        this@DriverIncentiveProgramDetailModel.incentiveName!!,
                        this@DriverIncentiveProgramDetailModel.incentiveData!!,
                        timeZone
                    )
                )
            }

        }
    }

    /**
     * Each branch finds its statistic with first, which throws when incentiveData has no statistic
     * of that name.
     */
    fun buildStateFrom(
        resources: Resources,
        incentiveName: IncentiveName,
        incentiveData: IncentiveStanding,
        timezone: DateTimeZone
    ): DriverIncentiveProgramDetailState {
        val statistic: Statistics
        val badge: IncentiveBadgeType?
        val status: String
        val offerCommitmentDescriptionTitle: String
        val description: String
        val tips: List<Tip>


        when (incentiveName) {
            IncentiveName.OFFER_COMMITMENT_RATE -> {
                statistic = incentiveData.reliabilityStanding.statistics.first { it.name == IncentiveName.OFFER_COMMITMENT_RATE }
                // The view event is logged with the badge name, or a missing-tier event is logged
                // when getFrom returns null, each time a state is built.
                badge = IncentiveBadgeType.getFrom(statistic.legacyTier).also {
                    if (it != null) {
                        dipAnalytics.logOfferCommitmentView(it.name)
                    } else {
                        dipAnalytics.logDetailViewMissingOfferCommitmentTier()
                    }
                }
                status = resources.getString(R.string.dip_offer_commitment_status_summary)
                offerCommitmentDescriptionTitle = resources.getString(R.string.dip_acceptance_description_main_title)
                description = resources.getString(R.string.dip_acceptance_description, offerCommitmentDescriptionTitle)
                val tip1 = resources.getString(R.string.dip_acceptance_tip_1)
                val tip2 = resources.getString(R.string.dip_acceptance_tip_2)
                val tip3 = resources.getString(R.string.dip_acceptance_tip_3)
                val tip4 = resources.getString(R.string.dip_acceptance_tip_4)
                tips = listOf(Tip(tip1), Tip(tip2), Tip(tip3), Tip(tip4))
            }
            IncentiveName.ON_TIME_TO_MERCHANT_RATE -> {
                statistic = incentiveData.reliabilityStanding.statistics.first { it.name == IncentiveName.ON_TIME_TO_MERCHANT_RATE }
                badge = IncentiveBadgeType.getFrom(statistic.legacyTier).also {
                    if (it != null) {
                        dipAnalytics.logOntimeArrivalView(it.name)
                    } else {
                        dipAnalytics.logDetailViewMissingOnTimeArrivalTier()
                    }
                }
                status = resources.getString(R.string.dip_on_time_status_summary)
                offerCommitmentDescriptionTitle = resources.getString(R.string.dip_on_time_description_main_title)
                description = resources.getString(R.string.dip_on_time_description, offerCommitmentDescriptionTitle)
                val tip1 = resources.getString(R.string.dip_on_time_tip_1)
                val tip2 = resources.getString(R.string.dip_on_time_tip_2)
                // Only the second on-time tip carries a second string part.
                val tip2PartTwo = resources.getString(R.string.dip_on_time_tip_2_substring)
                val tip3 = resources.getString(R.string.dip_on_time_tip_3)
                tips =
                    listOf(
                        Tip(tip1),
                        Tip(tip2, tip2PartTwo),
                        Tip(tip3)
                    )
            }
            IncentiveName.SCHEDULE_COMMITMENT_RATE -> {
                statistic = incentiveData.reliabilityStanding.statistics.first { it.name == IncentiveName.SCHEDULE_COMMITMENT_RATE }
                badge = IncentiveBadgeType.getFrom(statistic.legacyTier).also {
                    if (it != null) {
                        dipAnalytics.logScheduleCommmitmentView(it.name)
                    } else {
                        dipAnalytics.logDetailViewMissingScheduleCommitmentTier()
                    }
                }
                // A null statistic value selects the no-data summary; any non-null value,
                // including 0.0, selects the regular summary.
                status = statistic.value.let {
                    val summary = R.string.dip_schedule_status_summary
                    val summaryNoData = R.string.dip_schedule_status_summary_no_data
                    resources.getString(if(it == null) summaryNoData else summary)
                }
                offerCommitmentDescriptionTitle = resources.getString(R.string.dip_schedule_description_main_title)
                description = resources.getString(R.string.dip_schedule_description, offerCommitmentDescriptionTitle)
                // Schedule tips follow the legacy standing's display tier, not the tier of the
                // statistic selected above.
                tips = getScheduledStateTipList(
                    resources,
                    incentiveData.reliabilityStanding.legacyStanding.displayTier
                )
            }
        }
        // These three remain null when the statistic has no legacyTierThresholds.
        var thresholds: String? = null
        var proTier: String? = null
        var premierTier: String? = null
        // Thresholds are fractions shifted two decimal places and then truncated: a proThreshold
        // of 0.857 becomes 85.7 and then 85. The "less than" text and the pro tier both use
        // proThreshold; premierTier uses premierThreshold.
        statistic.legacyTierThresholds?.also {
            thresholds = resources.getString(R.string.dip_less_than_threshold,
                it.proThreshold.toBigDecimal().movePointRight(2).toInt()
            )
            proTier =
                resources.getString(R.string.dip_more_than_threshold,
                    it.proThreshold.toBigDecimal().movePointRight(2).toInt()
                )
            premierTier =
                resources.getString(R.string.dip_more_than_threshold,
                    it.premierThreshold.toBigDecimal().movePointRight(2).toInt()
                )
        }
        // The arguments are positional. A null value is shown as 0 percent, and a value of 0.934
        // becomes 93. The final flag is true when legacyTierThresholds is null or its isEmpty()
        // returns true.
        return DriverIncentiveProgramDetailState(
            resources.getString(
                R.string.dip_last_updated,
                statistic.calculatedAtDateTime.withZone(timezone).formatTimeWithZone()
            ),
            resources.getString(R.string.percentage, (statistic.value ?: 0.00).toBigDecimal().movePointRight(2).toInt()),
            badge,
            status,
            thresholds,
            proTier,
            premierTier,
            offerCommitmentDescriptionTitle,
            description,
            tips,
            statistic.legacyTierThresholds?.isEmpty() ?: true
        )
    }

    /**
     * Only PREMIER gets three tips, the last two as sub-bullets; every other tier, and null, gets the
     * single first tip.
     */
    fun getScheduledStateTipList(resources: Resources, incentiveBadgeType: Tier?): List<Tip> {
        val tips = mutableListOf<Tip>()
        if (incentiveBadgeType == Tier.PREMIER) {
            // The PREMIER list uses schedule tips 2 through 4, and the other branch uses tip 1.
            val tip1 = resources.getString(R.string.dip_schedule_tip_2)
            val tip2 = resources.getString(R.string.dip_schedule_tip_3)
            val tip3 = resources.getString(R.string.dip_schedule_tip_4)
            tips.add(Tip(tip1))
            tips.add(Tip(tip2, isSubBullet = true))
            tips.add(Tip(tip3, isSubBullet = true))
        } else {
            val tip1 = resources.getString(R.string.dip_schedule_tip_1)
            tips.add(Tip(tip1))
        }
        return tips
    }

    /**
     * A getter that always returns Dispatchers.IO, so the scope has no Job of its own; only
     * initializeJob can be cancelled.
     */
    override val coroutineContext: CoroutineDispatcher
        get() = Dispatchers.IO

    override fun onAllViewsUnregistered() {
        // Cancelling first keeps a running initialization from repopulating the fields that are
        // cleared next.
        initializeJob?.cancel()
        initializeJob = null
        binding = null
        incentiveName = null
        incentiveData = null
    }

}
