/*
 * Holds a phone number, a customer name and optional preformatted text, and makes them Parcelable
 * by hand: writeToParcel writes the three strings and Creator reads them back in the same order.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeContact.model

import android.os.Parcel
import android.os.Parcelable

data class ContactDinerInfo(
    val phoneNumber: String,
    val customerName: String,
    val preformattedText: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the read order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(phoneNumber)
        dest.writeString(customerName)
        dest.writeString(preformattedText)
    }

    class Creator : Parcelable.Creator<ContactDinerInfo> {
        /**
         * The first two reads use !!, so a null there throws; only preformattedText may be null.
         */
        override fun createFromParcel(parcel: Parcel): ContactDinerInfo {
            return ContactDinerInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ContactDinerInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactDinerInfo> = Creator()
    }
}
