/*
 * Parcelable screen state that pairs the UI state with a one-off message carrying the range to
 * apply, which is empty by default.
 */
package com.garvotia.driver.pay.version4.dateFilter.model

import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage
import kotlinx.parcelize.Parcelize

@Parcelize
data class EarningsFilterState(
    override val uiState: EarningsFilterUiState = EarningsFilterUiState(),
    val applyFilter: MviMessage<ApplyFilterData> = MviMessage.empty()
): MviComposeState
