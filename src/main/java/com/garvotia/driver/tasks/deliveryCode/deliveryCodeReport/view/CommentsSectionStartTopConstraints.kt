/*
 * Pins an element to the parent's start edge with no margin and to the parent's top with a
 * spacing2 margin.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.view

import androidx.constraintlayout.compose.ConstrainScope
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

internal object CommentsSectionStartTopConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(scope.parent.top, margin = CookbookSpacingRawValues.cookbookSpacing2)
    }
}
