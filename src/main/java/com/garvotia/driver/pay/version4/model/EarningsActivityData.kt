/*
 * Wraps a list of earnings rows and parcels it as a count followed by each row's own payload.
 */
package com.garvotia.driver.pay.version4.model

import android.os.Parcel
import android.os.Parcelable

data class EarningsActivityData(
    val earnings: List<EarningsActivityRow> = emptyList()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.run {
            // MutableList(n) runs the lambda n times in index order, so rows come back in the
            // order they were written; a count of 0 gives an empty list.
            MutableList(readInt()) {
                EarningsActivityRow.CREATOR.createFromParcel(parcel)
            }
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(earnings.size)
        earnings.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<EarningsActivityData> {
        override fun createFromParcel(parcel: Parcel): EarningsActivityData {
            return EarningsActivityData(parcel)
        }

        override fun newArray(size: Int): Array<EarningsActivityData?> {
            return arrayOfNulls(size)
        }
    }
}
