package com.garvotia.data.entities

import android.os.Parcelable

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
) : Parcelable {
    /**
     * These body properties sit outside the constructor, so copy() and inflate() drop them and
     * toString ignores them.
     */
    var isInBundle: Boolean = false
        internal set
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var delivery: Delivery
    lateinit var location: Location

    /**
     * If type holds these names, the first letters P, D and R keep the id suffixes distinct.
     */
    enum class TaskType {
        PICKUP,
        DROPOFF,
        RETURN
    }

    override fun toString(): String =
        "Backlog(deliveryId=$deliveryId, offerId=$offerId, type=$type, locationId=$locationId, sequence=$sequence, id=$id)"

    /**
     * An empty type throws from substring. Example: offerId "o1", deliveryId "d2", type "PICKUP"
     * gives "o1_d2_p".
     */
    val calculatedId: String
        get() = "${offerId}_${deliveryId}_${type.substring(0, 1).lowercase(Locale.ROOT)}"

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
}
