/*
 * Clears the pending-offers label by copying the home state with that field set to null.
 */
package com.garvotia.driver.home

class StopPendingOffersCountdownUpdate(
    private val model: HomeActivityModel
) {
    suspend fun run() {
        with(model) {
            updateState(HomeActivityStates.HomeActivityState::class) {
                copy(
                    pendingOffersLabel = null
                )
            }
        }
    }
}
