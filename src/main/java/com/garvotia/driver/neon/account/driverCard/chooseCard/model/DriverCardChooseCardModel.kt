/*
 * Maps choose-card intents to screen states through the base model's dispatchStates. The init
 * intent runs inside launch because building its state suspends on a driver fetch. It yields a
 * state whose flag hides the physical card for a READY_TO_DRIVE driver. Each click intent yields a
 * state holding only a wrapped navigation action.
 */
package com.garvotia.driver.neon.account.driverCard.chooseCard.model

import com.garvotia.driver.neon.account.driverCard.chooseCard.intent.DriverCardChooseCardIntent
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.driver.DriverService
import com.garvotia.testing_common.ExposeForTestSpy

class DriverCardChooseCardModel(private val driverService: DriverService) :
    BaseModel<DriverCardChooseCardIntent, DriverCardChooseCardState>() {

    override fun publish(intent: DriverCardChooseCardIntent) {
        when (intent) {
            // Only this branch suspends; the click branches call dispatchStates directly within
            // publish.
            DriverCardChooseCardIntent.InitIntent -> launch { dispatchStates(getInitialState()) }
            DriverCardChooseCardIntent.PhysicalDriverCardClickedIntent -> dispatchStates(
                getNavState(NavAction.SHOW_PHYSICAL_CARD)
            )
            DriverCardChooseCardIntent.DigitalDriverCardClickedIntent -> dispatchStates(
                getNavState(
                    NavAction.SHOW_DIGITAL_CARD
                )
            )
            DriverCardChooseCardIntent.CallCareClickedIntent -> dispatchStates(
                getNavState(
                    NavAction.CALL_CARE
                )
            )
        }
    }

    @ExposeForTestSpy
    private suspend fun getInitialState(): DriverCardChooseCardState {
        val hidePhysicalCard = shouldHidePhysicalCard()
        val state = DriverCardChooseCardUiState(hidePhysicalCard)
        return DriverCardChooseCardState(state)
    }

    @ExposeForTestSpy
    private fun getNavState(navAction: NavAction): DriverCardChooseCardState {
        // uiState keeps its default here, so hidePhysicalCard reads false in every navigation
        // state.
        return DriverCardChooseCardState(navAction = MviMessage.packageOneTimePayload(navAction))
    }

    /**
     * A null fetch result compares unequal to the string and gives false, so the physical card
     * stays visible, as it does for any other status.
     */
    @ExposeForTestSpy
    private suspend fun shouldHidePhysicalCard(): Boolean =
        driverService.fetch()?.lifecycleStatus == "READY_TO_DRIVE"
}
