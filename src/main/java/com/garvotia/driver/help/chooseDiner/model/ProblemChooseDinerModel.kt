/*
 * Turns screen intents into states: InitIntent builds a fresh state holding the given reassign
 * list with no navData, while the three navigation intents copy the last cached state and attach
 * NavData wrapped by MviMessage.packageOneTimePayload. Copying keeps the uiState already shown, so
 * a navigation event does not clear the reassign list.
 */
package com.garvotia.driver.help.chooseDiner.model

import com.garvotia.driver.help.chooseDiner.intent.ProblemChooseDinerIntent
import com.garvotia.driver.model.Reassign
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage

class ProblemChooseDinerModel : BaseModel<ProblemChooseDinerIntent, ProblemChooseDinerState>() {
    override fun publish(intent: ProblemChooseDinerIntent) {
        when (intent) {
            is ProblemChooseDinerIntent.InitIntent -> dispatchStates(getInitState(intent.reassigns))
            ProblemChooseDinerIntent.NeverMindIntent -> dispatchStates(getNavState(NavAction.NEVER_MIND))
            ProblemChooseDinerIntent.BackPressIntent -> dispatchStates(getNavState(NavAction.BACK_PRESSED))
            is ProblemChooseDinerIntent.ReassignIntent -> dispatchStates(getReassignState(intent.reassign))
        }
    }

    private fun getInitState(reassigns: List<Reassign>): ProblemChooseDinerState {
        return ProblemChooseDinerState(ProblemChooseDinerUiState(reassigns))
    }

    /**
     * Falls back to a default state when nothing is cached, so a navigation intent sent before
     * InitIntent yields a state with an empty list.
     */
    private val lastState: ProblemChooseDinerState
        get() = getFromCache(ProblemChooseDinerState::class) ?: ProblemChooseDinerState()

    private fun getNavState(navAction: NavAction): ProblemChooseDinerState {
        return lastState.copy(
            navData = MviMessage.packageOneTimePayload(NavData(navAction))
        )
    }

    private fun getReassignState(reassign: Reassign): ProblemChooseDinerState {
        return lastState.copy(
            navData = MviMessage.packageOneTimePayload(NavData(NavAction.SHOW_REASSIGN_OPTIONS, reassign))
        )
    }
}
