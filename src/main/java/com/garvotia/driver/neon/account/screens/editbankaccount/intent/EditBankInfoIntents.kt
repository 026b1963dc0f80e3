/*
 * Lists the actions the edit-bank-info screen sends as MVI intents: two commands with no data, and
 * one data class per editable field that carries its new value. The class is sealed, so a `when`
 * over these intents can be exhaustive.
 */
package com.garvotia.driver.neon.account.screens.editbankaccount.intent

import com.garvotia.api.bankaccount.model.BankAccountType
import com.garvotia.mvi.intent.MviIntent

sealed class EditBankInfoIntents : MviIntent {
    object RetryFetch : EditBankInfoIntents()

    object SubmitChanges : EditBankInfoIntents()

    data class UpdateAccountHolderText(
        val editAccountHolderText: String
    ) : EditBankInfoIntents()

    data class UpdateAccountNumberText(
        val editAccountNumberText: String
    ) : EditBankInfoIntents()

    /**
     * Confirmation values arrive as their own intents, separate from the original account and
     * routing numbers.
     */
    data class UpdateConfirmAccountNumberText(
        val editConfirmAccountNumberText: String
    ) : EditBankInfoIntents()

    data class UpdateRoutingNumberText(
        val editRoutingNumberText: String
    ) : EditBankInfoIntents()

    data class UpdateConfirmRoutingNumberText(
        val editConfirmRoutingNumberText: String
    ) : EditBankInfoIntents()

    data class UpdateAccountType(
        val accountType: BankAccountType
    ) : EditBankInfoIntents()
}
