/*
 * Loads the driver's time zone when set, adds the current location and static map to the UI state,
 * then observes offers on the main context.
 */
package com.garvotia.driver.offer_redesign

private suspend fun OfferModel.handleFirstViewRegistered() {
    val driver = driverRepo.fetch()
    driver?.timeZoneId?.let {
        driverTimeZone = it
    }

    dispatchStates(
        lastState.copy(
            uiState = lastState.uiState.copy(
                currentLocation = currentLocation,
                staticMap = showStaticMap()
            )
        )
    )

    mainContext { observeOffers() }
}
