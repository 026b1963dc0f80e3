package com.garvotia.driver.tasks.shopAndPay.shoppingList

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

internal class CompletedItemLastConstraints(
    private val showOriginalItem: Boolean,
    private val originalItemInfo: ConstrainedLayoutReference,
    private val shoppingListItem: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        p1.start.linkTo(p1.parent.start)
        p1.end.linkTo(p1.parent.end)
        // Sits below the original item info when it is shown, otherwise below the shopping list
        // item, with the same spacing margin either way.
        p1.top.linkTo(if (showOriginalItem) originalItemInfo.bottom else shoppingListItem.bottom, margin = CookbookSpacingRawValues.cookbookSpacing2)
        p1.bottom.linkTo(p1.parent.bottom)
    }
}
