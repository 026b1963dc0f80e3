package com.garvotia.driver.home

import kotlinx.coroutines.flow.cancellable

/**
 * Delivers each latest heat map data update to the model
 */
internal suspend fun HomeFragmentModel.collectHeatMapUpdates() {
    // cancellable() checks for cancellation before each emitted value reaches deliverHeatMapData.
    heatMapDataService.latestHeatMapData
        .cancellable()
        .collect {
        deliverHeatMapData(it)
    }
}
