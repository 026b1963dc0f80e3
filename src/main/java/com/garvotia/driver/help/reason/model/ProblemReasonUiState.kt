/*
 * Parcelable screen text and tappable issue rows, all empty by default.
 */
package com.garvotia.driver.help.reason.model

import com.garvotia.driver.helpers.CantDeliverIssue
import com.garvotia.driver.helpers.LabelAndTapIssue
import com.garvotia.mvi.model.ComposeUiState
import kotlinx.parcelize.Parcelize

@Parcelize
class ProblemReasonUiState(
    val titleText: String = "",
    val cancelText: String = "",
    val labelAndTapIssues: MutableList<LabelAndTapIssue<CantDeliverIssue>> = mutableListOf(),
    ) : ComposeUiState
