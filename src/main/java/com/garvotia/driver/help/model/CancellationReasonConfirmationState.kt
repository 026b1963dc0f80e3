/*
 * Carries the cancellation-reason confirmation screen state and writes it to and rebuilds it from
 * a Parcel by hand. The state is the UI fields, an optional Reassign and CantDeliverIssue, and
 * one-shot dismiss and submit messages. writeToParcel and CREATOR must agree on order: uiState
 * first, then a 0/1 presence flag before each of reassign and cantDeliverIssue, then dismiss and
 * submit as parcelables. Adding or reordering a field means changing both sides together, or later
 * fields are read from the wrong bytes.
 */
package com.garvotia.driver.help.model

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
) : MviComposeState {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        uiState.writeToParcel(dest, flags)
        // A 0 flag marks null and nothing else is written for that field; createFromParcel reads
        // the flag first and calls Reassign.CREATOR only when the flag is non-zero.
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
        // writeParcelable records the class name along with the data, which is why
        // createFromParcel passes a class loader to readParcelable.
        dest.writeParcelable(dismiss, flags)
        dest.writeParcelable(submit, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CancellationReasonConfirmationState> =
            object : Parcelable.Creator<CancellationReasonConfirmationState> {
                override fun createFromParcel(parcel: Parcel): CancellationReasonConfirmationState {
                    return CancellationReasonConfirmationState(
                        uiState = CancellationReasonConfirmationUiState.CREATOR.createFromParcel(parcel),
                        reassign = if (parcel.readInt() == 0) null else Reassign.CREATOR.createFromParcel(parcel),
                        cantDeliverIssue = if (parcel.readInt() == 0) null else CantDeliverIssue.CREATOR.createFromParcel(
                            parcel
                        ),
                        dismiss = parcel.readParcelable(CancellationReasonConfirmationState::class.java.classLoader),
                        submit = parcel.readParcelable(CancellationReasonConfirmationState::class.java.classLoader)
                    )
                }

                override fun newArray(size: Int): Array<CancellationReasonConfirmationState?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
