/*
 * Parcelable screen state pairing the Compose UI state with an optional navigation message; both
 * fields are written and read in the same order, uiState then navAction.
 */
package com.garvotia.driver.help.unsafeAssignment.model

import android.os.Parcel
import android.os.Parcelable

import com.garvotia.mvi.model.ComposeUiState
import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage

internal class UnsafeAssignmentState(
    override val uiState: ComposeUiState = UnsafeAssignmentUiState(),
    val navAction: MviMessage<NavAction>? = null,
) : MviComposeState {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnsafeAssignmentState> = object: Parcelable.Creator<UnsafeAssignmentState> {
            override fun createFromParcel(inParcel: Parcel): UnsafeAssignmentState {
                return UnsafeAssignmentState(
                    uiState = inParcel.readParcelable(UnsafeAssignmentState::class.java.classLoader)!!,
                    navAction = inParcel.readParcelable(UnsafeAssignmentState::class.java.classLoader)
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<UnsafeAssignmentState?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(outParcel: Parcel, flags: Int) {
        // Order must match createFromParcel: uiState first, then navAction, which may be written
        // as null.
        outParcel.writeParcelable(uiState, flags)
        outParcel.writeParcelable(navAction, flags)
    }
}
