/*
 * Holds one backlog entry keyed by offer, delivery and a type string. It can be parcelled and
 * round-trips through provider rows via toContentValues and the companion's fromCursor. inflate
 * derives locationId and id from the other fields. delivery, location and isInBundle are declared
 * outside the constructor, so they are neither parcelled nor written to ContentValues and must be
 * set after construction.
 */
package com.garvotia.data.entities

import android.content.ContentValues
import android.database.Cursor
import android.os.Parcelable
import com.garvotia.data.mapping.GHEntityInput
import com.garvotia.data.mapping.GHEntityOutput
import com.garvotia.data.mapping.MappingCursor
import com.garvotia.data.provider.ProviderContract.Backlogs.Columns

import java.util.Locale

import kotlinx.parcelize.Parcelize

@Parcelize
data class Backlog(
    val deliveryId: String,
    val offerId: String,
    val type: String,
    val locationId: String = "",
    val sequence: Int = 0,
    val id: String = ""
) : Parcelable, GHEntityOutput {

    /**
     * id and locationId are written as they stand, so they stay empty unless inflate ran first.
     */
    override fun toContentValues(): ContentValues = ContentValues().apply {
        put(Columns.ID, id)
        put(Columns.OFFER_ID, offerId)
        put(Columns.DELIVERY_ID, deliveryId)
        put(Columns.TYPE, type)
        put(Columns.LOCATION_ID, locationId)
        put(Columns.SEQUENCE, sequence)
    }

    companion object : GHEntityInput<Backlog> {
        override fun fromCursor(cursor: Cursor): Backlog {
            val c = MappingCursor(cursor, "backlog")
            // Arguments are positional in constructor order (deliveryId, offerId, type,
            // locationId, sequence, id), which differs from the order toContentValues writes them.
            return Backlog(
                c.getColumn(Columns.DELIVERY_ID),
                c.getColumn(Columns.OFFER_ID),
                c.getColumn(Columns.TYPE),
                c.getColumn(Columns.LOCATION_ID),
                c.getColumn(Columns.SEQUENCE),
                c.getColumn(Columns.ID)
            )
        }
    }

    /**
     * Starts false, and only code in this module can change it.
     */
    var isInBundle: Boolean = false
        internal set
    lateinit var delivery: Delivery
    lateinit var location: Location

    enum class TaskType {
        PICKUP,
        DROPOFF,
        RETURN
    }

    override fun toString(): String =
        "Backlog(deliveryId=$deliveryId, offerId=$offerId, type=$type, locationId=$locationId, sequence=$sequence, id=$id)"

    /**
     * Example: offerId "o1", deliveryId "d7", type "Pickup" gives "o1_d7_p". substring throws if
     * type is empty.
     */
    val calculatedId: String
        get() = "${offerId}_${deliveryId}_${type.substring(0, 1).lowercase(Locale.ROOT)}"

    /**
     * With the same example this gives "d7_p".
     */
    val calculatedLocationId: String
        get() = "${deliveryId}_${type.substring(0, 1).lowercase(Locale.ROOT)}"

    /** Returns a copy whose [locationId] is '[deliveryId]_type' and whose [id] is '[offerId]_[deliveryId]_type',
     * where type is the lowercased first letter of [type]. */
    fun inflate(): Backlog =
        copy(locationId = calculatedLocationId, id = calculatedId)

    // delivery and location are only compared when both sides have them set; id is not compared
    override fun equals(other: Any?): Boolean {
        if (other == null || other !is Backlog) return false
        if (deliveryId != other.deliveryId) return false
        if (offerId != other.offerId) return false
        if (type != other.type) return false
        if (locationId != other.locationId) return false
        if (sequence != other.sequence) return false
        if (::delivery.isInitialized && other::delivery.isInitialized && delivery != other.delivery) return false
        return !(::location.isInitialized && other::location.isInitialized && location != other.location)
    }

    /**
     * Hashes only the five fields that equals always compares, so any two equal backlogs get the
     * same hash.
     */
    override fun hashCode(): Int {
        var result = deliveryId.hashCode()
        result = 31 * result + offerId.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + locationId.hashCode()
        result = 31 * result + sequence
        return result
    }
}
