/*
 * A no-argument callback that publishes the add-to-Google-Wallet click intent to the supplied
 * listener each time it is invoked.
 */
package com.garvotia.driver.tasks.gotOrder.view

import com.garvotia.driver.tasks.gotOrder.intent.GotOrderIntent
import com.garvotia.mvi.view.ComposeIntentListener

internal class AddToGoogleWalletClickAction(
    private val listener: ComposeIntentListener<GotOrderIntent>
) : () -> Unit {
    override fun invoke() {
        listener.publishIntent(GotOrderIntent.AddToGoogleWalletClickedIntent)
    }
}
