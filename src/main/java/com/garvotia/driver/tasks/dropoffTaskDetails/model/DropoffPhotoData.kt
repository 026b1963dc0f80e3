/*
 * Holds the offer, delivery, contactless options and address for a dropoff photo and packs them
 * into an Android Parcel. writeToParcel and Creator.createFromParcel must handle the fields in the
 * same order, with enums written as names and the flag as an int.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.model

import android.os.Parcel
import android.os.Parcelable

import com.garvotia.driver.data.model.ContactlessContactMethod
import com.garvotia.driver.data.model.ContactlessDropoffLocation

data class DropoffPhotoData(
    val offerId: String,
    val deliveryId: String,
    val contactlessContactMethod: ContactlessContactMethod,
    val contactlessDropoffLocation: ContactlessDropoffLocation,
    val deliveryInstructions: String?,
    val address1: String,
    val address2: String?,
    val isContactFree: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(offerId)
        dest.writeString(deliveryId)
        // Enums travel as their names; valueOf on read throws for a name the enum does not have.
        dest.writeString(contactlessContactMethod.name)
        dest.writeString(contactlessDropoffLocation.name)
        dest.writeString(deliveryInstructions)
        dest.writeString(address1)
        dest.writeString(address2)
        // Read back as true for any nonzero int.
        dest.writeInt(if (isContactFree) 1 else 0)
    }

    class Creator : Parcelable.Creator<DropoffPhotoData> {
        /**
         * The !! reads match the non-null properties; deliveryInstructions and address2 are read
         * without it and may be null.
         */
        override fun createFromParcel(parcel: Parcel) = DropoffPhotoData(
            parcel.readString()!!,
            parcel.readString()!!,
            ContactlessContactMethod.valueOf(parcel.readString()!!),
            ContactlessDropoffLocation.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<DropoffPhotoData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DropoffPhotoData> = Creator()
    }
}
