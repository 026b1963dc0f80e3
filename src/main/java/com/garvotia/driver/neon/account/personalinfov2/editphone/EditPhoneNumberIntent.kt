/*
 * Events for the edit-phone-number screen, as a sealed set of MVI intents so a `when` over them
 * can cover every case; the data classes carry the phone number text.
 */
package com.garvotia.driver.neon.account.personalinfov2.editphone

import com.garvotia.mvi.intent.MviIntent

sealed interface EditPhoneNumberIntent : MviIntent {
    data class OnPhoneNumberInputChanged(val phoneNumber: String) : EditPhoneNumberIntent
    data object OnClearPhoneNumberClicked : EditPhoneNumberIntent
    /**
     * Submit and retry pass the number as an argument, so the handler gets it with the event.
     */
    data class OnSubmitPhoneNumberClicked(val phoneNumber: String) : EditPhoneNumberIntent
    data class RequestSmsCodeTryAgainClicked(val phoneNumber: String) : EditPhoneNumberIntent
    data object VerifyRequestError : EditPhoneNumberIntent
    data object OnBackPressed : EditPhoneNumberIntent
    data object DuplicatePhoneNumberError : EditPhoneNumberIntent
}
