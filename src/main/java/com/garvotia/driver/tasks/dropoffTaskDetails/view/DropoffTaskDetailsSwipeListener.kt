/*
 * Feeds the swipe-to-complete control's events into the delivery screen as intents. Each callback
 * publishes one intent to the listener. A tap while the control is disabled also scrolls the page
 * to the delivery step, using the given coroutine scope, scroll state and stored step offset.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState

import com.garvotia.driver.tasks.dropoffTaskDetails.intent.DropoffTaskDetailsIntent
import com.garvotia.driver.views.compose.SwipeListener
import com.garvotia.mvi.view.ComposeIntentListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DropoffTaskDetailsSwipeListener(
        private val listener: ComposeIntentListener<DropoffTaskDetailsIntent>,
        private val coroutineScope: CoroutineScope,
        private val scrollState: ScrollState,
        private val deliveryStepPosition: MutableState<Int>
) : SwipeListener {
    override fun swipeComplete() {
        // Publishes a new CompleteDeliveryIntent instance for each completed swipe.
        listener.publishIntent(DropoffTaskDetailsIntent.CompleteDeliveryIntent())
    }

    /**
     * if user taps the disabled swipe complete button,
     * scroll down to the delivery step
     */
    override fun onClickWhenDisabled() {
        // The scroll runs in its own coroutine, so this method returns at once, and the intent
        // below is published without waiting for the scroll.
        coroutineScope.launch {
            scrollToDeliveryStep(scrollState, deliveryStepPosition)
        }
        listener.publishIntent(DropoffTaskDetailsIntent.ClickDisabledSwipeToComplete)
    }

    /**
     * Reports that the success animation has finished playing.
     */
    override fun successAnimationComplete() {
        listener.publishIntent(DropoffTaskDetailsIntent.DeliverySuccessShown)
    }

    /**
     * Reports that the error animation has finished playing.
     */
    override fun errorAnimationComplete() {
        listener.publishIntent(DropoffTaskDetailsIntent.DeliveryErrorShown)
    }
}
