/*
 * Declares the MVI intents for a cashout method action sheet, whose only case is Init.
 */
package com.garvotia.driver.pay.version3.cashout.intent

import com.garvotia.common.models.pay.InstantPaymentTransferMethods
import com.garvotia.localcookbook.databinding.LocalcookbookActionSheetWithHeaderAndListBinding
import com.garvotia.mvi.intent.MviIntent

sealed class CashoutMethodIntents : MviIntent {
    /**
     * Carries the sheet binding, the methods to list, and whether a call-to-action shows.
     */
    data class Init(
            val binding: LocalcookbookActionSheetWithHeaderAndListBinding,
            val methods: List<InstantPaymentTransferMethods>,
            val showCta: Boolean
    ) : CashoutMethodIntents()
}
