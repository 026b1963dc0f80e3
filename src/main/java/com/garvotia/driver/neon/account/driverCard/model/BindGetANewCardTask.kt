/*
 * Reads the stored driver card and publishes a GetANewCardState on the main dispatcher, combining
 * the card's presence, displayed name and state with the model's addressVerified flag.
 */
package com.garvotia.driver.neon.account.driverCard.model

import com.garvotia.data.entities.displayedCardState
import com.garvotia.data.entities.displayedName
import com.garvotia.driver.neon.account.driverCard.model.DriverCardStates.GetANewCardState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BindGetANewCardTask(private val model: DriverCardModel) {

    suspend fun run() {
        // The database read runs on the caller's dispatcher; only the state dispatch below is
        // switched to the main thread.
        val driverCard = model.fetchFromDB()
        withContext(Dispatchers.Main) {
            model.dispatchStates(
                    GetANewCardState(
                            cardAssigned = driverCard != null,
                            cardDisplayName = driverCard.displayedName,
                            cardState = driverCard.displayedCardState,
                            addressVerified = model.addressVerified
                    )
            )
        }
    }
}
