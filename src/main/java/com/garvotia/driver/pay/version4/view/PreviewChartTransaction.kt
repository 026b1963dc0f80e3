/*
 * Fills a chart model producer inside a single transaction with one column series per entry of the
 * graph data. Every series uses the same x positions. The bottom-axis label list is stored in the
 * model extras in the same transaction.
 */
package com.garvotia.driver.pay.version4.view

import com.garvotia.driver.pay.version4.model.GraphData
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer.Transaction
import com.patrykandpatrick.vico.core.cartesian.data.ColumnCartesianLayerModel.BuilderScope
import com.patrykandpatrick.vico.core.cartesian.data.columnSeries
import com.patrykandpatrick.vico.core.common.data.MutableExtraStore

internal suspend fun CartesianChartModelProducer.runPreviewChartTransaction(
    data: GraphData,
    x: Collection<Int>,
    labels: List<String>,
) {
    runTransaction {
        // Inside the runTransaction block, `this` is the producer's Transaction, which is handed
        // on to be configured.
        configureTransaction(data, x, labels, this)
    }
}

private fun configureTransaction(
    data: GraphData,
    x: Collection<Int>,
    labels: List<String>,
    transaction: Transaction
) {
    with(transaction) {
        columnSeries {
            addColumnSeries(data, x)
        }

        // Code that reads BottomAxisLabelKey from this model's extras gets the labels list passed
        // in here.
        extras { extraStore: MutableExtraStore ->
            extraStore[BottomAxisLabelKey] = labels
        }
    }
}

private fun BuilderScope.addColumnSeries(data: GraphData, x: Collection<Int>) {
    // The map's keys are dropped and series follow the map's iteration order, each paired with the
    // same x collection.
    data.columns.values.forEach {
        series(x, it)
    }
}
