package com.garvotia.driver.neon.account.screens.deliverypreferences

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.setDesignInfoProvider

/** Sets [measurer] as the design info provider on the semantics receiver. */
class MaxDropoffDistanceDesignInfoSemantics(
    private val measurer: Measurer2,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Attaches the measurer so its design info can be read from this node's semantics.
        receiver.setDesignInfoProvider(measurer)
    }
}
