/*
 * Adds one column series for each entry of the chart details' columns to a column layer builder,
 * and every series uses the same x values.
 */
package com.garvotia.driver.pay.version3.view.composables

import com.garvotia.driver.pay.version3.model.ChartDetails
import com.patrykandpatrick.vico.core.cartesian.data.ColumnCartesianLayerModel

import kotlin.jvm.functions.Function1

class ColumnSeriesLambda(
    private val details: ChartDetails,
    private val x: Collection<Int>,
) : Function1<ColumnCartesianLayerModel.BuilderScope, Unit> {
    override fun invoke(scope: ColumnCartesianLayerModel.BuilderScope) {
        // Series are added in the iteration order of columns.values, and an empty collection adds
        // no series.
        details.columns.values.forEach { columnData ->
            scope.series(x, columnData)
        }
    }
}
