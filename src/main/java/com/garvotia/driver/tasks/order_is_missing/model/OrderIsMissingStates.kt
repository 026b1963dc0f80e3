/*
 * Defines the single state the order-missing model dispatches: the form's data. It is parcelable,
 * and chat care defaults to off when not given.
 */
package com.garvotia.driver.tasks.order_is_missing.model

import android.os.Parcelable
import com.garvotia.mvi.model.MviState
import kotlinx.android.parcel.Parcelize

sealed class OrderIsMissingStates : MviState {
    @Parcelize
    data class OrderIsMissingDelayFormState(
        val allowChatCare: Boolean = false,
        val dinerName: String,
        val displayOrderId: String,
        val totalItems: Int
    ) : OrderIsMissingStates(), Parcelable
}
