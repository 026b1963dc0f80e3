/*
 * Pairs the UI state with an optional navigation message; both default, so GotOrderState() gives a
 * blank starting state.
 */
package com.garvotia.driver.tasks.gotOrder.model

import android.os.Parcelable
import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage
import kotlinx.parcelize.Parcelize

@Parcelize
data class GotOrderState(
    override val uiState: GotOrderUiState = GotOrderUiState(),
    val navData: MviMessage<NavData>? = null
) : MviComposeState, Parcelable
