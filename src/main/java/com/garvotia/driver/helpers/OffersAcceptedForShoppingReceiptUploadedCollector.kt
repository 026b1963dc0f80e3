/*
 * Flow collector that replaces the helper's offersAcceptedForShoppingReceiptUploaded with a new
 * ConcurrentSkipListSet copied from each emitted set, so the latest emission wins.
 */
package com.garvotia.driver.helpers

import java.util.concurrent.ConcurrentSkipListSet
import kotlinx.coroutines.flow.FlowCollector

internal class OffersAcceptedForShoppingReceiptUploadedCollector(private val helper: DeliveryCompletionRateEventHelper) : FlowCollector<Set<String>> {
    override suspend fun emit(value: Set<String>) {
        helper.offersAcceptedForShoppingReceiptUploaded = ConcurrentSkipListSet(value)
    }
}
