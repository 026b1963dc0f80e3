/*
 * Three MVI intents for phone verification: initialise with a phone number and request token,
 * submit an entered code, or ask for a resend.
 */
package com.garvotia.driver.neon.account.personalinfov2.verifyPhone.intent

import com.garvotia.mvi.intent.MviIntent

sealed class VerifyPhoneNumberIntent : MviIntent {
    data class InitIntent(val phoneNumber: String, val requestToken: String) : VerifyPhoneNumberIntent()
    data class VerifyClickedIntent(val verificationCode: String) : VerifyPhoneNumberIntent()
    object ResendClickedIntent : VerifyPhoneNumberIntent()
}
