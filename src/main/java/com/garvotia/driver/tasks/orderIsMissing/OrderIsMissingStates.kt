/*
 * Defines the parcelable state for the missing-order screen: identifiers, display fields for the
 * UI, and an optional navigation message that pairs an action with a reassignment.
 */
package com.garvotia.driver.tasks.orderIsMissing

import android.os.Parcelable
import com.garvotia.driver.model.Reassign
import com.garvotia.mvi.model.ComposeUiState
import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage
import kotlinx.parcelize.Parcelize

sealed class OrderIsMissingStates : MviComposeState {
    /**
     * Callers must pass all three identifiers, even if null, because only uiState and navData have
     * defaults.
     */
    @Parcelize
    data class OrderIsMissingState(
        override val uiState: OrderIsMissingUiState = OrderIsMissingUiState(),
        val deliveryId: String?,
        val tripId: String?,
        val orderName: String?,
        val navData: MviMessage<NavData>? = null
    ) : OrderIsMissingStates(), Parcelable

    /**
     * The defaults describe an empty screen that is not loading: no diner or order id, zero items,
     * and both chat care and auto-cancel off.
     */
    @Parcelize
    data class OrderIsMissingUiState(
        val allowChatCare: Boolean = false,
        val dinerName: String? = null,
        val displayOrderId: String? = null,
        val totalItems: Int = 0,
        val isAutoCancelEligible: Boolean = false,
        val isLoading: Boolean = false
    ) : ComposeUiState, Parcelable

    @Parcelize
    enum class NavAction : Parcelable {
        SHOW_ORDER_DETAILS,
        SHOW_CHAT_CARE,
        SHOW_CONTACT_CARE,
        SHOW_AUTO_CANCEL_REASONS,
        SHOW_CANCELLATION_REASON_DETAILS
    }

    /**
     * The reassignment defaults to null.
     */
    data class NavData(
        val navAction: NavAction,
        val reassign: Reassign? = null
    )
}
