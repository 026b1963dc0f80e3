/*
 * Forwards a one-argument callback to one of two OfferScreenKt helpers, passing each the captured
 * AnchoredDraggableState and MutableIntState along with the callback argument.
 */
package com.garvotia.driver.offer_redesign.composables

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize

class OfferScreenKtExternalSyntheticLambda1(
    val draggableState: AnchoredDraggableState<*>,
    val intState: MutableIntState,
    val id: Int
) : Function1<Any?, Any?> {
    // id selects which captured lambda body runs
    override fun invoke(p1: Any?): Any? {
        return when (id) {
            // Id 0 casts the argument to IntSize; every other id, not only 1, casts it to Density,
            // so a wrongly typed argument throws ClassCastException.
            0 -> OfferScreenKt.`onSizeChanged$lambda$32$lambda$30`(draggableState, intState, p1 as IntSize)
            else -> OfferScreenKt.`onDensityChanged$lambda$28$lambda$26`(draggableState, intState, p1 as Density)
        }
    }
}
