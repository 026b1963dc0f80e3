/*
 * Adapts a lazy-list item and two earnings row composables to one Function3, giving each the
 * captured Boolean plus a scope, a Composer and an Int.
 */
package com.garvotia.driver.offer_redesign.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.garvotia.driver.pay.version3.view.composables.earningsBreakdownRow
import com.garvotia.driver.pay.version4.categoryFilter.view.earningsTypeFilterRow

class OfferScreenLambda26(
    val flag: Boolean,
    // Selects which composable content this instance renders.
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Kind 0 casts p1 to LazyItemScope and every other kind casts it to RowScope, so passing
        // the wrong scope throws ClassCastException.
        return when (kind) {
            0 -> offerScreenListItem(flag, p1 as LazyItemScope, p2 as Composer, p3 as Int)
            1 -> earningsBreakdownRow(flag, p1 as RowScope, p2 as Composer, p3 as Int)
            else -> earningsTypeFilterRow(flag, p1 as RowScope, p2 as Composer, p3 as Int)
        }
    }
}
