/*
 * Turns swipe callbacks into got-order intents: a completed swipe and a finished error or success
 * animation each publish one fixed intent, while a click on the disabled control publishes
 * nothing.
 */
package com.garvotia.driver.tasks.gotOrder.view

import com.garvotia.driver.tasks.gotOrder.intent.GotOrderIntent
import com.garvotia.driver.views.compose.SwipeListener
import com.garvotia.mvi.view.ComposeIntentListener

class GotOrderSwipeListener(
    private val listener: ComposeIntentListener<GotOrderIntent>
) : SwipeListener {

    override fun onClickWhenDisabled() {
    }

    override fun swipeComplete() {
        this.listener.publishIntent(GotOrderIntent.SwipeCompleteIntent)
    }

    override fun errorAnimationComplete() {
        this.listener.publishIntent(GotOrderIntent.GotOrderErrorShownIntent)
    }

    override fun successAnimationComplete() {
        this.listener.publishIntent(GotOrderIntent.SwipeSuccessShownIntent)
    }
}
