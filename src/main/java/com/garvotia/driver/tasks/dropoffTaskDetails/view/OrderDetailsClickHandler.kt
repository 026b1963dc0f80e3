/*
 * Turns a parameterless callback into publishing the OrderDetailsClicked intent to the listener it
 * was built with.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view

import com.garvotia.driver.tasks.dropoffTaskDetails.intent.DropoffTaskDetailsIntent
import com.garvotia.mvi.view.ComposeIntentListener

internal class OrderDetailsClickHandler(private val listener: ComposeIntentListener<DropoffTaskDetailsIntent>) : () -> Unit {

    override fun invoke() {
        listener.publishIntent(DropoffTaskDetailsIntent.OrderDetailsClicked)
    }
}
