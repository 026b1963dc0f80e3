/*
 * Runs a three-step password reset: the user enters an email, then a one-time code, then a new
 * password, and each screen has its own ResetPasswordState subtype. publish routes each intent in
 * one of two ways. Edit intents are validated at once and dispatch an updated state. Submit
 * intents launch a coroutine that calls the authentication service. The OtpPasswordResetFlow
 * returned by a code request is kept in a field and moved forward first with the code and then
 * with the password. The email saved after a successful request is reused for resending,
 * analytics, password checks and auto-login.
 */
package com.garvotia.driver.onboarding.screens.resetpassword.model

import android.os.Bundle
import android.util.Patterns

import com.garvotia.android.platform.api.otppasswordreset.CancelledOtpPasswordResetFlowException
import com.garvotia.android.platform.api.otppasswordreset.CollectNewPasswordStep
import com.garvotia.android.platform.api.otppasswordreset.CollectPasscodeStep
import com.garvotia.android.platform.api.otppasswordreset.ExistingOtpPasswordResetFlowException
import com.garvotia.android.platform.api.otppasswordreset.OtpPasswordResetFlow
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil
import com.garvotia.common.exceptions.onboarding.ResetPasswordException
import com.garvotia.driver.R
import com.garvotia.driver.analytics.AuthenticationAnalyticsHelper
import com.garvotia.driver.helpers.PasswordValidator
import com.garvotia.driver.helpers.biometric.BiometricAuthHelper
import com.garvotia.driver.onboarding.model.NavAction
import com.garvotia.driver.onboarding.screens.resetpassword.intent.ResetPasswordIntents
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.auth.IAuthenticationService

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * As a CoroutineScope, every bare launch in this class runs on Dispatchers.IO under the current
 * job. Failures inside those coroutines are caught locally and turned into state updates rather
 * than propagated.
 */
class ResetPasswordModel(
    private val authenticationService: IAuthenticationService,
    private val passwordValidator: PasswordValidator,
    private val authenticationAnalyticsHelper: AuthenticationAnalyticsHelper,
    private val biometricAuthHelper: BiometricAuthHelper,
    private val degradedPerformanceUtil: DegradedPerformanceUtil
) : BaseModel<ResetPasswordIntents, ResetPasswordState>(), CoroutineScope {

    /**
     * This is a var because onAllViewsUnregistered cancels it and puts a fresh Job in its place.
     */
    private var job: CompletableJob = Job()
    /**
     * The context is rebuilt on every access, so coroutines launched after the job is replaced
     * attach to the new job instead of the cancelled one.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    /**
     * Set only after the service accepts the new password. Callers read it through getNewPassword,
     * and clearData resets it.
     */
    private var newPassword: String? = null
    /**
     * Filled only when a code request succeeds, not as the user types. resendCode, isValidPassword
     * and the analytics calls all read this field, so it stays null until that first request goes
     * through.
     */
    private var email: String? = null

    /**
     * Holds the server-side reset flow between the code and password steps. The submit handlers
     * load it from the service when it is null.
     */
    private var otpPasswordResetFlow: OtpPasswordResetFlow? = null

    /**
     * This flag and the next are updated together in handleUpdatePasswordEditTexts, and submit is
     * enabled only when both are true.
     */
    private var newPasswordValid = false
    private var newRepeatPasswordValid = false

    /**
     * Email edits build a fresh InputEmailState, which drops any earlier message or navigation.
     * Code edits copy the cached code state, so resendCodeLoading and the other fields survive
     * typing.
     */
    override fun publish(intent: ResetPasswordIntents) {
        when (intent) {
            is ResetPasswordIntents.UpdateEmailEditText -> dispatchStates(
                ResetPasswordState.InputEmailState(
                    submitEnabled = isValidEmail(intent.emailText),
                    submitLoading = false
                )
            )
            is ResetPasswordIntents.SubmitEmailForCode -> handleSubmitEmailForCode(intent.email)
            is ResetPasswordIntents.UpdateCodeEditText -> dispatchStates(
                getLastInputCodeState().copy(
                    submitEnabled = isValidCode(intent.codeText)
                )
            )
            is ResetPasswordIntents.ResendCode -> resendCode()
            is ResetPasswordIntents.SubmitCode -> handleSubmitCode(intent.code)
            is ResetPasswordIntents.UpdatePasswordEditTexts -> handleUpdatePasswordEditTexts(
                intent.newPasswordText,
                intent.repeatPasswordText
            )
            is ResetPasswordIntents.SubmitNewPassword -> handleSubmitNewPassword(
                intent.newPassword,
                intent.repeatPassword
            )
        }
    }

    /**
     * Does nothing when no valid email has been stored, for example before any code request has
     * succeeded.
     */
    private fun resendCode() {
        val email = email
        if (email != null && isValidEmail(email)) {
            authenticationAnalyticsHelper.logRequestVerificationCode(username = email)
            // resendCodeLoading is true only while the request runs; both the success and failure
            // paths set it back to false.
            dispatchStates(getLastInputCodeState().copy(resendCodeLoading = true))
            launch {
                try {
                    // Any stored flow is cleared before a new one is requested, and the field is
                    // then replaced with the new flow, so the code screen always advances the
                    // newest one.
                    authenticationService.clearOtpPasswordResetFlow()
                    otpPasswordResetFlow = authenticationService.resetPasswordWithOneTimePasscode(
                        email
                    )
                    authenticationAnalyticsHelper.logSuccessfulVerificationCodeRequest(email)
                    updateState(ResetPasswordState.InputCodeState::class) { it.copy(resendCodeLoading = false) }
                } catch (exception: Exception) {
                    // Both branches only pick a different log message. The user sees the same
                    // resend error either way.
                    if (exception is ExistingOtpPasswordResetFlowException) {
                        degradedPerformanceUtil.recordException(
                            ResetPasswordException("Detected existing otp password reset flow. Detected response: ${exception.message}")
                        )
                    } else {
                        degradedPerformanceUtil.recordException(
                            ResetPasswordException("Resending verification code failed. Detected response: ${exception.message}")
                        )
                    }
                    // usingAppContext can yield null. In that case loading is still cleared, but
                    // no error message is attached.
                    val errorMessage = usingAppContext { context ->
                        context.getString(R.string.forgot_password_new_code_error)
                    }
                    updateState(ResetPasswordState.InputCodeState::class) {
                        it.copy(
                            resendCodeLoading = false,
                            errorMessage = errorMessage?.let { message -> MviMessage.CREATOR.packageOneTimePayload(message) }
                        )
                    }
                }
            }
        }
    }

    /**
     * For a valid email, this shows a loading submit and then requests a code. On success it
     * navigates to the code screen, and on failure it shows a general error.
     */
    private fun handleSubmitEmailForCode(email: String) {
        if (isValidEmail(email)) {
            authenticationAnalyticsHelper.logGetANewPassword(username = email)
            dispatchStates(
                ResetPasswordState.InputEmailState(
                    submitEnabled = true,
                    submitLoading = true
                )
            )

            launch {
                try {
                    authenticationService.clearOtpPasswordResetFlow()
                    otpPasswordResetFlow = authenticationService.resetPasswordWithOneTimePasscode(
                        email
                    )
                    // The email is saved only after the request succeeds, so a failed attempt
                    // leaves the email used by resendCode unchanged.
                    setEmail(email)
                    authenticationAnalyticsHelper.logSuccessfulVerificationCodeRequest(email)
                    // The navigation goes out in a new InputEmailState, so submitEnabled and
                    // submitLoading take their default values rather than the loading values set
                    // above.
                    dispatchStates(
                        ResetPasswordState.InputEmailState(
                            navAction = MviMessage.CREATOR.packageOneTimePayload(
                                NavAction(
                                    R.id.action_move_to_input_code
                                )
                            )
                        )
                    )
                } catch (exception: Exception) {
                    if (exception is ExistingOtpPasswordResetFlowException) {
                        degradedPerformanceUtil.recordException(
                            ResetPasswordException("Detected existing otp password reset flow. Detected response: ${exception.message}")
                        )
                    } else {
                        degradedPerformanceUtil.recordException(
                            ResetPasswordException("Requesting verification code failed. Detected response: ${exception.message}")
                        )
                    }
                    val errorMessage = usingAppContext { context ->
                        context.getString(R.string.forgot_password_general_failure)
                    }
                    // As on the code paths, loading is cleared even when no message string could
                    // be resolved.
                    updateState(ResetPasswordState.InputEmailState::class) {
                        it.copy(
                            submitLoading = false,
                            errorMessage = errorMessage?.let { message -> MviMessage.CREATOR.packageOneTimePayload(message) }
                        )
                    }
                }
            }
        } else {
            // An invalid email just disables submit, and no request is made.
            dispatchStates(ResetPasswordState.InputEmailState(submitEnabled = false, submitLoading = false))
        }
    }

    /**
     * The code must be non-empty and all digits before the flow is advanced with it.
     */
    private fun handleSubmitCode(code: String) {
        if (isValidCode(code)) {
            dispatchStates(
                getLastInputCodeState().copy(
                    submitEnabled = true,
                    submitLoading = true
                )
            )

            launch {
                try {
                    // When this instance holds no flow, it is loaded from the service so the code
                    // step can still continue.
                    if (otpPasswordResetFlow == null) {
                        otpPasswordResetFlow = authenticationService.loadOtpPasswordResetFlow()
                    }
                    (otpPasswordResetFlow?.currentStep as? CollectPasscodeStep)?.apply {
                        proceed(code)
                        // Two dispatches follow. The first clears loading on the cached code
                        // state, and the second sends a fresh state carrying only the navigation
                        // action.
                        dispatchStates(
                            getLastInputCodeState().copy(
                                submitEnabled = true,
                                submitLoading = false
                            )
                        )
                        // The stored email may be null here, and an empty string is logged
                        // instead.
                        authenticationAnalyticsHelper.logGetANewPassword(this@ResetPasswordModel.email ?: "")
                        dispatchStates(
                            ResetPasswordState.InputCodeState(
                                navAction = MviMessage.CREATOR.packageOneTimePayload(
                                    NavAction(
                                        R.id.action_move_to_input_new_password
                                    )
                                )
                            )
                        )
                    } ?: throw Exception("Missing GrupApi otp password reset flow.")
                } catch (exception: Exception) {
                    // Cancelled flows are only logged differently. In every failure case, submit
                    // stays enabled so the user can retry.
                    if (exception is CancelledOtpPasswordResetFlowException) {
                        degradedPerformanceUtil.recordException(
                            ResetPasswordException("Cancelled otp password reset flow! Detected: ${exception.message}")
                        )
                    } else {
                        degradedPerformanceUtil.recordException(
                            ResetPasswordException("Submitting verification code failed! Detected: ${exception.message}")
                        )
                    }
                    val errorMessage = usingAppContext { context ->
                        context.getString(R.string.forgot_password_code_verification_failure)
                    }
                    updateState(ResetPasswordState.InputCodeState::class) {
                        it.copy(
                            submitEnabled = true,
                            submitLoading = false,
                            errorMessage = errorMessage?.let { message -> MviMessage.CREATOR.packageOneTimePayload(message) }
                        )
                    }
                }
            }
        } else {
            // An invalid code disables submit and clears loading, while the other cached fields
            // are kept.
            dispatchStates(getLastInputCodeState().copy(submitEnabled = false, submitLoading = false))
        }
    }

    /**
     * Both passwords must pass validation and match. Otherwise the input is routed to
     * handleUpdatePasswordEditTexts so the field errors are shown instead.
     */
    private fun handleSubmitNewPassword(newPassword: String, repeatPassword: String) {
        if (isValidPassword(newPassword) && newPassword == repeatPassword) {
            dispatchStates(
                getLastInputNewPasswordState().copy(
                    submitEnabled = true,
                    submitButtonLoading = true
                )
            )

            launch {
                try {
                    // As in handleSubmitCode, a missing flow is reloaded, and a flow at any other
                    // step ends in the thrown exception and the catch.
                    if (otpPasswordResetFlow == null) {
                        otpPasswordResetFlow = authenticationService.loadOtpPasswordResetFlow()
                    }
                    (otpPasswordResetFlow?.currentStep as? CollectNewPasswordStep)?.apply {
                        proceed(newPassword)
                        // proceed runs on IO. The work after a successful reset runs on
                        // Dispatchers.Main.
                        withContext(Dispatchers.Main) {
                            authenticationAnalyticsHelper.logPasswordResetSuccess(this@ResetPasswordModel.email ?: "")

                            setNewPassword(newPassword)
                            // Credentials are passed to the biometric helper only when an email is
                            // known. The password is still recorded either way.
                            this@ResetPasswordModel.email?.let {
                                biometricAuthHelper.encryptAndSaveCredentials(it, newPassword)
                            }
                            // The auto-login action carries three extras: autoLogin set to true,
                            // plus the email and the new password. The email extra may be null.
                            val autoLoginBundle = Bundle().apply {
                                putBoolean("autoLogin", true)
                                putString("email", this@ResetPasswordModel.email)
                                putString("password", newPassword)
                            }
                            dispatchStates(
                                ResetPasswordState.InputNewPasswordState(
                                    navAction = MviMessage.CREATOR.packageOneTimePayload(
                                        NavAction(
                                            R.id.action_auto_login,
                                            autoLoginBundle
                                        )
                                    )
                                )
                            )
                        }
                    } ?: throw Exception("Missing GrupApi otp password reset flow.")
                } catch (exception: Exception) {
                    if (exception is CancelledOtpPasswordResetFlowException) {
                        degradedPerformanceUtil.recordException(
                            ResetPasswordException("Cancelled otp password reset flow! Detected: ${exception.message}")
                        )
                    } else {
                        degradedPerformanceUtil.recordException(
                            ResetPasswordException("Changing password failed! Detected: ${exception.message}")
                        )
                    }
                    // Failure analytics use the model's email field, falling back to an empty
                    // string.
                    authenticationAnalyticsHelper.logPasswordResetFailure(email ?: "")

                    val errorMessage = usingAppContext { context ->
                        context.getString(R.string.forgot_password_general_failure)
                    }
                    // Submit stays enabled after a failure so the same passwords can be
                    // resubmitted.
                    updateState(ResetPasswordState.InputNewPasswordState::class) {
                        it.copy(
                            submitEnabled = true,
                            submitButtonLoading = false,
                            errorMessage = errorMessage?.let { message -> MviMessage.CREATOR.packageOneTimePayload(message) }
                        )
                    }
                }
            }
        } else {
            handleUpdatePasswordEditTexts(newPassword, repeatPassword)
        }
    }

    /**
     * Only NONE or DOES_NOT_MEET_REQUIREMENTS is chosen here. For example, new "abc" (invalid)
     * with repeat "abc" gives newPasswordValid false and newRepeatPasswordValid true. Submit is
     * then disabled, the new-password error string is shown, and there is no repeat error.
     */
    private fun handleUpdatePasswordEditTexts(newPassword: String, repeatPassword: String) {
        val error = if (isValidPassword(newPassword)) {
            ResetPasswordState.NewPasswordError.NONE
        } else {
            ResetPasswordState.NewPasswordError.DOES_NOT_MEET_REQUIREMENTS
        }
        newPasswordValid = (error == ResetPasswordState.NewPasswordError.NONE)
        newRepeatPasswordValid = newPassword == repeatPassword

        dispatchStates(
            getLastInputNewPasswordState().copy(
                submitEnabled = getNewPasswordSubmitEnabled(),
                newPasswordError = getNewPasswordErrorString(error),
                repeatPasswordError = if (newRepeatPasswordValid) {
                    null
                } else {
                    // The repeat error appears whenever the two texts differ. Two empty fields
                    // count as equal, so they show no repeat error.
                    context.getString(R.string.forgot_password_input_new_password_repeat_password_form_error)
                }
            )
        )
    }

    /**
     * The empty check runs first, so the pattern is only tried on non-empty input.
     */
    private fun isValidEmail(email: String): Boolean {
        return email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * Accepts any non-empty string made only of digits, with no length limit. For example, "0042"
     * passes, while "12a4" and "" fail. Character.isDigit also accepts non-ASCII digits.
     */
    private fun isValidCode(code: String): Boolean {
        return if (code.isNotEmpty()) {
            code.indices.none {
                !Character.isDigit(code[it])
            }
        } else {
            false
        }
    }

    /**
     * The stored email is passed along with the password and may be null, for example before a
     * code request has succeeded.
     */
    private fun isValidPassword(password: String): Boolean {
        return passwordValidator.isValidPassword(email, password.toCharArray())
    }

    fun getEmail(): String? {
        return email
    }

    fun setEmail(email: String?) {
        @Suppress("ExplicitThis")
        this.email = email
    }

    fun setNewPassword(newPassword: String?) {
        this.newPassword = newPassword
    }

    fun getNewPassword(): String? {
        return newPassword
    }

    /**
     * Resets only email and newPassword. The flow, the validity flags and the cached states are
     * left untouched.
     */
    fun clearData() {
        newPassword = null
        email = null
    }

    /**
     * Cancelling stops any in-flight requests. A new Job is installed because launches under a
     * cancelled job would be cancelled straight away.
     */
    override fun onAllViewsUnregistered() {
        job.cancel()
        job = Job()
    }

    /**
     * Falls back to a default InputCodeState when none is cached, so copy() always has a base.
     */
    private fun getLastInputCodeState(): ResetPasswordState.InputCodeState {
        return getFromCache(ResetPasswordState.InputCodeState::class) ?: ResetPasswordState.InputCodeState()
    }

    /**
     * Same fallback as above, for the new-password screen.
     */
    private fun getLastInputNewPasswordState(): ResetPasswordState.InputNewPasswordState {
        return getFromCache(ResetPasswordState.InputNewPasswordState::class) ?: ResetPasswordState.InputNewPasswordState()
    }

    /**
     * Maps the error kind to a display string, with null meaning no error.
     */
    private fun getNewPasswordErrorString(error: ResetPasswordState.NewPasswordError): String? {
        return when (error) {
            ResetPasswordState.NewPasswordError.NONE -> null
            ResetPasswordState.NewPasswordError.DOES_NOT_MEET_REQUIREMENTS -> context.getString(R.string.forgot_password_input_new_password_new_password_form_error_invalid)
            ResetPasswordState.NewPasswordError.ALREADY_USED -> context.getString(R.string.forgot_password_input_new_password_new_password_form_error_already_used)
        }
    }

    /**
     * True only when the last edit produced a valid new password and a matching repeat.
     */
    private fun getNewPasswordSubmitEnabled(): Boolean {
        return newPasswordValid && newRepeatPasswordValid
    }
}
