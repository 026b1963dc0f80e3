/*
 * Carries an available balance string, defaulting to EMPTY_AMOUNT, plus a hide flag, through an
 * Android Parcel.
 */
package com.garvotia.driver.pay.version4.model

import android.os.Parcel
import android.os.Parcelable

data class CashoutData(
    val availableBalance: String = EMPTY_AMOUNT,
    val hideAvailableBalance: Boolean = false
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(availableBalance)
        writeInt(if (hideAvailableBalance) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        const val EMPTY_AMOUNT = "$0.00"

        @JvmField
        val CREATOR: Parcelable.Creator<CashoutData> = object : Parcelable.Creator<CashoutData> {
            override fun createFromParcel(parcel: Parcel): CashoutData {
                return CashoutData(parcel)
            }

            override fun newArray(size: Int): Array<CashoutData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
