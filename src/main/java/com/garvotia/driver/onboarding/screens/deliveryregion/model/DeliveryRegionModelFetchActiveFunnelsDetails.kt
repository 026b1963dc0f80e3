/*
 * Loads the active funnels into the model's cache off the main thread, then reports success or
 * failure on the main dispatcher.
 */
package com.garvotia.driver.onboarding.screens.deliveryregion.model

import com.garvotia.api.error.NetworkCallException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

internal suspend fun DeliveryRegionModel.fetchActiveFunnelsDetails(
    usStateCodesArray: Array<String>,
    usStateNamesArray: Array<String>,
) {
    try {
        // The cache is only replaced when the call returns; on a network or I/O error it keeps its
        // previous value.
        cachedFunnelsList = onboardingService.getFunnels(isActive = true)
        withContext(Dispatchers.Main) {
            showFunnelsDetails(usStateCodesArray, usStateNamesArray)
        }
    } catch (e: NetworkCallException) {
        withContext(Dispatchers.Main) {
            showFunnelsNetworkError(e)
        }
    } catch (e: IOException) {
        withContext(Dispatchers.Main) {
            showFunnelsIoError()
        }
    }
}
