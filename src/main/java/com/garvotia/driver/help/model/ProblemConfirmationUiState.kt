/*
 * Describes what the confirmation dialog shows, as string resource ids plus a loading flag. It
 * writes these to a Parcel as plain ints, which CREATOR reads back in the same order.
 */
package com.garvotia.driver.help.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.StringRes

import com.garvotia.driver.R
import com.garvotia.mvi.model.ComposeUiState

data class ProblemConfirmationUiState(
    @StringRes val headerText: Int? = null,
    @StringRes val messageText: Int = R.string.problem_message_are_you_sure,
    @StringRes val confirmText: Int = R.string.problem_title_reassign,
    val isLoading: Boolean = false
) : ComposeUiState {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProblemConfirmationUiState> {
            override fun createFromParcel(parcel: Parcel) = ProblemConfirmationUiState(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<ProblemConfirmationUiState>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The nullable header is written as a presence flag and then the value. For example, 42
        // gives 1, 42, and null gives a lone 0, so CREATOR reads a second int only after a nonzero
        // flag.
        headerText?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        dest.writeInt(messageText)
        dest.writeInt(confirmText)
        dest.writeInt(if (isLoading) 1 else 0)
    }
}
