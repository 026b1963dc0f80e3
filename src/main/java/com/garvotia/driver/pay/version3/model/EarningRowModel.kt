/*
 * Groups the earnings cells shown under one month and day label. It parcels its list as a count
 * followed by each cell written inline through the cell's own writeToParcel, and reads it back
 * with EarningCellModel.CREATOR, so the two sides must agree on the cell format.
 */
package com.garvotia.driver.pay.version3.model

import android.os.Parcel
import android.os.Parcelable

data class EarningRowModel(
    val month: String,
    val day: String,
    val details: List<EarningCellModel>
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<EarningRowModel> = Creator()
    }

    class Creator : Parcelable.Creator<EarningRowModel> {

        override fun createFromParcel(parcel: Parcel): EarningRowModel {
            return EarningRowModel(
                parcel.readString()!!,
                parcel.readString()!!,
                mutableListOf<EarningCellModel>().apply {
                    // The count comes first and tells how many cells follow; a count of 0 gives an
                    // empty list.
                    parcel.readInt().also {
                        for (i in 0 until it) {
                            add(EarningCellModel.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<EarningRowModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(month)
        parcel.writeString(day)
        parcel.writeInt(details.size)
        // The cells are written without type markers, so the reader must know each one is an
        // EarningCellModel.
        details.forEach { it.writeToParcel(parcel, flags) }
    }
}
