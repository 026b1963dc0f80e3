/*
 * Holds the route section of a delivery pay detail (map markers, distance and time texts, and
 * partial-pay and cancellation fields) and parcels it by hand. writeToParcel and the Parcel
 * constructor must stay in lockstep field by field, because the parent state writes this object's
 * bytes inline between its other parts.
 */
package com.garvotia.driver.pay.version3.model

import android.os.Parcel
import android.os.Parcelable

data class PayDeliveryRouteDetailsState(
    val locations: ArrayList<MapMarkerData> = arrayListOf(),
    val isEngagedTimeAndDistanceEnabled: Boolean = false,
    val engagedDistanceText: String = "",
    val engagedTimeText: String = "",
    val estimatedDistanceText: String = "",
    val partialPayEnabled: Boolean = false,
    val partialCompletionPercent: Int? = 100,
    val showCancellationSource: Boolean = false,
    val cancelReasonText: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        locations = ArrayList<MapMarkerData>().apply {
            // The count written first tells how many markers follow, so a count of 3 reads three
            // MapMarkerData entries through its CREATOR.
            repeat(parcel.readInt()) {
                add(MapMarkerData.CREATOR.createFromParcel(parcel))
            }
        },
        isEngagedTimeAndDistanceEnabled = parcel.readInt() != 0,
        engagedDistanceText = parcel.readString()!!,
        engagedTimeText = parcel.readString()!!,
        estimatedDistanceText = parcel.readString()!!,
        partialPayEnabled = parcel.readInt() != 0,
        // presence flag, followed by the value when non-zero
        partialCompletionPercent = if (parcel.readInt() != 0) {
            parcel.readInt()
        } else null,
        showCancellationSource = parcel.readInt() != 0,
        cancelReasonText = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(locations.size)
            locations.forEach { it.writeToParcel(this, flags) }
            writeInt(if (isEngagedTimeAndDistanceEnabled) 1 else 0)
            writeString(engagedDistanceText)
            writeString(engagedTimeText)
            writeString(estimatedDistanceText)
            writeInt(if (partialPayEnabled) 1 else 0)
            // Null is written as a single 0, while a value such as 75 is written as 1 then 75,
            // matching the constructor's two reads.
            if (partialCompletionPercent == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(partialCompletionPercent)
            }
            writeInt(if (showCancellationSource) 1 else 0)
            // writeString accepts null, which is why cancelReasonText is read back without the !!
            // used for the three display texts.
            writeString(cancelReasonText)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PayDeliveryRouteDetailsState> {
        override fun createFromParcel(parcel: Parcel): PayDeliveryRouteDetailsState {
            return PayDeliveryRouteDetailsState(parcel)
        }

        override fun newArray(size: Int): Array<PayDeliveryRouteDetailsState?> {
            return arrayOfNulls(size)
        }
    }
}
