/*
 * Defines the user actions sent into the phone-editing MVI flow as a sealed set: text entry, SMS
 * code requests and verification, and two try-again clicks.
 */
package com.garvotia.driver.neon.account.personalinfo.editphone

import com.garvotia.mvi.intent.MviIntent

sealed class EditPhoneIntents: MviIntent {
    data class UpdatePhoneNumberTextEntry(val textEntry: String) : EditPhoneIntents()
    data object RequestNewSmsCode : EditPhoneIntents()
    data class RequestSmsCodeForNewNumber(val newNumber: String) : EditPhoneIntents()
    data class VerifySmsCode(val textCode: String) : EditPhoneIntents()

    data object RequestSmsCodeTryAgainClicked : EditPhoneIntents()

    data object SendSmsCodeTryAgainClicked : EditPhoneIntents()
}
