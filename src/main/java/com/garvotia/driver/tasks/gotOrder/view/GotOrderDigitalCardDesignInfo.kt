/*
 * Semantics lambda that registers the given Measurer2 as the design-info provider on whatever node
 * receives it.
 */
package com.garvotia.driver.tasks.gotOrder.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.setDesignInfoProvider

internal class GotOrderDigitalCardDesignInfo(
    private val measurer: Measurer2,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.setDesignInfoProvider(measurer)
    }
}
