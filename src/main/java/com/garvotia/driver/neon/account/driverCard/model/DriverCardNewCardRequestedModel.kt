/*
 * Drives the screen shown after a new card is requested. Binding dispatches a state holding a date
 * string formatted from the current time. The continue press logs an analytics event and then
 * dispatches the cached state again with a one-time navigation payload. Continue reads a
 * NewCardRequestedState from getFromCache and throws if none is found.
 */
package com.garvotia.driver.neon.account.driverCard.model

import com.garvotia.common.util.TimeConverter
import com.garvotia.driver.analytics.OttAnalyticsHelper
import com.garvotia.driver.neon.account.driverCard.model.DriverCardIntents.BindNewCardRequestedIntent
import com.garvotia.driver.neon.account.driverCard.model.DriverCardIntents.NewCardRequestedContinueIntent
import com.garvotia.driver.neon.account.driverCard.model.DriverCardStates.NewCardRequestedNavActionState
import com.garvotia.driver.neon.account.driverCard.model.DriverCardStates.NewCardRequestedState
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage

class DriverCardNewCardRequestedModel(
    private val tracker: OttAnalyticsHelper
) : BaseModel<DriverCardIntents, NewCardRequestedState>() {

    /**
     * Any intent other than these two falls to else and is ignored.
     */
    override fun publish(intent: DriverCardIntents) {
        when(intent) {
            BindNewCardRequestedIntent -> {
                bindNewCardRequested()
            }

            NewCardRequestedContinueIntent -> {
                handleNewCardRequestedContinueButtonPress()
            }

            else -> Unit
        }
    }

    private fun bindNewCardRequested() {
        // The !! turns a null result from the converter into an exception.
        val estimatedArrivalTime = TimeConverter.mapTimestampToShortDateSlash(System.currentTimeMillis())!!
        dispatchStates(NewCardRequestedState(estimatedArrivalTime))
    }

    private fun handleNewCardRequestedContinueButtonPress() {
        tracker.logOttCardRequestedContinue()

        val accountSettingsState = getFromCache(NewCardRequestedState::class)!!
        // copy keeps every other field of the cached state and replaces only navAction with a
        // one-time payload wrapping CONTINUE.
        dispatchStates(
            accountSettingsState.copy(
                navAction = MviMessage.packageOneTimePayload(NewCardRequestedNavActionState.CONTINUE)
            )
        )
    }
}
