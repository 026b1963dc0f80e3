/*
 * Wraps an intent listener as a no-argument action that publishes the toggle-order-summary intent
 * on every call.
 */
package com.garvotia.driver.tasks.gotOrder.view

import com.garvotia.driver.tasks.gotOrder.intent.GotOrderIntent
import com.garvotia.mvi.view.ComposeIntentListener

internal class GotOrderToggleSummaryAction(
    private val listener: ComposeIntentListener<GotOrderIntent>
) : Function0<Unit> {

    override fun invoke() {
        this.listener.publishIntent(GotOrderIntent.ToggleOrderSummaryIntent)
    }
}
