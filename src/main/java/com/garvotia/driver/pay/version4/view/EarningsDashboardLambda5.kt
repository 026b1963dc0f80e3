/*
 * One single-argument lambda class covers two jobs; invoke casts the captured source and the
 * incoming value to the chosen branch's types, pairing summary state with a LazyListScope or a
 * Density with LayoutCoordinates.
 */
package com.garvotia.driver.pay.version4.view

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import com.garvotia.driver.pay.version4.model.EarningsSummaryState

// classId 0 fills the summary lazy list, any other value reports the active mission coordinates.
class ListContentAndCoordinatesLambda(
    val classId: Int,
    val source: Any?,
    val callback: (Any?) -> Unit,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // Any nonzero classId takes the coordinates branch, so source must then be a Density.
        when (classId) {
            0 -> earningsSummaryRows(source as EarningsSummaryState, callback, value as LazyListScope)
            else -> activeMissionCoordinates(source as Density, callback, value as LayoutCoordinates)
        }
    }
}
