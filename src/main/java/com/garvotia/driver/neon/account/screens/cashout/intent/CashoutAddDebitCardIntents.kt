/*
 * Lists the intents the add-debit-card screen can send: one setup intent, card-number text
 * changes, and data-free user events such as field edits, focus changes, back, and deletion.
 */
package com.garvotia.driver.neon.account.screens.cashout.intent

import com.garvotia.driver.databinding.FragmentCashoutAddDebitCardBinding
import com.garvotia.mvi.intent.MviIntent

sealed class CashoutAddDebitCardIntents : MviIntent {

    /**
     * The view binding is passed in with the intent; both card fields are nullable, so setup can
     * carry no card.
     */
    data class Initialize(
        val binding: FragmentCashoutAddDebitCardBinding,
        val cardId: String?,
        val last4: String?
    ) : CashoutAddDebitCardIntents()

    object AddCardPressed : CashoutAddDebitCardIntents()

    /**
     * Carries the already formatted input text rather than raw keystrokes.
     */
    data class CardInputChanged(val formattedInputText: String) : CashoutAddDebitCardIntents()

    object ExpirationDateChange : CashoutAddDebitCardIntents()

    object CvvChanged : CashoutAddDebitCardIntents()

    object BackPressed : CashoutAddDebitCardIntents()

    object DeleteCardPressed : CashoutAddDebitCardIntents()

    /**
     * Kept apart from DeleteCardPressed, so pressing delete and carrying it out arrive as distinct
     * intents.
     */
    object PerformDelete : CashoutAddDebitCardIntents()

    object CardInputFocusChanged : CashoutAddDebitCardIntents()
}
