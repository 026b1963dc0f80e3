/*
 * Holds the estimated and actual time, distance, completion and UTC engagement and disengagement
 * timestamps of an engagement, plus a raw JSON route string, and parcels itself by hand.
 * writeToParcel writes each nullable field as an int flag (0 for null, 1 for present) followed by
 * its value, then the route string. Creator.createFromParcel reads the same sequence in the same
 * order, so adding, removing or reordering a field means changing both. The route JSON is decoded
 * into RouteDetail objects only when routeDetails is read.
 */
package com.garvotia.data.entities.embedded

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

data class EngagementDetails(
    val estimatedTimeInMinutes: Int?,
    val estimatedDistanceInMiles: Float?,
    val actualTimeInMinutes: Int?,
    val actualDistanceInMiles: Float?,
    val completionPercentage: Int?,
    val actualEngagementTimeUTC : Long?,
    val actualDisengagementTimeUTC: Long?,
    val routeRawDetails: String
) : Parcelable
{
    // Parsed from routeRawDetails on every access; unparseable or null JSON yields an empty list
    val routeDetails : List<RouteDetail>
        get() {
            // The anonymous TypeToken subclass keeps the generic List<RouteDetail> type that
            // erasure would drop, so Gson builds RouteDetail elements rather than untyped maps.
            val type =
                    object : TypeToken<List<RouteDetail>>() {}.type
            return try {
                // The !! makes a null Gson result throw, so it reaches the same fallback as a
                // parse error.
                Gson().fromJson<List<RouteDetail>>(this.routeRawDetails, type)!!
            } catch (e: Exception) {
                listOf<RouteDetail>()
            }
        }

    // Zero means the parcelled contents include no file descriptors.
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, 12 writes 1 then 12, while null writes only 0, so the reader must check the
        // flag before reading a value.
        if (estimatedTimeInMinutes == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(estimatedTimeInMinutes)
        }
        if (estimatedDistanceInMiles == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeFloat(estimatedDistanceInMiles)
        }
        if (actualTimeInMinutes == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(actualTimeInMinutes)
        }
        if (actualDistanceInMiles == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeFloat(actualDistanceInMiles)
        }
        if (completionPercentage == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(completionPercentage)
        }
        if (actualEngagementTimeUTC== null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeLong(actualEngagementTimeUTC)
        }
        if (actualDisengagementTimeUTC== null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeLong(actualDisengagementTimeUTC)
        }
        // Written last with no flag; the reader's !! requires it to be non-null, matching its
        // declared type.
        dest.writeString(routeRawDetails)
    }

    /**
     * A CREATOR is a required static field that generates instances of your
     * Parcelable class from a Parcel.
     */
    class Creator public constructor(): Parcelable.Creator<EngagementDetails> {
        /**
         * Arguments are evaluated left to right, so each flag read is followed at once by its
         * value read, mirroring writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): EngagementDetails = EngagementDetails(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()!!)

        override fun newArray(size: Int): Array<EngagementDetails?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EngagementDetails> = Creator()
    }
}
