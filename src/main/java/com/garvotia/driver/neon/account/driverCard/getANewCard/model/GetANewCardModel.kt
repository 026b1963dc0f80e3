/*
 * Drives the screen for requesting a new driver card. On first view it reads the stored card and
 * the address-verified flag and builds the UI state from them. User intents then become state
 * updates: the primary button either routes to deactivating the assigned card or requests a new
 * card directly. A request sets a loading flag, calls the service, and ends in a navigation action
 * or a duplicate-card error. The assigned-card check reads the latest cached state, so it depends
 * on the first-view load having finished.
 */
package com.garvotia.driver.neon.account.driverCard.getANewCard.model

import com.garvotia.data.entities.DriverCard
import com.garvotia.data.entities.displayedCardState
import com.garvotia.data.entities.displayedName
import com.garvotia.driver.analytics.OttAnalyticsHelper
import com.garvotia.driver.neon.account.driverCard.getANewCard.intent.GetANewCardIntent
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.IDriverCardService
import com.garvotia.testing_common.ExposeForTestSpy
import kotlinx.coroutines.flow.firstOrNull

class GetANewCardModel(
    private val driverCardService: IDriverCardService,
    internal val tracker: OttAnalyticsHelper,
    private val appDataStore: AppDataStore,
) : BaseModel<GetANewCardIntent, GetANewCardState>() {

    override fun getInitialStates(): List<GetANewCardState> {
        return listOf(GetANewCardState())
    }

    override fun onFirstViewRegistered() {
        super.onFirstViewRegistered()
        launch {
            val card = driverCardService.fetchFromDB()
            // Only the first emitted value is used; a flow that emits nothing counts as not
            // verified.
            val addressVerified = appDataStore.isDriverCardAddressVerifiedFlow().firstOrNull() ?: false
            updateState {
                // The lambda ignores the current state and replaces it completely, so any fields
                // set before the load finishes are discarded.
                getInitialState(card, addressVerified)
            }
        }
    }

    override fun publish(intent: GetANewCardIntent) {
        launch {
            when (intent) {
                // Confirming from the deactivation step goes straight to the request, skipping the
                // assigned-card check in handleGetANewCardButtonPress.
                GetANewCardIntent.GetANewCardDeactivationConfirmationIntent -> getANewCard()
                GetANewCardIntent.PrimaryCtaClickedIntent -> handleGetANewCardButtonPress()
                GetANewCardIntent.LoadVerifyAddressIntent -> {
                    tracker.logOttCardGetANewCardClicked()
                    updateState {
                        it.setNavState(NavAction.VERIFY_ADDRESS)
                    }
                }
            }
        }
    }

    @ExposeForTestSpy
    private fun getInitialState(
        driverCard: DriverCard?,
        addressVerified: Boolean,
    ): GetANewCardState {
        // cardAssigned is true only for a non-null card, while displayedName and
        // displayedCardState are extensions called on the nullable card.
        return GetANewCardState(
            uiState = GetANewCardUiState(
                cardAssigned = driverCard != null,
                cardDisplayName = driverCard.displayedName,
                cardState = driverCard.displayedCardState,
                addressVerified = addressVerified,
            ),
        )
    }

    private fun getLastState(): GetANewCardState {
        // Falls back to a fresh default state when nothing is cached.
        return getFromCache<GetANewCardState>() ?: GetANewCardState()
    }

    internal suspend fun handleGetANewCardButtonPress() {
        tracker.logOttCardGetANewCardClicked()
        // An assigned card has to be deactivated before a new one can be requested
        if (getLastState().uiState.cardAssigned) {
            updateState {
                it.setNavState(NavAction.DEACTIVATE_CURRENT_CARD)
            }
        } else {
            getANewCard()
        }
    }

    internal suspend fun getANewCard() {
        // Set before the network call; every outcome below clears it again through setNavState or
        // setDuplicateCardState.
        updateState {
            it.setLoadingState()
        }

        try {
            val response = driverCardService.getANewCard()
            if (response.raw().isSuccessful) {
                tracker.logOttCardGetANewCard()
                updateState {
                    it.setNavState(NavAction.NEW_CARD_REQUESTED)
                }
            } else if (response.raw().code == HTTP_CONFLICT) {
                tracker.logOttCardGetANewCard409()
                updateState {
                    it.setDuplicateCardState()
                }
            } else {
                updateState {
                    it.setNavState(NavAction.ERROR)
                }
            }
        } catch (e: Exception) {
            updateState {
                it.setNavState(NavAction.ERROR)
            }
        }
    }

    @ExposeForTestSpy
    private fun GetANewCardState.setLoadingState(): GetANewCardState {
        // Only the progress flag changes; the card fields and any pending navigation are kept.
        return copy(uiState = uiState.copy(requestInProgress = true))
    }

    @ExposeForTestSpy
    private fun GetANewCardState.setDuplicateCardState(): GetANewCardState {
        return copy(
            uiState = uiState.copy(
                duplicateCardError = true,
                requestInProgress = false
            )
        )
    }

    @ExposeForTestSpy
    internal fun GetANewCardState.setNavState(navAction: NavAction): GetANewCardState {
        // Every navigation, including errors, also clears requestInProgress, and the action is
        // wrapped with MviMessage.packageOneTimePayload rather than stored directly.
        return copy(
            uiState = uiState.copy(requestInProgress = false),
            navAction = MviMessage.packageOneTimePayload(navAction),
        )
    }

    companion object {
        /**
         * HTTP status code for Conflict.
         */
        private const val HTTP_CONFLICT = 409
    }
}
