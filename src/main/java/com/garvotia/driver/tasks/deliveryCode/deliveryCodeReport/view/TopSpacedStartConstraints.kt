/*
 * Makes the same links as StartThenTopConstraints in reverse order: the top goes to the parent's
 * top with a cookbookSpacing2 margin, and the start goes to the parent's start with no margin.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.view

import androidx.constraintlayout.compose.ConstrainScope
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

internal object TopSpacedStartConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top, margin = CookbookSpacingRawValues.cookbookSpacing2)
            start.linkTo(parent.start)
        }
    }
}
