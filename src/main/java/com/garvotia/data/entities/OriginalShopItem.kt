/*
 * Holds a shop item parsed from snake_case JSON through the SerializedName keys, and carries it
 * across Parcel boundaries. writeToParcel and Creator.createFromParcel must keep the same field
 * order.
 */
package com.garvotia.data.entities

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OriginalShopItem(
    val name: String,
    val cost: Int,
    @SerializedName("total_quantity") val totalQuantity: Int,
    @SerializedName("photo_url") val photoUrl: String?,
    @SerializedName("measurement_type") val measurementType: String?,
    @SerializedName("measurement_unit") val measurementUnit: String?
) : Parcelable {

    /**
     * The order is string, int, int, string, string, string, and it must match the reads in
     * createFromParcel exactly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) =
        with(dest) {
            writeString(name)
            writeInt(cost)
            writeInt(totalQuantity)
            writeString(photoUrl)
            writeString(measurementType)
            writeString(measurementUnit)
        }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<OriginalShopItem> {
        /**
         * The !! on name holds because name is non-null, so writeToParcel never writes null for
         * it.
         */
        override fun createFromParcel(parcel: Parcel) = OriginalShopItem(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<OriginalShopItem>(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable mechanism looks
         * up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OriginalShopItem> = Creator()
    }
}
