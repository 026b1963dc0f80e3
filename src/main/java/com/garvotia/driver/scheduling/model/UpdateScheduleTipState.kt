/*
 * Holds the title and copy text of the scheduling update tip as an MVI state that can be written
 * to and rebuilt from an Android Parcel.
 */
package com.garvotia.driver.scheduling.model

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.mvi.model.MviState

data class UpdateScheduleTipState(
    val title: String,
    val copy: String
): MviState, Parcelable {

    /**
     * Reads title then copy, matching the order writeToParcel uses; a null string in the parcel
     * throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(copy)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateScheduleTipState> = object : Parcelable.Creator<UpdateScheduleTipState> {

            override fun createFromParcel(parcel: Parcel): UpdateScheduleTipState {
                return UpdateScheduleTipState(parcel)
            }

            override fun newArray(size: Int): Array<UpdateScheduleTipState?> {
                return arrayOfNulls(size)
            }
        }
    }

}
