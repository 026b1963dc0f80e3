/*
 * Drives the driver card settings screen as an MVI model: the first time a view registers, it
 * reads the stored card and the driver's lifecycle status and replaces the state with one built
 * from them. Each intent from the view runs in its own coroutine and ends by setting a navigation
 * action. The one exception is the retry intent, which shows loading, re-fetches the card through
 * the service, and either rebuilds the whole state or navigates. Navigation actions are wrapped as
 * one-time payloads, and the activation and new-card choices read the last cached state rather
 * than live data.
 */
package com.garvotia.driver.neon.account.driverCard.settings.model

import android.content.Context
import com.garvotia.api.driverCard.models.response.Card
import com.garvotia.data.dao.IDriverRepository
import com.garvotia.data.entities.DriverCard
import com.garvotia.data.entities.displayedCardState
import com.garvotia.data.entities.displayedName
import com.garvotia.driver.R
import com.garvotia.driver.analytics.OttAnalyticsHelper
import com.garvotia.driver.neon.account.driverCard.digitalCard.model.DigitalCardManager
import com.garvotia.driver.neon.account.driverCard.settings.intent.DriverCardSettingsIntent
import com.garvotia.driver.toggle.feature.DisableChatFeatureToggle
import com.garvotia.driver.toggle.featureV2.ReplaceCallsWithChatV2
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.DriverCardService
import com.garvotia.services.domain.IDriverCardService
import com.garvotia.testing_common.ExposeForTestSpy
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DriverCardSettingsModel(
    internal val driverCardService: IDriverCardService,
    private val tracker: OttAnalyticsHelper,
    private val driverRepo: IDriverRepository,
    private val digitalCardManager: DigitalCardManager,
    private val disableChatFeatureToggle: DisableChatFeatureToggle,
    private val replaceCallsWithChatV2Toggle: ReplaceCallsWithChatV2,
) : BaseModel<DriverCardSettingsIntent, DriverCardSettingsState>() {

    override fun getInitialStates() = listOf(DriverCardSettingsState())

    /**
     * Builds the first real state from the local database instead of the network; the built state
     * replaces the current one entirely.
     */
    override fun onFirstViewRegistered() {
        super.onFirstViewRegistered()
        launch {
            val driverCard = driverCardService.fetchFromDB()
            val notGetANewCard = suppressGetANewCard()
            updateState(DriverCardSettingsState::class) { currentState ->
                getInitialState(driverCard, notGetANewCard)
            }
        }
    }

    /**
     * Each intent gets its own coroutine, so this code does not order two intents that arrive
     * close together.
     */
    override fun publish(intent: DriverCardSettingsIntent) {
        launch {
            when (intent) {
                is DriverCardSettingsIntent.LoadGetANewCardIntent -> loadGetANewCard()
                is DriverCardSettingsIntent.LoadActivateANewCardIntent -> loadActivation()
                is DriverCardSettingsIntent.LoadViewShippingStatusIntent ->
                    updateState(DriverCardSettingsState::class) { currentState ->
                        setNavState(
                            currentState,
                            NavAction.SHIPPING_STATUS,
                        )
                    }
                is DriverCardSettingsIntent.LoadContactCareDialogIntent -> loadContactCareDialog(isChatEnabled)
                is DriverCardSettingsIntent.RetryFetchingCardInfoIntent -> retryFetchingCardInfo()
            }
        }
    }

    /**
     * Chat is used only when the disable toggle is off and the V2 toggle asks for chat on this
     * screen; if the disable toggle is on, the result is false whatever the other flag says.
     */
    @ExposeForTestSpy
    internal val isChatEnabled: Boolean get() =
        !disableChatFeatureToggle.featureIsOn() && replaceCallsWithChatV2Toggle.useChatForDriverCardScreen

    /**
     * Shows loading first, then ends in exactly one of three outcomes: a rebuilt card state,
     * GET_A_NEW_CARD, or RETRY_FETCH_FAILED.
     */
    private suspend fun retryFetchingCardInfo() {
        updateState(DriverCardSettingsState::class) { currentState ->
            setLoadingState(currentState)
        }
        try {
            val cardState = driverCardService.fetchV2()
            val notGetANewCard = suppressGetANewCard()
            // A returned physical card replaces the whole state with a fresh one, so no navigation
            // action carries over.
            cardState?.physicalCard?.let { card ->
                updateState(DriverCardSettingsState::class) { currentState ->
                    getPhysicalCardState(card, notGetANewCard)
                }
            } ?: run {
                // Reached both when the service returns null and when the result has no physical
                // card.
                updateState(DriverCardSettingsState::class) { currentState ->
                    setNavState(currentState, NavAction.RETRY_FETCH_FAILED)
                }
            }
        } catch (e: DriverCardService.Companion.MissingCardException) {
            // a missing card leads to the same screen as the "Get a new card" flow
            withContext(Dispatchers.Main) {
                updateState(DriverCardSettingsState::class) { currentState ->
                    setNavState(currentState, NavAction.GET_A_NEW_CARD)
                }
            }
        } catch (e: Exception) {
            // Catches every other failure, including one thrown by the lifecycle lookup. The
            // MissingCardException clause must stay above this one to be reached.
            updateState(DriverCardSettingsState::class) { currentState ->
                setNavState(currentState, NavAction.RETRY_FETCH_FAILED)
            }
        }
    }

    /**
     * True only when a driver record exists and its status equals "READY_TO_DRIVE" exactly, with
     * case counted. A missing driver gives false, which leaves the option allowed.
     */
    @ExposeForTestSpy
    internal suspend fun suppressGetANewCard(): Boolean =
        driverRepo.fetch()?.lifecycleStatus == "READY_TO_DRIVE"

    private suspend fun loadContactCareDialog(isChat: Boolean) {
        tracker.logOttCardSettingsContactCare()
        // The flag is passed in from isChatEnabled when the intent is handled, so the toggles are
        // read at that moment.
        val navAction = if (isChat) NavAction.CHAT_CARE else NavAction.CALL_CARE
        updateState(DriverCardSettingsState::class) { currentState ->
            setNavState(currentState, navAction)
        }
    }

    private suspend fun loadActivation() {
        tracker.logOttCardSettingsActivateNewCard()
        val navAction: NavAction =
            if (getLastState().uiState.cardState.uppercase(Locale.ROOT) == "ACTIVE") {
                NavAction.CONFIRM_DEACTIVATION
            } else {
                NavAction.ACTIVATE
            }
        updateState(DriverCardSettingsState::class) { currentState ->
            setNavState(currentState, navAction)
        }
    }

    private suspend fun loadGetANewCard() {
        tracker.logOttCardSettingsGetANewCard()
        // The digital wallet check wins over card assignment. For example, with the wallet off and
        // no card assigned, the action is RETRY_FETCH.
        val navAction = if (digitalCardManager.isDigitalWalletEnabled()) {
            NavAction.DIGITAL_CARD_PROMPT
        } else {
            if (getLastState().uiState.cardAssigned) {
                NavAction.GET_A_NEW_CARD
            } else {
                NavAction.RETRY_FETCH
            }
        }
        updateState(DriverCardSettingsState::class) { currentState ->
            setNavState(currentState, navAction)
        }
    }

    @ExposeForTestSpy
    private fun setLoadingState(currentState: DriverCardSettingsState): DriverCardSettingsState {
        val newUiState = currentState.uiState.copy(
            requestInProgress = true,
        )
        return currentState.copy(
            uiState = newUiState,
        )
    }

    @ExposeForTestSpy
    internal fun setNavState(previousState: DriverCardSettingsState, navAction: NavAction): DriverCardSettingsState {
        val newUiState = previousState.uiState.copy(
            requestInProgress = false,
        )
        return previousState.copy(
            uiState = newUiState,
            navAction = MviMessage.packageOneTimePayload(navAction),
        )
    }

    @ExposeForTestSpy
    private fun showContactCare(): Boolean = !digitalCardManager.isDigitalWalletEnabled()

    @ExposeForTestSpy
    private fun contactCareText(context: Context): String =
        if (isChatEnabled) {
            context.getString(R.string.driver_card_settings_chat_driver_care_v2)
        } else {
            context.getString(R.string.driver_card_settings_call_driver_care_v2)
        }

    @ExposeForTestSpy
    private fun getPhysicalCardState(
        physicalCard: Card,
        getANewCardNotAllowed: Boolean,
    ) = DriverCardSettingsState(
        uiState = DriverCardSettingsUiState(
            true,
            physicalCard.displayName,
            physicalCard.getDisplayedCardState(),
            suppressGetANewCard = getANewCardNotAllowed,
            showContactCare = showContactCare(),
            contactCareText = usingAppContext { context ->
                contactCareText(context)
            },
        ),
    )

    @ExposeForTestSpy
    internal fun getInitialState(
        driverCard: DriverCard?,
        getANewCardNotAllowed: Boolean,
    ): DriverCardSettingsState {
        return DriverCardSettingsState(
            uiState = DriverCardSettingsUiState(
                driverCard != null,
                driverCard.displayedName,
                driverCard.displayedCardState,
                suppressGetANewCard = getANewCardNotAllowed,
                showContactCare = showContactCare(),
                contactCareText = usingAppContext { context ->
                    contactCareText(context)
                },
            ),
        )
    }

    /**
     * Falls back to a default state when nothing is cached, so the navigation checks above then
     * see its default card state and assignment flag.
     */
    private fun getLastState(): DriverCardSettingsState = getFromCache(DriverCardSettingsState::class) ?: DriverCardSettingsState()
}
