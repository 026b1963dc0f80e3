/*
 * Acts as a constraint block that pins an element's end and top edges to the parent's, placing it
 * in the top-end corner; the check seal uses it.
 */
package com.garvotia.driver.tasks.universalCheckout.albertsonsEducation.useHandScanner

import androidx.constraintlayout.compose.ConstrainScope

internal object UseHandScannerImageEndConstraints : (ConstrainScope) -> Unit {
    override fun invoke(
        constrainScope: ConstrainScope,
    ) {
        with(constrainScope) {
            end.linkTo(parent.end)
            top.linkTo(parent.top)
        }
    }
}
