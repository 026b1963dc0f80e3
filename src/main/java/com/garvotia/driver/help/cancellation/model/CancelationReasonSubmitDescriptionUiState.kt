/*
 * Parcelable display fields for that screen; all have defaults, so a no-argument instance has null
 * text and isPostPickup false.
 */
package com.garvotia.driver.help.cancellation.model

import com.garvotia.mvi.model.ComposeUiState
import kotlinx.parcelize.Parcelize

@Parcelize
data class CancelationReasonSubmitDescriptionUiState(
    val reason: String? = null,
    val reasonSubtitle: String? = null,
    val displayOrderId: String? = null,
    val isPostPickup: Boolean = false
) : ComposeUiState
