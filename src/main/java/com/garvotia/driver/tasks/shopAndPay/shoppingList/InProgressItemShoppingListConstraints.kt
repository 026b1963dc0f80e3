/*
 * Places the divider under an in-progress item at the parent's full width, with its bottom at the
 * parent's bottom.
 */
package com.garvotia.driver.tasks.shopAndPay.shoppingList

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

internal class InProgressItemShoppingListConstraints(
    private val shoppingListItem: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        // With InProgressItemDividerConstraints this forms a vertical chain: item top to parent,
        // item bottom to divider top, gap of cookbookSpacing2, divider bottom to parent.
        scope.top.linkTo(
            anchor = shoppingListItem.bottom,
            margin = CookbookSpacingRawValues.cookbookSpacing2
        )
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
