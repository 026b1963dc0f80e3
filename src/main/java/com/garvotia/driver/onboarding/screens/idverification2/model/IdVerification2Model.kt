/*
 * Runs the ID verification screen. An init intent picks an event source from the session, starts
 * an inquiry, logs analytics and emits a one-time navigation to the persona verification flow. A
 * later polling intent checks the inquiry status until it leaves PENDING or 20 seconds pass. It
 * then emits a one-time return to hybrid, or a return with error on failure or timeout. The event
 * source chosen during init is kept in a lateinit field and reused by polling, so init must run
 * first.
 */
package com.garvotia.driver.onboarding.screens.idverification2.model

import com.garvotia.api.personaInquiry.models.InquiryStatus
import com.garvotia.api.personaInquiry.models.StartInquiryEventSource
import com.garvotia.api.personaInquiry.models.StartInquiryRequest
import com.garvotia.api.personaInquiry.models.StartInquiryResponse
import com.garvotia.common.models.domain.driver.response.login.hasDriverClaim
import com.garvotia.driver.R
import com.garvotia.driver.analytics.IdVerificationAnalyticsHelper
import com.garvotia.driver.onboarding.screens.idverification2.intent.IdVerification2Intent
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.auth.IAuthenticationService
import com.garvotia.services.domain.personaInquiry.IPersonaInquiryService
import com.garvotia.testing_common.ExposeForTestSpy
import kotlinx.coroutines.delay

class IdVerification2Model(
    val personaInquiryService: IPersonaInquiryService,
    val idVerificationAnalyticsHelper: IdVerificationAnalyticsHelper,
    val authService: IAuthenticationService,
) : BaseModel<IdVerification2Intent, IdVerification2State>() {

    /**
     * Assigned only in handleInit, after getSession returns. startSuccessPolling reads it for
     * every analytics call, so it assumes init has already assigned it.
     */
    private lateinit var eventSource: StartInquiryEventSource

    override fun publish(intent: IdVerification2Intent) {
        when (intent) {
            is IdVerification2Intent.InitIntent -> handleInit()
            is IdVerification2Intent.StartSuccessPollingIntent -> startSuccessPolling(intent.inquiryId)
        }
    }

    private fun handleInit() {
        // The loading state is dispatched before the coroutine is launched, so the spinner is
        // requested ahead of the session and inquiry calls.
        dispatchStates(getLoadingState())
        launch {
            try {
                val session = authService.getSession()
                // A null session and a session without the driver claim both fall back to
                // ONBOARDING_IDV. Only a session with the driver claim gets POSTHIRE_IDV.
                eventSource = if (session != null && session.hasDriverClaim()) {
                    StartInquiryEventSource.POSTHIRE_IDV
                } else {
                    StartInquiryEventSource.ONBOARDING_IDV
                }

                val request = StartInquiryRequest(eventSource)
                val response = personaInquiryService.startInquiry(request)
                idVerificationAnalyticsHelper.logIdVerificationPersonaFlow(eventSource, response.inquiryId)
                // A null or empty token is logged as a new session. Any non-empty token is logged
                // as a returning session.
                if (response.metadata.sessionToken.isNullOrEmpty()) {
                    idVerificationAnalyticsHelper.logIdVerificationPersonaNewSession(eventSource, response.inquiryId)
                } else {
                    idVerificationAnalyticsHelper.logIdVerificationPersonaReturningSession(eventSource, response.inquiryId)
                }
                dispatchStates(getNavigateToPersonaState(response, eventSource))
            } catch (e: Exception) {
                // If getSession throws, nothing has been assigned to eventSource yet, so the start
                // error is logged only when a value exists. The error navigation is dispatched
                // either way.
                if (::eventSource.isInitialized) {
                    idVerificationAnalyticsHelper.logIdVerificationStartError(eventSource)
                }
                dispatchStates(getReturnToHybridErrorState())
            }
        }
    }

    private fun startSuccessPolling(inquiryId: String) {
        launch {
            dispatchStates(getLoadingWithTextState())
            // With a 20 s budget and 3 s waits, a status that stays PENDING is checked at roughly
            // 0, 3, 6, 9, 12, 15 and 18 s. That is about seven requests, or fewer if requests are
            // slow.
            val timeoutMillis = 20_000L
            val intervalMillis = 3_000L
            val endTime = System.currentTimeMillis() + timeoutMillis
            // Poll the inquiry status until it leaves PENDING or the timeout passes
            while (System.currentTimeMillis() < endTime) {
                try {
                    val response = personaInquiryService.getInquiryStatus(inquiryId)
                    // Any status other than PENDING ends polling. It is logged as success and sent
                    // back with the plain return, not the error one.
                    if (response.inquiryStatus != InquiryStatus.PENDING) {
                        idVerificationAnalyticsHelper.logIdVerificationPersonaSuccess(eventSource, inquiryId)
                        dispatchStates(getReturnToHybridState())
                        return@launch
                    }
                    delay(intervalMillis)
                } catch (e: Exception) {
                    dispatchStates(getReturnToHybridErrorState())
                    return@launch
                }
            }
            // This is reached only when the deadline passes while the status is still PENDING.
            idVerificationAnalyticsHelper.logIdVerificationPersonaTimeout(eventSource, inquiryId)
            dispatchStates(getReturnToHybridErrorState())
        }
    }

    @ExposeForTestSpy
    private fun getLoadingState(): IdVerification2State = IdVerification2State(
        uiState = IdVerification2UiState(isLoading = true)
    )

    @ExposeForTestSpy
    private fun getLoadingWithTextState(): IdVerification2State = IdVerification2State(
        uiState = IdVerification2UiState(isLoading = true, loadingText = context.getString(R.string.persona_uploading_photos))
    )

    /**
     * The one-time payload carries what the persona flow needs to open: the inquiry id, the
     * session token (which may be null or empty) and the event source.
     */
    @ExposeForTestSpy
    private fun getNavigateToPersonaState(
        response: StartInquiryResponse,
        eventSource: StartInquiryEventSource,
    ): IdVerification2State = IdVerification2State(
        navData = MviMessage.packageOneTimePayload(
            NavData(
                navAction = NavAction.SHOW_PERSONA_VERIFICATION,
                inquiryId = response.inquiryId,
                sessionToken = response.metadata.sessionToken,
                eventSource = eventSource,
            )
        )
    )

    @ExposeForTestSpy
    private fun getReturnToHybridState(): IdVerification2State = IdVerification2State(
        navData = MviMessage.packageOneTimePayload(NavData(navAction = NavAction.RETURN_TO_HYBRID))
    )

    @ExposeForTestSpy
    private fun getReturnToHybridErrorState(): IdVerification2State = IdVerification2State(
        navData = MviMessage.packageOneTimePayload(NavData(navAction = NavAction.RETURN_TO_HYBRID_ERROR))
    )
}
