/*
 * Describes one shipment of courier items, with every field nullable because Gson may leave any of
 * them unset. The object crosses Parcel boundaries through a hand-written Creator that rebuilds it
 * field by field.
 */
package com.garvotia.driver.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CourierItemOrder (
        val items: List<String>?,
        @SerializedName("shipping_service") val shippingService: String?,
        @SerializedName("shipping_status") val shippingStatus: String?,
        @SerializedName("order_date") val orderDate: String?,
        @SerializedName("shipped_date") val shippedDate: String?,
        @SerializedName("tracking_id") val trackingId: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * These six writes must stay in the same order as the reads in createFromParcel. A null list
     * or string is written as null and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(items)
        parcel.writeString(shippingService)
        parcel.writeString(shippingStatus)
        parcel.writeString(orderDate)
        parcel.writeString(shippedDate)
        parcel.writeString(trackingId)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CourierItemOrder> = Creator()
    }

    class Creator : Parcelable.Creator<CourierItemOrder> {
        override fun createFromParcel(parcel: Parcel): CourierItemOrder =
                CourierItemOrder (
                        parcel.createStringArrayList(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                )

        override fun newArray(size: Int): Array<CourierItemOrder?> = arrayOfNulls(size)
    }
}
