/*
 * Holds the screen's only state, an optional navigation message, and implements Parcelable by
 * hand. writeToParcel writes navAction, and createFromParcel reads it back from the same position.
 */
package com.garvotia.driver.tasks.alcohol.success.model

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState

data class AlcoholSuccessState(
    val navAction: MviMessage<NavAction>? = null
) : MviState {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(navAction, flags)
    }

    companion object CREATOR : Parcelable.Creator<AlcoholSuccessState> {
        override fun createFromParcel(parcel: Parcel): AlcoholSuccessState {
            // Reads with this class's class loader so that the MviMessage class can be resolved.
            return AlcoholSuccessState(parcel.readParcelable(AlcoholSuccessState::class.java.classLoader))
        }

        override fun newArray(size: Int): Array<AlcoholSuccessState?> {
            return arrayOfNulls(size)
        }
    }
}
