/*
 * Semantics block that sets the measurer as the design-info provider, so anything reading
 * semantics can query design info from the same Measurer2 that measures the layout.
 */
package com.garvotia.driver.tasks.gotOrder.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.setDesignInfoProvider

import kotlin.jvm.functions.Function1

internal class PayForOrderConstraintLayoutDesignInfo(
    private val measurer: Measurer2
) : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        semanticsPropertyReceiver.setDesignInfoProvider(measurer)
    }
}
