/*
 * Screen state: the shown reassign list plus an optional navigation message, null unless a
 * navigation intent set it; Parcelable through @Parcelize.
 */
package com.garvotia.driver.help.chooseDiner.model

import android.os.Parcelable
import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProblemChooseDinerState(
    override val uiState: ProblemChooseDinerUiState = ProblemChooseDinerUiState(),
    val navData: MviMessage<NavData>? = null
) : Parcelable, MviComposeState
