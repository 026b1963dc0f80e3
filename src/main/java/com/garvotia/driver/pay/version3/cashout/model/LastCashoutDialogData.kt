/*
 * Holds the title and body text for the last cashout dialog and parcels them as two strings, title
 * first.
 */
package com.garvotia.driver.pay.version3.cashout.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class LastCashoutDialogData(
    val title: String,
    val body: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(body)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LastCashoutDialogData> =
            object : Parcelable.Creator<LastCashoutDialogData> {
                // The reads must follow the write order, title then body. A null string throws at
                // !!, so both fields stay non-null.
                override fun createFromParcel(parcel: Parcel) =
                    LastCashoutDialogData(
                        parcel.readString()!!,
                        parcel.readString()!!
                    )

                override fun newArray(size: Int): Array<LastCashoutDialogData?> = arrayOfNulls(size)
            }
    }
}
