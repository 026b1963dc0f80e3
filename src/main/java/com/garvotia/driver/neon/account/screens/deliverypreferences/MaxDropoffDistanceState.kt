/*
 * Holds the UI state of the maximum drop-off distance setting and flattens it to and from an
 * Android Parcel by hand. writeToParcel and Creator.createFromParcel must handle the fields in the
 * same order, because a Parcel carries no field names. Booleans travel as ints, where 1 is true
 * and any non-zero value reads back as true, and the nullable distance travels as a flag followed
 * by its value.
 */
package com.garvotia.driver.neon.account.screens.deliverypreferences

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.data.entities.Driver.Companion.CourierType

data class MaxDropoffDistanceState(
    val isExpanded: Boolean = false,
    val isLoading: Boolean = false,
    val vehicleType: CourierType,
    val distanceList: List<Double> = listOf(),
    val storedDistanceSelection: Double? = null,
    val showUpdatedDistanceBanner: Boolean = false,
    val storedIsUnlimitedSelected: Boolean = storedDistanceSelection == null
) : Parcelable {
    companion object {
        val testState =
            MaxDropoffDistanceState(
                isExpanded = true,
                isLoading = false,
                vehicleType = CourierType.CAR,
                distanceList = listOf(1.0, 2.0, 3.0, 4.0, 5.0),
                storedDistanceSelection = 3.0,
                showUpdatedDistanceBanner = false,
                storedIsUnlimitedSelected = false
            )

        @JvmField
        val CREATOR: Parcelable.Creator<MaxDropoffDistanceState> = Creator()
    }

    /**
     * The write order here must match createFromParcel; adding or reordering a field needs the
     * same change on both sides.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(if (isExpanded) 1 else 0)
        writeInt(if (isLoading) 1 else 0)
        writeString(vehicleType.name)
        // The size goes first so the reader knows how many doubles follow; [1.0, 2.0] is written
        // as 2, 1.0, 2.0.
        writeInt(distanceList.size)
        distanceList.forEach { writeDouble(it) }
        // Optional value: presence flag followed by the value itself
        if (storedDistanceSelection == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(storedDistanceSelection)
        }
        writeInt(if (showUpdatedDistanceBanner) 1 else 0)
        writeInt(if (storedIsUnlimitedSelected) 1 else 0)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<MaxDropoffDistanceState> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            val isExpanded = readInt() != 0
            val isLoading = readInt() != 0
            // valueOf throws if the string is not a CourierType constant name; the non-null
            // assertion fails if no string was written.
            val vehicleType = CourierType.valueOf(readString()!!)
            val distanceListSize = readInt()
            val distanceList = ArrayList<Double>(distanceListSize)
            for (i in 0 until distanceListSize) {
                distanceList.add(readDouble())
            }
            // Reads the presence flag, and reads the double only when the flag is non-zero, so the
            // reads after it stay in step with the writer.
            val storedDistanceSelection = if (readInt() == 0) null else readDouble()
            val showUpdatedDistanceBanner = readInt() != 0
            val storedIsUnlimitedSelected = readInt() != 0
            MaxDropoffDistanceState(
                isExpanded,
                isLoading,
                vehicleType,
                distanceList,
                storedDistanceSelection,
                showUpdatedDistanceBanner,
                storedIsUnlimitedSelected
            )
        }

        override fun newArray(size: Int): Array<MaxDropoffDistanceState?> {
            return arrayOfNulls(size)
        }
    }
}
