/*
 * Holds the state of the missing-order cancellation screen and stores it in, or restores it from,
 * an Android Parcel. It uses the same layout as the confirmation state, but with one optional
 * reassign and three messages. The constructor and writeToParcel must keep the same order: UI
 * state, reassign flag and value, then nevermind, reassignSuccess and reassignNetworkError.
 */
package com.garvotia.driver.help.cancellation.model

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.driver.model.Reassign
import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage

data class CancellationReasonMissingOrderState(
    override val uiState: CancellationReasonMissingOrderUiState = CancellationReasonMissingOrderUiState(),
    val reassign: Reassign?,
    val nevermind: MviMessage<Boolean>? = null,
    val reassignSuccess: MviMessage<Boolean>? = null,
    val reassignNetworkError: MviMessage<Boolean>? = null,
) : MviComposeState, Parcelable {
    /**
     * Reads in writeToParcel's order. A reassign flag of 0 yields null, so a null reassign takes
     * one int and nothing else.
     */
    constructor(parcel: Parcel) : this(
        uiState = CancellationReasonMissingOrderUiState.CREATOR.createFromParcel(parcel),
        reassign = if (parcel.readInt() == 0) null else Reassign.CREATOR.createFromParcel(parcel),
        nevermind = parcel.readParcelable<MviMessage<Boolean>>(CancellationReasonMissingOrderState::class.java.classLoader),
        reassignSuccess = parcel.readParcelable<MviMessage<Boolean>>(CancellationReasonMissingOrderState::class.java.classLoader),
        reassignNetworkError = parcel.readParcelable<MviMessage<Boolean>>(CancellationReasonMissingOrderState::class.java.classLoader),
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        uiState.writeToParcel(dest, flags)
        // Nullable value is written as a presence flag followed by the value
        if (reassign == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            reassign.writeToParcel(dest, flags)
        }
        // The three messages must stay in this order, since each is read back by position with
        // this class's loader.
        dest.writeParcelable(nevermind, flags)
        dest.writeParcelable(reassignSuccess, flags)
        dest.writeParcelable(reassignNetworkError, flags)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CancellationReasonMissingOrderState> {
        override fun createFromParcel(parcel: Parcel) = CancellationReasonMissingOrderState(parcel)
        override fun newArray(size: Int) = arrayOfNulls<CancellationReasonMissingOrderState>(size)
    }
}
