/*
 * Defines the closed set of MviIntent events for the delivery-code contact screen. Two events
 * carry data: a delivery id and a chosen DeliveryCodeContactIssues value. The rest are data
 * objects with no payload.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeContact.intent

import com.garvotia.driver.helpers.DeliveryCodeContactIssues
import com.garvotia.mvi.intent.MviIntent

/**
 * Being sealed lets a when over these intents be exhaustive.
 */
sealed class DeliveryCodeContactIntent : MviIntent {
    data class InitIntent(val deliveryId: String) : DeliveryCodeContactIntent()
    data object TapClickedIntent : DeliveryCodeContactIntent()
    data object CallButtonClickedIntent : DeliveryCodeContactIntent()
    data object TextButtonClickedIntent : DeliveryCodeContactIntent()
    data class TapOptionSelected(val tapIssue: DeliveryCodeContactIssues) : DeliveryCodeContactIntent()
    data object InfoClickedIntent : DeliveryCodeContactIntent()
    data object CallClickedIntent : DeliveryCodeContactIntent()
    data object EnterDeliveryCodeClickedIntent : DeliveryCodeContactIntent()
}
