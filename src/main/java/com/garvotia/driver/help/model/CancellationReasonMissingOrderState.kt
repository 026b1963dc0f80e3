/*
 * Parcelable state for the missing-order cancellation screen: its UI state, a Reassign that must
 * always be passed (it may be null), and three optional Boolean messages that are null by default.
 */
package com.garvotia.driver.help.model

import com.garvotia.driver.model.Reassign
import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage
import kotlinx.parcelize.Parcelize

@Parcelize
data class CancellationReasonMissingOrderState(
    override val uiState: CancellationReasonMissingOrderUiState = CancellationReasonMissingOrderUiState(),
    val reassign: Reassign?,
    val nevermind: MviMessage<Boolean>? = null,
    val reassignSuccess: MviMessage<Boolean>? = null,
    val reassignNetworkError: MviMessage<Boolean>? = null
) : MviComposeState
