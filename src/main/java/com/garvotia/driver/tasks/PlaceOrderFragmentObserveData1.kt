package com.garvotia.driver.tasks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the active tasks of the delivery and updates the UI with them on the main thread.
 */
internal suspend fun PlaceOrderFragment.observeData1() {
    // requireContext throws if the fragment is detached; only the view updates switch to Main.
    val tasks = deliveryRepo.fetchActiveTasksForDelivery(requireContext(), deliveryId)
    withContext(Dispatchers.Main) {
        updateDeliveryData(tasks)
        updateDeliveryItemData(tasks)
    }
}
