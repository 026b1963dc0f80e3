/*
 * Semantics block that exposes the ConstraintLayout measurer as the node's designInfoProvider, so
 * tooling can query layout information from it.
 */
package com.garvotia.driver.neon.account.screens.deliverypreferences

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

internal class AutoAcceptDesignInfo(private val measurer: Measurer2) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
