/*
 * Lists the user actions the email validation screen sends into MVI processing: checking that an
 * email exists, sending, verifying and resending a code, reporting code-input state, and cleaning
 * up.
 */
package com.garvotia.driver.onboarding.screens.emailvalidation.intent

import com.garvotia.mvi.intent.MviIntent

sealed class EmailValidationIntents : MviIntent {
    data class CheckEmailAddressExists(val email: String, val isNewOnboardingProcess: Boolean) :
        EmailValidationIntents()

    data class SendVerificationCode(val clientId: String) : EmailValidationIntents()
    data class VerifyCode(val code: String, val clientId: String) : EmailValidationIntents()
    data class ResendCode(val clientId: String) : EmailValidationIntents()
    object CleanUp : EmailValidationIntents()
    /**
     * These parameterless intents are singleton objects, so every instance of each kind compares
     * equal.
     */
    object VerificationCodeFilled : EmailValidationIntents()
    object VerificationCodeTooShort : EmailValidationIntents()
}
