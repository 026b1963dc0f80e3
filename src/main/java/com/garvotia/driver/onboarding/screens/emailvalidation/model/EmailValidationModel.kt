/*
 * Runs the email verification step of onboarding as an MVI model: publish maps each intent to an
 * EmailValidationState, and any network work is launched on this class's own IO scope before the
 * result is dispatched on Main. The email is loaded in onViewResumed and read by the send, resend
 * and verify paths, which report SESSION_EXPIRED when it is missing. A companion-level timestamp
 * of the last code request gates resending and is carried across recreation through onSaveState
 * and onRestoreState. Verifying a code first exchanges it for a token, then refreshes auth with
 * the stored email and password.
 */
package com.garvotia.driver.onboarding.screens.emailvalidation.model

import android.os.Bundle
import com.garvotia.android.platform.api.AuthenticationProgression
import com.garvotia.android.platform.api.AuthenticationWaitingHandler
import com.garvotia.api.error.NetworkCallException
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil
import com.garvotia.common.exceptions.onboarding.CheckEmailExistsException
import com.garvotia.common.exceptions.onboarding.EmailVerifyCodeException
import com.garvotia.common.models.domain.driver.response.ResponseType
import com.garvotia.driver.di.module.grub_api.AuthenticatorHandleState
import com.garvotia.driver.onboarding.OnboardingDataStore
import com.garvotia.driver.onboarding.PreAccountCreationData
import com.garvotia.driver.onboarding.model.TimerResendCodeButtonRunnable
import com.garvotia.driver.onboarding.screens.emailvalidation.intent.EmailValidationIntents
import com.garvotia.mvi.model.BaseModel
import com.garvotia.services.domain.auth.IAuthenticationService
import com.garvotia.services.domain.onboarding.IOnboardingService
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull

/**
 * The class is its own CoroutineScope, so every launch below runs on Dispatchers.IO as a child of
 * job, and UI updates switch to Main with withContext.
 */
class EmailValidationModel(
    private val authenticationService: IAuthenticationService,
    authenticatorHandleState: AuthenticatorHandleState,
    private val onboardingService: IOnboardingService,
    private val preAccountCreationData: PreAccountCreationData,
    private val onboardingDataStore: OnboardingDataStore,
    private val degradedPerformanceUtil: DegradedPerformanceUtil
) : BaseModel<EmailValidationIntents, EmailValidationState>(), CoroutineScope {

    companion object {
        /**
         * Bundle key under which onSaveState writes the request time and onRestoreState reads it
         * back.
         */
        private const val LAST_VERIFICATION_CODE_REQUEST_TIME = "LAST_VERIFICATION_CODE_REQUEST_TIME"

        /**
         * Time when user last requested verification code
         */
        var lastVerificationCodeRequestTime: Long = 0
            /**
             * Because it lives in the companion object, the value is shared by every instance in
             * the process rather than held per model; 0 is read by shouldSendVerificationCode as
             * no request made yet.
             */
            private set
    }

    /**
     * Obtained once at construction and may be null; it is passed to refreshAuth and completed
     * with CANCEL when all views unregister.
     */
    private val authenticatorWaitingHandler: AuthenticationWaitingHandler? = authenticatorHandleState.handle()
    private var job = Job()

    override fun publish(intent: EmailValidationIntents) {
        when (intent) {
            is EmailValidationIntents.VerificationCodeFilled -> {
                dispatchStates(EmailValidationState(EmailValidationStage.VERIFICATION_CODE_FIELD_VALID))
            }
            is EmailValidationIntents.VerificationCodeTooShort -> {
                dispatchStates(EmailValidationState(EmailValidationStage.VERIFICATION_CODE_FIELD_INVALID))
            }
            is EmailValidationIntents.VerifyCode -> {
                // PENDING goes out first, but verifyCode may replace it at once with
                // INVALID_VERIFICATION_CODE_ERROR or SESSION_EXPIRED without any network call.
                dispatchStates(EmailValidationState(EmailValidationStage.PENDING))
                verifyCode(intent.code, intent.clientId)
            }
            is EmailValidationIntents.SendVerificationCode -> {
                // email is loaded asynchronously in onViewResumed. If this intent arrives before
                // that finishes, or no email was found, the session is reported as expired.
                email?.let { requestVerificationCode(it, intent.clientId) }
                    ?: dispatchStates(EmailValidationState(EmailValidationStage.SESSION_EXPIRED))
            }
            is EmailValidationIntents.ResendCode -> {
                // Unlike SendVerificationCode, a resend shows PENDING before the request starts.
                dispatchStates(EmailValidationState(EmailValidationStage.PENDING))
                email?.let { requestVerificationCode(it, intent.clientId) }
                    ?: dispatchStates(EmailValidationState(EmailValidationStage.SESSION_EXPIRED))
            }
            is EmailValidationIntents.CheckEmailAddressExists -> {
                checkEmailAddressExists(intent.email, intent.isNewOnboardingProcess)
            }
            is EmailValidationIntents.CleanUp -> {
                clearCache()
            }
        }
    }

    override fun getInitialStates(): List<EmailValidationState> {
        // The screen starts in NONE until onViewResumed dispatches INIT_COMPLETED.
        return listOf(EmailValidationState(EmailValidationStage.NONE))
    }

    /**
     * Verifies if provided [email] belongs to either existing or new account.
     */
    private fun checkEmailAddressExists(email: String, isNewOnboardingProcess: Boolean) {
        launch {
            // Declared outside the try so the AccountExistsException handler can still save
            // whatever UTM query was fetched; it stays null if the failure happened before the
            // fetch.
            var utmDataQuery: String? = null
            try {
                val state = if (onboardingService.checkEmailExistence(email)) {
                    EmailValidationStage.EXISTING_ACCOUNT
                } else {
                    EmailValidationStage.NEW_ACCOUNT
                }
                val onboardingApplicant = onboardingService.fetchOnboardingApplicantData()
                utmDataQuery = onboardingApplicant?.utmDataQuery
                // Clear data and start new onboarding process
                if (isNewOnboardingProcess) {
                    // join suspends until the cleanup job finishes, so clearing the local
                    // pre-account data and the save below happen only after it.
                    onboardingService.cleanUp().join()
                    preAccountCreationData.clearData()
                }
                // The stage is dispatched from the save callback, so the view sees
                // EXISTING_ACCOUNT or NEW_ACCOUNT only once the save reports completion.
                onboardingService.saveOnboardingApplicantData(
                    email = email,
                    utmDataQuery = utmDataQuery
                ) { dispatchStates(EmailValidationState(state, email)) }
            } catch (ex: IOnboardingService.Companion.AccountExistsException) {
                // An existing-account error still stores the email before reporting
                // EXISTING_COURIER_ERROR, carrying the email with the state.
                onboardingService.saveOnboardingApplicantData(
                    email = email,
                    utmDataQuery = utmDataQuery,
                    onSavedCallback = { dispatchStates(EmailValidationState(EmailValidationStage.EXISTING_COURIER_ERROR, email)) }
                )
            } catch (ex: NetworkCallException) {
                // Only NetworkCallException is recorded as degraded performance; a plain
                // IOException below gets its own stage and is not recorded.
                degradedPerformanceUtil.recordException(CheckEmailExistsException(ex))
                withContext(Dispatchers.Main) { dispatchStates(EmailValidationState(EmailValidationStage.ERROR)) }
            } catch (ex: IOException) {
                withContext(Dispatchers.Main) { dispatchStates(EmailValidationState(EmailValidationStage.CHECK_EMAIL_EXISTENCE_NETWORK_ERROR)) }
            }
        }
    }

    /**
     * Request verification code on backend for provided [email]
     */
    private fun requestVerificationCode(email: String, clientId: String) {
        // The timestamp is set before the call, so the resend wait starts even if the request
        // fails or times out.
        lastVerificationCodeRequestTime = System.currentTimeMillis()
        launch {
            val responseType = authenticationService.authConfirmationCode(email, clientId)
            // SUCCESS maps to VERIFICATION_CODE_SENT, TIMEOUT to a network error, and every other
            // response type to the generic sending error.
            when (responseType) {
                ResponseType.SUCCESS -> {
                    withContext(Dispatchers.Main) {
                        dispatchStates(EmailValidationState(EmailValidationStage.VERIFICATION_CODE_SENT))
                    }
                }
                ResponseType.TIMEOUT -> {
                    withContext(Dispatchers.Main) {
                        dispatchStates(EmailValidationState(EmailValidationStage.VERIFICATION_CODE_SENDING_NETWORK_ERROR))
                    }
                }
                else -> {
                    withContext(Dispatchers.Main) {
                        dispatchStates(EmailValidationState(EmailValidationStage.VERIFICATION_CODE_SENDING_ERROR))
                    }
                }
            }
        }
    }

    /**
     * Verify verification code on backend
     */
    private fun verifyCode(code: String, clientId: String) {
        // Checks run in order: code format, then session, then network; only a well-formed code
        // with a live session reaches the backend.
        if (isValidCode(code)) {
            // This guarantees a non-blank email here, which the email!! passed to refreshAuth
            // relies on.
            if (isSessionExpired()) {
                dispatchStates(EmailValidationState(EmailValidationStage.SESSION_EXPIRED, email))
                return
            }
            launch {
                when (val responseType = authenticationService.getAuthToken(code)) {
                    ResponseType.SUCCESS -> {
                        // A token alone does not end the flow; the result of this refresh decides
                        // between SUCCESS and ERROR.
                        val response = authenticationService.refreshAuth(
                            email = email!!,
                            pass = preAccountCreationData.password!!.toCharArray(),
                            authenticationWaitingHandler = authenticatorWaitingHandler
                        )
                        withContext(Dispatchers.Main) {
                            val state = if (response.responseType == ResponseType.SUCCESS) {
                                EmailValidationStage.SUCCESS
                            } else {
                                EmailValidationStage.ERROR
                            }
                            // Only the ERROR outcome is recorded, with the refresh response type
                            // in the message.
                            if (state == EmailValidationStage.ERROR) {
                                degradedPerformanceUtil.recordException(
                                    EmailVerifyCodeException(
                                        "Refresh auth response is not SUCCESS. Detected: ${response.responseType}"
                                    )
                                )
                            }
                            dispatchStates(EmailValidationState(state))
                        }
                    }
                    ResponseType.TIMEOUT -> {
                        withContext(Dispatchers.Main) { dispatchStates(EmailValidationState(EmailValidationStage.VERIFICATION_CODE_NETWORK_ERROR)) }
                    }
                    else -> {
                        withContext(Dispatchers.Main) {
                            // NOT_LOGGED_IN_OR_EXPIRED_TOKEN from getAuthToken is shown as a wrong
                            // code; any other response type becomes ERROR and is recorded.
                            val state = if (responseType == ResponseType.NOT_LOGGED_IN_OR_EXPIRED_TOKEN) {
                                EmailValidationStage.INVALID_VERIFICATION_CODE_ERROR
                            } else {
                                EmailValidationStage.ERROR
                            }
                            if (state == EmailValidationStage.ERROR) {
                                degradedPerformanceUtil.recordException(EmailVerifyCodeException("Bad response type detected: $responseType"))
                            }
                            dispatchStates(EmailValidationState(state))
                        }
                    }
                }
            }
        } else {
            // Reached for an empty code or one containing any non-digit character.
            dispatchStates(EmailValidationState(EmailValidationStage.INVALID_VERIFICATION_CODE_ERROR))
        }
    }

    /**
     * Return true if retention timer has passed
     */
    fun shouldSendVerificationCode(): Boolean {
        // The interval constant is read as minutes and the comparison is strict; if it were 1
        // minute and the last request was 30 s ago, 30000 > 60000 is false, so no new code is
        // sent.
        return if (lastVerificationCodeRequestTime == 0L) {
            true
        } else {
            (System.currentTimeMillis() - lastVerificationCodeRequestTime) >
                    TimeUnit.MINUTES.toMillis(TimerResendCodeButtonRunnable.VERIFICATION_CODE_REQUEST_INTERVAL)
        }
    }

    /**
     * Return request retention time left
     */
    fun getVerificationCodeRequestRemainingTime(): Long {
        // Not clamped: with a 1-minute interval and 45 s elapsed this returns 15000, and once the
        // interval has passed it goes negative.
        return TimeUnit.MINUTES.toMillis(TimerResendCodeButtonRunnable.VERIFICATION_CODE_REQUEST_INTERVAL) -
                (System.currentTimeMillis() - lastVerificationCodeRequestTime)
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    /**
     * Returns true if the email is missing or the password is not set
     */
    fun isSessionExpired(): Boolean {
        // A blank email counts as expired too, as does a password that preAccountCreationData
        // reports as unset.
        return email.isNullOrBlank() || preAccountCreationData.isPasswordSet.not()
    }

    /**
     * Returns true if provided verification code is valid
     */
    fun isValidCode(code: String): Boolean {
        // Length is not checked, so "0123" and "7" pass while "" and "12a4" fail; Char.isDigit
        // also accepts non-ASCII Unicode digits.
        if (code.isNotEmpty()) {
            for (char in code) {
                if (!char.isDigit()) {
                    return false
                }
            }
            return true
        }
        return false
    }

    override fun onAllViewsUnregistered() {
        // Cancels any authentication still waiting on the handler once no view is attached.
        authenticatorWaitingHandler?.complete(AuthenticationProgression.CANCEL)
    }

    /**
     * Restores the last verification code request time from the bundle
     */
    fun onRestoreState(outState: Bundle?) {
        // A null bundle keeps the current value, while a bundle without the key yields getLong's
        // default of 0, which resets the resend wait.
        lastVerificationCodeRequestTime = outState?.getLong(LAST_VERIFICATION_CODE_REQUEST_TIME) ?: lastVerificationCodeRequestTime
    }

    /**
     * Store data to bundle
     */
    fun onSaveState(outState: Bundle) {
        // Saved so a recreated screen can restore the timer through onRestoreState.
        outState.putLong(LAST_VERIFICATION_CODE_REQUEST_TIME, lastVerificationCodeRequestTime)
    }

    override fun onViewResumed(viewClass: KClass<*>) {
        launch {
            // The applicant email fetched from the service, or null, is passed to getEmail, and
            // the first value of the returned flow is used, or null if the flow is empty.
            email = onboardingDataStore.getEmail(
                onboardingService.fetchOnboardingApplicantData()?.email
            ).firstOrNull()

            withContext(Dispatchers.Main) {
                // INIT_COMPLETED is dispatched even when email is null, so the view must handle a
                // missing email itself.
                dispatchStates(
                    EmailValidationState(
                        EmailValidationStage.INIT_COMPLETED,
                        email
                    )
                )
            }
        }
    }

    /**
     * Written only in onViewResumed on the IO scope, and read by publish, verifyCode and
     * isSessionExpired.
     */
    var email: String? = null; private set
}
