/*
 * Carries a drag state, an integer state, the offer detail, three callbacks and two flags. When
 * called as a Function3 with a LazyItemScope, a Composer and an Int, it forwards all of them to
 * offerDetailItem.
 */
package com.garvotia.driver.offer_redesign.composables

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import com.garvotia.driver.offer_redesign.OfferState

class OfferScreenLambda27(
    val draggableState: AnchoredDraggableState<*>,
    val state: MutableIntState,
    val detail: OfferState.OfferDetail,
    val onExpand: () -> Unit,
    val onAccept: () -> Unit,
    val onDecline: () -> Unit,
    val isExpanded: Boolean,
    val isEnabled: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as LazyItemScope
        val composer = p2 as Composer
        val changed = p3 as Int
        // The argument order differs from the constructor's: isExpanded and isEnabled come before
        // onExpand, and detail sits between onExpand and onAccept.
        return offerDetailItem(
            draggableState, state, isExpanded, isEnabled, onExpand, detail, onAccept, onDecline,
            scope, composer, changed
        )
    }
}
