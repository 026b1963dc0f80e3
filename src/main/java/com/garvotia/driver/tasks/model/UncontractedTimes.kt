/*
 * Keeps an order's placed and paid-for timestamps as JSON strings, converts them to epoch
 * milliseconds with Joda DateTime on each call, and passes them between Android components as a
 * Parcelable.
 */
package com.garvotia.driver.tasks.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class UncontractedTimes(
        @SerializedName("placed_at") var _placedAt: String?,
        @SerializedName("paid_for_time") var _paidForTime: String?
) : Parcelable {
    // Timestamps as epoch millis, 0 when missing or empty
    fun getPaidForTime() = if (_paidForTime.isNullOrEmpty()) 0L else DateTime(_paidForTime).millis
    /**
     * A non-empty string that Joda cannot parse throws instead of giving 0.
     */
    fun getPlacedAt() = if (_placedAt.isNullOrEmpty()) 0L else DateTime(_placedAt).millis

    /**
     * Writes placed_at before paid_for_time, and the Parcel constructor reads them in that order,
     * so both must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_placedAt)
        parcel.writeString(_paidForTime)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<UncontractedTimes> {
        override fun createFromParcel(parcel: Parcel): UncontractedTimes {
            return UncontractedTimes(parcel)
        }

        override fun newArray(size: Int) = arrayOfNulls<UncontractedTimes>(size)
    }

    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())
}
