/*
 * Acts as a constraint block that pins an element's start and top edges to the parent's, placing
 * it in the top-start corner; the photo uses it.
 */
package com.garvotia.driver.tasks.universalCheckout.albertsonsEducation.useHandScanner

import androidx.constraintlayout.compose.ConstrainScope

internal object UseHandScannerImageStartConstraints : (ConstrainScope) -> Unit {
    override fun invoke(
        constrainScope: ConstrainScope,
    ) {
        with(constrainScope) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
        }
    }
}
