/*
 * Holds, as a parcelable MviComposeState, the description screen's display data plus the Reassign
 * and CantDeliverIssue the flow acts on.
 */
package com.garvotia.driver.help.cancellation.model

import com.garvotia.driver.helpers.CantDeliverIssue
import com.garvotia.driver.model.Reassign
import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage
import kotlinx.parcelize.Parcelize

/**
 * The four MviMessage fields default to null, so a state built with only reassign and issue
 * carries no pending message.
 */
@Parcelize
data class CancelationReasonSubmitDescriptionState constructor(
    override val uiState: CancelationReasonSubmitDescriptionUiState = CancelationReasonSubmitDescriptionUiState(),
    val reassign: Reassign?,
    val cantDeliverIssue: CantDeliverIssue?,
    val nevermind: MviMessage<Boolean>? = null,
    val reassignSuccess: MviMessage<Boolean>? = null,
    val reassignSuccessCallCare: MviMessage<Boolean>? = null,
    val reassignNetworkError: MviMessage<Boolean>? = null
) : MviComposeState
