/*
 * Chart data enters through one model producer transaction: updateChart opens it, then transaction
 * adds the column series and writes the labels, using the lambda classes with id 1 so their
 * non-preview branches run.
 */
package com.garvotia.driver.pay.version4.view

import com.garvotia.driver.pay.version4.model.GraphData
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.cartesian.data.ColumnCartesianLayerModel
import com.patrykandpatrick.vico.core.cartesian.data.columnSeries
import com.patrykandpatrick.vico.core.common.data.MutableExtraStore

// Pushes the latest GraphData columns and bottom axis labels into the chart model.
suspend fun updateChart(
    modelProducer: CartesianChartModelProducer,
    chartDetails: GraphData,
    x: Collection<Int>,
    bottomAxisLabels: List<String>,
) {
    // Inside the block, this is the producer's transaction, passed on to transaction as an
    // ordinary argument.
    modelProducer.runTransaction { transaction(chartDetails, x, bottomAxisLabels, this) }
}

fun transaction(
    data: GraphData,
    x: Collection<Int>,
    bottomAxisLabels: List<String>,
    transaction: CartesianChartModelProducer.Transaction,
) {
    transaction.columnSeries(ColumnSeriesLambda(data, x, 1))
    // Store the labels in the ExtraStore for use by the bottom axis formatter
    val labels = BottomAxisLabelsLambda(bottomAxisLabels, 1)
    labels.invoke(transaction.newExtraStore)
}

fun inputSeries(
    data: GraphData,
    x: Collection<Int>,
    scope: ColumnCartesianLayerModel.BuilderScope,
) {
    // Each entry of data.columns becomes one series over the same x values, in the map's iteration
    // order; an empty map adds no series.
    for (column in data.columns.values) {
        scope.series(x, column)
    }
}

fun storeBottomAxisLabels(bottomAxisLabels: List<String>, store: MutableExtraStore) {
    // Whatever reads these labels back from the chart's extra store must use this same key.
    store.set(BottomAxisLabelKey, bottomAxisLabels)
}
