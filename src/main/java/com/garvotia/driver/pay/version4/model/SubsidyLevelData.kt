/*
 * Describes one subsidy level by its index, its completed and required hours and a color flag.
 * Parcels the four fields as ints in declaration order, with the flag as 1 or 0.
 */
package com.garvotia.driver.pay.version4.model

import android.os.Parcel
import android.os.Parcelable

data class SubsidyLevelData(
    val index: Int,
    val completedHours: Int,
    val requiredHours: Int,
    val usePrimaryColor: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubsidyLevelData> {
            override fun createFromParcel(parcel: Parcel): SubsidyLevelData {
                return SubsidyLevelData(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<SubsidyLevelData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Set once at construction from exact equality: 10 of 10 hours gives true, 9 of 10 false. It
     * is not parcelled but recomputed when the CREATOR rebuilds the object.
     */
    val isComplete: Boolean = completedHours == requiredHours

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(index)
        dest.writeInt(completedHours)
        dest.writeInt(requiredHours)
        dest.writeInt(if (usePrimaryColor) 1 else 0)
    }
}
