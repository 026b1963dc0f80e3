/*
 * Wraps ProblemReasonUiState with an optional one-shot navigation message and parcels them
 * together. The UI state's fields come first and the message after, and CREATOR reads them back in
 * that order.
 */
package com.garvotia.driver.help.model

import android.os.Parcel
import android.os.Parcelable

import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage

data class ProblemReasonsState(
    override val uiState: ProblemReasonUiState = ProblemReasonUiState(),
    val navData: MviMessage<ProblemReasonNavData>? = null
) : MviComposeState {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProblemReasonsState> {
            override fun createFromParcel(parcel: Parcel) = ProblemReasonsState(
                ProblemReasonUiState.CREATOR.createFromParcel(
                    parcel
                ),
                parcel.readParcelable(ProblemReasonsState::class.java.classLoader)
            )

            override fun newArray(size: Int) = arrayOfNulls<ProblemReasonsState>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        uiState.writeToParcel(dest, flags)
        // navData goes through writeParcelable, so a null message comes back as null. A present
        // one is restored with this class's class loader.
        dest.writeParcelable(navData, flags)
    }
}
