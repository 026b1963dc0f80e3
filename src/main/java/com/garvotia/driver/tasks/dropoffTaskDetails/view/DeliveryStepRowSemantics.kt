/*
 * Adds semantics to the row by registering the measurer as its design-info provider through
 * setDesignInfoProvider.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.setDesignInfoProvider

class DeliveryStepRowSemantics(private val measurer: androidx.constraintlayout.compose.Measurer2) : (androidx.compose.ui.semantics.SemanticsPropertyReceiver) -> kotlin.Unit {
  override fun invoke(receiver: SemanticsPropertyReceiver) {
    setDesignInfoProvider(receiver, this@DeliveryStepRowSemantics.measurer)
  }
}
