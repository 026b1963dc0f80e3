/*
 * Drives the login screen as an MVI model: the view sends intents to publish, each handler copies
 * the last cached LoginState and dispatches a new one, and bindData pushes every state into the
 * bound view binding. A login reads the credentials from the binding and authorizes on a
 * coroutine. It then loads the driver and routes by the session's claims: driver sessions sync
 * documents and toggles before a one-time HomeActivity Intent is emitted, applicant sessions open
 * the applicant portal, and the rest resume onboarding or show help. Navigation, errors, OTP
 * fragments and the biometric prompt all travel as one-time payloads inside the state. A
 * BindingIntent must arrive before a LoginIntent, and when all views unregister any pending
 * authenticator wait is cancelled.
 */
package com.garvotia.driver.onboarding.screens.login.model

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.garvotia.android.platform.api.AuthenticationProgression
import com.garvotia.android.platform.api.AuthenticationWaitingHandler
import com.garvotia.android.platform.api.response.AuthenticatedSession
import com.garvotia.android.platform.foundation.networking.HttpException
import com.garvotia.common.models.domain.driver.response.login.applicantClaimId
import com.garvotia.common.models.domain.driver.response.login.hasApplicantClaim
import com.garvotia.common.models.domain.driver.response.login.hasApplicantV2Claim
import com.garvotia.common.models.domain.driver.response.login.hasDriverClaim
import com.garvotia.common.util.HttpCodes
import com.garvotia.data.entities.Driver
import com.garvotia.driver.R
import com.garvotia.driver.analytics.AuthenticationAnalyticsHelper
import com.garvotia.driver.analytics.StartupAnalyticsHelper
import com.garvotia.driver.databinding.FragmentOnboardingLoginBinding
import com.garvotia.driver.di.module.grub_api.AuthenticatorHandleState
import com.garvotia.driver.driver.network.DriverCache
import com.garvotia.driver.help.WebFragment
import com.garvotia.driver.helpers.AppInitializationTimeHelper
import com.garvotia.driver.helpers.biometric.BiometricAuthHelper
import com.garvotia.driver.helpers.lifecycle.ServiceLifecycleHelper
import com.garvotia.driver.home.HomeActivity
import com.garvotia.driver.alvotia.AlvotiaEventHelper
import com.garvotia.driver.neon.account.screens.biometrics.BiometricsModeSettingsDataStore
import com.garvotia.driver.notification.GHNotificationPoster
import com.garvotia.driver.onboarding.OnboardingActivity
import com.garvotia.driver.onboarding.PreAccountCreationData
import com.garvotia.driver.onboarding.model.NavAction
import com.garvotia.driver.onboarding.screens.login.intent.LoginIntents
import com.garvotia.driver.onboarding.screens.security.getOtpFragment
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.driver.toggle.ToggleV2Helper
import com.garvotia.driver.toggle.config.LoginHelpConfig
import com.garvotia.driver.toggle.feature.BiometricsFeatureToggle
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.ISynchronizedValuesService
import com.garvotia.services.domain.SynchronizationPollListener
import com.garvotia.services.domain.ToggleService
import com.garvotia.services.domain.auth.IAuthenticationService
import com.garvotia.services.domain.onboarding.IOnboardingService
import com.garvotia.toggles.InMemoryToggleCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

/**
 * Keeps only the view binding and the authenticator waiting handler as its own fields; screen
 * state lives in the base model's cache and is read back through lastState.
 */
class LoginModel(
    private val authService: IAuthenticationService,
    authenticatorHandleState: AuthenticatorHandleState,
    private val preAccountCreationData: PreAccountCreationData,
    private val syncValuesService: ISynchronizedValuesService,
    private val appDataStore: AppDataStore,
    private val onboardingService: IOnboardingService,
    private val authenticationAnalyticsHelper: AuthenticationAnalyticsHelper,
    private val serviceLifecycleHelper: ServiceLifecycleHelper,
    private val toggleService: ToggleService,
    private val appInitializationTimeHelper: AppInitializationTimeHelper,
    private val loginHelpConfig: LoginHelpConfig,
    private val notificationPoster: GHNotificationPoster,
    private val biometricAuthHelper: BiometricAuthHelper,
    private val biometricsFeatureToggle: BiometricsFeatureToggle,
    private val biometricsModeSettingsDataStore: BiometricsModeSettingsDataStore,
    private val startupAnalyticsHelper: StartupAnalyticsHelper,
    private val alvotiaEventHelper: AlvotiaEventHelper
) : BaseModel<LoginIntents, LoginState>() {

    /**
     * Set by setBinding. Most handlers use safe calls and skip their view work while it is null,
     * but performLogin dereferences it with !!, so a LoginIntent needs a prior BindingIntent.
     */
    private var binding: FragmentOnboardingLoginBinding? = null
    /**
     * Obtained once at construction and passed to every authorize call so the service can wait on
     * an external authenticator; onAllViewsUnregistered completes it with CANCEL, and a null
     * handle makes that a no-op.
     */
    private val authenticatorWaitingHandler: AuthenticationWaitingHandler? = authenticatorHandleState.handle()

    /**
     * Falls back to a default LoginState when nothing is cached, so every copy call has a base;
     * fields a handler does not set keep their previous values.
     */
    private val lastState: LoginState
        get() = getFromCache(LoginState::class) ?: LoginState()

    override fun getInitialStates(): List<LoginState> {
        return listOf(LoginState())
    }

    /**
     * Runs for each dispatched state; with no binding yet, the state is not shown.
     */
    override fun bindData(state: LoginState) {
        binding?.state = state
    }

    override fun publish(intent: LoginIntents) {
        when (intent) {
            is LoginIntents.BindingIntent -> {
                setBinding(intent)
            }
            is LoginIntents.HideTermsIntent -> {
                hideTerms()
            }
            is LoginIntents.ShowTermsIntent -> {
                showTerms()
            }
            is LoginIntents.FieldPopulationIntent -> {
                checkFields()
            }
            is LoginIntents.LoginIntent -> {
                performLogin(intent.isSessionExpired)
            }
            is LoginIntents.ViewTermsIntent -> {
                viewTerms()
            }
            is LoginIntents.ViewPrivacyIntent -> {
                viewPrivacy()
            }
            is LoginIntents.ResetPasswordIntent -> {
                resetPassword()
            }
            is LoginIntents.AutoFillUserNameIntent -> {
                autoFillUsername()
            }

            is LoginIntents.CheckBiometricAuth -> {
                checkBiometricsAuthStatusAsync()
            }
        }
    }

    private fun autoFillUsername() {
        // Dispatches a fresh LoginState rather than a copy, so every other field returns to its
        // default; a missing applicant or email yields an empty autofilled username.
        launch {
            val applicant = onboardingService.fetchOnboardingApplicantData()
            val email = applicant?.email ?: ""
            withContext(Dispatchers.Main) {
                dispatchStates(LoginState(autoFilledUserName = email))
            }
        }
    }

    /**
     * Dispatches only when the enabled flag changes. With username "a" and password "  ",
     * isNullOrBlank is true for the password, so newEnabled is false; if loginEnabled was already
     * false, nothing is dispatched. A null binding also gives false.
     */
    private fun checkFields() {
        val currentEnabled = lastState.loginEnabled
        val username = binding?.username?.text
        val password = binding?.password?.text
        val newEnabled = !username.isNullOrBlank() && !password.isNullOrBlank()
        if (currentEnabled != newEnabled) {
            dispatchStates(
                lastState.copy(
                    loginEnabled = newEnabled
                )
            )
        }
    }

    private fun clearToggleFilters() {
        InMemoryToggleCache.clearUserBasedFilters()
    }

    /**
     * Builds the title and message per error type and re-enables the form. Toggle filters and the
     * initialization start time are cleared first, so even the early-return NO_DRIVER_CLAIM path
     * resets them.
     */
    private fun dispatchLoginError(type: LoginErrorType, code: Int? = null) {
        clearToggleFilters()
        appInitializationTimeHelper.clearInitializationStartTime()
        var errorTitle = context.getString(R.string.auth_invalid_error_title)
        val errorMessage = StringBuilder()
        when (type) {
            LoginErrorType.SERVOR_ERROR -> {
                errorTitle = context.getString(R.string.auth_server_error_title)
                errorMessage.append(context.getString(R.string.auth_error_text))
                errorMessage.append(context.getString(R.string.auth_server_error))
            }
            LoginErrorType.BAD_CREDENTIALS -> {
                errorTitle = context.getString(R.string.auth_invalid_error_title)
                errorMessage.append(context.getString(R.string.auth_invalid_error))
            }
            LoginErrorType.AUTH_TIMEOUT -> {
                errorTitle = context.getString(R.string.auth_timeout_error_title)
                errorMessage.append(context.getString(R.string.auth_error_text))
                errorMessage.append(context.getString(R.string.auth_timeout_error))
            }
            // Both types share the driver lookup text, so a document sync failure reads the same
            // as a failed driver lookup.
            LoginErrorType.COURIER_DOCUMENTS_FAIL,
            LoginErrorType.DRIVER_LOOKUP_FAIL -> {
                errorTitle = context.getString(R.string.auth_server_error_title)
                errorMessage.append(context.getString(R.string.auth_error_text))
                errorMessage.append(context.getString(R.string.auth_driver_lookup_error))
            }
            LoginErrorType.NO_DRIVER_CLAIM -> {
                dispatchNoDriverClaimError()
                return
            }
        }
        // Only builds with the debug flag show the code. A null code adds nothing, but the 0
        // passed for timeouts and lookup failures is non-null, so the message ends with "response
        // code = 0".
        if (context.resources.getBoolean(R.bool.show_debug_features)) {
            code?.let {
                errorMessage.append(context.getString(R.string.auth_error_text_debug))
                errorMessage.append("response code = $it")
            }
        }
        // Undoes initializeLogin: the spinner stops and the button and fields are usable again so
        // the user can retry.
        dispatchStates(
            lastState.copy(
                loginEnabled = true,
                loginLoading = false,
                fieldsEnabled = true,
                displayAuthError = MviMessage.CREATOR.packageOneTimePayload(
                    AuthErrorInfo(
                        errorTitle,
                        errorMessage.toString()
                    )
                )
            )
        )
    }

    /**
     * Signals the invalid-claim case with a plain true payload instead of an AuthErrorInfo, so the
     * view shows a distinct error.
     */
    private fun dispatchNoDriverClaimError() {
        appInitializationTimeHelper.clearInitializationStartTime()
        dispatchStates(
            lastState.copy(
                loginEnabled = true,
                loginLoading = false,
                fieldsEnabled = true,
                displayInvalidClaimError = MviMessage.CREATOR.packageOneTimePayload(
                    true
                )
            )
        )
    }

    private fun hideTerms() {
        dispatchStates(
            lastState.copy(
                termsVisible = false
            )
        )
    }

    /**
     * Sets the courier-based toggle filters for the authenticated driver before toggles are fetched.
     */
    private fun initToggleFilters(driver: Driver?) {
        // A null driver leaves any previous courier filters in place.
        if (driver == null) {
            return
        }

        ToggleV2Helper.initializeGlobalCourierFilters(driver)
    }

    /**
     * When the call for auth results in an InsufficientTrust error, an OtpFragment is retrieved
     * and shown. Once it completes, the session is fetched again and authentication continues.
     */
    private fun initializeOtpFromError(e: HttpException, email: String, password: String) {
        // The first callback resets the screen; the second re-fetches the session and continues
        // the same login with the original credentials.
        val otpFragment = e.getOtpFragment(email, { sendSignInInsteadClickLabel() },
                { sendSignInWithAlternativeClickLabel(email, password) })

        dispatchStates(
            lastState.copy(
                otp = MviMessage.CREATOR.packageOneTimePayload(otpFragment)
            )
        )
    }

    /**
     * Clears the password field and resets the screen state.
     */
    private fun sendSignInInsteadClickLabel() {

        binding?.password?.setText("")

        dispatchStates(LoginState())
    }

    /**
     * Fetches the new session and continues authentication with it.
     */
    private fun sendSignInWithAlternativeClickLabel(email: String, password: String) {
        // If no session comes back, nothing is dispatched. isSessionExpired is passed as false, so
        // a diner session here goes through the email existence check.
        launch {
            val session = authService.getSession()
            if (session != null) {
                proceedWithAuth(session, email, password, false)
            }
        }
    }

    private fun launchDriveHomeActivity() {
        val message =
            MviMessage.CREATOR.packageOneTimePayload(
                Intent(
                    context,
                    HomeActivity::class.java
                )
            )
        // The Intent is a one-time payload, so the view starts HomeActivity once even if the state
        // is re-bound. The success event is logged before the dispatch.
        val stateToDispatch = lastState.copy(intent = message)
        startupAnalyticsHelper.logManualLoginSuccess()

        dispatchStates(stateToDispatch)
    }

    private fun performLogin(isSessionExpired: Boolean) {

        // Shows the spinner and disables the fields before the network call, and starts the
        // initialization timer that dispatchLoginError clears on failure.
        initializeLogin()

        // Text is read on the calling thread before the coroutine starts, so later edits do not
        // affect this attempt.
        val username = binding!!.username.text.toString()
        val password = binding!!.password.text.toString()

        launch {
            val session: AuthenticatedSession?
            try {
                session = authService.authorize(username, password, authenticatorWaitingHandler)
                // A null session is reported as a driver lookup failure with code 0.
                if (session != null) {
                    proceedWithAuth(session, username, password, isSessionExpired)
                } else {
                    trackFailAuth(LoginErrorType.DRIVER_LOOKUP_FAIL, 0)
                }
            } catch (e: HttpException) {
                // The trust code is tested first, so it always goes to OTP. Any other code is
                // split by the server error threshold: codes below it count as bad credentials and
                // the rest as server errors.
                if (e.code == HttpCodes.INSUFFICIENT_TRUST.code) {
                    initializeOtpFromError(e, username, password)
                } else if (e.code < HttpCodes.SERVER_ERROR.code) {
                    trackFailAuth(LoginErrorType.BAD_CREDENTIALS, e.code)
                } else {
                    trackFailAuth(LoginErrorType.SERVOR_ERROR, e.code)
                }
            } catch (e: Exception) {
                trackFailAuth(LoginErrorType.AUTH_TIMEOUT, 0)
            }
        }
    }

    /**
     * Loads the driver for the session and routes by the session's claims.
     */
    private suspend fun proceedWithAuth(
        session: AuthenticatedSession,
        username: String,
        password: String,
        isSessionExpired: Boolean
    ) {
        // The driver is loaded and cached globally for every claim type, and the toggle filters
        // are set before syncToggles fetches toggles.
        val driver = authService.authDriver()
        DriverCache.driver = driver
        initToggleFilters(driver)

        // Claim precedence is driver, then applicant, then V2 applicant, then diner; a session
        // holding both driver and applicant claims takes the driver path. Only this path saves
        // encrypted credentials, and checkBiometricsAuthStatusAsync checks
        // isUserCredentialsEncrypted before offering the prompt.
        if (session.hasDriverClaim()) {
            biometricAuthHelper.encryptAndSaveCredentials(username, password)
            processDriver(session)
        } else if (session.hasApplicantClaim()) {
            processApplicant(session, username, password, false)
        } else if (session.hasApplicantV2Claim()) {
            processApplicant(session, username, password, true)
        } else {
            processDiner(session, username, password, isSessionExpired)
        }

        // Runs after routing for every claim. processDriver continues asynchronously, so this can
        // run before its navigation happens.
        notificationPoster.removeAuthorizationExpiredNotification()
    }

    /**
     * Clears stored onboarding data when it belongs to another email, then stores the new
     * applicant data and opens the applicant portal.
     */
    private suspend fun processApplicant(
        session: AuthenticatedSession,
        username: String,
        password: String,
        isV2: Boolean
    ) {
        // The fetch runs on the current dispatcher; the rest runs on Main. Stored data is cleared
        // and awaited only when its email differs from the login, e.g. stored "a@x" with login
        // "b@x". With no stored applicant nothing is cleared.
        val applicant = onboardingService.fetchOnboardingApplicantData()
        withContext(Dispatchers.Main) {
            if (applicant != null && username != applicant.email) {
                onboardingService.cleanUp().join()
            }

            initAlvotiaAccount(session)
            storeOnboardingData(session, username, password)
            // The welcome screen is restored before the portal opens; the portal opens only when
            // the current activity is an OnboardingActivity.
            sendAction(NavAction(R.id.action_return_to_welcome_screen))

            withActivity {
                launchApplicantPortal(this)
            }
        }
    }

    private fun launchApplicantPortal(activity: Activity) {
        (activity as? OnboardingActivity)?.launchApplicantV2Portal()
    }

    /**
     * User is logged into a diner account; checks whether the email exists before resuming
     * onboarding.
     */
    private suspend fun processDiner(
        session: AuthenticatedSession,
        username: String,
        password: String,
        isSessionExpired: Boolean
    ) {
        // An expired session skips the email existence check. Otherwise an existing email resumes
        // onboarding, while a missing email or an AccountExistsException shows sign-in help, and
        // any other failure shows the timeout error.
        if (isSessionExpired) {
            resumeLastOnboardingStep(session, username, password)
        } else {
            try {
                val exists = onboardingService.checkEmailExistence(username)
                if (!exists) {
                    showFAQ()
                } else {
                    resumeLastOnboardingStep(session, username, password)
                }
            } catch (ignored: IOnboardingService.Companion.AccountExistsException) {
                showFAQ()
            } catch (e: Exception) {
                trackFailAuth(LoginErrorType.AUTH_TIMEOUT, 0)
            }
        }
    }

    private fun processDriver(session: AuthenticatedSession) {

        // Stale onboarding and pre-account data are dropped here. This cleanup job is started and
        // not joined, unlike the one in processApplicant.
        onboardingService.cleanUp()
        preAccountCreationData.clearData()

        launch {
            // A driver who also holds an applicant claim and has not seen the ready-to-drive
            // screen goes there and skips the sync on this path; first() reads the current stored
            // flag.
            if (session.hasApplicantClaim()) {
                val readyToDriveSeen = appDataStore.readyToDriveSeenFlow.first()
                if (!readyToDriveSeen) {
                    viewReadyToDrive()
                } else {
                    syncCourierDocuments()
                }
            } else {
                syncCourierDocuments()
            }
        }
    }

    private fun resetPassword() {
        sendAction(NavAction(R.id.action_reset_password, Bundle()))
    }

    private suspend fun resumeLastOnboardingStep(
        session: AuthenticatedSession,
        username: String,
        password: String
    ) {

        // Saved before the fetch, so the applicant record is read after this session's data is
        // stored.
        storeOnboardingData(session, username, password)

        val applicant = onboardingService.fetchOnboardingApplicantData()

        applicant?.let {
            // The first unfinished step wins: e.g. with a verified email but an unverified phone,
            // the phone validation screen opens. A null applicant dispatches no navigation.
            when {
                it.email == null ->
                    sendAction(NavAction(R.id.action_email_address_entry))
                !it.isSecurityAccountCreated() ->
                    sendAction(NavAction(R.id.action_signup))
                !it.isVerifiedEmail() ->
                    sendAction(NavAction(R.id.action_validate_email))
                !it.isVerifiedPhoneNumber() ->
                    sendAction(NavAction(R.id.action_validate_phone_number))
                else ->
                    sendAction(NavAction(R.id.action_show_successful_phone_validation,
                            Bundle().apply { putString(Intent.EXTRA_PHONE_NUMBER, it.phoneNumber) }))
            }
        }
    }

    /**
     * Every navigation stops the spinner and disables the fields; loginEnabled defaults to false,
     * and showFAQ passes true so the button stays usable.
     */
    private fun sendAction(action: NavAction, loginEnabled: Boolean = false) {
        val stateToDispatch = lastState.copy(
            loginEnabled = loginEnabled,
            loginLoading = false,
            fieldsEnabled = false,
            navAction = MviMessage.CREATOR.packageOneTimePayload(
                action
            )
        )
        dispatchStates(stateToDispatch)
    }

    private fun setBinding(intent: LoginIntents.BindingIntent) {
        binding = intent.binding

    }

    private fun showFAQ() {
        // The help page gets the empty string resource as its title and its URL from the remote
        // config.
        val bundle = WebFragment.getArguments(
            context.getString(R.string.empty_string),
            loginHelpConfig.getLoginHelpUrl()
        )

        sendAction(NavAction(R.id.action_sign_in_help, bundle), true)
    }

    private fun initializeLogin() {
        appInitializationTimeHelper.loginInitializationStarted()
        // loginEnabled stays true while loading; only the fields are disabled.
        dispatchStates(
            lastState.copy(
                loginEnabled = true,
                loginLoading = true,
                fieldsEnabled = false
            )
        )
    }

    private fun showTerms() {
        dispatchStates(
            lastState.copy(
                termsVisible = true
            )
        )
    }

    /**
     * Saves the applicant data from the session for further onboarding steps and keeps the
     * password for account creation.
     */
    private fun storeOnboardingData(
        authSession: AuthenticatedSession,
        username: String?,
        password: String?
    ) {
        val driverClaim = authSession.applicantClaimId()

        // For a diner session both claim flags are stored as false, since that path is reached
        // only when no driver or applicant claim is present.
        onboardingService.saveOnboardingApplicantData(
            email = username,
            applicantUUID = driverClaim,
            legalFirstName = authSession.credential.givenName,
            legalLastName = authSession.credential.familyName,
            hasApplicantClaim = authSession.hasApplicantClaim(),
            hasV2ApplicantClaim = authSession.hasApplicantV2Claim()
        )

        preAccountCreationData.password = password
    }

    private fun initAlvotiaAccount(session: AuthenticatedSession) {
        alvotiaEventHelper.initAlvotiaAccount(session.applicantClaimId())
    }

    /**
     * Polls the synchronized values; on success the toggles are fetched, otherwise a documents
     * failure is shown.
     */
    internal fun syncCourierDocuments() {
        // A failed poll clears toggle filters and shows the driver lookup text. This path calls
        // dispatchLoginError directly, so no analytics error is logged.
        syncValuesService.performPoll(object : SynchronizationPollListener {
            override fun onComplete(success: Boolean) {
                if (success) {
                    syncToggles()
                } else {
                    dispatchLoginError(type = LoginErrorType.COURIER_DOCUMENTS_FAIL)
                }
            }
        })
    }

    private fun syncToggles() {
        // The lifecycle helper is notified of completed authentication before the home Intent is
        // dispatched.
        toggleService.fetchTogglesAsync {
            serviceLifecycleHelper.onAuthenticationCompleted()
            launchDriveHomeActivity()
        }
    }

    private fun trackFailAuth(type: LoginErrorType, errorCode: Int? = null) {
        // Analytics gets only the type; the code is used only in the debug message.
        authenticationAnalyticsHelper.logAuthenticationError(type, null)
        dispatchLoginError(type, errorCode)
    }

    private fun viewPrivacy() {
        val bundle = WebFragment.getArguments(
            context.getString(R.string.setting_privacy),
            context.getString(R.string.privacy_policy_url)
        )

        sendAction(NavAction(R.id.action_privacy_policy, bundle))
    }

    internal fun viewReadyToDrive() {
        sendAction(NavAction(R.id.action_ready_to_drive, Bundle()))
    }

    private fun viewTerms() {
        val bundle = WebFragment.getArguments(
            context.getString(R.string.terms_of_use),
            context.getString(R.string.url_terms_of_use_html)
        )

        sendAction(NavAction(R.id.action_terms_of_use, bundle))
    }

    fun checkBiometricsAuthStatusAsync() {
        launch {
            // The prompt flag is true only when the feature is on before login, credentials are
            // stored encrypted, and the settings flow first emits true. An empty flow or null
            // gives false, and when either precondition fails the data store is not read.
            val enable = if (biometricsFeatureToggle.featureIsOnBeforeLogin() && biometricAuthHelper.isUserCredentialsEncrypted()) {
                biometricsModeSettingsDataStore.isBiometricsModeEnabled().firstOrNull() == true
            } else {
                false
            }
            // The flag is dispatched even when false, so the view always gets a one-time answer to
            // its check.
            dispatchStates(
                lastState.copy(
                    showBiometricPrompt = MviMessage.CREATOR.packageOneTimePayload(
                        enable
                    )
                )
            )
        }
    }

    override fun onAllViewsUnregistered() {
        // Completes any wait still in progress with CANCEL once no view is attached.
        authenticatorWaitingHandler?.complete(AuthenticationProgression.CANCEL)
    }
}
