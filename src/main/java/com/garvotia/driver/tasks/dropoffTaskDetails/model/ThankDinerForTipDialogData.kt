/*
 * Carries a delivery id, diner name and tip amount for a tip thank-you dialog as a Parcelable,
 * writing the three fields in the order its Parcel constructor reads them.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.model

import android.os.Parcel
import android.os.Parcelable

data class ThankDinerForTipDialogData(
    val deliveryId: String,
    val dinerName: String,
    val tipAmount: Double
) : Parcelable {

    /**
     * readString()!! throws on a null string, but writeToParcel only ever writes the non-null
     * properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble()
    )

    override fun describeContents() = 0
    /**
     * The order (id, name, tip) must match the constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(deliveryId)
        writeString(dinerName)
        writeDouble(tipAmount)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ThankDinerForTipDialogData> {
            override fun createFromParcel(parcel: Parcel) = ThankDinerForTipDialogData(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ThankDinerForTipDialogData>(size)
        }
    }
}
