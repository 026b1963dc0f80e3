/*
 * Stores a fixed list of bottom-axis labels in a chart extra store under BottomAxisLabelKey each
 * time it is invoked.
 */
package com.garvotia.driver.pay.version3.view.composables

import com.patrykandpatrick.vico.core.common.data.MutableExtraStore

import kotlin.jvm.functions.Function1

class BottomAxisLabelsLambda(
    private val bottomAxisLabels: List<String>,
) : Function1<MutableExtraStore, Unit> {
    override fun invoke(store: MutableExtraStore) {
        store[BottomAxisLabelKey] = bottomAxisLabels
    }
}
