/*
 * Holds the daily earnings dialog state: its UI state plus optional messages for an error
 * snackbar, dismissal, cash-out and viewing earnings.
 */
package com.garvotia.driver.home.dailyEarnings

import android.os.Parcelable
import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage
import kotlinx.parcelize.Parcelize

/**
 * Each message defaults to null, so a freshly built state carries none.
 */
@Parcelize
data class DailyEarningsDialogState(
    override val uiState: DailyEarningsDialogUiState = DailyEarningsDialogUiState.empty(),
    val showErrorSnackbar: MviMessage<String>? = null,
    val dismiss: MviMessage<Boolean>? = null,
    val cashOut: MviMessage<Boolean>? = null,
    val viewEarnings: MviMessage<Boolean>? = null,
) : MviComposeState, Parcelable
