/*
 * Parcelable delay form state that pairs the UI state with a navigation message, which stays null
 * until a submit.
 */
package com.garvotia.driver.tasks.order_not_ready.delay_form.model

import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderNotReadyDelayFormState(
    override val uiState: OrderNotReadyDelayFormUiState = OrderNotReadyDelayFormUiState(),
    val navAction: MviMessage<NavAction>? = null
) : MviComposeState
