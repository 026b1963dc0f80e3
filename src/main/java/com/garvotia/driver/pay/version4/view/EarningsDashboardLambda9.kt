package com.garvotia.driver.pay.version4.view

import androidx.compose.runtime.Composer
import com.garvotia.driver.pay.version4.model.GraphData

// Restart lambdas for the earnings chart content and legend; classId picks which one is recomposed.
class GraphSectionLambda(
    val data: GraphData,
    val callback: (Any?) -> Unit,
    val changed: Int,
    val classId: Int,
) : (Composer?, Int) -> Unit {

    override fun invoke(composer: Composer?, force: Int) {
        // Only id 0 draws the chart content. Every other id recomposes the legend with the same
        // captured data and flags.
        when (classId) {
            0 -> earningsChartContent(data, callback, changed, composer, force)
            else -> earningsChartLegend(data, callback, changed, composer, force)
        }
    }
}
