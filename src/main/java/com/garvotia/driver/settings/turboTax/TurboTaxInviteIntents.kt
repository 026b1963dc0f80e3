/*
 * Three stateless singleton intents: initialize, claim the offer, and view the terms and
 * conditions.
 */
package com.garvotia.driver.settings.turboTax

import com.garvotia.mvi.intent.MviIntent

sealed class TurboTaxInviteIntents : MviIntent {
    object Initialize : TurboTaxInviteIntents()
    object ClaimOfferIntent : TurboTaxInviteIntents()
    object ViewTermsAndConditionsIntent : TurboTaxInviteIntents()
}
