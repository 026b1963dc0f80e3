/*
 * Declares the closed set of login-screen intents that implement MviIntent; most carry no data,
 * while BindingIntent carries the view binding and LoginIntent carries a session-expired flag.
 */
package com.garvotia.driver.onboarding.screens.login.intent

import com.garvotia.driver.databinding.FragmentOnboardingLoginBinding
import com.garvotia.mvi.intent.MviIntent

sealed class LoginIntents: MviIntent {

    data class BindingIntent(val binding: FragmentOnboardingLoginBinding): LoginIntents()

    object ViewPrivacyIntent: LoginIntents()
    object ViewTermsIntent: LoginIntents()
    object FieldPopulationIntent: LoginIntents()
    object ShowTermsIntent: LoginIntents()
    object HideTermsIntent: LoginIntents()
    /**
     * Defaults to false, so a plain LoginIntent() means no expired session.
     */
    data class LoginIntent(val isSessionExpired: Boolean = false): LoginIntents()
    object ResetPasswordIntent: LoginIntents()
    object AutoFillUserNameIntent: LoginIntents()
    object CheckBiometricAuth: LoginIntents()
}
