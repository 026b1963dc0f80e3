/*
 * Flow collector that passes each emitted set of strings straight to the helper's
 * initCompletionRateData.
 */
package com.garvotia.driver.helpers

import kotlinx.coroutines.flow.FlowCollector

internal class CompletionRateDataCollector(private val helper: DeliveryCompletionRateEventHelper) : FlowCollector<Set<String>> {
    override suspend fun emit(value: Set<String>) {
        helper.initCompletionRateData(value)
    }
}
