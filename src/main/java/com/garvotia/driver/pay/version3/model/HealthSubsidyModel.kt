/*
 * Turns healthcare subsidy pay data into screen state and handles taps on the subsidy screen.
 * Intents arrive through publish: Bind stores the view binding, Init starts observing the current
 * pay period's data and can also poll the server, and the two click intents open the FAQ or the
 * proof-of-insurance screen. Observer updates are rebuilt into a whole HealthSubsidyState and
 * dispatched, and bindData writes each dispatched state onto the binding. Work runs in this
 * object's own IO coroutine scope, which onAllViewsUnregistered cancels while also dropping the
 * binding.
 */
package com.garvotia.driver.pay.version3.model

import android.content.Context
import android.content.res.Resources
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import com.garvotia.data.dao.IPayRepository
import com.garvotia.data.entities.HealthcareSubsidyLevel
import com.garvotia.data.models.Prop22DriverData
import com.garvotia.data.repos.base.NonEntityObserver
import com.garvotia.driver.R
import com.garvotia.driver.analytics.PayAnalyticsHelper
import com.garvotia.driver.databinding.FragmentHealthSubsidyBinding
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.pay.version3.intent.HealthSubsidyIntents
import com.garvotia.driver.views.WebViewActivity
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.earnings.EarningsService
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HealthSubsidyModel(
    private val payRepo: IPayRepository,
    private val earningsService: EarningsService,
    private val payAnalyticsHelper: PayAnalyticsHelper
) : BaseModel<HealthSubsidyIntents, HealthSubsidyState>(),
    CoroutineScope {

    /**
     * Set by the Bind intent and cleared on unregister; until Bind arrives, bindData has nowhere
     * to write state and the proof-of-insurance click sees a null status.
     */
    var binding: FragmentHealthSubsidyBinding? = null

    @ExcludeFromJacocoGeneratedReport
    override fun publish(intent: HealthSubsidyIntents) {
        // The proof-of-insurance click passes the status text currently shown on the binding, so
        // with no binding it passes null and the click falls through to the FAQ.
        when (intent) {
            is HealthSubsidyIntents.Bind -> bind(intent)
            is HealthSubsidyIntents.Init -> {
                initializeData(intent.fetchFromServer)
            }
            is HealthSubsidyIntents.ShowFAQ -> usingAppContext { openFAQ(it) }
            is HealthSubsidyIntents.ProofOfInsuranceClicked -> usingAppContext { handleProofOfInsuranceClicked(it, binding?.state?.proofOfInsuranceStatus) }
        }
    }

    private fun bind(intent: HealthSubsidyIntents.Bind) {
        this.binding = intent.binding
    }

    /**
     * Used as the base for copy() so that loading flags, intents and navigation actions change one
     * field and keep the rest of the shown state; with nothing cached it starts from the empty
     * state.
     */
    private val lastState: HealthSubsidyState
        get() = getFromCache(HealthSubsidyState::class) ?: HealthSubsidyState.emptyState(context)

    /**
     * Each change rebuilds the full state from scratch, so any earlier error or loading flag is
     * replaced; a null entity yields the empty state.
     */
    private val prop22DataCallback = object : NonEntityObserver<Prop22DriverData?> {
        override fun onChanged(entity: Prop22DriverData?) {
            dispatchStates(buildHealthSubsidyState(context, entity))
        }
    }

    private fun initializeData(fetchFromServer: Boolean) {
        launch {
            // The observation is keyed by the start of the current pay period in epoch
            // milliseconds.
            val periodStartTime = earningsService.getCurrentPayPeriodStartForDriverRegion().timeInMillis
            usingLifecycleScope { payRepo.observeFullPayPeriodsProp22Data(it, periodStartTime, prop22DataCallback) }
        }

        if (fetchFromServer) {
            // The loading flag is dispatched synchronously, before the poll coroutine starts.
            dispatchStates(lastState.copy(makingRequest = true))

            launch {
                // A failed poll replaces the whole screen with an empty error state. A successful
                // poll dispatches nothing here. The loading flag is cleared when the observer
                // delivers data, because buildHealthSubsidyState always sets makingRequest to false.
                if (!earningsService.pollCurrentReport()) {
                    // This scope defaults to Dispatchers.IO, so dispatch and analytics are moved
                    // to the main thread here.
                    withContext(Dispatchers.Main) {
                        dispatchStates(HealthSubsidyState.emptyState(context).copy(hasError = true))
                        payAnalyticsHelper.logHealthcareSubsidyScreenNetworkErrorEvent()
                    }
                }
            }
        }
    }

    /**
     * Builds one bar state per subsidy level, in input order. fillPercent scales the percent to a
     * fraction, e.g. percentQualified 45 gives 0.45. Every bar gets the pressed color, then the
     * first is recolored.
     */
    @VisibleForTesting
    fun buildHealthSubsidyLevelStates(
        context: Context,
        subsidyLevels: List<HealthcareSubsidyLevel>,
        engagedHours: Int
    ): ArrayList<HealthSubsidyLevelState> {
        val healthSubsidyStates: ArrayList<HealthSubsidyLevelState> = arrayListOf()

        // Guards the index-0 recolor below; an empty level list returns an empty list.
        if (subsidyLevels.isNotEmpty()) {
            for (subsidyLevel in subsidyLevels) {
                healthSubsidyStates.add(
                    HealthSubsidyLevelState(
                        label = subsidyLevel.name,
                        rate = HealthSubsidyLevelState.formatRate(subsidyLevel.rate),
                        fillText = HealthSubsidyLevelState.getFillText(context.resources, engagedHours,
                            subsidyLevel.percentQualified),
                        fillPercent = subsidyLevel.percentQualified / 100f,
                        captionText = HealthSubsidyLevelState.getLevelCaptionText(
                            context.resources,
                            engagedHours,
                            subsidyLevel.requiredEngagedHours
                        ),
                        remainingText = context.getString(R.string.prop_22_subsidy_remaining_hours,
                            subsidyLevel.remainingHours),
                        barFillColor = ContextCompat.getColor(context, R.color.cookbook_interactive_pressed),
                    )
                )
            }

            // The first level's progress bar gets the highlight color
            healthSubsidyStates[0].barFillColor = ContextCompat.getColor(context, R.color.cookbook_interactive_normal)
        }
        return healthSubsidyStates
    }

    /**
     * A null input gives the empty state; otherwise the state always has makingRequest and
     * hasError false, which is what ends the loading shown by initializeData.
     */
    @VisibleForTesting
    fun buildHealthSubsidyState(
        context: Context,
        prop22Data: Prop22DriverData?
    ): HealthSubsidyState {
        val state: HealthSubsidyState
        if (prop22Data != null) {
            val healthSubsidyLevels = buildHealthSubsidyLevelStates(context, prop22Data.levels, prop22Data.engagedHours)
            // The disclaimer uses the first level's weekly and total required hours, e.g. 15 and
            // 195; with no levels both are 0.
            val qualifyingDescription = if (prop22Data.levels.isNotEmpty()) {
                context.getString(R.string.prop_22_subsidy_qualifying_description,
                    prop22Data.levels[0].requiredWeeklyEngagedHours,
                    prop22Data.levels[0].requiredEngagedHours)
            } else {
                context.getString(R.string.prop_22_subsidy_qualifying_description,
                    0,
                    0)
            }

            // Server-supplied status text wins; the default string is used only when it is null.
            val minHoursMetText = prop22Data.subsidyEligibilityStatus
                ?: context.getString(R.string.prop_22_subsidy_min_hours_met_default)

            // This text is also what a later proof-of-insurance click compares against the submit
            // string.
            val proofOfInsuranceText = prop22Data.subsidyProofOfInsuranceStatus
                ?: context.getString(R.string.prop_22_subsidy_proof_of_insurance_default)

            state = HealthSubsidyState(
                makingRequest = false,
                hasError = false,
                minHoursMetStatus = minHoursMetText,
                proofOfInsuranceStatus = proofOfInsuranceText,
                activeHoursWorked = prop22Data.engagedHours.toString(),
                levels = healthSubsidyLevels,
                disclaimer = qualifyingDescription
            )
        } else {
            state = HealthSubsidyState.emptyState(context)
        }
        return state
    }

    /**
     * A status equal to the submit text navigates to the proof screen; any other text, including
     * null, opens the FAQ.
     */
    @VisibleForTesting
    fun handleProofOfInsuranceClicked(appContext: Context, proofLink: String?) {
        if (isLinkForSubmit(appContext.resources, proofLink)) {
            openSubmitInsuranceScreen()
        } else {
            openFAQ(appContext)
        }
    }

    /**
     * A SupervisorJob keeps one failing child coroutine from cancelling the others.
     */
    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    @ExcludeFromJacocoGeneratedReport
    override fun onAllViewsUnregistered() {
        // cancelChildren stops launched work but leaves the job active, so a later Init can launch
        // again.
        coroutineContext.cancelChildren()
        binding?.unbind()
        binding = null
    }

    @ExcludeFromJacocoGeneratedReport
    override fun bindData(state: HealthSubsidyState) {
        binding?.state = state
    }

    companion object {
        @VisibleForTesting
        fun isLinkForSubmit(resources: Resources, proofLink: String?): Boolean {
            // Exact string equality against the localized submit text; null never matches.
            return proofLink == resources.getString(R.string.prop_22_subsidy_proof_submit_text)
        }
    }

    /**
     * Builds a WebView launch intent with the healthcare contribution title and URL and dispatches
     * it through MviMessage.packageOneTimePayload on top of the last state.
     */
    fun openFAQ(appContext: Context) {
        val intent = WebViewActivity.getLaunchIntent(
            appContext,
            appContext.getString(R.string.healthcare_contribution_info_title),
            appContext.getString(R.string.url_healthcare_contribution)
        )
        dispatchStates(lastState.copy(launchIntent = MviMessage.packageOneTimePayload(intent)))
    }

    fun openSubmitInsuranceScreen() {
        // Dispatches the proof-of-insurance navigation action id, wrapped the same way, on top of
        // the last state.
        dispatchStates(lastState.copy(navAction = MviMessage.packageOneTimePayload(R.id.action_proof_of_insurance)))
    }
}
