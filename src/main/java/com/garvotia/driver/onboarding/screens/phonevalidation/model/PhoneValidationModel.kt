/*
 * Runs the phone-verification step of onboarding: it turns view intents into PhoneValidationState
 * emissions, asks the backend to text a code to a number, checks the code the user types, and then
 * files the v2 application. Intents enter through publish. Field-validity intents only dispatch a
 * stage. Network intents dispatch PENDING and then launch coroutines on Dispatchers.IO under one
 * shared job, switching to Dispatchers.Main to dispatch results. requestVerificationCode stores
 * the ten-digit number and the csrf token in companion fields, and verifyCode needs both, so a
 * code must be requested before one can be verified. SuccessContinue then files the application,
 * refreshes the session, saves the applicant claims and clears cached data.
 */
package com.garvotia.driver.onboarding.screens.phonevalidation.model

import android.content.Intent
import android.os.Bundle
import com.garvotia.android.platform.api.AuthenticationProgression
import com.garvotia.api.error.NetworkCallException
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil
import com.garvotia.common.exceptions.onboarding.CreateApplicantV2Exception
import com.garvotia.common.exceptions.onboarding.PhoneValidationRefreshAuthException
import com.garvotia.common.exceptions.onboarding.PhoneValidationRequestCodeException
import com.garvotia.common.exceptions.onboarding.PhoneVerifyCodeException
import com.garvotia.common.models.domain.driver.request.VerifyCodeRequestModel
import com.garvotia.common.models.domain.driver.response.ResponseType
import com.garvotia.common.models.domain.driver.response.login.LoginResponse
import com.garvotia.data.entities.OnboardingApplicant
import com.garvotia.driver.R
import com.garvotia.driver.analytics.appsflyer.onboarding.OnboardingAppsflyerAnalyticsHelper
import com.garvotia.driver.di.module.grub_api.AuthenticatorHandleState
import com.garvotia.driver.helpers.PhoneNumberHelper
import com.garvotia.driver.alvotia.AlvotiaEventHelper
import com.garvotia.driver.onboarding.OnboardingDataStore
import com.garvotia.driver.onboarding.PreAccountCreationData
import com.garvotia.driver.onboarding.model.NavAction
import com.garvotia.driver.onboarding.screens.phonevalidation.intent.PhoneValidationIntents
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.auth.IAuthenticationService
import com.garvotia.services.domain.driver.IDriverService
import com.garvotia.services.domain.onboarding.IOnboardingService
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull

/**
 * The class is its own CoroutineScope, so each launch below uses the context built by
 * coroutineContext; the services it calls are suspend or blocking and are kept off the main thread
 * that way.
 */
class PhoneValidationModel(
    private val driverService: IDriverService,
    private val onboardingService: IOnboardingService,
    private val authService: IAuthenticationService,
    private val phoneNumberHelper: PhoneNumberHelper,
    private val preAccountCreationData: PreAccountCreationData,
    private val onboardingDataStore: OnboardingDataStore,
    private val appDataStore: AppDataStore,
    private val onboardingAppsflyerAnalyticsHelper: OnboardingAppsflyerAnalyticsHelper,
    private val degradedPerformanceUtil: DegradedPerformanceUtil,
    private val alvotiaEventHelper: AlvotiaEventHelper,
    authenticatorHandleState: AuthenticatorHandleState
) : BaseModel<PhoneValidationIntents, PhoneValidationState>(), CoroutineScope {

    /**
     * The handle is taken once at construction. It is passed to every authService.refreshAuth call
     * and completed with CANCEL in onAllViewsUnregistered; the safe call there allows it to be
     * null.
     */
    private val authenticatorWaitingHandler = authenticatorHandleState.handle()
    /**
     * Every coroutine launched here becomes a child of this single job, because coroutineContext
     * adds it to each launch.
     */
    private var job: CompletableJob = Job()

    /**
     * The getter builds IO + job on each read. Launched blocks therefore start on IO, which is why
     * each dispatch to the view is wrapped in withContext(Dispatchers.Main).
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    /**
     * Routes each intent. Stage-only cases dispatch at once on the calling thread; the work cases
     * dispatch PENDING first so the view shows progress before any coroutine starts.
     */
    override fun publish(intent: PhoneValidationIntents) {
        when (intent) {
            is PhoneValidationIntents.CheckCachedPhoneNumber -> {
                checkCachedPhoneNumber()
            }
            is PhoneValidationIntents.VerificationCodeFieldFilled -> {
                dispatchStates(
                    PhoneValidationState(
                        PhoneValidationStage.VERIFICATION_CODE_FIELD_VALID
                    )
                )
            }
            is PhoneValidationIntents.VerificationCodeFieldTooShort -> {
                dispatchStates(
                    PhoneValidationState(
                        PhoneValidationStage.VERIFICATION_CODE_FIELD_INVALID
                    )
                )
            }
            is PhoneValidationIntents.PhoneNumberFieldValid -> {
                dispatchStates(
                    PhoneValidationState(
                        PhoneValidationStage.PHONE_NUMBER_FIELD_VALID
                    )
                )
            }
            is PhoneValidationIntents.PhoneNumberFieldInvalid -> {
                dispatchStates(
                    PhoneValidationState(
                        PhoneValidationStage.PHONE_NUMBER_FIELD_INVALID
                    )
                )
            }
            is PhoneValidationIntents.VerifyCode -> {
                dispatchStates(
                    PhoneValidationState(
                        PhoneValidationStage.PENDING
                    )
                )
                // If no csrf token or cached number is held, verifyCode launches nothing, and
                // PENDING is the last state dispatched for this intent.
                verifyCode(intent.code)
            }
            is PhoneValidationIntents.SendVerificationCode -> {
                dispatchStates(
                    PhoneValidationState(
                        PhoneValidationStage.PENDING
                    )
                )
                requestVerificationCode(intent.phoneNumber)
            }
            is PhoneValidationIntents.ResendCode -> {
                dispatchStates(
                    PhoneValidationState(
                        PhoneValidationStage.PENDING
                    )
                )
                // A resend goes through the same path as the first send: the request time is
                // reset, the duplicate check runs again, and a new csrf token replaces the old
                // one.
                requestVerificationCode(intent.phoneNumber)
            }
            is PhoneValidationIntents.SuccessContinue -> {
                // progression is left at its default of true, so the session refresh and claim
                // save run after the application is filed.
                createApplicantV2(clientId = intent.clientId)
            }
            is PhoneValidationIntents.CleanUp -> {
                clearCache()
            }
        }
    }

    /**
     * Only the first value the data-store flow emits is read. A null or invalid number dispatches
     * nothing, so the view keeps whatever stage it already shows; a valid one pre-fills the field
     * through SET_PHONE_NUMBER.
     */
    private fun checkCachedPhoneNumber() {
        launch {
            val cachedPhoneNumber = onboardingDataStore.getPhone().firstOrNull()
            if (cachedPhoneNumber != null && phoneNumberHelper.isPhoneNumberValid(cachedPhoneNumber)) {
                withContext(Dispatchers.Main) {
                    dispatchStates(
                        PhoneValidationState(
                            stage = PhoneValidationStage.SET_PHONE_NUMBER,
                            phoneNumber = cachedPhoneNumber
                        )
                    )
                }
            }
        }
    }

    /**
     * Runs as its own coroutine. showOnboardingV2HybridFlow dispatches SUCCESS without waiting for
     * these clears to finish.
     */
    private fun clearApplicantData() {
        launch {
            appDataStore.clearDeepLinkItem()
            onboardingDataStore.clear()
        }
    }

    /**
     * Fetches the stored applicant, checks it has all account fields, files the application, and
     * on success either refreshes auth and saves the claims (progression) or goes straight to the
     * hybrid flow.
     */
    private fun createApplicantV2(clientId: String, progression: Boolean = true) {
        launch {
            val applicantData = onboardingService.fetchOnboardingApplicantData()
            // hasApplicantAccountData is what lets createApplicationV2 use !! on the first name,
            // last name, phone and email; chosenName is not checked and is passed as it is.
            if (applicantData != null && hasApplicantAccountData(applicantData)) {
                // The application is filed first; a failure ends the flow on its own stage.
                if (!createApplicationV2(applicantData)) return@launch
                // With progression, refreshAuth runs its callback on Dispatchers.Main, so
                // showOnboardingV2HybridFlow runs on the main thread in both branches.
                if (progression) {
                    refreshAuth(applicantData, clientId) { loginResponse ->
                        // The refreshed session carries the applicant claim, which the later steps read.
                        onboardingService.saveOnboardingApplicantData(
                            applicantUUID = loginResponse.getApplicantClaimId(),
                            hasApplicantClaim = loginResponse.hasApplicantClaim(),
                            hasV2ApplicantClaim = loginResponse.hasV2ApplicantClaim()
                        )
                        showOnboardingV2HybridFlow()
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        showOnboardingV2HybridFlow()
                    }
                }
            } else {
                // A null applicant shows as "null" in the message.
                degradedPerformanceUtil.recordException(
                    CreateApplicantV2Exception(Exception("Unable to create applicant because not all data is found! Detected: $applicantData"))
                )
                withContext(Dispatchers.Main) {
                    dispatchStates(
                        PhoneValidationState(
                            PhoneValidationStage.ERROR
                        )
                    )
                }
            }
        }
    }

    /**
     * Files the v2 application. Created, with or without a payload, gives true; every other outcome
     * dispatches its stage and gives false.
     */
    private suspend fun createApplicationV2(applicantData: OnboardingApplicant): Boolean {
        // The inner try turns a missing-payload result into normal completion, so it reaches the
        // analytics log and true. Every other exception reaches the outer catches, and any
        // exception not listed there propagates out of the launch.
        try {
            try {
                onboardingService.createApplicantV2(
                    applicantData.chosenName,
                    applicantData.legalFirstName!!,
                    applicantData.legalLastName!!,
                    applicantData.phoneNumber!!,
                    applicantData.email!!,
                    applicantData.utmDataQuery,
                    appsflyerCampaignId = onboardingDataStore.campaignId.firstOrNull(),
                    appsflyerReferrerExternal = onboardingDataStore.externalReferrer.firstOrNull(),
                    appsflyerSource = onboardingDataStore.source.firstOrNull(),
                    appsflyerAdType = onboardingDataStore.adType.firstOrNull(),
                    appsflyerCampaign = onboardingDataStore.campaign.firstOrNull(),
                    appsflyerContent = onboardingDataStore.getContent().firstOrNull()
                )
            } catch (e: IOnboardingService.Companion.ApplicantCreatedWithoutPayloadException) {
                // A missing payload still means the applicant was created.
            }
            // Logged only when the applicant was created, with or without payload.
            onboardingAppsflyerAnalyticsHelper.logApplicantCreated()
            return true
        } catch (e: IOnboardingService.Companion.ApplicantAlreadyExistsException) {
            withContext(Dispatchers.Main) {
                // The email is passed so the login screen can be filled in, along with the
                // existing_account flag.
                dispatchLogin(PhoneValidationStage.APPLICANT_ALREADY_EXISTS_ERROR, applicantData.email, "existing_account")
            }
        } catch (e: IOnboardingService.Companion.NotAuthorizedException) {
            withContext(Dispatchers.Main) {
                // Same route to login as an existing account, but with the SESSION_EXPIRED stage
                // and the session_expired flag.
                dispatchLogin(PhoneValidationStage.SESSION_EXPIRED, applicantData.email, "session_expired")
            }
        } catch (e: IOnboardingService.Companion.ThirdPartyServiceIssuesException) {
            dispatchCreateApplicantError(e)
        } catch (e: IOnboardingService.Companion.RateLimitedException) {
            dispatchCreateApplicantError(e)
        } catch (e: NetworkCallException) {
            dispatchCreateApplicantError(e)
        } catch (e: IOException) {
            // Plain I/O failures are not recorded as degraded performance; the view offers a retry.
            withContext(Dispatchers.Main) { dispatchCreateApplicantNetworkError(this@PhoneValidationModel) }
        }
        // Reached only after one of the catches above has dispatched its stage, so the caller can
        // just stop.
        return false
    }

    /** Third-party issues, rate limiting and other network answers are recorded, and shown as the generic error. */
    private suspend fun dispatchCreateApplicantError(e: Exception) {
        degradedPerformanceUtil.recordException(CreateApplicantV2Exception(e))
        withContext(Dispatchers.Main) { dispatchGenericErrorFirst(this@PhoneValidationModel) }
    }

    /** Sends the applicant to login with the email and the flag that tells why. */
    private fun dispatchLogin(stage: PhoneValidationStage, email: String?, flag: String) =
        dispatchStates(
            PhoneValidationState(
                stage,
                MviMessage.packageOneTimePayload(
                    NavAction(R.id.action_login, Bundle().apply {
                        putString("email", email)
                        putBoolean(flag, true)
                    })
                )
            )
        )

    /**
     * Blank counts as missing, so a field holding only spaces fails the check just like null.
     */
    private fun hasApplicantAccountData(applicantData: OnboardingApplicant): Boolean {
        return applicantData.legalFirstName.isNullOrBlank().not()
            && applicantData.legalLastName.isNullOrBlank().not()
            && applicantData.email.isNullOrBlank().not()
            && applicantData.phoneNumber.isNullOrBlank().not()
    }

    /**
     * Without a set password the session cannot be rebuilt by refreshAuth, so that case is treated
     * as expired.
     */
    private fun isSessionExpired() =
        !preAccountCreationData.isPasswordSet

    /**
     * Has three outcomes, all dispatched on Main: no password gives ERROR plus navigation to
     * login; a non-SUCCESS response is recorded and gives ERROR; SUCCESS sets up the Alvotia
     * account and then calls onSuccess.
     */
    private suspend fun refreshAuth(
        applicantData: OnboardingApplicant,
        clientId: String,
        onSuccess: (LoginResponse) -> Unit
    ) {
        if (isSessionExpired()) {
            withContext(Dispatchers.Main) {
                degradedPerformanceUtil.recordException(
                    PhoneValidationRefreshAuthException(
                        "Session has expired"
                    )
                )
                // This path uses the ERROR stage, not SESSION_EXPIRED, even though it carries the
                // session_expired flag and the applicant's email.
                dispatchStates(
                    PhoneValidationState(
                        PhoneValidationStage.ERROR,
                        MviMessage.packageOneTimePayload(
                            NavAction(
                                destinationId = R.id.action_login,
                                args = Bundle().apply {
                                    putString("email", applicantData.email)
                                    putBoolean("session_expired", true)
                                }
                            )
                        )
                    )
                )
            }
        } else {
            // The !! on password relies on isPasswordSet having been true in the branch above;
            // email is non-blank because createApplicantV2 checked it.
            val response = authService.refreshAuth(
                applicantData.email!!,
                preAccountCreationData.password!!.toCharArray(),
                authenticatorWaitingHandler
            )

            withContext(Dispatchers.Main) {
                if (response.responseType == ResponseType.SUCCESS) {
                    // Runs before onSuccess, with this response's applicant claim id.
                    alvotiaEventHelper.initAlvotiaAccount(response.getApplicantClaimId())
                    onSuccess.invoke(response)
                } else {
                    degradedPerformanceUtil.recordException(
                        PhoneValidationRefreshAuthException("Bad response type detected: ${response.responseType}!")
                    )
                    dispatchStates(
                        PhoneValidationState(
                            PhoneValidationStage.ERROR
                        )
                    )
                }
            }
        }
    }

    /**
     * Returns true at once when already authenticated. Otherwise it logs in again with the stored
     * email and password. Example: not authenticated and no saved password gives false without a
     * network call; both present with a SUCCESS response gives true.
     */
    private suspend fun refreshAuthSessionIfNeeded(): Boolean {

        if (authService.isAuthenticated().not()) {
            val applicantData = onboardingService.fetchOnboardingApplicantData()
            if (applicantData?.email != null && preAccountCreationData.password != null) {
                val authResponse = authService.refreshAuth(
                    applicantData.email!!,
                    preAccountCreationData.password!!.toCharArray(),
                    authenticatorWaitingHandler
                )
                return authResponse.responseType == ResponseType.SUCCESS
            } else {
                return false
            }
        } else {
            return true
        }
    }

    /**
     * The timestamp is set before the number is validated, so an unconvertible number still
     * updates it. toTenDigits signals bad input with IllegalArgumentException; that case
     * dispatches PHONE_NUMBER_FIELD_INVALID and launches nothing.
     */
    private fun requestVerificationCode(phoneNumber: String) {
        lastVerificationCodeRequestTime = System.currentTimeMillis()
        try {
            // Stored statically before any network call, so the new number stays cached even when
            // a later step fails.
            cachedPhoneNumber = phoneNumberHelper.toTenDigits(phoneNumber)
        } catch (e: IllegalArgumentException) {
            dispatchStates(
                PhoneValidationState(
                    PhoneValidationStage.PHONE_NUMBER_FIELD_INVALID
                )
            )
            return
        }
        launch {
            // The session is checked before the duplicate check and the code request, because both
            // calls need an authenticated user; failure goes to login without an email.
            if (!refreshAuthSessionIfNeeded()) {
                degradedPerformanceUtil.recordException(
                    PhoneValidationRequestCodeException(
                        Exception(
                            "Session is expired while request verification code!"
                        )
                    )
                )
                withContext(Dispatchers.Main) {
                    dispatchLogin(PhoneValidationStage.SESSION_EXPIRED, null, "session_expired")
                }
                return@launch
            }

            // Read only after the session is confirmed, so it belongs to the refreshed session
            // when one was needed.
            val userId = authService.getUserId()

            try {
                // The in-use check runs before a code is requested, so no code is sent to a number
                // already tied to an account.
                val isPhoneNumberInUse =
                    onboardingService.isPhoneNumberInUse(cachedPhoneNumber!!)
                if (isPhoneNumberInUse) {
                    withContext(Dispatchers.Main) {
                        dispatchStates(
                            PhoneValidationState(
                                PhoneValidationStage.PHONE_NUMBER_ALREADY_IN_USE
                            )
                        )
                    }
                    return@launch
                }
            } catch (e: NetworkCallException) {
                degradedPerformanceUtil.recordException(
                    PhoneValidationRequestCodeException(
                        Exception(
                            "Error while checking if phone number is already used:", e
                        )
                    )
                )
                withContext(Dispatchers.Main) {
                    dispatchStates(
                        PhoneValidationState(
                            PhoneValidationStage.CHECKING_DUPLICATE_PHONE_NUMBER_ERROR
                        )
                    )
                }
                return@launch
            } catch (e: IOException) {
                withContext(Dispatchers.Main) {
                    dispatchStates(
                        PhoneValidationState(
                            PhoneValidationStage.CHECKING_PHONE_NUMBER_NETWORK_ERROR
                        )
                    )
                }
                return@launch
            } catch (e: IOnboardingService.Companion.NotAuthorizedException) {
                degradedPerformanceUtil.recordException(
                    PhoneValidationRequestCodeException(
                        Exception(
                            "Session expired while checking if phone number is already used:",
                            e
                        )
                    )
                )
                withContext(Dispatchers.Main) {
                    dispatchLogin(PhoneValidationStage.SESSION_EXPIRED, null, "session_expired")
                }
                return@launch
            }

            // Only reached when the number is free. Errors map the same way as above: a network
            // answer is recorded as VERIFICATION_CODE_SENDING_ERROR, a plain I/O failure gives
            // SENDING_VERIFICATION_CODE_NETWORK_ERROR.
            try {
                val verificationCodeResponse =
                    driverService.requestVerificationCode(
                        userId,
                        cachedPhoneNumber!!
                    )
                // Kept for verifyCode, which sends it back with the typed code; a later resend
                // overwrites it.
                csrfToken = verificationCodeResponse.csrfToken
                withContext(Dispatchers.Main) {
                    dispatchStates(
                        PhoneValidationState(
                            PhoneValidationStage.VERIFICATION_CODE_SENT
                        )
                    )
                }
            } catch (e: NetworkCallException) {
                degradedPerformanceUtil.recordException(
                    PhoneValidationRequestCodeException(
                        Exception(
                            "Error while requesting verification code: ", e
                        )
                    )
                )
                withContext(Dispatchers.Main) {
                    dispatchStates(
                        PhoneValidationState(
                            PhoneValidationStage.VERIFICATION_CODE_SENDING_ERROR
                        )
                    )
                }
            } catch (e: IOException) {
                withContext(Dispatchers.Main) {
                    dispatchStates(
                        PhoneValidationState(
                            PhoneValidationStage.SENDING_VERIFICATION_CODE_NETWORK_ERROR
                        )
                    )
                }
            }
        }
    }

    /**
     * This SUCCESS carries a one-time launchApplicantPortal payload, while verifyCode's SUCCESS
     * carries none, so the view can tell phone verification apart from finished onboarding.
     */
    private fun showOnboardingV2HybridFlow() {
        clearCache()
        clearApplicantData()

        dispatchStates(
            PhoneValidationState(
                stage = PhoneValidationStage.SUCCESS,
                launchApplicantPortal = MviMessage.packageOneTimePayload(true)
            )
        )
    }

    /**
     * Needs both a csrf token and a cached number, which exist only after a successful code
     * request in this process or after restoring them from a bundle.
     */
    private fun verifyCode(textCode: String) {
        if (csrfToken != null && cachedPhoneNumber != null) {
            launch {
                if (!refreshAuthSessionIfNeeded()) {
                    withContext(Dispatchers.Main) {
                        dispatchLogin(PhoneValidationStage.SESSION_EXPIRED, null, "session_expired")
                    }
                    return@launch
                }

                // After the check the phone is saved with hasVerifiedPhoneNumber true and SUCCESS
                // is dispatched with no payload; the application itself is filed only when
                // SuccessContinue arrives.
                val userId = authService.getUserId()
                try {
                    val verifyCodeRequestModel =
                        VerifyCodeRequestModel(textCode, csrfToken!!)
                    driverService.verifyPhoneNumber(
                        userId,
                        cachedPhoneNumber!!,
                        verifyCodeRequestModel
                    )
                    // The verified number completes the applicant data the application is filed with.
                    onboardingService.saveOnboardingApplicantData(
                        phoneNumber = cachedPhoneNumber,
                        hasVerifiedPhoneNumber = true
                    )

                    withContext(Dispatchers.Main) {
                        dispatchStates(
                            PhoneValidationState(
                                PhoneValidationStage.SUCCESS
                            )
                        )
                    }
                } catch (e: NetworkCallException) {
                    withContext(Dispatchers.Main) {
                        // Maps the HTTP status. Example: 401 goes to login, 403 means a wrong
                        // code, and a 500 falls to else, where it is recorded as
                        // PhoneVerifyCodeException and shown as ERROR.
                        when (e.responseCode()) {
                            // The session has expired: to login, with session_expired set.
                            401 -> dispatchStates(
                                PhoneValidationState(
                                    PhoneValidationStage.SESSION_EXPIRED,
                                    MviMessage.packageOneTimePayload(
                                        NavAction(R.id.action_login, Bundle().apply { putBoolean("session_expired", true) })
                                    )
                                )
                            )
                            // A 403 is a wrong code and is not recorded as an exception.
                            403 -> dispatchStates(PhoneValidationState(PhoneValidationStage.INVALID_VERIFICATION_CODE_ERROR))
                            else -> {
                                degradedPerformanceUtil.recordException(PhoneVerifyCodeException(e))
                                dispatchStates(
                                    PhoneValidationState(
                                        PhoneValidationStage.ERROR
                                    )
                                )
                            }
                        }
                    }
                } catch (e: IOException) {
                    // Network failures while checking the code get their own stage and are not
                    // recorded.
                    withContext(Dispatchers.Main) {
                        dispatchStates(
                            PhoneValidationState(
                                PhoneValidationStage.CHECKING_PHONE_NUMBER_CODE_NETWORK_ERROR
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * The view starts in LOADING; checkCachedPhoneNumber may then replace it with
     * SET_PHONE_NUMBER.
     */
    override fun getInitialStates(): List<PhoneValidationState> = listOf(
            PhoneValidationState(
                PhoneValidationStage.LOADING
            )
        )

    override fun onAllViewsUnregistered() {
        // Anything awaiting this handle receives CANCEL once no view is registered.
        authenticatorWaitingHandler?.complete(AuthenticationProgression.CANCEL)
    }

    /**
     * Saves the three companion values so a recreated view can restore the verification progress.
     */
    fun onSaveInstanceState(outState: Bundle) {
        outState.apply {
            putString(Intent.EXTRA_PHONE_NUMBER, cachedPhoneNumber)
            putString("csrf_token", csrfToken)
            putLong(LAST_VERIFICATION_CODE_REQUEST_TIME, lastVerificationCodeRequestTime)
        }
    }

    /**
     * A null bundle sets the number and token to null but keeps the request time. With a bundle
     * that lacks the time key, getLong gives 0, so the ?: fallback does not apply.
     */
    fun onViewStateRestored(savedInstanceState: Bundle?) {
        cachedPhoneNumber = savedInstanceState?.getString(Intent.EXTRA_PHONE_NUMBER)
        csrfToken = savedInstanceState?.getString("csrf_token")
        lastVerificationCodeRequestTime =
            savedInstanceState?.getLong(LAST_VERIFICATION_CODE_REQUEST_TIME)
                ?: lastVerificationCodeRequestTime
    }

    /**
     * Formatting is left to PhoneNumberHelper; a null input is passed through to it.
     */
    fun getFormattedPhoneNumber(phoneNumber: String?): String? =
        phoneNumberHelper.formatPhoneUS(phoneNumber)

    /**
     * Gives the ten-digit form stored by requestVerificationCode, or null before any request or
     * after restoring from a null bundle.
     */
    fun getTenDigitsPhoneNumber(): String? =
        cachedPhoneNumber

    /**
     * Companion values are shared by every instance of the model in the process, so a new model
     * sees the number and token of the previous one.
     */
    companion object {
        private const val LAST_VERIFICATION_CODE_REQUEST_TIME = "LAST_VERIFICATION_CODE_REQUEST_TIME"

        // Verification progress is kept statically so it survives model re-creation.
        @JvmStatic
        private var csrfToken: String? = null

        /**
         * Readable from outside but written only in this class, by requestVerificationCode and
         * onViewStateRestored.
         */
        @JvmStatic
        var cachedPhoneNumber: String? = null
            private set

        /**
         * Epoch milliseconds of the last send or resend; 0 means none has been made in this
         * process and none was restored.
         */
        var lastVerificationCodeRequestTime = 0L
            private set
    }
}
