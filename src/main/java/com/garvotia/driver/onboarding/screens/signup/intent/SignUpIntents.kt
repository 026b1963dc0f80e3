/*
 * Sealed set of sign-up intents: five carry a single field value to be checked, one requests
 * cleanup, and one asks to create the profile for a client id.
 */
package com.garvotia.driver.onboarding.screens.signup.intent

import com.garvotia.mvi.intent.MviIntent

sealed class SignUpIntents: MviIntent{
    data class CheckLegalFirstName(val legalFirstName: String) : SignUpIntents()
    data class CheckLegalLastName(val legalLastName: String) : SignUpIntents()
    data class CheckChosenName(val chosenName: String) : SignUpIntents()
    data class CheckPassword(val password: String) : SignUpIntents()
    data class CheckPasswordConfirmation(val passwordConfirmation: String) : SignUpIntents()
    object CleanUp : SignUpIntents()
    data class CreateProfile(val clientId: String) : SignUpIntents()
}
