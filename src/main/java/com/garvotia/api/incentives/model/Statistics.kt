/*
 * Holds one incentive statistic parsed from JSON by Gson and passes it between Android components
 * as a Parcelable. The calculation time and legacy tier stay as the raw strings received and
 * become a UTC DateTime or a Tier only when read. writeToParcel and CREATOR.createFromParcel must
 * handle fields in the same order, with an int flag of 0 or 1 before each nullable value or nested
 * object.
 */
package com.garvotia.api.incentives.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

data class Statistics(
    @SerializedName("name")
    val name: IncentiveName,
    @SerializedName("type")
    val type: String,
    @SerializedName("value")
    val value: Double?,
    @SerializedName("calculated_at_time")
    val _calculatedAtTime: String,
    @SerializedName("legacy_tier")
    private val _legacyTier: String?,
    @SerializedName("legacy_tier_thresholds")
    val legacyTierThresholds: LegacyTierThresholds?
) : Parcelable {

    /**
     * Parsed again on every read, and a string Joda cannot parse makes the constructor throw. The
     * same instant is given in UTC, so a value carrying offset +05:00 reads back with an hour five
     * lower.
     */
    val calculatedAtDateTime: DateTime
        get() = DateTime(_calculatedAtTime).withZone(DateTimeZone.UTC)

    /**
     * Uppercasing with Locale.US maps "pro" to Tier.PRO whatever the device locale is. A null raw
     * value gives null, and a name matching no constant makes valueOf throw, which is caught and
     * also gives null.
     */
    val legacyTier: Tier?
        get() = try { _legacyTier?.uppercase(Locale.US)?.let { Tier.valueOf(it) } } catch (e: Exception) { null }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The name is written as the enum constant's name so that createFromParcel can restore it with
     * valueOf.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name.name)
        dest.writeString(type)
        if (value == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(value)
        }
        dest.writeString(_calculatedAtTime)
        dest.writeString(_legacyTier)
        // The nested object writes its own fields inline in this parcel, right after the flag.
        if (legacyTierThresholds == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            legacyTierThresholds.writeToParcel(dest, flags)
        }
    }
    companion object CREATOR : Parcelable.Creator<Statistics> {
        override fun createFromParcel(parcel: Parcel): Statistics {
            // The !! calls throw if a non-null field reads back as null, and IncentiveName.valueOf
            // throws for an unknown name.
            return Statistics(
                name = IncentiveName.valueOf(parcel.readString()!!),
                type = parcel.readString()!!,
                value = if (parcel.readInt() == 0) null else parcel.readDouble(),
                _calculatedAtTime = parcel.readString()!!,
                _legacyTier = parcel.readString(),
                legacyTierThresholds = if (parcel.readInt() == 0) null else {
                    LegacyTierThresholds.CREATOR.createFromParcel(parcel)
                }

            )
        }

        override fun newArray(size: Int): Array<Statistics?> {
            return arrayOfNulls(size)
        }
    }
}
