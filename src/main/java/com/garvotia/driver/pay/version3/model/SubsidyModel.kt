/*
 * Drives the healthcare subsidy card. When the first view registers, it looks up the current
 * pay-period start and asks the pay repository to observe Prop22 data from then. Each update
 * becomes a fresh SubsidyState, which bindData pushes into the card binding and progress list. A
 * proof-of-insurance click reuses the cached state and sets either a navigation action or a
 * web-page launch intent, clearing the other. A BindingIntent must supply the binding before any
 * state reaches the view, and the binding is released when all views unregister.
 */
package com.garvotia.driver.pay.version3.model

import android.content.Context
import com.garvotia.data.dao.IPayRepository
import com.garvotia.data.models.Prop22DriverData
import com.garvotia.data.repos.base.NonEntityObserver
import com.garvotia.driver.R
import com.garvotia.driver.analytics.PayAnalyticsHelper
import com.garvotia.driver.databinding.FragmentHealthcareSubsidyCardBinding
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.pay.version3.intent.SubsidyIntents
import com.garvotia.driver.views.WebViewActivity
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.earnings.EarningsService
import com.garvotia.testing_common.ExposeForTestSpy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class SubsidyModel(
    internal val payRepo: IPayRepository,
    private val payAnalyticsHelper: PayAnalyticsHelper,
    internal val earningsService: EarningsService,
) : BaseModel<SubsidyIntents, SubsidyState>(), CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    /**
     * Null until a BindingIntent arrives and again after all views unregister; while null,
     * bindData writes nothing to the view.
     */
    private var binding: FragmentHealthcareSubsidyCardBinding? = null

    @ExcludeFromJacocoGeneratedReport
    override fun publish(intent: SubsidyIntents) {
        when (intent) {
            is SubsidyIntents.BindingIntent -> bind(intent)
            is SubsidyIntents.ProofOfInsuranceClicked -> {
                // If no SubsidyState is cached yet, the click is ignored. The insurance status is
                // read from the bound view's state, so it is null when no binding is set.
                usingAppContext { appContext ->
                    getFromCache(SubsidyState::class)?.let {
                        handleProofOfInsuranceClicked(
                            appContext, it, binding?.state?.data?.subsidyProofOfInsuranceStatus
                        )
                    }
                }
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun bindData(state: SubsidyState) {
        binding?.state = state
        // The error is also logged when there is no progress list to render into
        state.data?.let { data ->
            binding?.progressList?.render(data.engagedHours, data.levels)
        } ?: payAnalyticsHelper.logHealthcareSubsidyCardNetworkError()
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onFirstViewRegistered() {
        launch {
            // The repository observation begins only after this lookup returns, starting from the
            // period start in milliseconds.
            val startDate = earningsService.getCurrentPayPeriodStartForDriverRegion().timeInMillis
            usingLifecycleScope {
                payRepo.observeFullPayPeriodsProp22Data(it, startDate, callback)
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onAllViewsUnregistered() {
        binding?.unbind()
        // Dropping the reference lets a later BindingIntent attach a fresh binding and stops
        // bindData from writing to a released view.
        binding = null
    }

    private fun bind(intent: SubsidyIntents.BindingIntent) {
        binding = intent.binding
        payAnalyticsHelper.logHealthcareSubsidyCardShown()
    }

    /**
     * Each repository update, null included, replaces the whole state, so any earlier launch
     * intent or navigation action reverts to null.
     */
    internal val callback = object: NonEntityObserver<Prop22DriverData?>{
        override fun onChanged(entity: Prop22DriverData?) {
            dispatchStates(SubsidyState(data = entity))
        }
    }

    @ExposeForTestSpy
    private fun handleProofOfInsuranceClicked(
        appContext: Context,
        lastState: SubsidyState,
        subsidyProofOfInsuranceStatus: String?
    ) {
        // This check on the status chooses the branch: a submit link opens the proof-of-insurance
        // screen, and anything else opens the FAQ page.
        if (HealthSubsidyModel.isLinkForSubmit(appContext.resources, subsidyProofOfInsuranceStatus)) {
            openSubmitInsuranceScreen(lastState = lastState)
        } else {
            openFAQ(appContext, lastState)
        }
    }

    @ExposeForTestSpy
    private fun openSubmitInsuranceScreen(lastState: SubsidyState) {
        // The destination is wrapped as a one-time payload and launchIntent is cleared, so the
        // view acts only on this navigation.
        dispatchStates(lastState.copy(
            navAction = MviMessage.packageOneTimePayload(R.id.action_proof_of_insurance),
            launchIntent = null
        ))
    }

    @ExposeForTestSpy
    private fun openFAQ(appContext: Context, lastState: SubsidyState) {
        dispatchStates(lastState.copy(
            launchIntent = MviMessage.packageOneTimePayload(WebViewActivity.getLaunchIntent(
                context = appContext,
                title = appContext.getString(R.string.healthcare_contribution_info_title),
                url = appContext.getString(R.string.url_healthcare_contribution)
            )),
            navAction = null
        ))
    }
}
