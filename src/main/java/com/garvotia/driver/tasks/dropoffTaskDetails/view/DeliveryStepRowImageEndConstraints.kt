/*
 * Aligns an element's end and bottom with those of the given image, placing it on the image's
 * bottom-end corner. Its start and top are left unconstrained.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class DeliveryStepRowImageEndConstraints(
    private val image: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.run {
            end.linkTo(image.end)
            bottom.linkTo(image.bottom)
        }
    }
}
