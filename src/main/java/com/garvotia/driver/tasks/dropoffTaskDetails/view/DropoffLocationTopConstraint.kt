/*
 * Links the top of the element it is applied to to its parent's top, with a margin of spacing 2.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view

import androidx.constraintlayout.compose.ConstrainScope

import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

object DropoffLocationTopConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top, margin = CookbookSpacingRawValues.cookbookSpacing2)
    }
}
