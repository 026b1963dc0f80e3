/*
 * Wraps backlog records that share one offer id as a Trip and builds its waypoints from them. The
 * constructor turns the first backlog into a BacklogTask. It stores that task in allWaypoints and
 * in the list for its type. addBacklog folds in later backlogs for the same offer: it merges
 * matching pickups, then links pickups to deliveries by delivery id. The Trip accessors read these
 * lists, and several setters do nothing.
 */
package com.garvotia.driver.tasks.model

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.data.entities.Backlog
import com.garvotia.driver.model.WaypointType

class BacklogTrip(private val backlog: Backlog) : Trip {

    /**
     * allWaypoints keeps every waypoint in insertion order, and the three typed lists hold subsets
     * of it; a waypoint whose type is none of these three, or null, appears only in allWaypoints.
     */
    private val pickups = ArrayList<Waypoint>()
    private val deliveries = ArrayList<Waypoint>()
    private val returns = ArrayList<Waypoint>()
    private val allWaypoints = ArrayList<Waypoint>()

    init {
        val backlogTask = BacklogTask(backlog)

        allWaypoints.add(backlogTask)

        // The `!!` throws if the first task has no type, whereas saveWaypoint quietly skips typing
        // a null-typed waypoint.
        when (backlogTask.type!!) {
            WaypointType.PICKUP -> this.pickups.add(backlogTask)
            WaypointType.DELIVERY -> this.deliveries.add(backlogTask)
            WaypointType.RETURN -> this.returns.add(backlogTask)
            else -> {
            }
        }
    }

    private fun saveWaypoint(newWaypoint: Waypoint) {
        allWaypoints.add(newWaypoint)
        newWaypoint.type?.let {
            when (it) {
                WaypointType.PICKUP -> this.pickups.add(newWaypoint)
                WaypointType.DELIVERY -> this.deliveries.add(newWaypoint)
                WaypointType.RETURN -> this.returns.add(newWaypoint)
                else -> {
                }
            }
        }
    }

    fun addBacklog(newBacklog: Backlog): Boolean {
        // A backlog from another offer is rejected with false, and nothing changes.
        if (newBacklog.offerId != backlog.offerId) {
            return false
        }

        val newTask = BacklogTask(newBacklog)

        // A pickup at the same place absorbs the new delivery instead of becoming a new waypoint
        val maybeExistingTask = allWaypoints.find { existingTask ->
            (existingTask.type == WaypointType.PICKUP &&
                    newTask.type == WaypointType.PICKUP &&
                    existingTask.name == newTask.name &&
                    existingTask.address == newTask.address)
        }

        // A merged pickup is not stored again; only the new backlog's delivery is folded into the
        // existing pickup.
        if (maybeExistingTask != null) {
            maybeExistingTask.mergePickupTask(newBacklog.delivery)
        } else {
            saveWaypoint(newTask)
        }

        // Linking is redone over every pickup–delivery pair on each call. Pairs linked earlier are
        // met again, so the pickup side checks waypoint ids before adding, while addPickupWaypoint
        // is called on every pass.
        pickups.forEach { p ->
            deliveries.forEach { d ->
                if (p.deliveryIds.contains(d.deliveryId)) {
                    if (!p.getDeliveryWaypoints().map { it.id }.contains(d.id)) {
                        p.addDeliveryWaypoint(d)
                    }
                    d.addPickupWaypoint(p)
                }
            }
        }

        return true
    }

    override fun buildTripNotificationId(): String {
        // Duplicate delivery ids collapse; waypoints with ids a, b, a give "a,b".
        return allWaypoints.map { it.deliveryId }.distinct().joinToString(",")
    }

    override fun getDeliveryCount() = deliveries.size

    override fun getDeliveryWaypointList(deliveryId: String?): List<Waypoint> {
        // "RETURN_42" becomes "PICKUP_42", and an id without the prefix just gains "PICKUP_"; a
        // null id yields "PICKUP_null". A pickup matches on either the raw id or this derived one.
        val pickupId = "PICKUP_${deliveryId?.removePrefix("RETURN_")}"
        return pickups.find {
            (it.id == deliveryId) || (it.id == pickupId)
        }?.getDeliveryWaypoints() ?: ArrayList()
    }

    override fun getDeliveryWaypoints() = deliveries.toTypedArray()

    override fun getEnRouteBundle() = false

    override fun getId() = backlog.offerId

    /**
     * first() throws if the trip holds no pickup waypoint.
     */
    override fun getPickUpWaypoint() = pickups.first()

    override fun getPickupWayypointByDeliveryId(deliveryId: String): Waypoint? {
        return pickups.find { it.deliveryIds.contains(deliveryId) }
    }

    override fun getRestaurantName(deliveryId: String): String {
        // Matches a pickup by its own delivery id or by any id it carries, and falls back to an
        // empty name.
        return pickups.find { it.deliveryId == deliveryId || it.deliveryIds.contains(deliveryId) }?.name ?: ""
    }

    override fun getWaypoints() = allWaypoints

    override fun isAccepted() = true

    override fun isOffer() = false

    override fun setId(id: String) {}

    override fun compareTo(other: Trip) = 0

    override fun setAcceptedTime(time: String?) {}

    override fun getSortOrder() = 0

    override fun setWaypoints(waypoints: List<Waypoint>) {}

    override fun describeContents() = 0

    /**
     * Only the constructor's backlog is written, so a trip rebuilt from the parcel holds just that
     * one backlog's waypoint.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(backlog, flags)
    }

    override fun getExpirationTime() = ""

    override fun setExpirationTime(expirationTime: String?) {
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BacklogTrip> = object : Parcelable.Creator<BacklogTrip> {
            override fun createFromParcel(source: Parcel): BacklogTrip {
                // Throws if the parcel holds a null backlog.
                return BacklogTrip(source.readParcelable<Backlog>(this::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<BacklogTrip?> {
                return arrayOfNulls(size)
            }
        }
    }
}
