/*
 * Animates listState until the item at PickupTaskDetailsSection.ORDERS.ordinal is in view; the
 * index is the enum ordinal, so list order must match the enum.
 */
package com.garvotia.driver.tasks.pickupTaskDetails.view

import androidx.compose.foundation.lazy.LazyListState

private suspend fun ScrollToOrdersSection(
    listState: LazyListState
) {
    listState.animateScrollToItem(PickupTaskDetailsSection.ORDERS.ordinal)
}
