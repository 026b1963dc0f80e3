/*
 * Has no fields, because the reminder screen draws without any data.
 */
package com.garvotia.driver.fullscreen_takeovers.digital_card.model

import com.garvotia.mvi.model.ComposeUiState

import kotlinx.parcelize.Parcelize

@Parcelize
class DigitalCardReminderUiState : ComposeUiState
