/*
 * Drives the chosen name screen. It starts from an empty state, fills in the contact care label
 * once a view registers, and turns a ContactCare intent into a CALL_CARE or CHAT_CARE navigation
 * message on the state. The label and the action come from the same toggle check, so they agree
 * while the toggles stay unchanged.
 */
package com.garvotia.driver.neon.account.personalinfov2.chosenName.model

import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.neon.account.personalinfov2.chosenName.intent.ChosenNameIntent
import com.garvotia.driver.toggle.feature.DisableChatFeatureToggle
import com.garvotia.driver.toggle.featureV2.ReplaceCallsWithChatV2
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.testing_common.ExposeForTestSpy

class ChosenNameViewModelV2(
    private val disableChatFeatureToggle: DisableChatFeatureToggle,
    private val replaceCallsWithChatV2Toggle: ReplaceCallsWithChatV2) : BaseModel<ChosenNameIntent, ChosenNameStateV2>() {

    @ExcludeFromJacocoGeneratedReport
    override fun getInitialStates() = listOf(ChosenNameStateV2())

    @ExcludeFromJacocoGeneratedReport
    override fun onFirstViewRegistered() {
        super.onFirstViewRegistered()
        launch {
            updateState<ChosenNameStateV2> { getInitialState() }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun publish(intent: ChosenNameIntent) {
        launch {
            when (intent) {
                ChosenNameIntent.ContactCare -> contactCare()
            }
        }
    }

    private suspend fun contactCare() {
        // Chat is picked only when the disable toggle is off and useChatForChosenNameScreen is
        // true. If the disable toggle is on, the result is CALL_CARE whatever the other toggle
        // says.
        val navAction = if (isChatEnabled()) NavAction.CHAT_CARE else NavAction.CALL_CARE
        updateState<ChosenNameStateV2> { setNavState(it, navAction) }
    }

    @ExposeForTestSpy
    private fun getInitialState() = ChosenNameStateV2(uiState = ChosenNameUiState(contactCareText = contactCareText()))

    @ExposeForTestSpy
    private fun isChatEnabled() =
        !disableChatFeatureToggle.featureIsOn() && replaceCallsWithChatV2Toggle.useChatForChosenNameScreen

    @ExposeForTestSpy
    private fun setNavState(state: ChosenNameStateV2, navAction: NavAction) =
        state.copy(navAction = MviMessage.packageOneTimePayload(navAction))
    @ExposeForTestSpy
    private fun contactCareText() = context.getString(if (isChatEnabled()) R.string.chat_care else R.string.call_care)
}
