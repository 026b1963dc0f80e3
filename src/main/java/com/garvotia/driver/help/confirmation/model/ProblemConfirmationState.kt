/*
 * Holds the screen's UI state plus an optional navigation message. @Parcelize makes it Parcelable
 * so it can be written to a Parcel.
 */
package com.garvotia.driver.help.confirmation.model

import android.os.Parcelable
import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProblemConfirmationState(
    override val uiState: ProblemConfirmationUiState = ProblemConfirmationUiState(),
    val navAction: MviMessage<ConfirmationNavAction>? = null): MviComposeState, Parcelable
