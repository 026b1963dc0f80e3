/*
 * Pins an element to the parent's top and full width, ending either at the original item info or
 * at the bottom divider.
 */
package com.garvotia.driver.tasks.shopAndPay.shoppingList

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class CompletedItemOriginalConstraints(
    private val showOriginalItem: Boolean,
    private val originalItemInfo: ConstrainedLayoutReference,
    private val bottomDivider: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.top.linkTo(scope.parent.top)
        // When showOriginalItem is true the bottom goes to originalItemInfo.top, and when it is
        // false to bottomDivider.top.
        scope.bottom.linkTo(if (showOriginalItem) originalItemInfo.top else bottomDivider.top)
    }
}
