/*
 * A reusable constrainAs block that links a child's top and start to the parent's top and start;
 * the reason heading uses it.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.view

import androidx.constraintlayout.compose.ConstrainScope

@Suppress("ClassName")
internal object ReasonSectionTopStartConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
        }
    }
}
