/*
 * Screen state holding the alcohol-only flag, an optional restaurant name and an optional one-time
 * navigation message. Its hand-written Parcelable code lets the state be saved and restored.
 */
package com.garvotia.driver.tasks.alcohol.returnIntro.model

import android.os.Parcel
import android.os.Parcelable

import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState

data class AlcoholReturnIntroState(
        val alcoholOnlyOrder: Boolean = false,
        val restaurantName: String? = null,
        val navAction: MviMessage<NavAction>? = null
) : MviState {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is stored as 1 or 0 and read back as true for any nonzero value.
        parcel.writeInt(if (alcoholOnlyOrder) 1 else 0)
        parcel.writeString(restaurantName)
        parcel.writeParcelable(navAction, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AlcoholReturnIntroState> {
        override fun createFromParcel(parcel: Parcel): AlcoholReturnIntroState {
            // Fields are read in exactly the order writeToParcel writes them. Changing only one
            // side would misread the parcel.
            return AlcoholReturnIntroState(
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readParcelable(AlcoholReturnIntroState::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<AlcoholReturnIntroState?> {
            return arrayOfNulls(size)
        }
    }

}
