package com.garvotia.driver.home

import com.garvotia.data.entities.Position

/**
 * Updates state with the given Position (e.g. location)
 */
private suspend fun HomeFragmentModel.updateLocation(position: Position) {
    // Delegates to updateCurrentLocation and adds no steps of its own.
    updateCurrentLocation(position)
}
