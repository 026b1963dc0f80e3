/*
 * Holds the screen state, which is the UI text plus an optional navigation message, and makes it
 * Parcelable by hand. writeToParcel writes the uiState fields first and then navAction, and
 * CREATOR reads them back in that same order, so the two must change together.
 */
package com.garvotia.driver.neon.account.personalinfov2.chosenName.model

import android.os.Parcel
import android.os.Parcelable

import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage

data class ChosenNameStateV2(
    override val uiState: ChosenNameUiState = ChosenNameUiState(),
    val navAction: MviMessage<NavAction>? = null
) : MviComposeState, Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChosenNameStateV2> {
            override fun createFromParcel(parcel: Parcel) = ChosenNameStateV2(
                uiState = ChosenNameUiState.CREATOR.createFromParcel(parcel),
                navAction = parcel.readParcelable(ChosenNameStateV2::class.java.classLoader)
            )
            override fun newArray(size: Int): Array<ChosenNameStateV2?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        uiState.writeToParcel(parcel, flags)
        // writeParcelable accepts null, so a state with no pending navigation round-trips with
        // navAction null.
        parcel.writeParcelable(navAction, flags)
    }
}
