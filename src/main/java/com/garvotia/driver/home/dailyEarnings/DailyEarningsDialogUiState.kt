/*
 * Carries the amount and last-updated text the dialog shows, both as ready-made strings.
 */
package com.garvotia.driver.home.dailyEarnings

import android.os.Parcelable
import com.garvotia.mvi.model.ComposeUiState
import kotlinx.parcelize.Parcelize

@Parcelize
data class DailyEarningsDialogUiState(
    val amount: String,
    val lastUpdated: String,
) : ComposeUiState, Parcelable {
    companion object {
        /**
         * Both fields empty; the dialog state uses this as its default.
         */
        fun empty() = DailyEarningsDialogUiState("", "")
    }
}
