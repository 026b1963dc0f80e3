/*
 * Parcelable state for the choose-diner screen: the UI state plus an optional NavData message,
 * which stays null after an InitIntent.
 */
package com.garvotia.driver.help.model

import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProblemChooseDinerState(
    override val uiState: ProblemChooseDinerUiState = ProblemChooseDinerUiState(),
    val navData: MviMessage<NavData>? = null,
) : MviComposeState
