/*
 * A suspend extension that caches the employee, NYC and SoS-button flags and dispatches an initial
 * state on the main thread. It then loads the backlog and home flags and starts observing current
 * offers.
 */
package com.garvotia.driver.neon.global.model

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun OfferModel.onFirstViewRegisteredState() {

    isEmployee = isEmployee()

    isNyc = isNyc()

    cachedShowSoSButton = rapidSoSToggle.showSoSButton(context)
    // If the SoS toggle returns null, the button is hidden.
    val offerState = OfferState(isEmployee, showSoSButton = cachedShowSoSButton ?: false)

    withContext(Dispatchers.Main) {
        dispatchStates(offerState)
    }

    driverHasActiveTasks = deliveryRepo.backlogRepository.fetchAll(context).any()
    isHome = !disableDriveHomeFeatureToggle.featureIsOn()

    observer = deliveryRepo.offerRepository.observeCurrentOffersNew(context, callback)
}
