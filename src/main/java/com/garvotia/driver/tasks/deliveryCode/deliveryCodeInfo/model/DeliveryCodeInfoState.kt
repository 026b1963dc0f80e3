/*
 * Screen state that pairs the UI fields with an optional navigation action packaged by MviMessage;
 * null means no pending navigation.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeInfo.model

import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryCodeInfoState(
    override val uiState: DeliveryCodeInfoUiState = DeliveryCodeInfoUiState(),
    val navAction: MviMessage<NavAction>? = null,
) : MviComposeState
