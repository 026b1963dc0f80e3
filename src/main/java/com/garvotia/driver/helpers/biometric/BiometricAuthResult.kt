/*
 * Holds the outcome of one biometric authentication attempt, built through the companion factories
 * rather than the constructor. Each factory sets only the fields its case needs and leaves the
 * rest at their defaults, so callers tell the cases apart by isAuthSuccessful, notReady or
 * errorCode.
 */
package com.garvotia.driver.helpers.biometric

import com.garvotia.driver.onboarding.screens.security.OTPLoginFragment

data class BiometricAuthResult(
    val isAuthSuccessful: Boolean = false,
    val notReady: Boolean? = null,
    val credentials: Pair<String, String>? = null,
    val errorCode: Int? = null,
    val otpFlow: OTPLoginFragment? = null
) {
    companion object {
        const val PASSWORD_VALIDATION_ERROR = 1000
        const val DECRYPT_CREDENTIALS_ERROR = 1001
        const val BIOMETRICS_NOT_RECOGNIZED_ERROR = 1002
        const val INSUFFICIENT_TRUST_ERROR = 1003

        fun success(credentials: Pair<String, String>?): BiometricAuthResult {
            return BiometricAuthResult(isAuthSuccessful = true, credentials = credentials)
        }

        fun error(errorCode: Int?): BiometricAuthResult {
            return BiometricAuthResult(errorCode = errorCode)
        }

        fun notReady(): BiometricAuthResult {
            return BiometricAuthResult(notReady = true)
        }

        /**
         * Reuses INSUFFICIENT_TRUST_ERROR as errorCode, so a caller that checks only errorCode
         * sees a failure; the OTP fragment comes only in otpFlow.
         */
        fun otpRequired(otpFlow: OTPLoginFragment): BiometricAuthResult {
            return BiometricAuthResult(errorCode = INSUFFICIENT_TRUST_ERROR, otpFlow = otpFlow)
        }
    }
}
