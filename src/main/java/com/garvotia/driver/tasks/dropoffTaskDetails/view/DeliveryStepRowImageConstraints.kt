/*
 * Stretches an element from the parent's start to the given image's start, and fillToConstraints
 * makes it take exactly that width. Top and bottom are tied to the parent, which keeps it
 * vertically centred.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class DeliveryStepRowImageConstraints(
    private val image: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.run {
            start.linkTo(parent.start)
            end.linkTo(image.start)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            width = Dimension.fillToConstraints
        }
    }
}
