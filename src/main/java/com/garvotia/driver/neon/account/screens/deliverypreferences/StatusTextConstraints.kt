/*
 * Places an element after the statusTextTag reference, vertically centred on it.
 */
package com.garvotia.driver.neon.account.screens.deliverypreferences

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class StatusTextConstraints(private val statusTextTag: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(statusTextTag.top)
        constrainScope.end.linkTo(constrainScope.parent.end)
        // The width stays at its default wrap-content, so linking start to the tag's end and end
        // to the parent's end centres the element in the remaining space.
        constrainScope.start.linkTo(statusTextTag.end)
        constrainScope.bottom.linkTo(statusTextTag.bottom)
    }
}
