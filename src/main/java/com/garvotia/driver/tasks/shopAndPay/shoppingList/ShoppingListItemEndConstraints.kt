/*
 * Places a view in the space between the name's end and the parent's end, less a cookbookSpacing6
 * margin, and makes it span the parent's full height.
 */
package com.garvotia.driver.tasks.shopAndPay.shoppingList

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

internal class ShoppingListItemEndConstraints(
    private val name: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        with(constraints) {
            start.linkTo(name.end)
            end.linkTo(parent.end, margin = CookbookSpacingRawValues.cookbookSpacing6)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            // Both horizontal edges are linked, so the width equals the gap between them and
            // shrinks as the name widens.
            width = Dimension.fillToConstraints
        }
    }
}
