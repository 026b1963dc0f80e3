/*
 * Constraint block for the info text: its top is linked to the given header's bottom with the
 * spacing-2 gap, so it stacks beneath the header, and no horizontal links are set.
 */
package com.garvotia.driver.neon.account.driverCard.digitalCard.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

internal class InactiveInfoConstraints(
    private val header: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(withConstraints: ConstrainScope) {
        with(withConstraints) {
            top.linkTo(header.bottom, CookbookSpacingRawValues.cookbookSpacing2)
        }
    }
}
