/*
 * Installs the measurer as the design-info provider on a node's semantics, exposing layout
 * information to tooling through the semantics tree.
 */
package com.garvotia.driver.tasks.pickupTaskDetails.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.setDesignInfoProvider

class ConstraintLayoutDesignInfoLambda(private val measurer: Measurer2) :
    Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.setDesignInfoProvider(measurer)
    }
}
