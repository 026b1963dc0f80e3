/*
 * Models the actions the cancel-delivery screen sends as MVI intents: cancel one delivery by id,
 * cancel several, or toggle one delivery's checked state.
 */
package com.garvotia.driver.neon.account.screens.debug.cancelDelivery

import com.garvotia.mvi.intent.MviIntent

sealed class CancelDeliveryIntents: MviIntent {
    data class CancelDeliveryIntent(val deliveryId: String): CancelDeliveryIntents()
    data class CancelDeliveriesIntent(val all: Boolean?): CancelDeliveryIntents()
    data class SelectDeliveryForCancellation(val checkedState: Boolean, val deliveryId: String): CancelDeliveryIntents()

}
