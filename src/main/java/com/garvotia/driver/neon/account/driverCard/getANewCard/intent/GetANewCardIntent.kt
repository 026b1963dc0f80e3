/*
 * Closed set of get-a-new-card events, each a stateless singleton, so a `when` over them can be
 * exhaustive.
 */
package com.garvotia.driver.neon.account.driverCard.getANewCard.intent

import com.garvotia.mvi.intent.MviIntent

sealed class GetANewCardIntent : MviIntent {
    object LoadVerifyAddressIntent : GetANewCardIntent()
    object PrimaryCtaClickedIntent : GetANewCardIntent()
    object GetANewCardDeactivationConfirmationIntent : GetANewCardIntent()
}
