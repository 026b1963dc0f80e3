/*
 * Pins the in-progress shopping list item to the parent's top and full width. Its bottom ends at
 * the top of the bottom divider, so the divider sets where the item stops.
 */
package com.garvotia.driver.tasks.shopAndPay.shoppingList

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class InProgressItemDividerConstraints(
    private val bottomDivider: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(bottomDivider.top)
    }
}
