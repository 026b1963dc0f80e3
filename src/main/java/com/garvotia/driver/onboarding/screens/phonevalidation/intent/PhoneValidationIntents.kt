/*
 * Defines the closed set of intents the phone validation screen sends into its MVI flow. Objects
 * mark field or lifecycle events, and data classes carry the phone number, code or client id the
 * handler needs.
 */
package com.garvotia.driver.onboarding.screens.phonevalidation.intent

import com.garvotia.mvi.intent.MviIntent

sealed class PhoneValidationIntents : MviIntent {
  object CheckCachedPhoneNumber : PhoneValidationIntents()
  object PhoneNumberFieldValid : PhoneValidationIntents()
  object PhoneNumberFieldInvalid : PhoneValidationIntents()
  object VerificationCodeFieldTooShort : PhoneValidationIntents()
  object VerificationCodeFieldFilled : PhoneValidationIntents()
  object CleanUp : PhoneValidationIntents()
  data class SendVerificationCode(val phoneNumber: String) : PhoneValidationIntents()
  /**
   * This has the same field as SendVerificationCode but is a separate type, so a handler can tell
   * a resend from the first send.
   */
  data class ResendCode(val phoneNumber: String) : PhoneValidationIntents()
  data class VerifyCode(val code: String) : PhoneValidationIntents()
  data class SuccessContinue(val clientId: String) : PhoneValidationIntents()
}
