/*
 * Flow collector that replaces the helper's offersAcceptedForDelivery with a new
 * ConcurrentSkipListSet copied from each emitted set, so the latest emission wins.
 */
package com.garvotia.driver.helpers

import java.util.concurrent.ConcurrentSkipListSet
import kotlinx.coroutines.flow.FlowCollector

internal class OffersAcceptedForDeliveryCollector(private val helper: DeliveryCompletionRateEventHelper) : FlowCollector<Set<String>> {
    override suspend fun emit(value: Set<String>) {
        helper.offersAcceptedForDelivery = ConcurrentSkipListSet(value)
    }
}
