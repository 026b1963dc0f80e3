/*
 * Holds the raw legacy tier fields as Gson reads them, with the tier and timestamps stored as
 * strings and turned into typed values only when a getter is called. Each date getter parses an
 * ISO string with Joda and converts it to UTC. Parceling writes each field in a fixed order, with
 * int presence flags in front of the nullable non-string fields, and CREATOR reads them back in
 * that same order.
 */
package com.garvotia.api.incentives.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import java.util.Locale

data class LegacyStanding(
    @SerializedName("tier")
    private val _tier: String?,
    @SerializedName("computed_tier")
    private val _computedTier: Tier?,
    @SerializedName("tier_last_computed_time")
    private val _tierLastComputedTime: String?,
    @SerializedName("tier_next_computed_time")
    private val _tierNextComputedTime: String,
    @SerializedName("display_computed_tier")
    val displayComputedTier: Boolean?,
    @SerializedName("warning_period_end_date")
    private val _warningPeriodEndDate: String?,
    @SerializedName("next_block_release_for_tier")
    private val _nextBlockReleaseForTierDate: String?
) : Parcelable {

    /**
     * Uppercases with Locale.US, so "partner" maps to PARTNER. Any name that is not a Tier
     * constant makes valueOf throw, and the catch turns that into null. A null raw tier also gives
     * null.
     */
    val displayTier: Tier?
        get() {
            return try {
                _tier?.uppercase(Locale.US)?.run {
                    Tier.valueOf(this)
                }
            } catch (e: Exception) {
                null
            }
        }

    /**
     * Joda parses the string and withZone changes only the zone it reports in, not the instant.
     * For example, "2020-01-01T05:00:00+05:00" becomes 00:00 UTC.
     */
    val lastComputedTierDateTime: DateTime?
        get() {
            _tierLastComputedTime?.let {
                return DateTime(it).withZone(DateTimeZone.UTC)
            }
            return null
        }

    val nextBlockReleaseForTierDateTime: DateTime?
        get() {
            _nextBlockReleaseForTierDate?.let {
                return DateTime(it).withZone(DateTimeZone.UTC)
            }
            return null
        }

    /**
     * Has no null check and no catch, so a string that cannot be parsed throws on every access.
     */
    val nextComputedTierDateTime: DateTime
        get() = DateTime(_tierNextComputedTime).withZone(DateTimeZone.UTC)

    val warningPeriodEndDateTime: DateTime?
        get() {
            _warningPeriodEndDate?.let {
                return DateTime(it).withZone(DateTimeZone.UTC)
            }
            return null
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(_tier)
            // A 0/1 flag goes first, then the enum's name as a string. The reader rebuilds the
            // value with Tier.valueOf.
            if(_computedTier == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(_computedTier.name)
            }
            writeString(_tierLastComputedTime)
            writeString(_tierNextComputedTime)
            // The nullable Boolean takes two ints, a presence flag and then 1 or 0 for the value.
            // For example, false is written as 1, 0 and null as a single 0.
            if(displayComputedTier == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (displayComputedTier) 1 else 0)
            }
            writeString(_warningPeriodEndDate)
            writeString(_nextBlockReleaseForTierDate)
        }
    }

    /**
     * The order of these reads must match writeToParcel exactly. The non-null fields use !!, so a
     * parcel written some other way fails here.
     */
    companion object CREATOR : Parcelable.Creator<LegacyStanding> {
        override fun createFromParcel(parcel: Parcel): LegacyStanding {
            return LegacyStanding(
                _tier = parcel.readString(),
                _computedTier = if (parcel.readInt() == 0) null else Tier.valueOf(parcel.readString()!!),
                _tierLastComputedTime = parcel.readString(),
                _tierNextComputedTime = parcel.readString()!!,
                displayComputedTier = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                _warningPeriodEndDate = parcel.readString(),
                _nextBlockReleaseForTierDate = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LegacyStanding?> {
            return arrayOfNulls(size)
        }
    }
}
