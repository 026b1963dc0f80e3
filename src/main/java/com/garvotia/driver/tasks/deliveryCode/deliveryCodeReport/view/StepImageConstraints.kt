/*
 * Places a view one cookbookSpacing2 gap after the end of the step-state reference passed to the
 * constructor, and one cookbookSpacing2 below the parent's top. The reference is held for the
 * instance's lifetime, so that target is fixed once the instance is built.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

internal class StepImageConstraints(private val stepStateImage: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(
                anchor = stepStateImage.end,
                margin = CookbookSpacingRawValues
                    .cookbookSpacing2
            )
            top.linkTo(
                anchor = parent.top,
                margin = CookbookSpacingRawValues
                    .cookbookSpacing2
            )
        }
    }
}
