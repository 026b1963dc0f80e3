/*
 * Holds the screen's only state, a one-shot message carrying an Intent to launch, or null when an
 * error occurred.
 */
package com.garvotia.driver.onboarding.screens.readytodrive.model

import android.content.Intent
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReadyToDriveState(
    val intent: MviMessage<Intent>?
) : MviState
