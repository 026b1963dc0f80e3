/*
 * Two unrelated two-argument lambdas share this class; the captured first and second values and
 * both invoke arguments are untyped, and each branch casts all four to its own types, so a wrong
 * pairing of classId and values throws at the cast.
 */
package com.garvotia.driver.pay.version4.view

import androidx.compose.runtime.Composer
import com.garvotia.driver.pay.version4.model.GraphData
import com.garvotia.driver.pay.version4.model.MissionDetails
import com.patrykandpatrick.vico.core.cartesian.CartesianChart
import com.patrykandpatrick.vico.core.cartesian.marker.DefaultCartesianMarker
import com.patrykandpatrick.vico.core.common.data.ExtraStore

// classId 0 updates the chart marker, any other value renders an upcoming mission item.
class MarkerAndMissionLambda(
    val classId: Int,
    val first: Any?,
    val second: Any?,
) : (Any?, Any?) -> Unit {

    override fun invoke(argument: Any?, secondArgument: Any?) {
        when (classId) {
            // For the marker branch the captured values are the graph data and the marker, and the
            // invoke arguments are the persistent marker scope and extra store; in the other
            // branch the invoke arguments are a Composer and an Int.
            0 -> earningsMarkerUpdate(
                first as GraphData,
                second as DefaultCartesianMarker,
                argument as CartesianChart.PersistentMarkerScope,
                secondArgument as ExtraStore,
            )
            else -> upcomingMissionItem(
                first as (Any?) -> Unit,
                second as MissionDetails,
                argument as Composer,
                secondArgument as Int,
            )
        }
    }
}
