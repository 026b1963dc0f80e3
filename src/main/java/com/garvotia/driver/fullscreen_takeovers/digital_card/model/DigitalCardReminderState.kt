/*
 * The state the model emits: an empty UI state plus an optional navigation message that defaults
 * to null.
 */
package com.garvotia.driver.fullscreen_takeovers.digital_card.model

import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage

import kotlinx.parcelize.Parcelize

@Parcelize
class DigitalCardReminderState(
    override val uiState: DigitalCardReminderUiState,
    val navAction: MviMessage<NavAction>? = null
) : MviComposeState
