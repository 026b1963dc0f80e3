/*
 * Turns intents into dispatched states. InitIntent stores the delivery id and the info-click flag
 * and emits a fresh state. GotItIntent logs analytics and emits a one-time navigation action
 * chosen by that flag. GotItIntent relies on InitIntent having run first; otherwise it logs the
 * default id and always navigates to contact.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeInfo.model

import com.garvotia.driver.analytics.DeliveryCodeAnalyticsHelper
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeInfo.intent.DeliveryCodeInfoIntent
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage

class DeliveryCodeInfoModel(
    private val deliveryCodeAnalyticsHelper: DeliveryCodeAnalyticsHelper
) : BaseModel<DeliveryCodeInfoIntent, DeliveryCodeInfoState>() {

    private var isFromInfoClick = false
    private var deliveryId: String = ""

    override fun publish(intent: DeliveryCodeInfoIntent) {
        when (intent) {
            is DeliveryCodeInfoIntent.InitIntent -> handleInit(intent)
            is DeliveryCodeInfoIntent.GotItIntent -> handleGotItPressed()
        }
    }

    /**
     * Falls back to a default state when the cache holds none, so a navigation state can still be
     * built.
     */
    private val lastState: DeliveryCodeInfoState get() = getFromCache(DeliveryCodeInfoState::class) ?: DeliveryCodeInfoState()

    private fun getNavState(navAction: NavAction): DeliveryCodeInfoState {
        return lastState.copy(
            navAction = MviMessage.packageOneTimePayload(navAction)
        )
    }

    private fun handleGotItPressed() {
        deliveryCodeAnalyticsHelper.logDeliveryCodeInfoGotIt(deliveryId)
        // For example, an entry from an info click yields DISMISS, and any other entry yields
        // NAV_TO_CONTACT.
        dispatchStates(
            getNavState(if (isFromInfoClick) NavAction.DISMISS else NavAction.NAV_TO_CONTACT)
        )
    }

    private fun handleInit(intent: DeliveryCodeInfoIntent.InitIntent) {
        deliveryId = intent.deliveryId
        isFromInfoClick = intent.fromInfoClick
        // Builds a new state instead of copying lastState, so any pending navAction is cleared.
        dispatchStates(
            DeliveryCodeInfoState(
                uiState = DeliveryCodeInfoUiState(
                    isContactFree = intent.isContactFree
                )
            )
        )
    }
}
