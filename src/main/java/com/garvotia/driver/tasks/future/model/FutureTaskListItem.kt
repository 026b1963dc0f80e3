/*
 * Holds one row of a future-task list, built either from a Delivery, a Location and a task type,
 * or rebuilt from a Parcel so it can move between Android components. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order and with the same types, and booleans
 * travel as 1 or 0.
 */
package com.garvotia.driver.tasks.future.model

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.data.entities.Delivery
import com.garvotia.data.entities.Location
import com.garvotia.driver.helpers.FormatHelper
import org.joda.time.DateTimeZone
import org.joda.time.format.ISODateTimeFormat

data class FutureTaskListItem(
    val deliveryId: String,
    val locationId: String,
    val taskId: Long,
    val taskType: String,
    val name: String,
    val address1: String,
    val city: String,
    val isCatering: Boolean,
    val pickupTime: String,
    val dropoffTime: String,
    val isLargeOrder: Boolean,
    val companyName: String?,
    val isSGO: Boolean,
    val dropOffName: String?) : Parcelable {
    // Missing strings are restored as empty, so nullable fields come back as "" after a round trip.
    constructor(parcel: Parcel) : this(
        deliveryId = parcel.readString() ?: "",
        locationId = parcel.readString() ?: "",
        taskId = parcel.readLong(),
        taskType = parcel.readString() ?: "",
        name = parcel.readString() ?: "",
        address1 = parcel.readString() ?: "",
        city = parcel.readString() ?: "",
        isCatering = parcel.readInt() > 0,
        pickupTime = parcel.readString() ?: "",
        dropoffTime = parcel.readString() ?: "",
        isLargeOrder = parcel.readInt() > 0,
        companyName = parcel.readString() ?: "",
        isSGO = parcel.readInt() > 0,
        dropOffName = parcel.readString() ?: ""
    )

    /**
     * Pickup tasks show the location name as is, while any other type goes through
     * FormatHelper.getDinerDisplayName. Times become ISO-8601 strings in UTC, and a null estimate
     * prints epoch 0, which is 1970-01-01T00:00:00.000Z. taskId is always 0 on this path.
     */
    constructor(delivery: Delivery, taskType: String, location: Location) : this(
        deliveryId = delivery.id,
        locationId = location.id,
        taskId = 0,
        taskType = taskType,
        name = if (taskType == "PICKUP") location.name else FormatHelper.getDinerDisplayName(location.name),
        address1 = location.address1,
        city = location.city,
        isCatering = delivery.isCateringOrder,
        pickupTime = ISODateTimeFormat.dateTime().withZone(DateTimeZone.UTC).print(delivery.estimatedPickup ?: 0),
        dropoffTime = ISODateTimeFormat.dateTime().withZone(DateTimeZone.UTC).print(delivery.preferredDropOffTime ?: 0),
        isLargeOrder = delivery.isLargeOrder,
        companyName = location.companyName,
        isSGO = delivery.isScheduledGroupOrder,
        dropOffName = delivery.dropoff.name
    )

    /**
     * Android uses this creator to rebuild items and arrays when it unpacks a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<FutureTaskListItem> {
        override fun createFromParcel(parcel: Parcel): FutureTaskListItem {
            return FutureTaskListItem(parcel)
        }

        override fun newArray(size: Int): Array<FutureTaskListItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The comparison is exact and case-sensitive, against the same literal the Delivery
     * constructor uses to choose the display name.
     */
    fun isPickup(): Boolean = taskType.equals("PICKUP")

    /**
     * Each write must match its read in the Parcel constructor. Adding, removing or reordering a
     * field on only one side shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deliveryId)
        parcel.writeString(locationId)
        parcel.writeLong(taskId)
        parcel.writeString(taskType)
        parcel.writeString(name)
        parcel.writeString(address1)
        parcel.writeString(city)
        parcel.writeInt(if (isCatering) 1 else 0)
        parcel.writeString(pickupTime)
        parcel.writeString(dropoffTime)
        parcel.writeInt(if (isLargeOrder) 1 else 0)
        parcel.writeString(companyName)
        parcel.writeInt(if (isSGO) 1 else 0)
        parcel.writeString(dropOffName)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
