/*
 * Defines the closed set of MVI intents for the cashout options screen, covering user actions,
 * error events and dismissals. Because the class is sealed, a `when` over these cases can be
 * exhaustive. Most cases carry no data, while `Initialize` and `VerifyIdentity` carry a payload.
 */
package com.garvotia.driver.neon.account.screens.cashout.intent

import com.garvotia.driver.databinding.FragmentCashoutOptionsBinding
import com.garvotia.driver.neon.account.screens.cashout.model.Operation
import com.garvotia.mvi.intent.MviIntent

sealed class CashoutOptionsIntents : MviIntent {

    /**
     * Each object is a singleton, so every intent of that kind is the same instance.
     */
    object AddDebitCard : CashoutOptionsIntents()
    object ContactCareClicked : CashoutOptionsIntents()
    object DismissError : CashoutOptionsIntents()
    object DismissErrorUnsupported : CashoutOptionsIntents()
    object EditBankAccount : CashoutOptionsIntents()
    object RemoveDebitCard : CashoutOptionsIntents()
    object RepollAfterCardAdded : CashoutOptionsIntents()
    object CardError : CashoutOptionsIntents()
    object CreateUserError : CashoutOptionsIntents()
    object BankError : CashoutOptionsIntents()
    object CardErrorUnsupported : CashoutOptionsIntents()
    object OTPFlowCancelled : CashoutOptionsIntents()
    object DismissCreateUserError : CashoutOptionsIntents()
    object DismissBankError : CashoutOptionsIntents()
    /**
     * Carries the screen's view binding, and data class equality compares that binding.
     */
    data class Initialize(val binding: FragmentCashoutOptionsBinding) : CashoutOptionsIntents()
    /**
     * Carries the `Operation` that identity verification applies to.
     */
    data class VerifyIdentity(val operation: Operation) : CashoutOptionsIntents()
}
