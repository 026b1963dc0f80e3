/*
 * Parcelable filter UI state: by default it takes the clock time when each instance is built, with
 * an empty map and -1.
 */
package com.garvotia.driver.pay.version4.dateFilter.model

import com.garvotia.mvi.model.ComposeUiState
import kotlinx.parcelize.Parcelize

@Parcelize
data class EarningsFilterUiState(
    val todayTimeInMillis: Long = System.currentTimeMillis(),
    val filterData: FilterData = FilterData(emptyMap(), -1)
): ComposeUiState
