/*
 * States the order-not-ready screen renders: the delay form with its filled flag, and the
 * submitted view with flags for the reject warning and the reassign error, both parcelable.
 */
package com.garvotia.driver.tasks.order_not_ready.model

import android.os.Parcelable
import com.garvotia.mvi.model.MviState
import kotlinx.android.parcel.Parcelize

sealed class OrderNotReadyStates : MviState {
    @Parcelize
    data class OrderNotReadyDelayFormState(val isFormFilled: Boolean = false) : OrderNotReadyStates(), Parcelable
    @Parcelize
    data class OrderNotReadyDelayFormSubmittedState(
        val showRejectOrderWarning: Boolean = false,
        val showReassignOrderError: Boolean = false
    ) : OrderNotReadyStates(), Parcelable
}
