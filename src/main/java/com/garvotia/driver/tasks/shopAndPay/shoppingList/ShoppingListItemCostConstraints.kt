/*
 * Positions a shopping list item's cost-related view: its start aligns with the name's start, its
 * top sits 6dp below the cost, and its bottom aligns with the photo's bottom.
 */
package com.garvotia.driver.tasks.shopAndPay.shoppingList

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ShoppingListItemCostConstraints(
    private val name: ConstrainedLayoutReference,
    private val cost: ConstrainedLayoutReference,
    private val photo: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    /**
     * Runs with the scope of the view being placed, and all three references must belong to the
     * same ConstraintLayout.
     */
    override fun invoke(constraints: ConstrainScope) {
        with(constraints) {
            start.linkTo(name.start)
            top.linkTo(cost.bottom, 6.dp)
            bottom.linkTo(photo.bottom)
        }
    }
}
