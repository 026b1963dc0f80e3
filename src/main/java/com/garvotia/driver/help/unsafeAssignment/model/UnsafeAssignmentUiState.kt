/*
 * Compose UI state with no fields, kept Parcelable so UnsafeAssignmentState can write and read it.
 */
package com.garvotia.driver.help.unsafeAssignment.model

import android.os.Parcel
import android.os.Parcelable

import com.garvotia.mvi.model.ComposeUiState

internal class UnsafeAssignmentUiState() : ComposeUiState {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnsafeAssignmentUiState> = object: Parcelable.Creator<UnsafeAssignmentUiState> {
            override fun createFromParcel(inParcel: Parcel): UnsafeAssignmentUiState {
                // Consumes the int written by writeToParcel so the parcel position stays aligned
                // for whatever is read next.
                inParcel.readInt()
                return UnsafeAssignmentUiState()
            }

            override fun newArray(size: Int) = arrayOfNulls<UnsafeAssignmentUiState?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(outParcel: Parcel, flags: Int) {
        // The value itself is never used on read; only its presence matters.
        outParcel.writeInt(1)
    }
}
