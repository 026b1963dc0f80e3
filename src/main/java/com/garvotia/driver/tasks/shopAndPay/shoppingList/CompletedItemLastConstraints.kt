/*
 * Constrains the last element of a completed item to the parent's full width and down to the
 * parent's bottom. Its top anchor depends on showOriginalItem.
 */
package com.garvotia.driver.tasks.shopAndPay.shoppingList

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

internal class CompletedItemLastConstraints(
    private val showOriginalItem: Boolean,
    private val originalItemInfo: ConstrainedLayoutReference,
    private val shoppingListItem: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        // When showOriginalItem is true the element sits cookbookSpacing2 below the original item
        // info. When it is false it sits the same distance below the shopping list item.
        scope.top.linkTo(if (showOriginalItem) originalItemInfo.bottom else shoppingListItem.bottom, margin = CookbookSpacingRawValues.cookbookSpacing2)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
