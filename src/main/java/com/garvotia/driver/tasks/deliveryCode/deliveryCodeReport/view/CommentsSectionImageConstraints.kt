/*
 * Places an element to the right of the given step-state image with a spacing2 gap, and below the
 * parent's top by spacing2.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

internal class CommentsSectionImageConstraints(private val stepStateImage: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(stepStateImage.end, margin = CookbookSpacingRawValues.cookbookSpacing2)
        scope.top.linkTo(scope.parent.top, margin = CookbookSpacingRawValues.cookbookSpacing2)
    }
}
