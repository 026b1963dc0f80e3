/*
 * Applies the same two links as CommentsSectionStartTopConstraints, top first: parent top with a
 * spacing2 margin, then parent start with no margin.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.view

import androidx.constraintlayout.compose.ConstrainScope
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

internal object CommentsSectionTopStartConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, margin = CookbookSpacingRawValues.cookbookSpacing2)
        scope.start.linkTo(scope.parent.start)
    }
}
