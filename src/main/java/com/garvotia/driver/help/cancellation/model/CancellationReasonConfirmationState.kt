/*
 * Holds the state of the cancellation-reason confirmation screen and stores it in, or restores it
 * from, an Android Parcel. The Parcel constructor must read fields in the order writeToParcel
 * writes them: UI state, then the reassign and cantDeliverIssue flags with their values, then the
 * two messages.
 */
package com.garvotia.driver.help.cancellation.model

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.driver.helpers.CantDeliverIssue
import com.garvotia.driver.model.Reassign
import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage

data class CancellationReasonConfirmationState(
    override val uiState: CancellationReasonConfirmationUiState = CancellationReasonConfirmationUiState(),
    val reassign: Reassign?,
    val cantDeliverIssue: CantDeliverIssue?,
    val dismiss: MviMessage<Boolean>? = null,
    val submit: MviMessage<Boolean>? = null
) : MviComposeState, Parcelable {
    /**
     * A flag of 0 means null, so a null reassign with a present issue reads 0, then 1 and the
     * issue's own fields. Reordering either side shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        uiState = CancellationReasonConfirmationUiState.CREATOR.createFromParcel(parcel),
        reassign = if (parcel.readInt() == 0) null else Reassign.CREATOR.createFromParcel(parcel),
        cantDeliverIssue = if (parcel.readInt() != 0) CantDeliverIssue.CREATOR.createFromParcel(parcel) else null,
        dismiss = parcel.readParcelable<MviMessage<Boolean>>(CancellationReasonConfirmationState::class.java.classLoader),
        submit = parcel.readParcelable<MviMessage<Boolean>>(CancellationReasonConfirmationState::class.java.classLoader),
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        uiState.writeToParcel(dest, flags)
        // Nullable values are written as a presence flag followed by the value
        if (reassign == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            reassign.writeToParcel(dest, flags)
        }
        if (cantDeliverIssue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            cantDeliverIssue.writeToParcel(dest, flags)
        }
        // writeParcelable also stores the message's class, so reading it back needs a class loader
        // instead of a fixed CREATOR.
        dest.writeParcelable(dismiss, flags)
        dest.writeParcelable(submit, flags)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CancellationReasonConfirmationState> {
        override fun createFromParcel(parcel: Parcel) = CancellationReasonConfirmationState(parcel)
        override fun newArray(size: Int) = arrayOfNulls<CancellationReasonConfirmationState>(size)
    }
}
