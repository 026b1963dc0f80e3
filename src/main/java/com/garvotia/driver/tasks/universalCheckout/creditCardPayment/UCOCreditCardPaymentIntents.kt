/*
 * Lists the closed set of user and lifecycle events that the credit card payment screen feeds into
 * its MVI flow; because the class is sealed, a when over these intents can be exhaustive without
 * an else branch.
 */
package com.garvotia.driver.tasks.universalCheckout.creditCardPayment

import com.garvotia.driver.helpers.UCOCreditCardPaymentIssues
import com.garvotia.mvi.intent.MviIntent

sealed class UCOCreditCardPaymentIntents : MviIntent {
  data class OnResumeIntent(val deliveryId: String) : UCOCreditCardPaymentIntents()
  object OnCallCareTappedIntent : UCOCreditCardPaymentIntents()
  object OnTheresAProblemTappedIntent : UCOCreditCardPaymentIntents()
  object OnReassignIntent : UCOCreditCardPaymentIntents()
  object OnYesGotReceiptTappedIntent : UCOCreditCardPaymentIntents()
  object OnOpenDigitalWalletTappedIntent : UCOCreditCardPaymentIntents()
  /**
   * Carries the issue picked from the problem list; apart from OnResumeIntent, every other event
   * is a data-free singleton object.
   */
  data class OnProblemSelectedIntent(val issue: UCOCreditCardPaymentIssues) :
    UCOCreditCardPaymentIntents()
  object OnDonePayingTappedIntent : UCOCreditCardPaymentIntents()
  object OnTryAgainTappedIntent : UCOCreditCardPaymentIntents()
  object OnAddCardToWalletTappedIntent : UCOCreditCardPaymentIntents()
}
