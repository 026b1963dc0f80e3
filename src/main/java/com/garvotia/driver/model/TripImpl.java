package com.garvotia.driver.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvotia.driver.tasks.model.Trip;
import com.garvotia.driver.tasks.model.Waypoint;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * Equality and hashing depend only on the waypoint list, not on the id or the times.
 */
public class TripImpl implements Identifiable<String>, Serializable, Trip {

    private String id;

    private String acceptTime;

    /**
     * Time identifying when this trip was actually accepted, or null if this trip has not been accepted yet
     */
    private String acceptedTime;

    /**
     * Expiration time of the offer; a trip without one is not an "offer"
     */
    private String expirationTime;

    private List<Waypoint> waypoints;
    private boolean enRouteBundle;

    public TripImpl() {
    }

    /**
     * The waypoints list is shared with the source trip, not copied, so replacePickUpWaypoint on
     * either trip changes both.
     */
    public TripImpl(TripImpl other) {
        id = other.getId();
        acceptedTime = other.getAcceptedTime();
        acceptTime = other.getAcceptTime();
        expirationTime = other.getExpirationTime();
        waypoints = other.getWaypoints();
        enRouteBundle = other.getEnRouteBundle();
    }

    @Override
    public int compareTo(Trip another) {
        return 0;
    }

    @Override
    public int getSortOrder() {
        return 0;
    }

    /**
     * Joins delivery IDs of non-cancelled deliveries with commas, in waypoint order. IDs d1 and d2
     * give "d1,d2". A trip with no deliveries gives an empty string.
     */
    @Override
    public String buildTripNotificationId() {
        Waypoint[] deliveries = getDeliveryWaypoints();
        if (deliveries.length == 0) {
            return "";
        }
        StringBuilder idBuilder = new StringBuilder(deliveries[0].getDeliveryId());
        for (int i = 1; i < deliveries.length; i++) {
            idBuilder.append(",").append(deliveries[i].getDeliveryId());
        }
        return idBuilder.toString();
    }

    @Override
    public Waypoint getPickupWayypointByDeliveryId(String deliveryId) {
        return null;
    }

    @Override
    public String getRestaurantName(String merchantId) {
        return null;
    }

    /**
     * Two trips are equal when their waypoint lists are equal
     *
     * @param obj to compare
     * @return whether the 2 objects point to the same trip
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) return true;
        // instanceof lets subclasses compare equal to a TripImpl that has the same waypoints.
        if (!(obj instanceof TripImpl)) return false;

        TripImpl rhs = (TripImpl) obj;
        return this.waypoints.equals(rhs.getWaypoints());
    }

    public String getAcceptTime() {
        return acceptTime;
    }

    public String getAcceptedTime() {
        return acceptedTime;
    }

    /**
     * Determine how many delivery waypoints are part of this trip
     *
     * @return always the size of {@link #getDeliveryWaypointList(String)}.
     */
    @Override
    public int getDeliveryCount() {
        int count = 0;

        // Cancelled deliveries are not counted. getDeliveryWaypoints sizes its array from this
        // count, so both filters must stay identical.
        for (Waypoint waypoint : waypoints) {
            if (waypoint.getType() == WaypointType.DELIVERY) {
                if (waypoint.getOrderStatus() != OrderStatus.Cancelled) {
                    count++;
                }
            }
        }

        return count;
    }

    /**
     * Retrieve the delivery waypoints of this trip
     *
     * @param pickupId unused
     * @return list of all waypoints, each with type being a {@link WaypointType#DELIVERY}
     */
    @Override
    public List<Waypoint> getDeliveryWaypointList(String pickupId) {
        // Arrays.asList returns a fixed-size list, so add and remove throw
        // UnsupportedOperationException.
        return Arrays.asList(getDeliveryWaypoints());
    }

    @Override
    public Waypoint[] getDeliveryWaypoints() {
        int index = 0;
        // If the filter below admitted more waypoints than getDeliveryCount counts, the array
        // would overflow. If it admitted fewer, the array would end in nulls.
        Waypoint[] deliveries = new Waypoint[getDeliveryCount()];

        for (Waypoint waypoint : waypoints) {
            if (waypoint.getType() == WaypointType.DELIVERY && waypoint.getOrderStatus() != OrderStatus.Cancelled) {
                deliveries[index++] = waypoint;
            }
        }

        return deliveries;
    }

    @Override
    public boolean getEnRouteBundle() {
        return enRouteBundle;
    }

    @Override
    public String getExpirationTime() {
        return expirationTime;
    }

    /**
     * Find and return the 1st waypoint of type {@link WaypointType#PICKUP}
     *
     * @return waypoint with type being a {@link WaypointType#PICKUP}, or <code>null</code>
     */
    @Override
    public Waypoint getPickUpWaypoint() {
        for (Waypoint waypoint : waypoints) {
            if (waypoint.getType() == WaypointType.PICKUP) {
                return waypoint;
            }
        }
        return null;
    }

    /**
     * Return the whole list of waypoints, including pickup (1) and delivery (n)
     *
     * @return waypoint list
     */
    @Override
    public List<Waypoint> getWaypoints() {
        return waypoints;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Same formula as List.hashCode, so equal waypoint lists give equal hashes, consistent
        // with equals.
        for (final Waypoint element : waypoints) {
            result = 31 * result + (element == null ? 0 : element.hashCode());
        }
        return result;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public boolean isAccepted() {
        // the accepted time identifies when this trip was actually accepted
        return acceptedTime != null;
    }

    /**
     * does Pickup have multiple orders... so in merged state?
     */
    public boolean isMerged() {
        // Merged means the pick-up carries more than one ID. A trip without a pick-up, or whose
        // pick-up has null IDs, is not merged.
        Waypoint waypoint = getPickUpWaypoint();
        if (waypoint == null) return false;
        if (waypoint.getIds() == null) return false;
        return waypoint.getIds() != null && waypoint.getIds().length > 1;
    }

    @Override
    public boolean isOffer() {
        // an offer needs to have an expiration time, and should not have been accepted
        return expirationTime != null && acceptedTime == null;
    }

    /**
     * Replaces only the first pick-up and does nothing when there is none. The list must support
     * set.
     */
    public void replacePickUpWaypoint(final Waypoint waypoint) {
        for (int i = 0; i < waypoints.size(); i++) {
            if (waypoints.get(i).getType() == WaypointType.PICKUP) {
                waypoints.set(i, waypoint);
                break;
            }
        }
    }

    public void setAcceptTime(String acceptTime) {
        this.acceptTime = acceptTime;
    }

    @Override
    public void setAcceptedTime(String acceptedTime) {
        this.acceptedTime = acceptedTime;
    }

    @Override
    public void setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void setWaypoints(List<Waypoint> waypoints) {
        this.waypoints = waypoints;
    }

    @Override
    public String toString() {
        return "Trip{" +
                "id=" + id +
                ", waypoints=" + waypoints +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(acceptTime);
        parcel.writeString(acceptedTime);
        parcel.writeString(expirationTime);
        parcel.writeList(waypoints);
        parcel.writeByte((byte) (enRouteBundle ? 1 : 0));
    }

    public static final Parcelable.Creator<TripImpl> CREATOR = new Parcelable.Creator<TripImpl>() {
        @Override
        public TripImpl createFromParcel(Parcel parcel) {
            return new TripImpl(parcel);
        }

        @Override
        public TripImpl[] newArray(int size) {
            return new TripImpl[size];
        }
    };

    public TripImpl(Parcel parcel) {
        id = parcel.readString();
        acceptTime = parcel.readString();
        acceptedTime = parcel.readString();
        expirationTime = parcel.readString();
        waypoints = parcel.readArrayList(Waypoint.class.getClassLoader());
        enRouteBundle = parcel.readByte() != 0;
    }
}
