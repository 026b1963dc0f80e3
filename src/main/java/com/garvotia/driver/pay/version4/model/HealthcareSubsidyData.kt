/*
 * Holds remaining hours, a proof-of-insurance status and a list of subsidy levels, and writes them
 * to a Parcel as a string, the enum name, the element count and then each level. createFromParcel
 * reads the same sequence back, so any field change must be made on both sides.
 */
package com.garvotia.driver.pay.version4.model

import android.os.Parcel
import android.os.Parcelable

data class HealthcareSubsidyData(
    val remainingHours: String = "N/A",
    val proofOfHealthInsuranceStatus: ProofOfHealthInsuranceStatus = ProofOfHealthInsuranceStatus.NOT_SUBMITTED,
    val subsidyLevels: List<SubsidyLevelData> = listOf()
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(remainingHours)
        // The enum is stored by name, and valueOf throws if a parcel holds a name that no constant
        // has.
        dest.writeString(proofOfHealthInsuranceStatus.name)
        // The count tells the reader how many level records follow; for example, 2 means two
        // createFromParcel calls.
        dest.writeInt(subsidyLevels.size)
        subsidyLevels.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HealthcareSubsidyData> {
        override fun createFromParcel(parcel: Parcel): HealthcareSubsidyData {
            // remainingHours is non-nullable, so the string written for it is never null.
            val remainingHours = parcel.readString()!!
            val proofOfHealthInsuranceStatus = ProofOfHealthInsuranceStatus.valueOf(parcel.readString()!!)
            val subsidyLevelsSize = parcel.readInt()
            val subsidyLevels = ArrayList<SubsidyLevelData>(subsidyLevelsSize).apply {
                repeat(subsidyLevelsSize) {
                    add(SubsidyLevelData.CREATOR.createFromParcel(parcel))
                }
            }
            return HealthcareSubsidyData(
                remainingHours = remainingHours,
                proofOfHealthInsuranceStatus = proofOfHealthInsuranceStatus,
                subsidyLevels = subsidyLevels
            )
        }

        override fun newArray(size: Int): Array<HealthcareSubsidyData?> {
            return arrayOfNulls(size)
        }
    }

}
