/*
 * Asks the driver card service to deactivate the card and reports the outcome. On success it logs
 * the event, rereads the card and publishes a fresh SettingsState on the main dispatcher. A false
 * result or any exception goes to the model's deactivation error path with a network-error flag.
 */
package com.garvotia.driver.neon.account.driverCard.model

import com.garvotia.data.entities.displayedCardState
import com.garvotia.data.entities.displayedName
import com.garvotia.driver.neon.account.driverCard.model.DriverCardStates.SettingsState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

internal class DeactivateDriverCardTask(private val model: DriverCardModel) {

    suspend fun run() {
        try {
            val cardWasDeactivated = model.driverCardService.deactivateCard()
            if (cardWasDeactivated) {
                model.tracker.logCardDeactivated()
                // Reread after deactivation so the published state reflects the card as it is now
                // stored.
                val driverCard = model.fetchFromDB()
                withContext(Dispatchers.Main) {
                    model.dispatchStates(
                            SettingsState(
                                    cardAssigned = driverCard != null,
                                    cardDisplayName = driverCard.displayedName,
                                    cardState = driverCard.displayedCardState,
                                    gracePeriod = model.getGracePeriod(driverCard.displayedCardState)
                            )
                    )
                }
            } else {
                model.dispatchDeactivationErrorState(false)
            }
        } catch(e: IOException) {
            // I/O failures are reported as network errors, everything else as server errors
            model.dispatchDeactivationErrorState(true)
        } catch (e: Exception) {
            // Must stay after the IOException catch, because this broader type would otherwise
            // also take I/O failures.
            model.dispatchDeactivationErrorState(false)
        }
    }
}
