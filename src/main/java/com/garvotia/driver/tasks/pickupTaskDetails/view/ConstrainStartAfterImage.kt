/*
 * Constraint block that puts an element at the parent's top and chooses its start anchor from the
 * order's status flags, which it reads on each invoke.
 */
package com.garvotia.driver.tasks.pickupTaskDetails.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

internal class ConstrainStartAfterImage(
    private val orderData: OrderData,
    private val image: ConstrainedLayoutReference
): Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(receiver = scope){
            top.linkTo(parent.top)
            // Complete or errored orders start a cookbookSpacing2 gap after the image's end;
            // otherwise start goes to the parent, and the image is not referenced.
            if (orderData.isComplete || orderData.hasError){
                start.linkTo(image.end, CookbookSpacingRawValues.cookbookSpacing2)
            } else {
                start.linkTo(parent.start)
            }
        }
    }
}
