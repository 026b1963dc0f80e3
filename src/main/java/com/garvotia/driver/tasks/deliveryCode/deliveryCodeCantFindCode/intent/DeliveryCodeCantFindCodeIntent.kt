/*
 * Inputs the model handles: an init intent carrying the delivery id, then two click intents that
 * each log an event and navigate.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeCantFindCode.intent

import com.garvotia.mvi.intent.MviIntent

sealed class DeliveryCodeCantFindCodeIntent : MviIntent {
    data class InitIntent(val deliveryId: String) : DeliveryCodeCantFindCodeIntent()
    data object GotItClickedIntent : DeliveryCodeCantFindCodeIntent()
    data object InfoClickedIntent : DeliveryCodeCantFindCodeIntent()
}
