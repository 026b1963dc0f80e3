package com.garvotia.data.entities

import android.content.ContentValues
import android.os.Parcel
import android.os.Parcelable
import com.garvotia.data.mapping.GHEntityOutput
import com.garvotia.data.provider.ProviderContract.Tasks.Columns

import java.util.Locale

/**
 * A task of a delivery. Its id and location id can be derived from the other fields; a task
 * with those derived values is called inflated (see [inflate]).
 *
 * @property id                         derived field, composed of offerId, deliveryId, type, incremental
 * @property locationId                 derived field, composed of deliveryId, type
 * @property deliveryId                 id of the delivery the task belongs to
 * @property type                       enum for the task type
 * @property isIncremental              incremental flag
 * @property sequence                   sequence number of task in the list
 */
data class Task(val id: String = "",
                val locationId: String = "",
                val deliveryId: String,
                val offerId: String,
                val type: TaskType,
                val isIncremental: Boolean,
                val sequence: Int) : Parcelable, GHEntityOutput {

    override fun toContentValues(): ContentValues = ContentValues().apply {
        put(Columns.ID, id)
        put(Columns.LOCATION_ID, locationId)
        put(Columns.DELIVERY_ID, deliveryId)
        put(Columns.OFFER_ID, offerId)
        put(Columns.TYPE, type.name)
        put(Columns.IS_INCREMENTAL_TASK, isIncremental)
    }

    /**
     * Ids keep only the lowercased first letter of the name, so those letters must stay distinct.
     */
    enum class TaskType {
        PICKUP, DROPOFF, RETURN
    }

    /**
     * Returns a copy with derived ids overwriting any supplied ones.
     */
    fun inflate(): Task {
        return this.copy(id = getCalculatedId(), locationId = getCalculatedLocationId())
    }

    fun getCalculatedId(): String {
        val incremental = if (isIncremental) "_inc" else ""
        // Locale.ROOT keeps lowercasing independent of device locale. E.g. offer "o1", delivery
        // "d2", incremental PICKUP gives "o1_d2_p_inc".
        return "${offerId}_${deliveryId}_${(type.name).substring(0, 1).lowercase(Locale.ROOT)}${incremental}"
    }

    fun getCalculatedLocationId(): String {
        // Omits offer and incremental flag, so same-delivery tasks of one type share it, e.g.
        // "d2_d".
        return "${deliveryId}_${(type.name).substring(0, 1).lowercase(Locale.ROOT)}"
    }

    /**
     * Order must match createFromParcel; type travels by name, so renaming constants breaks it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(locationId)
            writeString(deliveryId)
            writeString(offerId)
            writeString(type.name)
            writeInt(if (isIncremental) 1 else 0)
            writeInt(sequence)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Task> {
        override fun createFromParcel(parcel: Parcel): Task {
            // Reads in write order; a null string or unknown type name throws.
            return Task(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    TaskType.valueOf(parcel.readString()!!),
                    parcel.readInt() != 0,
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<Task?> {
            return arrayOfNulls(size)
        }
    }

}
