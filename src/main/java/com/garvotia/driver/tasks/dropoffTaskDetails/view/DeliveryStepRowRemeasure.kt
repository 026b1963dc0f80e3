/*
 * Requests a new measure of the row: flipping the boolean changes state that the measure policy
 * reads, and the constraint set is flagged as dirty.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view

class DeliveryStepRowRemeasure(private val remeasureRequesterState: androidx.compose.runtime.MutableState<kotlin.Boolean>,
                               private val constraintSet: androidx.constraintlayout.compose.ConstraintSetForInlineDsl) : () -> kotlin.Unit {
  override fun invoke() {
    // Toggling the state forces the measure policy to run again
    this@DeliveryStepRowRemeasure.remeasureRequesterState.value = this@DeliveryStepRowRemeasure.remeasureRequesterState.value.unaryNot()
    // Set together with the toggle so both changes happen in one call.
    this@DeliveryStepRowRemeasure.constraintSet.knownDirty = true
  }
}
