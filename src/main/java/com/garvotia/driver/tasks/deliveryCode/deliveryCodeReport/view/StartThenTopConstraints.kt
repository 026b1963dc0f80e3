/*
 * Places a view at the parent's start edge and at the parent's top with a cookbookSpacing2 margin.
 * These are the same links as TopSpacedStartConstraints, declared in the other order.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.view

import androidx.constraintlayout.compose.ConstrainScope
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

internal object StartThenTopConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start)
            top.linkTo(parent.top, margin = CookbookSpacingRawValues.cookbookSpacing2)
        }
    }
}
