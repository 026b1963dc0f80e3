/*
 * Lets task identifiers travel between Android components through hand-written Parcelable support:
 * writeToParcel writes four strings, the private constructor reads them back in the same order,
 * and CREATOR hands that constructor to the framework.
 */
package com.garvotia.driver.tasks

import android.os.Parcel
import android.os.Parcelable

data class TaskNavigationData(
    val orderType: String?,
    val deliveryId: String,
    val offerId: String,
    val taskType: String,
) : Parcelable {
    /**
     * Reads must follow the write order; only orderType may be null, and the other three throw
     * NullPointerException through !! if the parcel holds null there.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(orderType)
        parcel.writeString(deliveryId)
        parcel.writeString(offerId)
        parcel.writeString(taskType)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TaskNavigationData> {
            override fun createFromParcel(parcel: Parcel) = TaskNavigationData(parcel)

            override fun newArray(size: Int) = arrayOfNulls<TaskNavigationData>(size)
        }
    }
}
