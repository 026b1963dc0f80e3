/*
 * Maps each ProblemChooseDinerIntent to a ProblemChooseDinerState and hands it to dispatchStates.
 * InitIntent builds a new state from the given reassign list. The other intents start from the
 * cached state, or a default one if none is cached, and replace only navData with a one-time
 * NavData message. This keeps the reassign list on screen across navigation events.
 */
package com.garvotia.driver.help.model

import com.garvotia.driver.help.intent.ProblemChooseDinerIntent
import com.garvotia.driver.model.Reassign
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage

class ProblemChooseDinerModel
    : BaseModel<ProblemChooseDinerIntent, ProblemChooseDinerState>() {

    override fun publish(intent: ProblemChooseDinerIntent) = when (intent) {
        is ProblemChooseDinerIntent.InitIntent ->
            dispatchStates(getInitState(intent.reassigns))

        ProblemChooseDinerIntent.NeverMindIntent ->
            dispatchStates(getNavState(NavAction.NEVER_MIND))

        ProblemChooseDinerIntent.BackPressIntent ->
            dispatchStates(getNavState(NavAction.BACK_PRESSED))

        is ProblemChooseDinerIntent.ReassignIntent ->
            dispatchStates(getReassignState(intent.reassign))
    }

    // A fresh state has navData null, so any pending navigation message is dropped here.
    private fun getInitState(reassigns: List<Reassign>): ProblemChooseDinerState {
        return ProblemChooseDinerState(
            uiState = ProblemChooseDinerUiState(reassigns = reassigns)
        )
    }

    // Cached state if present, otherwise a fresh default state
    private fun getLastState() : ProblemChooseDinerState {
        return this.getFromCache(ProblemChooseDinerState::class)
            ?: ProblemChooseDinerState()
    }

    private fun getNavState(navAction: NavAction): ProblemChooseDinerState {
        // copy keeps the current uiState, reassign list included, and replaces only the message.
        return getLastState().copy(
            navData = MviMessage.packageOneTimePayload(NavData(navAction = navAction)),
        )
    }

    // The chosen Reassign, which may be null, travels inside NavData to whoever handles
    // SHOW_REASSIGN_OPTIONS.
    private fun getReassignState(reassign: Reassign?): ProblemChooseDinerState {
        return getLastState().copy(
            navData = MviMessage.packageOneTimePayload(
                NavData(
                    navAction = NavAction.SHOW_REASSIGN_OPTIONS,
                    reassign = reassign
                )
            )
        )
    }
}
