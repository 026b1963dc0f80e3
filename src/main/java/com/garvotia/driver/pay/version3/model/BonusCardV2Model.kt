/*
 * Builds the state for a bonus card by combining two repository streams, active bonuses and bonus
 * summaries, which start being observed when the first view registers. Each stream stores its
 * latest value here, and a combined state is dispatched only once both are present. Bonuses are
 * cut to the first two, and summary counts become badge strings only when they are nonzero. A
 * binding intent stores the view binding and replays the cached state, and a load intent opens a
 * detail fragment for one bonus.
 */
package com.garvotia.driver.pay.version3.model

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.garvotia.data.dao.IPayRepository
import com.garvotia.data.entities.BonusSummary
import com.garvotia.data.repos.base.NonEntityObserver
import com.garvotia.driver.R
import com.garvotia.driver.analytics.PayAnalyticsHelper
import com.garvotia.driver.databinding.FragmentBonusCardV2Binding
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.pay.extensions.toModels
import com.garvotia.driver.pay.version3.intent.BonusCardV2Intents
import com.garvotia.driver.pay.version3.model.enums.BonusListType
import com.garvotia.driver.pay.version3.view.BonusDetailV2Fragment
import com.garvotia.mvi.model.BaseModel
import com.garvotia.services.domain.earnings.EarningsService
import com.garvotia.testing_common.ExposeForTestSpy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlin.coroutines.CoroutineContext

class BonusCardV2Model(
    private val repo: IPayRepository,
    private val earningsService: EarningsService,
    private val analytics: PayAnalyticsHelper
) : BaseModel<BonusCardV2Intents, BonusCardV2State>(), CoroutineScope {

    private var binding: FragmentBonusCardV2Binding? = null
    @ExposeForTestSpy private var bonuses: List<Bonus>? = null
    @ExposeForTestSpy private var details: SummaryDetails? = null

    data class SummaryDetails(
        val dateRange: String,
        val upcomingBonuses: Int,
        val earnedBonuses: Int
    )

    /**
     * Converts the entities to card models and keeps only the first NUM_BONUSES, so five active
     * bonuses become the first two.
     */
    internal var bonusCallback = NonEntityObserver<List<com.garvotia.data.entities.Bonus>> { bonuses ->
        usingAppContext { appContext ->
            coalesceData(appContext, newBonuses = bonuses.toModels(appContext, BonusListType.Card).take(NUM_BONUSES))
        }
    }

    /**
     * The week label lookup suspends, so it is launched in this model's scope, which runs on
     * Dispatchers.IO. A null entity yields null details, which coalesceData treats as no update.
     */
    internal var summaryCallback  = NonEntityObserver<BonusSummary?> { entity ->
        launch {
            val details = getSummaryDetails(entity)
            usingAppContext { appContext ->
                coalesceData(appContext, newDetails = details)
            }
        }
    }

    /**
     * A null argument leaves the stored value unchanged. Synchronized because the summary path
     * runs on the IO context, separately from the bonus flow, and both paths write the shared
     * fields.
     */
    @ExposeForTestSpy
    @Synchronized
    private fun coalesceData(
        appContext: Context,
        newBonuses: List<Bonus>? = null,
        newDetails: SummaryDetails? = null
    ) {
        newBonuses?.let { bonuses = it }
        newDetails?.let { details = it }

        val bonuses = bonuses
        val details = details
        // Nothing is dispatched until both halves exist. For example, if bonuses arrive first,
        // they are stored and this returns, and the later summary completes the state.
        if(bonuses == null || details == null) return

        // A zero count gives a null badge. For example, earned 0 and upcoming 3 give no earned
        // badge and an upcoming badge formatted with 3.
        val earnedBonusesBadge = if (details.earnedBonuses != 0) {
            appContext.getString(R.string.fragment_bonus_earned_badge, details.earnedBonuses)
        } else null

        val upcomingBonusesBadge = if (details.upcomingBonuses != 0) {
            appContext.getString(R.string.fragment_bonus_upcoming_badge, details.upcomingBonuses)
        } else null

        // Copying the cached state keeps any of its other fields. Without a cached state, a fresh
        // one is built.
        val currentState = getFromCache(BonusCardV2State::class)
        val newState = currentState?.copy(
            week = details.dateRange,
            upcomingBadge = upcomingBonusesBadge,
            earnedBadge = earnedBonusesBadge,
            bonuses = bonuses,
        ) ?: BonusCardV2State(
            bonuses = bonuses,
            week = details.dateRange,
            upcomingBadge = upcomingBonusesBadge,
            earnedBadge = earnedBonusesBadge
        )
        dispatchStates(newState)
    }

    @ExposeForTestSpy
    suspend fun getSummaryDetails(entity: BonusSummary?): SummaryDetails? {
        // The label is generated even when the entity is null.
        val dateRange = earningsService.generateBonusWeekLabel()

        return entity?.let { bonusSummary ->
            SummaryDetails(dateRange, bonusSummary.upcomingBonuses, bonusSummary.earnedBonuses)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun bindData(state: BonusCardV2State) {
        binding?.setState(state)
        binding?.unbind()
    }

    override val coroutineContext: CoroutineContext get() = Dispatchers.IO

    @ExcludeFromJacocoGeneratedReport
    override fun onAllViewsUnregistered() {
        // Clearing the stored halves makes the next registration wait for both streams again
        // before dispatching.
        binding = null
        bonuses = null
        details = null
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onFirstViewRegistered() {
        // map is used only to feed each emission to its callback, and launchIn collects the flow
        // until the lifecycle scope ends.
        usingLifecycleScope { scope ->
            repo.observeBonusesWithTiming(com.garvotia.data.entities.Bonus.Timing.Active)
                .map { bonusCallback.onChanged(it) }
                .launchIn(scope)
        }

        usingLifecycleScope { scope ->
            repo.observeBonusSummaries()
                .map { summaryCallback.onChanged(it as BonusSummary?) }
                .launchIn(scope)
        }

        // Logged once per first view registration, not per state update.
        analytics.logBonusCardView()
    }

    @ExcludeFromJacocoGeneratedReport
    override fun publish(intent: BonusCardV2Intents) {
        when (intent) {
            is BonusCardV2Intents.LoadIntent -> loadDetail(intent)
            is BonusCardV2Intents.BindingIntent -> bind(intent)
        }
    }

    private fun bind(intent: BonusCardV2Intents.BindingIntent) {
        binding = intent.binding

        // Re-dispatch the cached state to the newly bound view.
        getFromCache(BonusCardV2State::class)?.also {
            dispatchStates(it)
        }
    }

    private fun loadDetail(intent: BonusCardV2Intents.LoadIntent) {
        // The bonus id travels to the detail fragment as its arguments under the key "id".
        val bundle = Bundle().apply {
            putString("id", intent.bonusId)
        }
        // The activity is cast to AppCompatActivity to reach its supportFragmentManager, and the
        // fragment is shown with the tag "BonusDetail".
        usingActivity { activity ->
            BonusDetailV2Fragment().apply {
                arguments = bundle
            }.show((activity as AppCompatActivity).supportFragmentManager, "BonusDetail")
        }
    }

    companion object {
        /**
         * The maximum number of bonuses shown on the card.
         */
        private const val NUM_BONUSES = 2
    }
}
