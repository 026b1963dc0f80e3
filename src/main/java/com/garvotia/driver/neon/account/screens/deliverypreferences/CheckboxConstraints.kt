/*
 * Places an element to the right of the checkbox reference, filling the width left before the
 * parent's end.
 */
package com.garvotia.driver.neon.account.screens.deliverypreferences

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class CheckboxConstraints(
    private val checkbox: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // Top and bottom are linked to the checkbox's edges, so a wrap-content element is
            // centred on it vertically.
            top.linkTo(checkbox.top)
            bottom.linkTo(checkbox.bottom)
            start.linkTo(checkbox.end)
            end.linkTo(parent.end)
            height = androidx.constraintlayout.compose.Dimension.wrapContent
            width = androidx.constraintlayout.compose.Dimension.fillToConstraints
        }
    }
}
