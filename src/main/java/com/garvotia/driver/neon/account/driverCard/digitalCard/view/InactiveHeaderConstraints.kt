/*
 * One shared constraint block for the header: it pins the header's top to the parent's top with
 * the spacing-2 gap and sets no horizontal links.
 */
package com.garvotia.driver.neon.account.driverCard.digitalCard.view

import androidx.constraintlayout.compose.ConstrainScope

import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

internal object InactiveHeaderConstraints : (ConstrainScope) -> Unit {
    override fun invoke(withConstraints: ConstrainScope) {
        with(withConstraints) {
            top.linkTo(parent.top, CookbookSpacingRawValues.cookbookSpacing2)
        }
    }
}
