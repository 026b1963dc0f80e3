/*
 * Screen state for the debug wallet screen, pairing the UI fields with an optional navigation
 * message; @Parcelize generates its Parcelable implementation.
 */
package com.garvotia.driver.neon.account.screens.debug.digitalwallet.model

import android.os.Parcelable
import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage
import kotlinx.parcelize.Parcelize

@Parcelize
data class DigitalWalletTestState(
    override val uiState: DigitalWalletTestUiState = DigitalWalletTestUiState(),
    val navAction: MviMessage<NavAction>? = null,
): MviComposeState, Parcelable
