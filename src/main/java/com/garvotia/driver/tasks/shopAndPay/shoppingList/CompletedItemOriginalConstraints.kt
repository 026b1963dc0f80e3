package com.garvotia.driver.tasks.shopAndPay.shoppingList

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Pins the item to the parent's top, left and right; its bottom edge depends on whether the
 * original item row is shown.
 */
internal class CompletedItemOriginalConstraints(
    private val showOriginalItem: Boolean,
    private val originalItemInfo: ConstrainedLayoutReference,
    private val bottomDivider: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        p1.start.linkTo(p1.parent.start)
        p1.end.linkTo(p1.parent.end)
        p1.top.linkTo(p1.parent.top)
        // When the original item is hidden, the bottom anchors straight to the divider instead.
        p1.bottom.linkTo(if (showOriginalItem) originalItemInfo.top else bottomDivider.top)
    }
}
