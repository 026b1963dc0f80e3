/*
 * Pushes chart details into a Vico model producer in a single suspending transaction, building a
 * column layer and storing the bottom-axis labels as an extra.
 */
package com.garvotia.driver.pay.version3.view.composables

import com.garvotia.driver.pay.version3.model.ChartDetails
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.cartesian.data.columnSeries

internal suspend fun graphComponentTransaction(
    modelProducer: CartesianChartModelProducer,
    chartDetails: ChartDetails,
    x: Collection<Int>,
    bottomAxisLabels: List<String>
) {
    // Setting both inside one runTransaction call lets the producer apply the column data and the
    // labels as a single update.
    modelProducer.runTransaction {
        columnSeries {
            chartDetails.columns.values.forEach { columnData ->
                series(x, columnData)
            }
        }
        extras { it[BottomAxisLabelKey] = bottomAxisLabels }
    }
}
