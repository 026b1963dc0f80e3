/*
 * Pins the caret to the parent's top, bottom and end; linking both top and bottom centres it
 * vertically.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.view

import androidx.constraintlayout.compose.ConstrainScope

internal object CaretImageConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end)
        }
    }
}
