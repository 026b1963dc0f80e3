/*
 * Defines the closed set of MVI intents for pickup task details. Because the hierarchy is sealed,
 * a when over it can be checked for exhaustiveness. Most cases are payload-free singleton objects;
 * only InitIntent and OrderStepClickedIntent carry data.
 */
package com.garvotia.driver.tasks.pickupTaskDetails.intent

import com.garvotia.mvi.intent.MviIntent

sealed class PickupTaskDetailsIntent : MviIntent {
    /**
     * Carries the offer and delivery identifiers that the other object intents do not supply.
     */
    data class InitIntent(
        val offerId: String,
        val deliveryId: String
    ) : PickupTaskDetailsIntent()

    object TranslateTextIntent : PickupTaskDetailsIntent()

    object ForceArrivedIntent : PickupTaskDetailsIntent()

    object CTAClickedIntent : PickupTaskDetailsIntent()

    object DisabledCTAClickedIntent : PickupTaskDetailsIntent()

    object NavigateClickedIntent : PickupTaskDetailsIntent()

    object MapClickedIntent : PickupTaskDetailsIntent()

    object CallCareIntent : PickupTaskDetailsIntent()

    object SNPRefetchIntent : PickupTaskDetailsIntent()

    object ReassignOrderIntent : PickupTaskDetailsIntent()

    object TheresAProblemClickedIntent : PickupTaskDetailsIntent()

    object OnStartShoppingTappedIntent : PickupTaskDetailsIntent()

    object VirtualMerchantTagClickedIntent : PickupTaskDetailsIntent()

    object ContactRestaurantIntent : PickupTaskDetailsIntent()

    /**
     * orderMerchantId is nullable, so a handler must cope with a clicked step that has no merchant
     * id.
     */
    data class OrderStepClickedIntent(val deliveryId: String, val orderMerchantId: String?) : PickupTaskDetailsIntent()
}
