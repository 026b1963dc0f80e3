package com.garvotia.driver.pay.version4.view

import com.patrykandpatrick.vico.core.common.data.MutableExtraStore

// Stores the bottom axis labels in the chart's ExtraStore.
// classId 0 is used by the preview chart, any other value by updateChart.
class BottomAxisLabelsLambda(
    val labels: List<String>,
    val classId: Int,
) : (MutableExtraStore) -> Unit {

    override fun invoke(store: MutableExtraStore) {
        // Only id 0 takes the preview path. transaction passes 1, so live updates reach
        // storeBottomAxisLabels.
        when (classId) {
            0 -> previewStoreBottomAxisLabels(labels, store)
            else -> storeBottomAxisLabels(labels, store)
        }
    }
}
