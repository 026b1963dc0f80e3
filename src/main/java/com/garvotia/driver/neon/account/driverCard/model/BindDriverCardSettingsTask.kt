/*
 * Reads the stored driver card through the model and publishes a SettingsState on the main
 * dispatcher, giving whether a card exists, its displayed name and state, and the grace period the
 * model derives from that state.
 */
package com.garvotia.driver.neon.account.driverCard.model

import com.garvotia.data.entities.displayedCardState
import com.garvotia.data.entities.displayedName
import com.garvotia.driver.neon.account.driverCard.model.DriverCardStates.SettingsState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BindDriverCardSettingsTask(private val model: DriverCardModel) {

    suspend fun run() {
        // Null when no card is stored, which makes cardAssigned false; the name and state
        // extensions below still receive it.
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
    }
}
