package com.garvotia.api.incentives.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import org.joda.time.DateTime

/**
 * The reliability part of an [IncentiveStanding]: the legacy tier standing and the statistics it
 * rests on. writeToParcel and createFromParcel keep the same order.
 */
data class ReliabilityStanding(
    @SerializedName("legacy_standing")
    val legacyStanding: LegacyStanding,
    @SerializedName("statistics")
    val statistics: List<Statistics>
) : Parcelable {

    /**
     * When the statistics were last brought up to date: the latest of their calculated-at times.
     */
    val statisticsLastUpdatedDateTime: DateTime
        get() = statistics.maxOf { it.calculatedAtDateTime }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        legacyStanding.writeToParcel(dest, flags)
        dest.writeTypedList(statistics)
    }

    companion object CREATOR : Parcelable.Creator<ReliabilityStanding> {
        override fun createFromParcel(parcel: Parcel): ReliabilityStanding {
            return ReliabilityStanding(
                legacyStanding = LegacyStanding.CREATOR.createFromParcel(parcel),
                statistics = parcel.createTypedArrayList(Statistics.CREATOR)!!
            )
        }

        override fun newArray(size: Int): Array<ReliabilityStanding?> {
            return arrayOfNulls(size)
        }
    }
}
