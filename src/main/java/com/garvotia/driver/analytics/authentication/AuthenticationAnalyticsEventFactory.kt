/*
 * Builds analytics event maps for the login, password reset, verification code and request-block
 * flows. Each goes through AnalyticsHelper.eventBuilder with an EventAction id, and some add a
 * label or a custom dimension. The two error builders flatten a Volley or Retrofit response into
 * one message string carrying the error type, status, duration and two chosen headers. No method
 * sends anything; each only returns the built map.
 */
package com.garvotia.driver.analytics.authentication

import com.android.volley.NetworkResponse
import com.garvotia.driver.analytics.AnalyticsHelper
import com.garvotia.driver.analytics.AnalyticsHelper.Dimension
import com.garvotia.driver.onboarding.screens.login.model.LoginErrorType
import retrofit2.Response

class AuthenticationAnalyticsEventFactory(private val utils: AnalyticsHelper) {

    /**
     * Builds a single Message dimension. For example, a 401 that took 250 ms and carried
     * gh-request-id r1 gives "Authentication Error: <type> Network Response: Status code: 401
     * Duration: 250ms GH-Request-ID: r1".
     */
    fun getLogAuthenticationErrorEvent(authenticationErrorType: LoginErrorType, networkResponse: NetworkResponse?): Map<String, String> {
        val errorMessage = StringBuilder()
        errorMessage
                .append("Authentication Error: ")
                .append(authenticationErrorType)
                .append(" Network Response: ")
        // A missing response still produces an event, with "Empty Response" in place of the status
        // and duration.
        if (networkResponse == null) {
            errorMessage.append("Empty Response")
        } else {
            errorMessage
                    .append("Status code: ")
                    .append(networkResponse.statusCode)
                    .append(" Duration: ")
                    .append(networkResponse.networkTimeMs)
                    .append("ms")
            //Including headers
            networkResponse.allHeaders?.forEach {
                // The match is exact and case-sensitive, so only headers named exactly
                // "gh-request-id" or "date" are added. Each matching entry in the list is
                // appended, so a repeated header appears more than once.
                when (it.name) {
                    "gh-request-id" -> errorMessage.append(" GH-Request-ID: ").append(it.value)
                    "date" -> errorMessage.append(" Date: ").append(it.value)
                }
            }
        }

        return utils
                .eventBuilder(EventAction.AuthenticationError.id)
                .setCustomDimension(Dimension.Message.id, errorMessage.toString())
                .build()
    }

    /**
     * Uses the same message layout as the Volley variant but reads from a Retrofit Response. When
     * the response is null, the caller's message fills the slot where status and duration would
     * go.
     */
    fun getLogDriverLookupAuthenticationErrorEvent(authenticationErrorType: LoginErrorType, networkResponse: Response<*>?, message: String): Map<String, String> {
        val errorMessage = StringBuilder()
        errorMessage
                .append("Authentication Error: ")
                .append(authenticationErrorType)
                .append(" Network Response: ")
        if (networkResponse == null) {
            errorMessage.append(message)
        } else {
            // The underlying OkHttp response supplies the status code and the request and response
            // timestamps.
            val okHttpResponse = networkResponse.raw()
            // The duration is the response receipt time minus the request send time. For example,
            // sent at 1200 and received at 1500 gives "Duration: 300ms".
            errorMessage
                    .append("Status code: ")
                    .append(okHttpResponse.code)
                    .append(" Duration: ")
                    .append(okHttpResponse.receivedResponseAtMillis - okHttpResponse.sentRequestAtMillis)
                    .append("ms")
            //Including headers
            okHttpResponse.headers.names().forEach {
                // names() yields each header name once, and get returns the last value for that
                // name, so a repeated header adds at most one value here.
                val value = okHttpResponse.headers.get(it)
                // As in the Volley variant, only these two exact lowercase names are copied into
                // the message.
                when (it) {
                    "gh-request-id" -> errorMessage.append(" GH-Request-ID: ").append(value)
                    "date" -> errorMessage.append(" Date: ").append(value)
                }
            }
        }

        return utils
                .eventBuilder(EventAction.AuthenticationError.id)
                .setCustomDimension(Dimension.Message.id, errorMessage.toString())
                .build()
    }

    fun getLogFailedAuthenticationEvent(authMethod: AuthMethod): Map<String, String> {
        // The when is exhaustive over AuthMethod, so adding a new method value forces a new
        // failure action here.
        val action = when (authMethod) {
            AuthMethod.auto -> EventAction.AutoAuthenticationFailure
            AuthMethod.manual -> EventAction.ManualAuthenticationFailure
        }
        return utils.eventBuilder(action.id).build()
    }

    fun getLogSuccessfulAuthenticationEvent(authMethod: AuthMethod): Map<String, String> {
        val action = when (authMethod) {
            AuthMethod.auto -> EventAction.AutoAuthenticationSuccess
            AuthMethod.manual -> EventAction.ManualAuthenticationSuccess
        }
        return utils.eventBuilder(action.id).build()
    }

    /**
     * The username goes into the event label, whereas the password-reuse event below puts it in
     * the Message dimension.
     */
    fun getLogPasswordResetSuccessEvent(username: String): Map<String, String> =
            utils
                    .eventBuilder(EventAction.PasswordResetSuccess.id)
                    .setLabel(username)
                    .build()


    fun getLogPasswordResetFailureEvent(username: String): Map<String, String> =
            utils
                    .eventBuilder(EventAction.PasswordResetFailure.id)
                    .setLabel(username)
                    .build()

    fun getLogTokenRefreshEvent(): Map<String, String> = utils.eventBuilder(EventAction.TokenRefresh.id).build()

    fun getForcedLogoutEvent(): Map<String, String> = utils.eventBuilder(EventAction.ForcedLogout.id).build()

    /**
     * The raw username is the whole Message dimension, with no surrounding text.
     */
    fun getLogPasswordResetPasswordReuseFailureEvent(username: String): Map<String, String> =
            utils
                    .eventBuilder(EventAction.PasswordResetPasswordReuseFailure.id)
                    .setCustomDimension(Dimension.Message.id, username)
                    .build()

    /**
     * The message says "another" code because this action id is resend_verification_code.
     * getLogGetANewPasswordEvent below records the first request.
     */
    fun getLogRequestVerificationCodeEvent(userName: String): Map<String, String> =
            utils
                    .eventBuilder(EventAction.RequestVerificationCode.id)
                    .setCustomDimension(Dimension.Message.id, "$userName requested another verification code")
                    .build()

    fun getLogGetANewPasswordEvent(userName: String): Map<String, String> =
            utils
                    .eventBuilder(EventAction.GetANewPassword.id)
                    .setCustomDimension(Dimension.Message.id, "$userName requested a verification code")
                    .build()

    /**
     * The return type is inferred, but it is the same Map<String, String> that build() returns
     * elsewhere.
     */
    fun getLogSuccessfulVerificationCodeRequestEvent(username: String) =
            utils
                    .eventBuilder(EventAction.RequestVerificationCodeSuccess.id)
                    .setLabel(username)
                    .build()

    fun getLogSetPasswordButtonClickEvent(username: String): Map<String, String> =
            utils
                    .eventBuilder(EventAction.ResetPassword.id)
                    .setLabel(username)
                    .build()

    fun getLogConfirmCodeButtonClickEvent(username: String): Map<String, String> =
            utils
                    .eventBuilder(EventAction.ConfirmCode.id)
                    .setLabel(username)
                    .build()

    fun getLogCallCarePinEvent(): Map<String, String> =
            utils
                    .eventBuilder(EventAction.CallCarePin.id)
                    .build()

    /**
     * The URL is stored in the Request dimension, not Message, so it is reported separately from
     * the error messages above.
     */
    fun getLogEvreRenCaptchaEvent(url: String): Map<String, String> =
            utils
                    .eventBuilder(EventAction.EvreRenCaptcha.id)
                    .setCustomDimension(Dimension.Request.id, url)
                    .build()

    fun getLogEvreRenBlockEvent(url: String): Map<String, String> =
            utils
                    .eventBuilder(EventAction.EvreRenBlock.id)
                    .setCustomDimension(Dimension.Request.id, url)
                    .build()

    /*
     * Enums
     */
    enum class AuthMethod{manual, auto}

    enum class AuthenticationErrorType{bad_credentials,missing_claim,unknown, perimeter_x, driver_lookup, timeout}

    /**
     * These ids are the action names reported to analytics, so changing an id string changes what
     * is recorded, while renaming a constant does not.
     */
    enum class EventAction(val id: String) {
        AutoAuthenticationSuccess("auto_authentication_success"),
        ManualAuthenticationSuccess("manual_authentication_success"),
        PasswordResetSuccess("password_reset_success"),
        PasswordResetFailure("password_reset_request_failure"),
        PasswordResetPasswordReuseFailure("reused_password_attempt"),
        RequestVerificationCodeSuccess("get_verification_code_success"),
        AutoAuthenticationFailure("auto_authentication_request_failure"),
        ManualAuthenticationFailure("manual_authentication_request_failure"),
        ConfirmCode("confirm_verification_code"),
        ResetPassword("reset_password"),
        GetANewPassword("get_new_password"),
        RequestVerificationCode("resend_verification_code"),
        CallCarePin("call_care_pin"),
        EvreRenCaptcha("evreren_captcha"),
        EvreRenBlock("evreren_block"),
        AuthenticationError("authentication_error"),
        TokenRefresh("token_refresh_event"),
        ForcedLogout("forced_logout")
    }
}
