/*
 * Holds the header, body and checkbox flag for an availability reminder as an MVI state, plus an
 * optional navigation message, and lets the whole state travel through an Android Parcel.
 */
package com.garvotia.driver.scheduling.model

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState

data class AvailabilityReminderState(
    val headerText: String,
    val bodyText: String,
    val showCheckbox: Boolean,
    val navActionMessage: MviMessage<NavAction>? = null,
) : MviState, Parcelable {

    /**
     * Reads fields back in exactly the order writeToParcel writes them; a null header or body
     * string throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readParcelable(AvailabilityReminderState::class.java.classLoader),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(headerText)
        parcel.writeString(bodyText)
        // The flag is stored as an int, 1 for true and 0 for false, and read back as true for any
        // nonzero value.
        parcel.writeInt(if (showCheckbox) 1 else 0)
        parcel.writeParcelable(navActionMessage, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AvailabilityReminderState> {
            override fun createFromParcel(parcel: Parcel): AvailabilityReminderState {
                return AvailabilityReminderState(parcel)
            }

            override fun newArray(size: Int): Array<AvailabilityReminderState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
