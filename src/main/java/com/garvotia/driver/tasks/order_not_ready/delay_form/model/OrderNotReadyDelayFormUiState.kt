/*
 * Parcelable UI state for the delay form; it holds no fields.
 */
package com.garvotia.driver.tasks.order_not_ready.delay_form.model

import com.garvotia.mvi.model.ComposeUiState
import kotlinx.parcelize.Parcelize

@Parcelize
class OrderNotReadyDelayFormUiState : ComposeUiState
