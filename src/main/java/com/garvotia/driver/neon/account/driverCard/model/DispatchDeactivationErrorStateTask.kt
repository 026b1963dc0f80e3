/*
 * Turns a deactivation failure into a UI update. It picks NETWORK_ERROR or SERVER_ERROR from
 * isNetworkError. It then republishes the last cached SettingsState on the main dispatcher, marked
 * no longer in progress and carrying that error.
 */
package com.garvotia.driver.neon.account.driverCard.model

import com.garvotia.driver.neon.account.driverCard.model.DriverCardStates.DeactivationNetworkResponseState
import com.garvotia.driver.neon.account.driverCard.model.DriverCardStates.SettingsState
import com.garvotia.mvi.model.MviMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DispatchDeactivationErrorStateTask(
        private val model: DriverCardModel,
        private val isNetworkError: Boolean
) {
    suspend fun run() {
        val networkResponseState = if (isNetworkError)
                DeactivationNetworkResponseState.NETWORK_ERROR
            else
                DeactivationNetworkResponseState.SERVER_ERROR
        // Precondition: a SettingsState must already be in the model's cache, or the !! below
        // throws NullPointerException.
        val lastKnowSettingsState = model.getFromCache(SettingsState::class) as SettingsState?
        withContext(Dispatchers.Main) {
            // copy keeps the cached card fields unchanged and replaces only the progress flag and
            // the packaged response.
            model.dispatchStates(
                    lastKnowSettingsState!!.copy(
                            requestInProgress = false,
                            networkResponseState = MviMessage.packageOneTimePayload(networkResponseState)
                    )
            )
        }
    }
}
