/*
 * Holds the resource ids of the header, message and confirm texts, plus a loading flag, for the
 * problem confirmation sheet. It writes itself to a Parcel field by field, and CREATOR reads the
 * fields back in the same order.
 */
package com.garvotia.driver.help.confirmation.model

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
) : ComposeUiState, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The nullable header is stored as a 0/1 presence flag before its value, so a null header
        // takes one int and a set header takes two.
        if (headerText == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(headerText)
        }
        dest.writeInt(messageText)
        dest.writeInt(confirmText)
        dest.writeInt(if (isLoading) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ProblemConfirmationUiState> {
        override fun createFromParcel(parcel: Parcel): ProblemConfirmationUiState {

            // Arguments are evaluated left to right, so the first readInt is the flag and a second
            // read for the header happens only when the flag is nonzero. The message, confirm and
            // loading values follow, and this order must match writeToParcel exactly.
            return ProblemConfirmationUiState(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ProblemConfirmationUiState?> {
            return arrayOfNulls(size)
        }
    }

}
