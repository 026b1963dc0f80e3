/*
 * Holds the confirmation screen's UI state plus an optional one-shot navigation message, and
 * flattens both into a Parcel. CREATOR must read the UI state first and the message second,
 * mirroring the order writeToParcel uses.
 */
package com.garvotia.driver.help.model

import android.os.Parcel
import android.os.Parcelable

import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage

data class ProblemConfirmationState(
    override val uiState: ProblemConfirmationUiState = ProblemConfirmationUiState(),
    val navAction: MviMessage<ConfirmationNavAction>? = null
) : MviComposeState {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProblemConfirmationState> {
            override fun createFromParcel(parcel: Parcel) = ProblemConfirmationState(
                ProblemConfirmationUiState.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(ProblemConfirmationState::class.java.classLoader)
            )

            override fun newArray(size: Int) = arrayOfNulls<ProblemConfirmationState>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        uiState.writeToParcel(dest, flags)
        // A null navAction is written as a null marker, so readParcelable in CREATOR gives back
        // null for it.
        dest.writeParcelable(navAction, flags)
    }
}
