/*
 * Parcelable UI data; isContactFree is copied from InitIntent and defaults to false.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeInfo.model

import com.garvotia.mvi.model.ComposeUiState
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryCodeInfoUiState(
    val isContactFree: Boolean = false
) : ComposeUiState
