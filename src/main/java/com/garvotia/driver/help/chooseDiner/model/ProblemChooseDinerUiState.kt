/*
 * Reassign options displayed on the screen; the list stays empty until an InitIntent supplies it.
 */
package com.garvotia.driver.help.chooseDiner.model

import android.os.Parcelable
import com.garvotia.driver.model.Reassign
import com.garvotia.mvi.model.ComposeUiState
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProblemChooseDinerUiState(
    val reassigns: List<Reassign> = mutableListOf(),
) : Parcelable, ComposeUiState
