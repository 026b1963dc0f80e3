/*
 * Holds an immutable MVI state of two optional request-result messages, optional SoSData and three
 * boolean flags, and turns it into a Parcel and back. The parcel constructor reads in exactly the
 * order writeToParcel writes: two parcelables, a presence int with SoSData inline after it, then
 * three ints as booleans.
 */
package com.garvotia.driver.sos

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.driver.sos.data.model.SoSData
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState

data class SoSState(
    val textRequestSuccess: MviMessage<Boolean>? = null,
    val voiceRequestSuccess: MviMessage<Boolean>? = null,
    val sosData: SoSData? = null,
    val connectionError: Boolean = false,
    val ghError: Boolean = false,
    val disableAgentTextCall: Boolean = false,
) : MviState, Parcelable {
    /**
     * Reordering reads here or writes below misaligns every field after the change, since a Parcel
     * holds no field names.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(SoSState::class.java.classLoader),
        parcel.readParcelable(SoSState::class.java.classLoader),
        // a 0/1 flag tells whether SoSData follows
        if (parcel.readInt() == 0) null else SoSData.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(textRequestSuccess, flags)
        parcel.writeParcelable(voiceRequestSuccess, flags)
        // Writing inline skips the class name that writeParcelable would store, so the constructor
        // reads it back straight through SoSData.CREATOR.
        if (sosData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sosData.writeToParcel(parcel, flags)
        }
        // Booleans go out as 1 or 0; the constructor counts any nonzero int as true.
        parcel.writeInt(if (connectionError) 1 else 0)
        parcel.writeInt(if (ghError) 1 else 0)
        parcel.writeInt(if (disableAgentTextCall) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SoSState> {
            override fun createFromParcel(parcel: Parcel): SoSState {
                return SoSState(parcel)
            }

            override fun newArray(size: Int): Array<SoSState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
