/*
 * Routes two-argument callbacks by id. Id 0 forwards the two picker Ints together with a shared
 * index holder and the intent listener. Any other id adds persistent chart markers from the stored
 * chart details and marker. Both stored values are untyped and are cast on each call, so a
 * mismatch between the id and the values shows up only when the function runs.
 */
package com.garvotia.driver.pay.version3.view.composables

import com.garvotia.driver.pay.version3.model.ChartDetails
import com.garvotia.mvi.intent.MviIntent
import com.garvotia.mvi.view.ComposeIntentListener
import com.patrykandpatrick.vico.core.cartesian.CartesianChart
import com.patrykandpatrick.vico.core.cartesian.marker.DefaultCartesianMarker
import com.patrykandpatrick.vico.core.common.data.ExtraStore
import kotlin.jvm.internal.Ref

internal class PayDetailFilterLambda4(
    private val id: Int,
    private val field0: Any?,
    private val field1: Any?,
) : (Any?, Any?) -> Any? {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? =
        when (id) {
            0 ->
                onPickerItemSelected(
                    field0 as Ref.IntRef,
                    field1 as ComposeIntentListener<MviIntent>,
                    p1 as Int,
                    p2 as Int,
                )
            else ->
                addPersistentMarkers(
                    field0 as ChartDetails,
                    field1 as DefaultCartesianMarker,
                    p1 as CartesianChart.PersistentMarkerScope,
                    p2 as ExtraStore,
                )
        }
}
