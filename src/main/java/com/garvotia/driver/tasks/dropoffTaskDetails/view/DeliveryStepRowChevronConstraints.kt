/*
 * Constrains an element's end to the chevron's start with a cookbookSpacing4 margin when
 * showChevron is true for the step data, and otherwise to the parent's end. Top and bottom are
 * always tied to the parent, which centres the element vertically.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

internal class DeliveryStepRowChevronConstraints(
    private val deliveryStepData: DeliveryStepData,
    private val rightChevron: ConstrainedLayoutReference
): Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.run {
            if (showChevron(deliveryStepData)) {
                end.linkTo(rightChevron.start, margin = CookbookSpacingRawValues.cookbookSpacing4)
            } else {
                end.linkTo(parent.end)
            }
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }
}
