/*
 * Reports login, password reset, verification code and token events for the authentication
 * screens. Each method asks AuthenticationAnalyticsEventFactory for an event and passes it to
 * AnalyticsHelper.sendEvent through the named event argument. Username-based methods hand the raw
 * username to the factory, which decides what of it reaches the event. The two screen views skip
 * the factory and send fixed titles kept in the companion object. No state is held between calls,
 * so the methods may be called in any order.
 */
package com.garvotia.driver.analytics

import com.android.volley.NetworkResponse
import com.garvotia.driver.analytics.authentication.AuthenticationAnalyticsEventFactory
import com.garvotia.driver.onboarding.screens.login.model.LoginErrorType
import retrofit2.Response

/**
 * The class is open, but its functions are not. A subclass can extend the class but cannot
 * override any of these methods.
 */
open class AuthenticationAnalyticsHelper(
    private val utils: AnalyticsHelper,
    private val authenticationAnalyticsEventFactory: AuthenticationAnalyticsEventFactory
) {

    /**
     * This variant takes a Volley NetworkResponse. A null response is allowed and is forwarded to
     * the factory unchanged, together with the error type.
     */
    fun logAuthenticationError(
        authenticationErrorType: LoginErrorType,
        networkResponse: NetworkResponse?
    ) {
        val logAuthenticationErrorEvent =
            authenticationAnalyticsEventFactory.getLogAuthenticationErrorEvent(
                authenticationErrorType,
                networkResponse
            )
        utils.sendEvent(event = logAuthenticationErrorEvent)
    }

    fun logCallCarePin() {
        val logCallCarePinEvent = authenticationAnalyticsEventFactory.getLogCallCarePinEvent()
        utils.sendEvent(event = logCallCarePinEvent)
    }

    fun logConfirmCodeButtonClick(username: String) {
        val logConfirmCodeButtonClickEvent =
            authenticationAnalyticsEventFactory.getLogConfirmCodeButtonClickEvent(username)
        utils.sendEvent(event = logConfirmCodeButtonClickEvent)
    }

    /**
     * This driver lookup variant takes a Retrofit Response<*> and a message string instead of a
     * Volley response. Each of the two network stacks therefore has its own entry point.
     */
    fun logDriverLookupAuthenticationError(
        authenticationErrorType: LoginErrorType,
        networkResponse: Response<*>?,
        message: String
    ) {
        val logDriverLookupAuthenticationErrorEvent =
            authenticationAnalyticsEventFactory.getLogDriverLookupAuthenticationErrorEvent(
                authenticationErrorType,
                networkResponse,
                message
            )
        utils.sendEvent(event = logDriverLookupAuthenticationErrorEvent)
    }

    /**
     * Success and failure both take the factory's AuthMethod. A new way of signing in needs a new
     * AuthMethod value before either method can report it.
     */
    fun logFailedAuthentication(authMethod: AuthenticationAnalyticsEventFactory.AuthMethod) {
        val logFailedAuthenticationEvent =
            authenticationAnalyticsEventFactory.getLogFailedAuthenticationEvent(authMethod)
        utils.sendEvent(event = logFailedAuthenticationEvent)
    }

    /**
     * Forced logout and token refresh take no input. They call the factory inline instead of
     * through a local variable, which sends the same event.
     */
    fun logForcedLogoutEvent() {
        utils.sendEvent(event = authenticationAnalyticsEventFactory.getForcedLogoutEvent())
    }

    fun logGetANewPassword(username: String) {
        val logGetANewPasswordEvent =
            authenticationAnalyticsEventFactory.getLogGetANewPasswordEvent(username)
        utils.sendEvent(event = logGetANewPasswordEvent)
    }

    fun logPasswordResetFailure(username: String) {
        val logPasswordResetFailureEvent =
            authenticationAnalyticsEventFactory.getLogPasswordResetFailureEvent(username)
        utils.sendEvent(event = logPasswordResetFailureEvent)
    }

    /**
     * A reused password is reported with its own event instead of through logPasswordResetFailure.
     * For a failed reset, the caller picks one of the two methods.
     */
    fun logPasswordResetPasswordReuseFailure(username: String) {
        val logPasswordResetPasswordReuseFailureEvent =
            authenticationAnalyticsEventFactory.getLogPasswordResetPasswordReuseFailureEvent(username)
        utils.sendEvent(event = logPasswordResetPasswordReuseFailureEvent)
    }

    fun logPasswordResetSuccess(username: String) {
        val logPasswordResetSuccessEvent =
            authenticationAnalyticsEventFactory.getLogPasswordResetSuccessEvent(username)
        utils.sendEvent(event = logPasswordResetSuccessEvent)
    }

    /**
     * The url is passed to the factory unchanged. The factory decides what part of it is kept, and
     * logEvreRenCaptcha works the same way.
     */
    fun logEvreRenBlock(url: String) {
        val logEvreRenBlockEvent =
            authenticationAnalyticsEventFactory.getLogEvreRenBlockEvent(url)
        utils.sendEvent(event = logEvreRenBlockEvent)
    }

    fun logEvreRenCaptcha(url: String) {
        val logEvreRenCaptchaEvent =
            authenticationAnalyticsEventFactory.getLogEvreRenCaptchaEvent(url)
        utils.sendEvent(event = logEvreRenCaptchaEvent)
    }

    fun logRequestVerificationCode(username: String) {
        val logRequestVerificationCodeEvent =
            authenticationAnalyticsEventFactory.getLogRequestVerificationCodeEvent(username)
        utils.sendEvent(event = logRequestVerificationCodeEvent)
    }

    fun logSetPasswordButtonClick(username: String) {
        val logSetPasswordButtonClickEvent =
            authenticationAnalyticsEventFactory.getLogSetPasswordButtonClickEvent(username)
        utils.sendEvent(event = logSetPasswordButtonClickEvent)
    }

    fun logSuccessfulAuthentication(authMethod: AuthenticationAnalyticsEventFactory.AuthMethod) {
        val logSuccessfulAuthenticationEvent =
            authenticationAnalyticsEventFactory.getLogSuccessfulAuthenticationEvent(authMethod)
        utils.sendEvent(event = logSuccessfulAuthenticationEvent)
    }

    fun logSuccessfulVerificationCodeRequest(username: String) {
        val logSuccessfulVerificationCodeRequestEvent =
            authenticationAnalyticsEventFactory.getLogSuccessfulVerificationCodeRequestEvent(username)
        utils.sendEvent(event = logSuccessfulVerificationCodeRequestEvent)
    }

    fun logTokenRefreshEvent() {
        utils.sendEvent(event = authenticationAnalyticsEventFactory.getLogTokenRefreshEvent())
    }

    /**
     * Both screen views pass the companion constants to sendScreenView. Changing SET_NEW_PASSWORD
     * or VERIFY_CODE therefore changes the screen names that are reported.
     */
    fun sendSetNewPasswordScreenView() {
        utils.sendScreenView(SET_NEW_PASSWORD)
    }

    fun sendVerifyCodeScreenView() {
        utils.sendScreenView(VERIFY_CODE)
    }

    /**
     * As const values, these titles are inlined at compile time into any Kotlin caller that reads
     * them.
     */
    companion object {
        const val SET_NEW_PASSWORD = "Set New Password"
        const val VERIFY_CODE = "Verify Code"
    }
}
