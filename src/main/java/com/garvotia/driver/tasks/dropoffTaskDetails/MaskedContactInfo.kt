/*
 * Bundles a contact's phone number and name with offer, delivery and brand identifiers as a
 * Parcelable so it can be passed between Android components; the Parcel constructor reads the five
 * strings back in exactly the order writeToParcel writes them.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails

import android.os.Parcel
import android.os.Parcelable

data class MaskedContactInfo(
    val phoneNumber: String,
    val contactName: String,
    val offerId: String,
    val deliveryId: String,
    val brandName: String
) : Parcelable {

    /**
     * Reads must follow the write order in writeToParcel; any null string read here throws a
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phoneNumber)
        parcel.writeString(contactName)
        parcel.writeString(offerId)
        parcel.writeString(deliveryId)
        parcel.writeString(brandName)
    }

    companion object CREATOR : Parcelable.Creator<MaskedContactInfo> {
        override fun createFromParcel(parcel: Parcel): MaskedContactInfo {
            return MaskedContactInfo(parcel)
        }

        override fun newArray(size: Int): Array<MaskedContactInfo?> {
            return arrayOfNulls(size)
        }
    }
}
