/*
 * Holds the same values as OfferScreenLambda27 and, when invoked with a LazyListScope, passes them
 * together with that scope to offerDetailList.
 */
package com.garvotia.driver.offer_redesign.composables

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import com.garvotia.driver.offer_redesign.OfferState

class OfferScreenLambda32(
    val draggableState: AnchoredDraggableState<*>,
    val state: MutableIntState,
    val detail: OfferState.OfferDetail,
    val onExpand: () -> Unit,
    val onAccept: () -> Unit,
    val onDecline: () -> Unit,
    val isExpanded: Boolean,
    val isEnabled: Boolean,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as LazyListScope
        // Here isExpanded comes first, ahead of draggableState, which does not match the
        // constructor order, so keep both in step if either signature changes.
        return offerDetailList(
            isExpanded, draggableState, state, isEnabled, onExpand, detail, onAccept, onDecline, scope
        )
    }
}
