/*
 * Turns an HTTP error whose body lists verification methods into a configured OTPLoginFragment and
 * routes its dismissal to the caller's callbacks.
 */
package com.garvotia.driver.onboarding.screens.security

import com.google.gson.Gson
import com.garvotia.android.platform.foundation.networking.HttpBody
import com.garvotia.android.platform.foundation.networking.HttpException
import java.nio.charset.Charset

fun HttpException.getOtpFragment(
    email: String,
    onCancelled: () -> Unit,
    onSuccess: () -> Unit
): OTPLoginFragment {
    // The body is cast to HttpBody and decoded with the platform default charset. Any other body
    // type throws ClassCastException.
    val data = Gson().fromJson(
        /* json = */ (httpResponse.body as HttpBody).toString(Charset.defaultCharset()),
        /* classOfT = */ OtpResponse::class.java
    )
    // Falls back to the text unknown when no OTP_EMAIL method is listed.
    val displayText = data.verifyMethods["OTP_EMAIL"]?.displayText ?: "unknown"
    return OTPLoginFragment().apply {
        arguments = OTPLoginFragment.getArguments(email, displayText)
        setDismissListener {
            // Reads the class-level status at dismissal time. An Uninitialized status calls
            // neither callback.
            when (OTPLoginFragment.status) {
                OTPLoginFragment.Status.Uninitialized -> Unit
                OTPLoginFragment.Status.Cancelled ->
                    onCancelled()
                OTPLoginFragment.Status.Successful ->
                    onSuccess()
            }
        }
    }
}
