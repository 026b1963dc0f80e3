/*
 * Wraps one placement pass as a function. Calling it with a PlacementScope passes the stored
 * measurables and the optional placeable map to measurer.performLayout.
 */
package com.garvotia.driver.tasks.universalCheckout.albertsonsEducation.useHandScanner

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.constraintlayout.compose.Measurer2

internal class DontUseBedScannerImageConstraintLayoutMeasure(
    private val measurer: Measurer2,
    private val measurables: MutableList<Measurable>,
    private val placeableMap: Map<Any, Placeable>?
) : Function1<PlacementScope, Unit> {
    override fun invoke(scope: PlacementScope) {
        measurer.performLayout(scope, measurables, placeableMap)
    }
}
