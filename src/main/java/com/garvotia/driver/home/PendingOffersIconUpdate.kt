/*
 * Copies the home state with the pending offers icon flag set to the value given at construction.
 * The other fields are left unchanged.
 */
package com.garvotia.driver.home

import com.garvotia.driver.home.HomeActivityStates.HomeActivityState

internal class PendingOffersIconUpdate(
    private val model: HomeActivityModel,
    private val isPendingOffersIconEnabled: Boolean
) {

    suspend fun run() {
        model.updateState<HomeActivityState> { it.copy(isPendingOffersIconEnabled = isPendingOffersIconEnabled) }
    }
}
