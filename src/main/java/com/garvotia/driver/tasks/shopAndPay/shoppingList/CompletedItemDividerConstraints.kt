/*
 * Constrains a divider to span the parent's full width. Its top sits cookbookSpacing2 below the
 * shopping list item and its bottom meets the top of the bottom divider reference, applied as a
 * ConstrainScope callback.
 */
package com.garvotia.driver.tasks.shopAndPay.shoppingList

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

internal class CompletedItemDividerConstraints(
    private val shoppingListItem: ConstrainedLayoutReference,
    private val bottomDivider: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.top.linkTo(shoppingListItem.bottom, margin = CookbookSpacingRawValues.cookbookSpacing2)
        scope.bottom.linkTo(bottomDivider.top)
    }
}
