/*
 * Holds one untyped captured item and, when called with a Composer and flags, casts that item and
 * passes it to one of three composable functions chosen by classId.
 */
package com.garvotia.driver.pay.version3.view.composables

import androidx.compose.runtime.Composer

import com.garvotia.driver.pay.version3.model.StatTile

import java.util.ArrayList

import kotlin.jvm.functions.Function2

class EarningsBreakdownLambda19(
    private val item: Any,
    private val classId: Int,
) : Function2<Composer, Int, Unit> {
    // classId picks the block and the type the captured item is read as
    override fun invoke(composer: Composer, flags: Int) {
        when (classId) {
            // A mismatched item type throws ClassCastException, and the ArrayList casts check only
            // the list type, not its elements.
            0 -> statTileContent(item as StatTile, composer, flags)
            1 -> routeStopsContent(item as ArrayList<*>, composer, flags)
            else -> routeDetailsContent(item as ArrayList<*>, composer, flags)
        }
    }
}
