/*
 * Builds a constraint block, usable wherever a (ConstrainScope) -> Unit is expected, that centres
 * a widget in its parent and places it below the icon.
 */
package com.garvotia.driver.tasks.gotOrder.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

/**
 * Modifier to horizontally centre an item below an icon.
 */
internal class CenterBelowIconConstraint(
    private val icon: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) {
        constraintScope.centerHorizontallyTo(constraintScope.parent)
        // Only the top is linked, so the widget's height comes from its content.
        constraintScope.top.linkTo(icon.bottom, CookbookSpacingRawValues.cookbookSpacing4)
    }
}
