package com.garvotia.driver.tasks.shopAndPay.shoppingList

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

/**
 * Constrains the divider: full width, starting cookbookSpacing2 below the given item and ending at
 * the parent's bottom.
 */
internal class InProgressItemShoppingListConstraints(
    private val shoppingListItem: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        p1.start.linkTo(p1.parent.start)
        p1.end.linkTo(p1.parent.end)
        p1.top.linkTo(
            anchor = shoppingListItem.bottom,
            margin = CookbookSpacingRawValues.cookbookSpacing2
        )
        p1.bottom.linkTo(p1.parent.bottom)
    }
}
