/*
 * Holds the delivery code report screen state: the UI fields, plus an optional navigation message
 * wrapped in MviMessage that is null by default.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.model

import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage

import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryCodeReportState(
    override val uiState: DeliveryCodeReportUiState = DeliveryCodeReportUiState(),
    val navAction: MviMessage<NavAction>? = null
) : MviComposeState
