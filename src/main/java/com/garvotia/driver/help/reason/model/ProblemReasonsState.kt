/*
 * Parcelable screen state that pairs the UI content with an optional navigation message, which is
 * null by default.
 */
package com.garvotia.driver.help.reason.model

import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProblemReasonsState(
    override val uiState: ProblemReasonUiState = ProblemReasonUiState(),
    val navData: MviMessage<ProblemReasonNavData>? = null
) : MviComposeState
