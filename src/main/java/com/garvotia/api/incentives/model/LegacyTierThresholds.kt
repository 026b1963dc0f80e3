/*
 * Holds optional score thresholds for the Pro, Partner and Premier tiers, read by Gson from
 * capitalized JSON keys. The public getters turn a missing threshold into 0.0, and isEmpty tells
 * whether the server sent no thresholds at all. Each threshold is parceled as a presence flag
 * followed by its double, in pro, partner, premier order.
 */
package com.garvotia.api.incentives.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LegacyTierThresholds(
    @SerializedName("Pro")
    private val _proThreshold: Double?,
    @SerializedName("Partner")
    private val _partnerThreshold: Double?,
    @SerializedName("Premier")
    private val _premierThreshold: Double?
) : Parcelable {
    /**
     * A missing value reads as 0.0, so a missing threshold looks the same as a real zero. Use
     * isEmpty to tell the two apart.
     */
    val partnerThreshold: Double
        get() = _partnerThreshold ?: 0.0

    val premierThreshold: Double
        get() = _premierThreshold ?: 0.0

    val proThreshold: Double
        get() = _proThreshold ?: 0.0

    /**
     * Returns true only when all three raw thresholds are null. One value present, even 0.0, makes
     * it false.
     */
    fun isEmpty(): Boolean {
        return _partnerThreshold == null && _proThreshold == null && _premierThreshold == null
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // The order here is pro, partner, premier, which differs from the getters above.
            // createFromParcel reads in this same order.
            if(_proThreshold == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(_proThreshold)
            }
            if(_partnerThreshold == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(_partnerThreshold)
            }
            if(_premierThreshold == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(_premierThreshold)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<LegacyTierThresholds> {
        override fun createFromParcel(parcel: Parcel): LegacyTierThresholds {
            return LegacyTierThresholds(
                _proThreshold = if (parcel.readInt() == 0) null else parcel.readDouble(),
                _partnerThreshold = if (parcel.readInt() == 0) null else parcel.readDouble(),
                _premierThreshold = if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<LegacyTierThresholds?> {
            return arrayOfNulls(size)
        }
    }
}
