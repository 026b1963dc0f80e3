/*
 * Holds a courier's standing, filled by Gson from snake_case JSON keys, and passes it between
 * Android components as a Parcelable. The tier and date getters read straight through to the
 * legacy standing nested in reliabilityStanding, so any change there shows up here. Parceling
 * writes the id, then hands off to ReliabilityStanding, then writes a 0/1 presence flag and the
 * optional CourierRatings. createFromParcel has to read in that exact order.
 */
package com.garvotia.api.incentives.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class IncentiveStanding(
    @SerializedName("courier_id")
    val courierId: String,
    @SerializedName("reliability_standing")
    val reliabilityStanding: ReliabilityStanding,
    @SerializedName("courier_ratings")
    val courierRatings: CourierRatings?
) : Parcelable {
    /**
     * Like the getters below it, this computes nothing itself and forwards to
     * reliabilityStanding.legacyStanding on every access.
     */
    val displayTier: Tier?
        get() = reliabilityStanding.legacyStanding.displayTier

    val lastComputedTierDateTime: DateTime?
        get() = reliabilityStanding.legacyStanding.lastComputedTierDateTime

    val nextBlockReleaseForTierDateTime: DateTime?
        get() = reliabilityStanding.legacyStanding.nextBlockReleaseForTierDateTime

    val nextComputedTierDateTime: DateTime
        get() = reliabilityStanding.legacyStanding.nextComputedTierDateTime

    val warningPeriodEndDateTime: DateTime?
        get() = reliabilityStanding.legacyStanding.warningPeriodEndDateTime

    /**
     * A null displayComputedTier counts as false, because only an explicit true passes the
     * equality check.
     */
    val isInTransition: Boolean
        get() = reliabilityStanding.legacyStanding.displayComputedTier == true

    /**
     * Returns true only when the tier is PARTNER and every statistics entry has a null value. An
     * empty statistics collection also passes, because all returns true when there is nothing to
     * check.
     */
    fun isReturning(): Boolean {
        return displayTier == Tier.PARTNER && reliabilityStanding.statistics.all {
            it.value == null
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(courierId)
            reliabilityStanding.writeToParcel(parcel, flags)
            // The int flag comes before the optional ratings so the reader knows whether any
            // ratings bytes follow: 0 means none, and 1 means the ratings come next.
            if(courierRatings == null) {
                writeInt(0)
            } else {
                writeInt(1)
                courierRatings.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Reads mirror writeToParcel step by step. Reading the nested standing or the flag out of
     * order would shift every later value.
     */
    companion object CREATOR : Parcelable.Creator<IncentiveStanding> {
        override fun createFromParcel(parcel: Parcel): IncentiveStanding {
            return IncentiveStanding(
                courierId = parcel.readString()!!,
                reliabilityStanding = ReliabilityStanding.CREATOR.createFromParcel(parcel),
                courierRatings = if (parcel.readInt() == 0) null else CourierRatings.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<IncentiveStanding?> {
            return arrayOfNulls(size)
        }
    }
}
