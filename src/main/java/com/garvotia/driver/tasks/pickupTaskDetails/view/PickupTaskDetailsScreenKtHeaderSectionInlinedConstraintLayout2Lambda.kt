/*
 * Runs in the header's placement phase. It holds the measurer, measurables and placeable map
 * captured during measurement and passes them, together with the PlacementScope, to
 * Measurer2.performLayout, which positions the children.
 */
package com.garvotia.driver.tasks.pickupTaskDetails.view

import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

import kotlin.jvm.internal.Lambda

// Placement block of the header's ConstraintLayout
class `PickupTaskDetailsScreenKt$HeaderSection$$inlined$ConstraintLayout$2$1`(
    measurer: Measurer2,
    measurables: List<Any?>,
    placeableMap: Map<Any?, Any?>
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    @JvmField val `$measurer`: Measurer2 = measurer
    @JvmField val `$measurables`: List<Any?> = measurables
    @JvmField val `$placeableMap`: Map<Any?, Any?> = placeableMap

    override fun invoke(arg: Any?): Any? {
        invoke(arg as Placeable.PlacementScope)
        return Unit
    }

    fun invoke(scope: Placeable.PlacementScope) {
        `$measurer`.performLayout(scope, `$measurables`, `$placeableMap`)
    }
}
