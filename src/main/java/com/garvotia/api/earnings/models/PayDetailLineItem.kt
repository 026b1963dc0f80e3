/*
 * Pay detail line item that can be parceled. writeToParcel writes title, type and amount in a
 * fixed order, and CREATOR reads them back in that same order.
 */
package com.garvotia.api.earnings.models

import android.os.Parcel
import android.os.Parcelable

data class PayDetailLineItem(val title: String, val type: String, val amount: Int) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(type)
        dest.writeInt(amount)
    }

    companion object CREATOR : Parcelable.Creator<PayDetailLineItem> {
        override fun createFromParcel(parcel: Parcel): PayDetailLineItem {
            // The reads must follow the write order: two strings, then the int. A null string here
            // throws.
            return PayDetailLineItem(parcel.readString()!!, parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<PayDetailLineItem?> {
            return arrayOfNulls(size)
        }
    }

}
