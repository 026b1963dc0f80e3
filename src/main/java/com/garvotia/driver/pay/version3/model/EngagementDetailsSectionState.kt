/*
 * Groups a payment period, a list of per-rate engagement details and an optional subsidy method.
 * It parcels them as the period, the list count, each detail in list order, and then the method.
 */
package com.garvotia.driver.pay.version3.model

import android.os.Parcel
import android.os.Parcelable

data class EngagementDetailsSectionState(
    val paymentPeriod : String = "",
    val engagementDetails : List<EngagementDetailsByRate> = emptyList(),
    val engagedTimeSubsidyMethod : String? = null)
    : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(paymentPeriod)
        // The count goes first so the reader knows how many entries follow. An empty list writes 0
        // and no entries.
        dest.writeInt(engagementDetails.size)
        engagementDetails.forEach {
            // Each detail is written inline through its own writeToParcel rather than
            // writeParcelable. It is therefore read back through the CREATOR directly, with no
            // class lookup.
            it.writeToParcel(dest,flags)
        }

        dest.writeString(engagedTimeSubsidyMethod)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<EngagementDetailsSectionState> = object : Parcelable.Creator<EngagementDetailsSectionState> {
            override fun createFromParcel(parcel: Parcel): EngagementDetailsSectionState {
                return EngagementDetailsSectionState(
                    paymentPeriod = parcel.readString()!!,
                    engagementDetails = List(parcel.readInt()){
                        EngagementDetailsByRate.CREATOR.createFromParcel(parcel)
                    },
                    engagedTimeSubsidyMethod = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<EngagementDetailsSectionState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
