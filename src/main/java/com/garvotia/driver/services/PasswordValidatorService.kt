/*
 * Checks a password by authenticating the driver's stored email with it. A successful login
 * returns null. An HttpException with code 463 is turned into an OTP login fragment wired to the
 * caller's callbacks. Any other HTTP error, or any other exception, propagates to the caller.
 */
package com.garvotia.driver.services

import com.garvotia.android.platform.api.GarvotiaAuthenticator
import com.garvotia.android.platform.foundation.networking.HttpException
import com.garvotia.driver.model.DriverProperties
import com.garvotia.driver.onboarding.screens.security.OTPLoginFragment
import com.garvotia.driver.onboarding.screens.security.getOtpFragment

class PasswordValidatorService(
    private val driverProperties: DriverProperties,
    private val authenticator: GarvotiaAuthenticator,
) {

    suspend fun requestPasswordValidation(
        password: String,
        onOtpCancelled: () -> Unit = {},
        onOtpSuccessful: () -> Unit = {},
    ): OTPLoginFragment? {
        try {
            authenticator.authenticate(
                driverProperties.email,
                password
            )

            return null
        } catch (e: HttpException) {
            if (e.code != 463) {
                throw e
            }

            return e.getOtpFragment(
                driverProperties.email,
                onCancelled = onOtpCancelled,
                onSuccess = onOtpSuccessful
            )
        }
    }
}
