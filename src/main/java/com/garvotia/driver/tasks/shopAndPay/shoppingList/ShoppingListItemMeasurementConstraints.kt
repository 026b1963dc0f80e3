/*
 * Places a shopping list item's measurement view under the name, aligned with the name's start. It
 * stretches down to the weighted-items chip or to the photo, depending on the measurement type.
 */
package com.garvotia.driver.tasks.shopAndPay.shoppingList

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.tasks.shopAndPay.utils.isWeightedItem

internal class ShoppingListItemMeasurementConstraints(
    private val name: ConstrainedLayoutReference,
    private val measurementType: String,
    private val weightedItemsChip: ConstrainedLayoutReference,
    private val photo: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        with(constraints) {
            start.linkTo(name.start)
            top.linkTo(name.bottom, CookbookSpacingRawValues.cookbookSpacing2)
            // Weighted items show a chip below, so stop above it instead of at the photo's bottom
            bottom.linkTo(if (isWeightedItem(measurementType)) weightedItemsChip.top else photo.bottom)
            // The height fills the space from the name's bottom plus cookbookSpacing2 to the
            // chosen bottom anchor, so it changes with the branch above.
            height = Dimension.fillToConstraints
        }
    }
}
