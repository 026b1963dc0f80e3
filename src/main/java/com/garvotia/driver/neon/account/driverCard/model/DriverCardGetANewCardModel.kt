/*
 * Turns intents from the get-a-new-card screen into GetANewCardState values dispatched through
 * BaseModel. Binding reads the stored card from the service and records whether one is assigned
 * and whether the address is verified. The other handlers read that cached state, and most use
 * non-null assertions, so they expect a GetANewCardState to be cached already. A button press
 * leads either to a deactivation prompt or straight to the new-card request. Each request outcome
 * becomes a one-time navigation payload or a one-time response state.
 */
package com.garvotia.driver.neon.account.driverCard.model

import com.garvotia.data.entities.DriverCard
import com.garvotia.data.entities.displayedCardState
import com.garvotia.data.entities.displayedName
import com.garvotia.driver.analytics.OttAnalyticsHelper
import com.garvotia.driver.neon.account.driverCard.model.DriverCardStates.GetANewCardNavActionState.DEACTIVATE_CURRENT_CARD
import com.garvotia.driver.neon.account.driverCard.model.DriverCardStates.GetANewCardNavActionState.NEW_CARD_REQUESTED
import com.garvotia.driver.neon.account.driverCard.model.DriverCardStates.GetANewCardNavActionState.VERIFY_ADDRESS
import com.garvotia.driver.neon.account.driverCard.model.DriverCardStates.GetANewCardNetworkResponseState
import com.garvotia.driver.neon.account.driverCard.model.DriverCardStates.GetANewCardNetworkResponseState.DUPLICATE_REQUEST
import com.garvotia.driver.neon.account.driverCard.model.DriverCardStates.GetANewCardState
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.IDriverCardService
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DriverCardGetANewCardModel(private val driverCardService: IDriverCardService,
                                 private val tracker: OttAnalyticsHelper) : BaseModel<DriverCardIntents, GetANewCardState>() {

    /**
     * Any DriverCardIntents value not matched here is ignored.
     */
    override fun publish(intent: DriverCardIntents) {
        when (intent) {
            DriverCardIntents.BindGetANewCardIntent -> bindGetANewCard()
            DriverCardIntents.GetANewCardDeactivationConfirmationIntent -> getANewCard()
            DriverCardIntents.LoadVerifyAddressIntent -> loadVerifyAddress()
            DriverCardIntents.GetANewCardButtonPressActionIntent -> handleGetANewCardButtonPress()
            else -> Unit
        }
    }

    private fun bindGetANewCard() {
        launch {
            // The card may be null; the extension properties below are still called on it, so a
            // missing card still produces a full state with cardAssigned false.
            val currentCard = fetchFromDB()
            // State is dispatched on the main dispatcher after the database read finishes.
            withContext(Dispatchers.Main) {
                dispatchStates(GetANewCardState(
                        cardAssigned = (currentCard != null),
                        cardDisplayName = currentCard.displayedName,
                        cardState = currentCard.displayedCardState,
                        addressVerified = DriverCardVerifyAddressModel.isAddressVerified()
                ))
            }
        }
    }

    /**
     * Dispatches nothing if no state is cached. Otherwise it clears loading and navigation so the
     * screen shows the error instead of moving on.
     */
    private fun dispatchGetANewCardErrorState() = getFromCache(GetANewCardState::class)?.let { currentState ->
        dispatchStates(currentState.copy(
                requestInProgress = false,
                navAction = null,
                networkResponseState = MviMessage.packageOneTimePayload(GetANewCardNetworkResponseState.ERROR)
        ))
    }

    private suspend fun fetchFromDB(): DriverCard? = driverCardService.fetchFromDB()

    private fun getANewCard() {
        // Later copies in the coroutine are made from this captured state, not from loadingState,
        // so each result sets requestInProgress back to false explicitly.
        getFromCache(GetANewCardState::class)!!.apply {
            val loadingState = copy(requestInProgress = true)
            // The loading state is dispatched synchronously, before the network call starts.
            dispatchStates(loadingState)

            launch {
                try {
                    val result = driverCardService.getANewCard()
                    when {
                        // isSuccessful covers any 2xx code; only this branch logs the success
                        // event and navigates.
                        result.raw().isSuccessful -> {
                            tracker.logOttCardGetANewCard()
                            withContext(Dispatchers.Main) {
                                dispatchStates(copy(
                                        requestInProgress = false,
                                        navAction = MviMessage.packageOneTimePayload(NEW_CARD_REQUESTED)
                                ))
                            }
                        }
                        // 409: a new card request is already pending
                        result.raw().code == 409 -> {
                            // Logs a separate event and clears navAction so that only the
                            // duplicate-request message is delivered.
                            tracker.logOttCardGetANewCard409()
                            withContext(Dispatchers.Main) {
                                dispatchStates(copy(
                                        requestInProgress = false,
                                        navAction = null,
                                        networkResponseState = MviMessage.packageOneTimePayload(DUPLICATE_REQUEST)
                                ))
                            }
                        }
                        else -> dispatchGetANewCardErrorState()
                    }
                } catch (e: IOException) {
                    // Network failures, and any other exception below, end in the same generic
                    // error state as non-2xx, non-409 responses.
                    dispatchGetANewCardErrorState()
                } catch (e: Exception) {
                    dispatchGetANewCardErrorState()
                }
            }
        }
    }

    private fun handleGetANewCardButtonPress() {
        val currentState = getFromCache(GetANewCardState::class)!!
        val hasCardAlreadyAssigned = currentState.cardAssigned
        // With a card assigned, the user is first sent to confirm deactivation. The confirmation
        // intent then calls getANewCard.
        if (hasCardAlreadyAssigned) {
            dispatchStates(currentState.copy(
                    navAction = MviMessage.packageOneTimePayload(DEACTIVATE_CURRENT_CARD)
            ))
        } else if (!hasCardAlreadyAssigned) {
            getANewCard()
        }
    }

    /**
     * Keeps every other field unchanged and only sets a one-time navigation to address
     * verification.
     */
    private fun loadVerifyAddress() = getFromCache(GetANewCardState::class)!!.apply {
        dispatchStates(copy(
                navAction = MviMessage.packageOneTimePayload(VERIFY_ADDRESS)
        ))
    }
}
