/*
 * Pins a constrained child to its parent's top-end corner by linking its end and top edges.
 */
package com.garvotia.driver.tasks.universalCheckout.albertsonsEducation.useHandScanner

import androidx.constraintlayout.compose.ConstrainScope

internal object DontUseBedScannerImageConstrainEnd : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            end.linkTo(parent.end)
            top.linkTo(parent.top)
        }
    }
}
