/*
 * Hosts the ID verification step. On creation it publishes an init intent to the model. Each
 * rendered state may carry navigation data that either launches the Persona inquiry or sends the
 * user back to the hybrid portal, with or without an error toast. The Persona result comes back
 * through an activity-result launcher, which logs analytics using the event source and inquiry ID
 * saved at launch. It then either asks the model to start success polling or returns to the hybrid
 * portal, while the Compose view shows only a loader driven by the mutable UI state.
 */
package com.garvotia.driver.onboarding.screens.idverification2.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity

import com.garvotia.api.personaInquiry.models.StartInquiryEventSource
import com.garvotia.driver.R
import com.garvotia.driver.analytics.IdVerificationAnalyticsHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.driver.onboarding.OnboardingActivity
import com.garvotia.driver.onboarding.screens.idverification2.intent.IdVerification2Intent
import com.garvotia.driver.onboarding.screens.idverification2.model.IdVerification2Model
import com.garvotia.driver.onboarding.screens.idverification2.model.IdVerification2State
import com.garvotia.driver.onboarding.screens.idverification2.model.IdVerification2UiState
import com.garvotia.driver.onboarding.screens.idverification2.model.NavAction
import com.garvotia.localbookbook.ThemedComposeView
import com.jalrador.sdk2.inquiry.Inquiry
import com.jalrador.sdk2.inquiry.InquiryResponse

import javax.inject.Inject

import kotlin.reflect.KClass

class IdVerification2Fragment : MviDaggerComposeFragment<IdVerification2State, IdVerification2Intent, IdVerification2UiState>() {

    @Inject
    lateinit var idVerificationAnalyticsHelper: IdVerificationAnalyticsHelper

    @get:ExcludeFromJacocoGeneratedReport(reason = "Abstract override")
    override val model: IdVerification2Model
        get() = viewModel

    @Inject
    lateinit var viewModel: IdVerification2Model

    private var inquiryId: String? = null
    private var eventSource = StartInquiryEventSource.ONBOARDING_IDV

    /**
     * Registered as a field initializer so the registration happens while the fragment is being
     * constructed, before it is started, as the activity-result API requires.
     */
    val getInquiryResult: ActivityResultLauncher<Inquiry> =
        registerForActivityResult(Inquiry.Contract()) { result ->
            when (result) {
                is InquiryResponse.Complete -> {
                    // log the event source and the inquiry ID
                    idVerificationAnalyticsHelper.logIdVerificationPersonaCompleted(eventSource, result.inquiryId)
                    // No navigation happens on completion; the model is handed the completed
                    // inquiry ID to poll on.
                    viewModel.publish(IdVerification2Intent.StartSuccessPollingIntent(result.inquiryId))
                }
                is InquiryResponse.Cancel -> {
                    // A cancel may carry no inquiry ID, so an empty string is logged in its place.
                    idVerificationAnalyticsHelper.logIdVerificationPersonaCanceled(eventSource, result.inquiryId ?: "")
                    navigateToHybrid()
                }
                is InquiryResponse.Error -> {
                    // Logs the inquiry ID saved by launchPersona (empty if none was stored)
                    // together with the error code as text.
                    idVerificationAnalyticsHelper.logIdVerificationPersonaError(eventSource, inquiryId ?: "", result.errorCode.toString())
                    navigateToHybrid()
                    Toast.makeText(
                        context,
                        context?.getString(R.string.persona_onboarding_error_message),
                        Toast.LENGTH_SHORT).show()
                }
            }
        }

    @get:ExcludeFromJacocoGeneratedReport(reason = "Abstract override")
    override val initialUiState: IdVerification2UiState
        get() = IdVerification2UiState()

    @get:ExcludeFromJacocoGeneratedReport(reason = "Abstract override")
    override val stateType: KClass<IdVerification2State>
        get() = IdVerification2State::class

    @ExcludeFromJacocoGeneratedReport(reason = "Part of fragment lifecycle")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.publish(IdVerification2Intent.InitIntent)
    }

    @ExcludeFromJacocoGeneratedReport(reason = "Android lifecycle methods are difficult to test")
    override fun render(state: IdVerification2State) {
        super.render(state)
        // Navigation runs only when the state carries nav data and deliver() returns it; a null at
        // either step leaves the screen as it is.
        state.navData?.deliver()?.let { navData ->
            when (navData.navAction) {
                NavAction.SHOW_PERSONA_VERIFICATION -> {
                    launchPersona(navData.inquiryId, navData.sessionToken, navData.eventSource)
                }
                NavAction.RETURN_TO_HYBRID -> {
                    navigateToHybrid()
                }
                NavAction.RETURN_TO_HYBRID_ERROR -> {
                    Toast.makeText(
                        context,
                        context?.getString(R.string.persona_onboarding_error_message),
                        Toast.LENGTH_SHORT).show()
                    navigateToHybrid()
                }
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport(reason = "Part of fragment lifecycle")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return requireContext().ThemedComposeView {
            // Passes the fragment's mutable UI state so the Compose loader recomposes whenever
            // that state changes.
            IdVerificationScreen(state = mutableUiState)
        }
    }

    @ExcludeFromJacocoGeneratedReport(reason = "Part of fragment lifecycle")
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the Persona activity logs another screen view.
        idVerificationAnalyticsHelper.logIdVerificationScreenview()
    }
    /**
     * Does nothing when inquiryId is null. Otherwise it stores the ID and event source for the
     * result callback to log, with the source defaulting to ONBOARDING_IDV, and then launches
     * Persona with the optional session token.
     */
    private fun launchPersona(inquiryId: String?, sessionToken: String?, eventSource: StartInquiryEventSource?) {
        inquiryId?.let {
            this.inquiryId = inquiryId
            this.eventSource = eventSource ?: StartInquiryEventSource.ONBOARDING_IDV
            val inquiry = Inquiry.fromInquiry(inquiryId)
                .sessionToken(sessionToken)
                .build()

            getInquiryResult.launch(inquiry)
        }
    }

    /**
     * First navigates to the welcome screen when attached to an activity. Then, only if the hybrid
     * early-exit URL extra exists and the host is an OnboardingActivity, it opens the applicant
     * portal at that URL.
     */
    private fun navigateToHybrid() {
        activity?.let {
            it.safelyNavigateTo(R.id.action_return_to_welcome_screen)
        }

        OnboardingActivity.getHybridStringExtra(this, "hybrid_onEarlyExitUrl")?.let { hybridPortalUrl ->
            val currentActivity: FragmentActivity? = activity
            if (currentActivity is OnboardingActivity) {
                currentActivity.launchApplicantV2Portal(hybridPortalUrl)
            }
        }
    }
}
