package com.garvotia.driver.pay.version4.view

import com.garvotia.driver.pay.version4.model.GraphData
import com.patrykandpatrick.vico.core.cartesian.data.ColumnCartesianLayerModel

// Series builder block for chart transactions.
// classId 0 is used by the preview chart, any other value by updateChart.
class ColumnSeriesLambda(
    val data: GraphData,
    val x: Collection<Int>,
    val classId: Int,
) : (ColumnCartesianLayerModel.BuilderScope) -> Unit {

    override fun invoke(scope: ColumnCartesianLayerModel.BuilderScope) {
        // All ids other than 0 use inputSeries, and transaction passes 1. Both branches get the
        // same data, x values and scope.
        when (classId) {
            0 -> previewInputSeries(data, x, scope)
            else -> inputSeries(data, x, scope)
        }
    }
}
