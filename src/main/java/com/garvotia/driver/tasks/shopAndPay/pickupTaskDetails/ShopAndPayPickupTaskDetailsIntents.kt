/*
 * Defines the closed set of MVI intents for the shop-and-pay pickup task details screen. Because
 * the class is sealed, a when over these intents can be exhaustive without an else branch.
 */
package com.garvotia.driver.tasks.shopAndPay.pickupTaskDetails

import com.garvotia.mvi.intent.MviIntent

sealed class ShopAndPayPickupTaskDetailsIntents : MviIntent {
    /**
     * This is the only intent with a payload. As a data class, two instances with the same
     * deliveryId compare equal.
     */
    data class InitializePickupTaskDetailsIntent(val deliveryId: String) : ShopAndPayPickupTaskDetailsIntents()
    /**
     * This and the intents below are objects with no fields, so each has one shared instance and
     * carries no state.
     */
    object OnExternalNavIntent : ShopAndPayPickupTaskDetailsIntents()
    object OnOrderPreviewTappedIntent : ShopAndPayPickupTaskDetailsIntents()
    object OnActionButtonTappedIntent : ShopAndPayPickupTaskDetailsIntents()
    object OnInitialSNPTutorialShownIntent : ShopAndPayPickupTaskDetailsIntents()
    object OnStartShoppingTappedIntent : ShopAndPayPickupTaskDetailsIntents()
    object OnTheresAProblemTappedIntent : ShopAndPayPickupTaskDetailsIntents()
    object OnCallCareIntent : ShopAndPayPickupTaskDetailsIntents()
    object SNPRefetchIntent : ShopAndPayPickupTaskDetailsIntents()
}
