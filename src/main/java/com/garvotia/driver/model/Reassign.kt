/*
 * Carries the details needed to reassign an order or trip, including an optional reason and
 * whether the request came from the drop-off screen, between Android components as a Parcelable.
 * Strings go straight into the parcel with no presence flags.
 */
package com.garvotia.driver.model

import android.os.Parcel
import android.os.Parcelable

/**
 * @property tripId trip to reassign
 */
data class Reassign(
    val orderId : String?,
    val tripId: String?,
    val orderName: String,
    val reason: String? = null,
    val launchedFromDropoff: Boolean = false
) : Parcelable {
    /**
     * Fields are read in write order. orderName is asserted non-null, so a parcel with a null in
     * that slot throws here.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString()!!,
        source.readString(),
        source.readInt() != 0
    )

    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(orderId)
            writeString(tripId)
            writeString(orderName)
            writeString(reason)
            // Parcel has no boolean write here, so the flag is stored as 1 or 0 and read back as
            // non-zero.
            writeInt(if (launchedFromDropoff) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Reassign> = object : Parcelable.Creator<Reassign> {
            override fun createFromParcel(source: Parcel): Reassign = Reassign(source)
            override fun newArray(size: Int): Array<Reassign?> = arrayOfNulls(size)
        }
    }
}
