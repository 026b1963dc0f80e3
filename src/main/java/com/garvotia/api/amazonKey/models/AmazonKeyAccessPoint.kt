/*
 * Describes one access point returned for a delivery: its id, optional description and image,
 * coordinates, state and type. Gson parses it from the gateway response, and it passes between
 * Android components as a Parcelable.
 */
package com.garvotia.api.amazonKey.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AmazonKeyAccessPoint(
        val description: String?,
        val id: String,
        @SerializedName("image_url") val imageUrl: String?,
        val latitude: Double,
        val longitude: Double,
        val state: String,
        val type: String
) : Parcelable {
    /**
     * Fields are written by position, and createFromParcel reads them back in this exact order.
     * Reordering either side shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(description)
        dest.writeString(id)
        dest.writeString(imageUrl)
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
        dest.writeString(state)
        dest.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AmazonKeyAccessPoint> {
        /**
         * description and imageUrl are read as nullable. id, state and type are asserted non-null
         * and throw if they are missing.
         */
        override fun createFromParcel(source: Parcel): AmazonKeyAccessPoint {
            source.apply {
                return AmazonKeyAccessPoint(
                        readString(),
                        readString()!!,
                        readString(),
                        readDouble(),
                        readDouble(),
                        readString()!!,
                        readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<AmazonKeyAccessPoint?> {
            return arrayOfNulls(size)
        }
    }

}
