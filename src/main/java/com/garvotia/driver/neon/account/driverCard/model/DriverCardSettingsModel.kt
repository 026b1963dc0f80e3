/*
 * Turns driver card settings intents into SettingsState values and dispatches them to the settings
 * screen. publish sends each intent to a handler. The bind and retry handlers read the card inside
 * launch, from the local store or the remote service, then build a complete state on the main
 * dispatcher. The other handlers copy the cached SettingsState and attach only a one-time
 * navigation payload. Their !! reads expect some SettingsState to have been dispatched already,
 * normally by the bind intent.
 */
package com.garvotia.driver.neon.account.driverCard.model

import com.garvotia.data.dao.IDriverRepository
import com.garvotia.data.entities.DriverCard
import com.garvotia.data.entities.displayedCardState
import com.garvotia.data.entities.displayedName
import com.garvotia.driver.analytics.OttAnalyticsHelper
import com.garvotia.driver.neon.account.driverCard.digitalCard.model.DigitalCardManager
import com.garvotia.driver.neon.account.driverCard.model.DriverCardStates.SettingsNavAction
import com.garvotia.driver.neon.account.driverCard.model.DriverCardStates.SettingsState
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.DriverCardService
import com.garvotia.services.domain.IDriverCardService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DriverCardSettingsModel(
    private val driverCardService: IDriverCardService,
    private val tracker: OttAnalyticsHelper,
    private val driverRepo: IDriverRepository,
    internal val digitalCardManager: DigitalCardManager
) : BaseModel<DriverCardIntents, SettingsState>() {

    /**
     * Intents without a branch here fall to else and change no state.
     */
    override fun publish(intent: DriverCardIntents): Unit = when (intent) {
        is DriverCardIntents.BindDriverCardSettingsIntent -> bindDriverCardSettings()
        is DriverCardIntents.LoadGetANewCardIntent -> loadGetANewCard()
        is DriverCardIntents.LoadActivateANewCardIntent -> loadActivation()
        is DriverCardIntents.LoadViewShippingStatusIntent -> loadShippingStatus()
        is DriverCardIntents.LoadContactCareDialogIntent -> loadContactCareDialog()
        is DriverCardIntents.RetryFetchingCardInfoIntent -> retryFetchingCardInfo()
        else -> {
            // no-op
        }
    }


    /**
     * The card lookup runs inside launch, and the state is built on Dispatchers.Main.
     * displayedName and displayedCardState are called on the nullable card, so they are reached
     * even when no card is stored, in which case cardAssigned is false.
     */
    private fun bindDriverCardSettings() {
        launch {
            val driverCard = fetchFromDB()
            withContext(Dispatchers.Main) {
                val cardAssigned = driverCard != null
                val displayedName = driverCard.displayedName
                val displayedState = driverCard.displayedCardState
                // This suspend call reads the driver repository while in the Main context.
                val suppressGetANewCard = suppressGetANewCard()
                dispatchStates(
                    SettingsState(
                        cardAssigned = cardAssigned,
                        cardDisplayName = displayedName,
                        cardState = displayedState,
                        suppressGetANewCard = suppressGetANewCard,
                        errorCreationWallet = !digitalCardManager.isDigitalWalletEnabled())
                )
            }
        }
    }

    /**
     * Retry uses this for a response that has no physical card and for any failure other than
     * MissingCardException. It keeps every earlier field but ends the in-progress flag and fires
     * RETRY_FETCH_FAILED. The !! relies on retry having dispatched a state before it launched.
     */
    private suspend fun dispatchRetryFetchCardInfoErrorState() {
        val prevState = getFromCache(SettingsState::class)

        withContext(Dispatchers.Main) {
            // stop refreshing and fire a one-time nav action for the failed retry
            dispatchStates(
                prevState!!.copy(
                    requestInProgress = false,
                    navAction = MviMessage.packageOneTimePayload(SettingsNavAction.RETRY_FETCH_FAILED)
                )
            )
        }
    }

    /**
     * A null result is what bind turns into cardAssigned = false.
     */
    private suspend fun fetchFromDB(): DriverCard? = driverCardService.fetchFromDB()

    /**
     * The state is uppercased before the match, so "active" or "Active" leads to
     * CONFIRM_DEACTIVATION. Any other value, including an empty string, leads to ACTIVATE.
     */
    private fun loadActivation() {
        tracker.logOttCardSettingsActivateNewCard()

        val prevState: SettingsState = getFromCache(SettingsState::class)!!
        dispatchStates(
            prevState.copy(
                navAction = MviMessage.packageOneTimePayload(when (prevState.cardState.uppercase()) {
                    "ACTIVE" -> SettingsNavAction.CONFIRM_DEACTIVATION
                    else -> SettingsNavAction.ACTIVATE
                })
            )
        )
    }

    private fun loadContactCareDialog() {
        tracker.logOttCardSettingsContactCare()

        val prevState: SettingsState = getFromCache(SettingsState::class)!!
        dispatchStates(
            prevState.copy(
                navAction = MviMessage.packageOneTimePayload(SettingsNavAction.CONTACT_CARE)
            )
        )
    }

    /**
     * When no card is assigned, for example after bind found none, this does not fire
     * GET_A_NEW_CARD and fires RETRY_FETCH instead.
     */
    private fun loadGetANewCard() {
        tracker.logOttCardSettingsGetANewCard()

        val prevState: SettingsState = getFromCache(SettingsState::class)!!
        val navAction = MviMessage.packageOneTimePayload(
            if (prevState.cardAssigned) SettingsNavAction.GET_A_NEW_CARD
            else SettingsNavAction.RETRY_FETCH
        )

        dispatchStates(
            prevState.copy(
                navAction = navAction
            )
        )
    }

    /**
     * Unlike the other load handlers, this one logs no analytics event.
     */
    private fun loadShippingStatus() {
        val prevState: SettingsState = getFromCache(SettingsState::class)!!

        dispatchStates(
            prevState.copy(
                navAction = MviMessage.packageOneTimePayload(SettingsNavAction.SHIPPING_STATUS)
            )
        )
    }

    /**
     * Clearing navAction in the in-progress state keeps an earlier one-time action from being
     * delivered again alongside the spinner.
     */
    private fun retryFetchingCardInfo() {
        // get current state from cache so we can make minimal modifications to current state
        val startingState: SettingsState = getFromCache(SettingsState::class)!!

        // first, set the refreshing state = true before making async call
        dispatchStates(
            startingState.copy(
                requestInProgress = true,
                navAction = null
            )
        )

        launch {
            // MissingCardException is caught before the general Exception. If the two catches were
            // swapped, a missing card would show the failed-retry action instead of
            // GET_A_NEW_CARD.
            try {
                // attempt to refresh card info remotely. If it's not present, a MissingCardException will be thrown
                val hitRemote = driverCardService.fetchV2()
                val physicalCard = hitRemote?.physicalCard

                // This branch builds a new SettingsState instead of copying the cached one, so any
                // field not passed here takes its constructor default.
                if (physicalCard != null) {
                    // information from remote card info is right on the spot, no need to hit the DB. Go straight to
                    // settings state
                    withContext(Dispatchers.Main) {
                        val cardAssigned = true
                        val cardName = physicalCard.displayName
                        val cardState = physicalCard.getDisplayedCardState()
                        val suppressGetANewCard = suppressGetANewCard()
                        dispatchStates(
                            SettingsState(
                                cardAssigned = cardAssigned,
                                cardDisplayName = cardName,
                                cardState = cardState,
                                suppressGetANewCard = suppressGetANewCard,
                                errorCreationWallet = !digitalCardManager.isDigitalWalletEnabled()
                            )
                        )
                    }
                } else {
                    // no exception thrown but no physical card in the response. Consider this
                    // an error state!
                    dispatchRetryFetchCardInfoErrorState()
                }
            } catch (e: DriverCardService.Companion.MissingCardException) {
                // no card found: stop refreshing and fire the "Get a new card" nav action
                withContext(Dispatchers.Main) {
                    // The cache is read again here, rather than reusing startingState, so the
                    // state dispatched after the request began is the base for the copy.
                    val prevState: SettingsState = getFromCache(SettingsState::class)!!
                    val navAction = MviMessage.packageOneTimePayload(SettingsNavAction.GET_A_NEW_CARD)

                    dispatchStates(
                        prevState.copy(
                            requestInProgress = false,
                            navAction = navAction
                        )
                    )
                }
            } catch (e: Exception) {
                // something went wrong fetching the card. Consider this an error state!
                dispatchRetryFetchCardInfoErrorState()
            }
        }
    }

    /**
     * Returns true only when the fetched driver's lifecycleStatus is exactly "READY_TO_DRIVE". A
     * null driver or any other status gives false.
     */
    internal suspend fun suppressGetANewCard(): Boolean {
        val driver = driverRepo.fetch()
        return driver?.lifecycleStatus == "READY_TO_DRIVE"
    }
}
