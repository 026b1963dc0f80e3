/*
 * Carries the header text of a non-delivery pay entry. It writes its four strings to a Parcel in
 * declaration order and reads them back in the same order.
 */
package com.garvotia.driver.pay.version3.model

import android.os.Parcel
import android.os.Parcelable

data class NonDeliveryHeaderState(
    val dateTime: String = "",
    val amount: String = "",
    val statusTitleText: String? = null,
    val statusBodyText: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dateTime)
        parcel.writeString(amount)
        parcel.writeString(statusTitleText)
        parcel.writeString(statusBodyText)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NonDeliveryHeaderState> {
            // Only statusTitleText may come back null. The other three are asserted with !!, which
            // holds because their non-null types mean writeToParcel never writes null for them.
            override fun createFromParcel(parcel: Parcel) = NonDeliveryHeaderState(
                dateTime = parcel.readString()!!,
                amount = parcel.readString()!!,
                statusTitleText = parcel.readString(),
                statusBodyText = parcel.readString()!!
            )

            override fun newArray(size: Int): Array<NonDeliveryHeaderState?> = arrayOfNulls(size)
        }
    }
}
