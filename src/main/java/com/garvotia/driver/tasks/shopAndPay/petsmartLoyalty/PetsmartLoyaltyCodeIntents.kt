/*
 * Defines the two intents for the loyalty-code screen: initialization with delivery and merchant
 * ids, and an action-button tap.
 */
package com.garvotia.driver.tasks.shopAndPay.petsmartLoyalty

import com.garvotia.mvi.intent.MviIntent

sealed class PetsmartLoyaltyCodeIntents : MviIntent {
    data class InitIntent(val deliveryId: String, val orderMerchantId: String) : PetsmartLoyaltyCodeIntents()
    object OnActionButtonTappedIntent : PetsmartLoyaltyCodeIntents()
}
