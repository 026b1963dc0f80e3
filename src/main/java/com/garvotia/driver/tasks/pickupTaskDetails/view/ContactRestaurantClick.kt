/*
 * Wraps the contact-restaurant action as a no-argument callback: each call publishes the same
 * ContactRestaurantIntent object to the listener it was built with.
 */
package com.garvotia.driver.tasks.pickupTaskDetails.view

import com.garvotia.driver.tasks.pickupTaskDetails.intent.PickupTaskDetailsIntent
import com.garvotia.mvi.view.ComposeIntentListener

private class ContactRestaurantClick(
    private val listener: ComposeIntentListener<PickupTaskDetailsIntent>,
) : () -> Unit {
    override fun invoke() {
        listener.publishIntent(PickupTaskDetailsIntent.ContactRestaurantIntent)
    }
}
