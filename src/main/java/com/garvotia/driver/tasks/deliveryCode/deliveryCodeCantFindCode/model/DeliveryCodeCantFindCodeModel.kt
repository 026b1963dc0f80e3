/*
 * Turns intents into screen states. The initial state lists the steps to show. Each click logs an
 * analytics event tagged with the stored delivery id, then dispatches a state carrying a one-time
 * navigation payload. The id lives only in a field set by InitIntent, so InitIntent must be
 * published before any click for the events to carry the real id.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeCantFindCode.model

import com.garvotia.driver.analytics.DeliveryCodeAnalyticsHelper
import com.garvotia.driver.tasks.deliveryCode.DeliveryCodeStepType
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeCantFindCode.intent.DeliveryCodeCantFindCodeIntent
import com.garvotia.driver.toggle.featureV2.PinUpdateWithPhone
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage

class DeliveryCodeCantFindCodeModel(
    private val pinUpdateWithPhone: PinUpdateWithPhone,
    private val analyticsHelper: DeliveryCodeAnalyticsHelper,
) : BaseModel<DeliveryCodeCantFindCodeIntent, DeliveryCodeCantFindCodeState>() {

    /**
     * Written only by InitIntent and read by both click handlers for analytics.
     */
    private var deliveryId: String = ""

    override fun publish(intent: DeliveryCodeCantFindCodeIntent) {
        when (intent) {
            is DeliveryCodeCantFindCodeIntent.InitIntent -> {
                deliveryId = intent.deliveryId
            }
            is DeliveryCodeCantFindCodeIntent.GotItClickedIntent -> {
                analyticsHelper.logCustomerCantFindCodeGotIt(deliveryId)
                // The dispatched state holds a fresh empty UI state, not the built step list.
                dispatchStates(getNavState(NavAction.DISMISS))
            }
            is DeliveryCodeCantFindCodeIntent.InfoClickedIntent -> {
                analyticsHelper.logDeliveryCodeInfoClick(deliveryId)
                dispatchStates(getNavState(NavAction.SHOW_INFO))
            }
        }
    }

    // The second step depends on whether the PIN can be updated with the phone number
    private fun buildUiState(): DeliveryCodeCantFindCodeUiState {
        val deliveryCodeStepTypes = mutableListOf<DeliveryCodeStepType>()
        deliveryCodeStepTypes.add(DeliveryCodeStepType.IN_THE_APP)
        // Example: with the toggle on, the list is [IN_THE_APP, USE_PHONE_NUMBER], and with it
        // off, [IN_THE_APP, IN_THEIR_TEXTS]. Either way it has two entries with IN_THE_APP first.
        if (pinUpdateWithPhone.isFeatureOn()) {
            deliveryCodeStepTypes.add(DeliveryCodeStepType.USE_PHONE_NUMBER)
        } else {
            deliveryCodeStepTypes.add(DeliveryCodeStepType.IN_THEIR_TEXTS)
        }
        return DeliveryCodeCantFindCodeUiState(deliveryCodeStepTypes)
    }

    /**
     * Wraps the action as a one-time payload through MviMessage.packageOneTimePayload, paired with
     * a default UI state.
     */
    private fun getNavState(
        navAction: NavAction
    ) = DeliveryCodeCantFindCodeState(
        DeliveryCodeCantFindCodeUiState(),
        MviMessage.packageOneTimePayload(navAction)
    )

    /**
     * The toggle is read here, only when initial states are requested; nothing in this class
     * rebuilds the steps later.
     */
    override fun getInitialStates(): List<DeliveryCodeCantFindCodeState> {
        return listOf(DeliveryCodeCantFindCodeState(uiState = buildUiState()))
    }
}
