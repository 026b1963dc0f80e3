/*
 * Holds a driver's engaged-time counts, quarter start and two nullable subsidy status strings, and
 * makes them Parcelable. writeToParcel writes the seven constructor values in a fixed order, and
 * CREATOR reads them back through the primary constructor.
 */
package com.garvotia.data.models

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.data.entities.HealthcareSubsidyLevel

/**
 * Class that holds the driver's data
 */
data class Prop22DriverData(
        val engagedMinutes: Int,
        val quarterlyEngagedMinutes: Int,
        val weeklyAverageEngagedMinutes: Int,
        val quarterStart: Long,
        val engagedHours: Int,
        val subsidyEligibilityStatus: String?,
        val subsidyProofOfInsuranceStatus: String?) : Parcelable
{
    // Not written to the parcel, so an instance made by createFromParcel starts with an empty
    // list.
    val levels: MutableList<HealthcareSubsidyLevel> = ArrayList()
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int)
    {
        with(dest) {
            writeInt(engagedMinutes)
            writeInt(quarterlyEngagedMinutes)
            writeInt(weeklyAverageEngagedMinutes)
            writeLong(quarterStart)
            writeInt(engagedHours)
            writeString(subsidyEligibilityStatus)
            writeString(subsidyProofOfInsuranceStatus)
        }
    }

    // Reads must match writeToParcel's order and types exactly (Int, Int, Int, Long, Int, String,
    // String); any mismatch shifts every later field.
    companion object CREATOR : Parcelable.Creator<Prop22DriverData>
    {
        override fun createFromParcel(parcel: Parcel): Prop22DriverData
        {
            return Prop22DriverData(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Prop22DriverData?>
        {
            return arrayOfNulls(size)
        }
    }
}
