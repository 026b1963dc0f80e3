/*
 * Defines the closed set of MVI intents that the dropoff task details screen accepts. Only
 * initialization carries data. User and system events are singletons, so a when over this sealed
 * class can be exhaustive.
 */
package com.garvotia.driver.tasks.shopAndPay.dropoffTaskDetails

import com.garvotia.mvi.intent.MviIntent

sealed class ShopAndPayDropoffTaskDetailsIntents : MviIntent {
    /**
     * As a data class, two initialize intents with the same deliveryId compare equal.
     */
    data class InitializeDropoffTaskDetailsIntent(
        val deliveryId: String
    ) : ShopAndPayDropoffTaskDetailsIntents()

    // user intents
    object OnContactIconTappedIntent : ShopAndPayDropoffTaskDetailsIntents()
    object OnOrderPreviewTappedIntent : ShopAndPayDropoffTaskDetailsIntents()
    object OnExternalNavIntent : ShopAndPayDropoffTaskDetailsIntents()
    object OnArrivedButtonTappedIntent : ShopAndPayDropoffTaskDetailsIntents()
    object OnDeliveryButtonSwipedIntent : ShopAndPayDropoffTaskDetailsIntents()
    object OnTheresAProblemTappedIntent : ShopAndPayDropoffTaskDetailsIntents()

    // system intents
    object RetryLastNetworkOperationIntent : ShopAndPayDropoffTaskDetailsIntents()
}
