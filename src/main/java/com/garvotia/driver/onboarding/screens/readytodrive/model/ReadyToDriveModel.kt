/*
 * Handles the ready-to-drive screen's get-started action by inspecting the current authenticated
 * session and routing the user to the home screen, to login, or through a re-authorization with
 * credentials kept from before account creation. Work is launched on the class's own IO-bound
 * coroutine scope, and navigation through withActivity is switched to the Main dispatcher. Success
 * emits a ReadyToDriveState carrying a packaged HomeActivity intent, while failures emit a
 * ReadyToDriveState with a null payload. Registering a view triggers hasSeenReadyToDrive in the
 * background, and unregistering every view cancels any pending authentication wait.
 */
package com.garvotia.driver.onboarding.screens.readytodrive.model

import android.content.Intent
import com.garvotia.android.platform.api.AuthenticationProgression
import com.garvotia.android.platform.api.AuthenticationWaitingHandler
import com.garvotia.android.platform.api.GarvotiaAuthenticator
import com.garvotia.android.platform.api.response.AuthenticatedSession
import com.garvotia.android.platform.api.response.session
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil
import com.garvotia.common.exceptions.onboarding.ShouldNotHappenException
import com.garvotia.common.models.domain.driver.response.login.hasApplicantClaim
import com.garvotia.common.models.domain.driver.response.login.hasDriverClaim
import com.garvotia.data.entities.OnboardingApplicant
import com.garvotia.driver.R
import com.garvotia.driver.analytics.BrazeHelper
import com.garvotia.driver.di.module.grub_api.AuthenticatorHandleState
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.home.HomeActivity
import com.garvotia.driver.onboarding.PreAccountCreationData
import com.garvotia.driver.onboarding.screens.readytodrive.intent.ReadyToDriveIntents
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.auth.IAuthenticationService
import com.garvotia.services.domain.onboarding.IOnboardingService
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReadyToDriveModel(
        private val onboardingService: IOnboardingService,
        private val preAccountCreationData: PreAccountCreationData,
        private val authenticationService: IAuthenticationService,
        authenticatorHandleState: AuthenticatorHandleState,
        private val appDataStore: AppDataStore,
        private var brazeHelper: BrazeHelper,
        private val authenticator: GarvotiaAuthenticator,
        private val degradedPerformanceUtil: DegradedPerformanceUtil
) : BaseModel<ReadyToDriveIntents, ReadyToDriveState>(), CoroutineScope {

    /**
     * Obtained once at construction and possibly null; the same handler is passed to every
     * authorize call and completed with CANCEL in onAllViewsUnregistered.
     */
    private val authenticatorWaitingHandler: AuthenticationWaitingHandler? = authenticatorHandleState.handle()

    override fun publish(intent: ReadyToDriveIntents) {
        when (intent) {
            is ReadyToDriveIntents.GetStarted -> handleGetStarted()
        }
    }

    /**
     * onSuccess runs on Main only after the service call returns; when credentials are missing it
     * is never invoked and the user is sent to login instead.
     */
    private suspend fun authorize(onboardingApplicant: OnboardingApplicant, onSuccess: (Boolean) -> Unit) {
        // Both checks are needed before the non-null assertions below: isPasswordSet guards the
        // password and the email check guards onboardingApplicant.email.
        if (!preAccountCreationData.isPasswordSet || onboardingApplicant.email == null) {
            degradedPerformanceUtil
                .recordException(ShouldNotHappenException("In ready to drive, No credentials are found while trying to auto-auth!"))
            withContext(Dispatchers.Main) {
                withActivity {
                    it.safelyNavigateTo(R.id.action_login)
                }
            }
            return
        }
        try {
            val session = with(preAccountCreationData) {
                authenticationService.authorize(
                    onboardingApplicant.email!!, password!!, authenticatorWaitingHandler
                )
            }
            // A null session counts as failure, so onSuccess(false) makes handleGetStarted
            // dispatch the error state rather than navigate.
            withContext(Dispatchers.Main) { onSuccess(session?.hasDriverClaim() ?: false) }
        } catch (e: Exception) {
            // recordException and dispatchError run on Main, so the error state is emitted from
            // the main thread like the success path.
            withContext(Dispatchers.Main) {
                degradedPerformanceUtil
                    .recordException(ShouldNotHappenException("In ready to drive, auto-auth error: ${e.message},\nStack trace: ${e.stackTraceToString()}"))
                dispatchError()
            }
        }
    }

    /**
     * Uses the same state type as success but with no payload, so no home intent reaches the view.
     */
    private fun dispatchError() =
        dispatchStates(
            ReadyToDriveState(null)
        )

    /**
     * The checks are ordered: a driver claim goes straight to home, a session with neither claim
     * goes to login, and only applicant sessions reach the cached-data lookup.
     */
    private fun handleGetStarted() {
        launch {
            val session = authenticator.authenticatedSessionState().session()!! as AuthenticatedSession // assume a session exists
            if (session.hasDriverClaim()) {
                // has driver claim -> navigate to task list
                navigateToTasksList()
                return@launch
            }
            if (!session.hasApplicantClaim()) {
                // no claims -> redirect to login
                withContext(Dispatchers.Main) {
                    withActivity {
                        it.safelyNavigateTo(R.id.action_login)
                    }
                }
                return@launch
            }
            // Returns the applicant data cached during onboarding; null means none is cached and
            // leads to the login redirect in the else branch.
            val applicant = onboardingService.fetchOnboardingApplicantData()
            if (applicant != null) {
                // has applicant claim (V1) and has caches -> try to authorize with the credentials; also navigate to tasks list
                authorize(applicant) { authorizationSuccess ->
                    if (authorizationSuccess) navigateToTasksList(wasApplicant = true) else dispatchError()
                }
            } else {
                // has applicant claim (V1) but no caches (unusual case) -> exception, redirect to login
                degradedPerformanceUtil
                    .recordException(ShouldNotHappenException("In ready to drive, Session corresponds to applicant v1 but not cached data is found!"))
                withContext(Dispatchers.Main) {
                    withActivity {
                        it.safelyNavigateTo(R.id.action_login)
                    }
                }
            }
        }
    }

    /**
     * Onboarding caches and pre-account data are cleared before the home intent is dispatched, so
     * the cached credentials are not kept after this point.
     */
    private fun navigateToTasksList(wasApplicant: Boolean = false) {
        // Cleaning up time!
        onboardingService.cleanUp()
        preAccountCreationData.clearData()
        // True only on the applicant path via authorize; a session that already had a driver claim
        // skips brazeHelper.tearDown.
        if (wasApplicant) {
            brazeHelper.tearDown()
        }
        val intent = Intent(activity, HomeActivity::class.java)
        // FLAG_ACTIVITY_CLEAR_TOP is added so an existing HomeActivity instance in the task has
        // the activities above it cleared.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val payload = MviMessage.packageOneTimePayload(intent)
        dispatchStates(
            ReadyToDriveState(payload)
        )
    }

    /**
     * Every launch in this class runs on Dispatchers.IO, which is why UI navigation and state
     * dispatch are wrapped in withContext(Dispatchers.Main).
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    override fun onAllViewsUnregistered() {
        // Completing with CANCEL releases any authorization still waiting on this handler once no
        // view is attached.
        authenticatorWaitingHandler?.complete(AuthenticationProgression.CANCEL)
    }

    override fun onViewRegistered(viewClass: KClass<*>) {
        super.onViewRegistered(viewClass)
        // Runs on IO each time a view registers; the returned value is not used here.
        launch {
            appDataStore.hasSeenReadyToDrive()
        }
    }
}
