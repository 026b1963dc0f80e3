/*
 * Parcelable screen state that pairs uiState with an optional navigation message. Both have
 * defaults, so an empty state is valid.
 */
package com.garvotia.driver.tasks.order_not_ready.submit.model

import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderNotReadySubmitFormState(
    override val uiState: OrderNotReadySubmitFormUiState = OrderNotReadySubmitFormUiState(),
    val navAction: MviMessage<NavAction>? = null
) : MviComposeState
