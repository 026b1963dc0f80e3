/*
 * Lists the user intents for the missing-order screen: starting it up, contacting care and showing
 * the order details.
 */
package com.garvotia.driver.tasks.order_is_missing.intent

import androidx.navigation.NavController

import com.garvotia.mvi.intent.MviIntent

sealed class OrderIsMissingIntents : MviIntent {
    /**
     * All three ids may be null, while the NavController is always required.
     */
    data class Init(val deliveryId: String?, val orderName: String?, val tripId: String?, val navController: NavController) : OrderIsMissingIntents()
    object ContactCare : OrderIsMissingIntents()
    object ShowOrderDetails : OrderIsMissingIntents()
}
