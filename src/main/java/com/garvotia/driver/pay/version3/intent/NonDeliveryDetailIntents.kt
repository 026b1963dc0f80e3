/*
 * Intents for the non-delivery detail view: setup carrying the pay period, offer and per-rate
 * engaged details, two toggles, and a link tap carrying its URL.
 */
package com.garvotia.driver.pay.version3.intent

import com.garvotia.data.entities.EngagedDetailsByRate
import com.garvotia.data.entities.PayOffer
import com.garvotia.mvi.intent.MviIntent

sealed class NonDeliveryDetailIntents : MviIntent {

    data class Init(
        val payPeriodStart: Long,
        val payPeriodEnd: Long,
        val offer: PayOffer,
        val engagedDetailsByRateList: List<EngagedDetailsByRate>
    ) : NonDeliveryDetailIntents()

    /**
     * The toggles are singleton objects with no arguments, so every use is the same instance.
     */
    object ToggleIncludedIntent : NonDeliveryDetailIntents()

    object ToggleExcludedIntent : NonDeliveryDetailIntents()

    data class OnInfoLinkClickedIntent(val linkUrl : String) : NonDeliveryDetailIntents()
}
