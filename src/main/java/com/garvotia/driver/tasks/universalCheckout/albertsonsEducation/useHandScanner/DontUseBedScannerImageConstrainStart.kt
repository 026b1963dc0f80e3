/*
 * Pins a constrained child to its parent's top-start corner by linking its start and top edges.
 */
package com.garvotia.driver.tasks.universalCheckout.albertsonsEducation.useHandScanner

import androidx.constraintlayout.compose.ConstrainScope

internal object DontUseBedScannerImageConstrainStart : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
        }
    }
}
