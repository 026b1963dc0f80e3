/*
 * Drives the extra-perks screen. When the first view registers, it builds tier labels and
 * dispatches an initial state, then fetches earnings data on the IO dispatcher and dispatches an
 * updated state. The Bind intent stores the view binding that bindData pushes states into, and
 * that binding is released when all views unregister. Weekly engaged minutes are formatted as
 * hours and minutes and compared with the hour tiers to pick a highlighted index.
 */
package com.garvotia.driver.neon.account.screens.extraPerks.model

import com.garvotia.driver.R
import com.garvotia.driver.analytics.DipPhase2ExperimentAnalyticsHelper
import com.garvotia.driver.databinding.FragmentExtraPerksBinding
import com.garvotia.driver.neon.account.screens.extraPerks.intent.PerksIntents
import com.garvotia.driver.toggle.feature.DipPhase2ExperimentToggle
import com.garvotia.mvi.model.BaseModel
import com.garvotia.services.domain.earnings.DipWeek
import com.garvotia.services.domain.earnings.EarningsService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import kotlin.coroutines.CoroutineContext

class PerksModel(
    private val toggle: DipPhase2ExperimentToggle,
    private val earningService: EarningsService,
    private val analyticsHelper: DipPhase2ExperimentAnalyticsHelper,
) : BaseModel<PerksIntents, PerksState>(), CoroutineScope {

    /**
     * Launched work runs on the IO dispatcher, and this context carries no Job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    /**
     * Hour thresholds for the qualification tiers, in ascending order; getHighlightIndex relies on
     * that order.
     */
    private val tiers = arrayOf(5, 12, 20, 25, 30)
    /**
     * Null until a Bind intent arrives and again after all views unregister, so bindData does
     * nothing in those windows.
     */
    private var binding: FragmentExtraPerksBinding? = null

    override fun bindData(state: PerksState) {
        binding?.setState(state)
    }

    override fun publish(intent: PerksIntents) {
        when(intent) {
            is PerksIntents.Bind -> bind(intent)
        }
    }

    override fun onAllViewsUnregistered() {
        binding?.unbind()
        binding = null
    }

    override fun onFirstViewRegistered() {
        val bucketDollarsEarned = toggle.getBucketDollarsEarned()
        // Each tier is paired with the bucket amount at the same index, and getOrNull passes null
        // to the format when the toggle supplies fewer amounts than tiers.
        val qualificationTiers = tiers.mapIndexed { index, tier ->
            context.getString(R.string.extra_perks_tier_format, tier, bucketDollarsEarned.getOrNull(index))
        }
        val state = PerksState(perks = qualificationTiers)
        dispatchStates(state)
        // loadData copies the cached PerksState, so the initial state is dispatched before it
        // starts.
        loadData()
    }

    private fun bind(intent: PerksIntents.Bind) {
        binding = intent.binding
        analyticsHelper.logVersionViewed(toggle.getVersion())
    }

    private fun formatEngagedTime(time: Int): String {
        val hourString = StringBuilder()
        // Example: 135 minutes gives hours 2 and then minutes 15, producing the hours text, a
        // space and the minutes text; under 60 minutes only the minutes part appears.
        var minutes = time
        val hours = minutes / 60
        if (hours > 0) {
            hourString.append(context.getString(R.string.extra_perks_hours_format, hours))
            hourString.append(" ")
            minutes %= 60
        }
        hourString.append(context.getString(R.string.extra_perks_minutes_format, minutes))
        return hourString.toString()
    }

    /**
     * Returns the last tier index whose threshold the whole hours reach, or -1 below the first
     * tier; for example, 750 minutes is 12 hours, which meets 5 and 12 and gives index 1.
     */
    private fun getHighlightIndex(minutes: Int): Int {
        val hours = minutes / 60
        var highlightedIndex = -1
        tiers.forEachIndexed { index, hour ->
            if (hours >= hour) {
                highlightedIndex = index
            }
        }
        return highlightedIndex
    }

    private fun loadData() {
        launch {
            try {
                val dipData = earningService.pollDipData()
                // If no state is cached yet, the fetched data is dropped.
                val state = getFromCache(PerksState::class) ?: return@launch
                val newState = state.copy(
                    currentWeek = toWeeklyData(dipData.currentWeek, R.string.extra_perks_current_week_format),
                    previousWeek = toWeeklyData(dipData.previousWeek, R.string.extra_perks_previous_week_format)
                )
                dispatchStates(newState)
            } catch (e: Exception) {
                val state = getFromCache(PerksState::class) ?: return@launch
                val newState = state.copy(
                    currentWeek = WeeklyData.Error,
                    previousWeek = WeeklyData.Error,
                    errorState = true
                )
                dispatchStates(newState)
            }
        }
    }

    private suspend fun toWeeklyData(week: DipWeek?, weekLabelFormat: Int): WeeklyData{
        if(week == null) {
            // A missing week keeps only the false flag and relies on WeeklyData's defaults for the
            // remaining fields.
            return WeeklyData(false)
        }
        // reportStart is shown in the driver's time zone as month name and day, so the label
        // follows the driver's local calendar.
        val weekLabel = context.getString(
            weekLabelFormat,
            DateTime(week.reportStart).withZone(
                DateTimeZone.forID(earningService.getDriverTimeZone())
            ).toString("MMMM d")
        )
        val dateText = formatEngagedTime(week.engagedMinutes)
        val highlightIndex = getHighlightIndex(week.engagedMinutes)
        return WeeklyData(false, weekLabel, dateText, highlightIndex)
    }
}
