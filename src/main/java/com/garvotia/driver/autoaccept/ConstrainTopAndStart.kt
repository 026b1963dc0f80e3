/*
 * Reusable constraint block that pins an element to its parent's top-start corner, with spacing-3
 * above and spacing-4 from the start edge; the end and bottom are left free.
 */
package com.garvotia.driver.autoaccept

import androidx.constraintlayout.compose.ConstrainScope
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

internal object ConstrainTopAndStart : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = scope.run {
        top.linkTo(parent.top, margin = CookbookSpacingRawValues.cookbookSpacing3)
        start.linkTo(parent.start, margin = CookbookSpacingRawValues.cookbookSpacing4)
    }
}
