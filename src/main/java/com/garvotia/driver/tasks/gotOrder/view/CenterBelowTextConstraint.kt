/*
 * Builds a constraint block that centres a widget horizontally in its parent and places it below
 * the "or" text reference.
 */
package com.garvotia.driver.tasks.gotOrder.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

/**
 * Modifier to horizontally centre an item below the "or" text.
 */
internal class CenterBelowTextConstraint(
    private val orText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) {
        constraintScope.centerHorizontallyTo(constraintScope.parent)
        // The gap is the same spacing-4 value the icon variant uses, so both stack evenly.
        constraintScope.top.linkTo(orText.bottom, CookbookSpacingRawValues.cookbookSpacing4)
    }
}
