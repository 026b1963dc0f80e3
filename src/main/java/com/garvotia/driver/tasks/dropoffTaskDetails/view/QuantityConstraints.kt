/*
 * Positions one ConstraintLayout element as a function passed to constrainAs. It sits horizontally
 * between quantity's end and name's start, a spacing margin below the parent's top, at a fixed 85
 * by 85 dp size. The bottom anchor depends on showOriginalItem.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

internal class QuantityConstraints(
    private val quantity: ConstrainedLayoutReference,
    private val name: ConstrainedLayoutReference,
    private val showOriginalItem: Boolean,
    private val originalItemDivider: ConstrainedLayoutReference,
    private val bottomDivider: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(
            anchor = quantity.end,
            margin = CookbookSpacingRawValues.cookbookSpacing2
        )
        constrainAs.end.linkTo(name.start)
        constrainAs.top.linkTo(
            anchor = constrainAs.parent.top,
            margin = CookbookSpacingRawValues.cookbookSpacing2
        )

        // When showOriginalItem is true the bottom stops at originalItemDivider's top; otherwise
        // it stops at bottomDivider's top.
        constrainAs.bottom.linkTo(
            anchor = if (showOriginalItem) {
                originalItemDivider.top
            } else {
                bottomDivider.top
            }
        )
        // Both dimensions are fixed values, so the paired start/end and top/bottom links center
        // the element between its anchors rather than stretching it.
        constrainAs.height = Dimension.value(85.dp)
        constrainAs.width = Dimension.value(85.dp)
    }
}
