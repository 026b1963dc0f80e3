/*
 * Holds the active and upcoming mission lists plus a flag, and carries them across a Parcel.
 * writeToParcel writes each list as its size followed by each MissionDetails in its own parcel
 * form, then the flag as 1 or 0. The CREATOR reads back in exactly that order, so the two methods
 * must be changed together.
 */
package com.garvotia.driver.pay.version4.model

import android.os.Parcel
import android.os.Parcelable

data class MissionsData(
    val activeMissionsList: List<MissionDetails> = emptyList(),
    val upcomingMissionList: List<MissionDetails> = emptyList(),
    val showMissionsV2: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MissionsData> {
            override fun createFromParcel(parcel: Parcel): MissionsData {
                // The size comes first and sets both the list capacity and the loop count; an
                // empty list was written as 0 and reads back empty.
                val activeMissionSize = parcel.readInt()
                val activeMissionList = ArrayList<MissionDetails>(activeMissionSize)
                repeat(activeMissionSize) {
                    activeMissionList.add(MissionDetails.CREATOR.createFromParcel(parcel))
                }
                val upcomingMissionSize = parcel.readInt()
                val upcomingMissionList = ArrayList<MissionDetails>(upcomingMissionSize)
                repeat(upcomingMissionSize) {
                    upcomingMissionList.add(MissionDetails.CREATOR.createFromParcel(parcel))
                }
                return MissionsData(
                    activeMissionList,
                    upcomingMissionList,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<MissionsData?> = arrayOfNulls(size)
        }
    }

    /**
     * True when either list has at least one entry, e.g. no active and two upcoming gives true.
     */
    fun hasAnyMissions(): Boolean =
        activeMissionsList.isNotEmpty() || upcomingMissionList.isNotEmpty()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(activeMissionsList.size)
        activeMissionsList.forEach{
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(upcomingMissionList.size)
        upcomingMissionList.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(if (showMissionsV2) 1 else 0)
    }
}
