/*
 * Turns each reminder intent into an analytics event and then one new state that carries a
 * navigation action. The fragment's render reads that action to close the sheet or open the
 * add-card screen.
 */
package com.garvotia.driver.fullscreen_takeovers.digital_card.model

import com.garvotia.driver.analytics.DigitalCardAnalyticsHelper
import com.garvotia.driver.fullscreen_takeovers.digital_card.intent.DigitalCardReminderIntent
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage

class DigitalCardReminderModel(
    private val digitalCardAnalyticsHelper: DigitalCardAnalyticsHelper
) : BaseModel<DigitalCardReminderIntent, DigitalCardReminderState>() {

    /**
     * The matching tap is logged before the state is dispatched, one state per intent.
     */
    override fun publish(intent: DigitalCardReminderIntent) {
        when (intent) {
            is DigitalCardReminderIntent.AddCardIntent -> {
                digitalCardAnalyticsHelper.logDigitalCardNagAddCardCta()
                dispatchStates(getNavState(NavAction.ADD_CARD))
            }
            is DigitalCardReminderIntent.LaterIntent -> {
                digitalCardAnalyticsHelper.logDigitalCardNagLaterCta()
                dispatchStates(getNavState(NavAction.DISMISS))
            }
        }
    }

    /**
     * uiState is always a new empty DigitalCardReminderUiState. The action is wrapped with
     * packageOneTimePayload, which render reads through deliver().
     */
    private fun getNavState(navAction: NavAction): DigitalCardReminderState =
        DigitalCardReminderState(
            uiState = DigitalCardReminderUiState(),
            navAction = MviMessage.packageOneTimePayload(navAction)
        )
}
