/*
 * Holds the MVI state for cancelling deliveries: a loading flag, the row list and navigation
 * outcome wrapped in MviMessage, and the selected delivery ids, all Parcelable so they can be
 * written to a Parcel.
 */
package com.garvotia.driver.neon.account.screens.debug.cancelDelivery

import android.os.Parcelable
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState
import kotlinx.parcelize.Parcelize

sealed class CancelDeliveryStates: MviState {
    @Parcelize
    data class CancelDeliveryState(
        val isLoading: Boolean = false,
        val cancelDeliveryList: MviMessage<List<CancelListItemData>>? = null,
        val navAction: MviMessage<NavAction>? = null,
        val selectedDeliveries: List<String>? = null
    ): CancelDeliveryStates(), Parcelable

    @Parcelize
    data class CancelListItemData(
        val deliveryId: String,
        val label: String,
        val showTaskLine: Boolean,
        val isFutureTask: Boolean = false
    ): Parcelable

    /**
     * Outcome carried by navAction, either a completed cancellation or an error.
     */
    enum class NavAction {
        DELIVERY_CANCELLED,
        ERROR
    }


}
