/*
 * Models each reset-password screen action as a sealed MviIntent subclass carrying its input text,
 * so a `when` over them can be exhaustive.
 */
package com.garvotia.driver.onboarding.screens.resetpassword.intent

import com.garvotia.mvi.intent.MviIntent

sealed class ResetPasswordIntents: MviIntent {
    data class UpdateEmailEditText(val emailText: String) : ResetPasswordIntents()

    data class UpdateCodeEditText(val codeText: String) : ResetPasswordIntents()

    /**
     * Both password fields travel in one intent, so a single update carries both values.
     */
    data class UpdatePasswordEditTexts(
        val newPasswordText: String,
        val repeatPasswordText: String,
    ) : ResetPasswordIntents()

    data class SubmitEmailForCode(val email: String) : ResetPasswordIntents()

    data class SubmitCode(val code: String) : ResetPasswordIntents()

    /**
     * Declared as an object because it carries no input.
     */
    object ResendCode : ResetPasswordIntents()

    data class SubmitNewPassword(
        val newPassword: String,
        val repeatPassword: String,
    ) : ResetPasswordIntents()
}
