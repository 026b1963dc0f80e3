/*
 * Loads chart details into a model producer the same way graphComponentTransaction does: one
 * column series per columns entry on the shared x values, plus the bottom-axis labels extra.
 */
package com.garvotia.driver.pay.version3.view.composables

import com.garvotia.driver.pay.version3.model.ChartDetails
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.cartesian.data.columnSeries

internal suspend fun previewChartTransaction(
    modelProducer: CartesianChartModelProducer,
    details: ChartDetails,
    x: Collection<Int>,
    bottomAxisLabels: List<String>
){
    modelProducer.runTransaction {
        columnSeries {
            details.columns.values.forEach { columnData ->
                series(x, columnData)
            }
        }
        // The labels list is stored as given, and its length is not checked against the x values.
        extras { it[BottomAxisLabelKey] = bottomAxisLabels }
    }
}
