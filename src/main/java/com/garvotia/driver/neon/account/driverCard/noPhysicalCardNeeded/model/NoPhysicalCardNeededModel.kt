/*
 * Turns screen intents into NoPhysicalCardNeededState values and dispatches them. Loading and
 * navigation states copy the last cached state, falling back to defaults, so fields they do not
 * set carry over. Init and open-wallet first dispatch a loading state, then query
 * DigitalCardManager inside launch and dispatch the result. Add-to-wallet dispatches a navigation
 * state at once, without calling the manager. Navigation requests go out as NavData wrapped by
 * MviMessage.packageOneTimePayload in navData.
 */
package com.garvotia.driver.neon.account.driverCard.noPhysicalCardNeeded.model

import android.app.PendingIntent

import com.garvotia.driver.neon.account.driverCard.digitalCard.model.DigitalCardManager
import com.garvotia.driver.neon.account.driverCard.noPhysicalCardNeeded.intent.NoPhysicalCardNeededIntent
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage

class NoPhysicalCardNeededModel(private val digitalCardManager: DigitalCardManager): BaseModel<NoPhysicalCardNeededIntent, NoPhysicalCardNeededState>() {

    override fun publish(intent: NoPhysicalCardNeededIntent) {
        when(intent){
            is NoPhysicalCardNeededIntent.InitIntent -> initDigitalCard()
            is NoPhysicalCardNeededIntent.OpenWalletIntent -> getOpenWalletState()
            is NoPhysicalCardNeededIntent.AddCardToWalletIntent -> dispatchStates(getNavState(NavAction.ADD_CARD_TO_WALLET))
        }
    }

    /**
     * Two dispatches: a loading state now, then either OPEN_WALLET carrying the PendingIntent or
     * OPEN_WALLET_ERROR when the manager returns null.
     */
    private fun getOpenWalletState() {
        dispatchStates(getLoadingState())
        launch {
            val openWalletIntent = digitalCardManager.getOpenWalletIntent()
            openWalletIntent?.let {
                dispatchStates(getOpenWalletState(it))
            } ?: run {
                dispatchStates(getNavState(NavAction.OPEN_WALLET_ERROR))
            }
        }
    }

    private fun getOpenWalletState(openWalletIntent: PendingIntent): NoPhysicalCardNeededState {
        val oldState = getLastState()
        return oldState.copy(
            uiState = oldState.uiState.copy(isLoading = false),
            navData = MviMessage.packageOneTimePayload(NavData(NavAction.OPEN_WALLET, openWalletIntent))
        )
    }

    private fun initDigitalCard() {
        dispatchStates(getLoadingState())
        launch {
            val activeCardFromWallet = digitalCardManager.fetchActiveCardFromWallet()
            // Builds a fresh state rather than copying, so isLoading resets to false and any
            // earlier navData is dropped.
            dispatchStates(getInitialState(activeCardFromWallet != null))
        }
    }

    private fun getInitialState(hasDigitalCard: Boolean): NoPhysicalCardNeededState {
        return NoPhysicalCardNeededState(NoPhysicalCardNeededUiState(hasDigitalCard = hasDigitalCard))
    }

    /**
     * A null from the cache yields a default state: no card and not loading.
     */
    private fun getLastState() = getFromCache(NoPhysicalCardNeededState::class) ?: NoPhysicalCardNeededState()

    private fun getLoadingState(): NoPhysicalCardNeededState {
        val lastState = getLastState()
        return lastState.copy(
            uiState = lastState.uiState.copy(isLoading = true)
        )
    }

    private fun getNavState(action: NavAction): NoPhysicalCardNeededState {
        val lastState = getLastState()
        return lastState.copy(
            uiState = lastState.uiState.copy(isLoading = false),
            navData = MviMessage.packageOneTimePayload(NavData(action))
        )
    }
}
