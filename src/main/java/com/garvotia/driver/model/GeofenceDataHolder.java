/*
 * Holds the identifiers for one geofence, namely trip, stop, order ids, waypoint type and a
 * just-in-time flag, and carries them through an Android Parcel. writeToParcel and the Parcel
 * constructor must keep the same field order. Subclasses call both before handling their own
 * fields. Equality and hashing cover trip, stop, order ids and waypoint type, but not the
 * just-in-time flag.
 */
package com.garvotia.driver.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GeofenceDataHolder implements Parcelable{
    private final String tripId;
    private final String waypointId;
    /**
     * May be null; the Parcel form keeps null distinct from an empty list.
     */
    private final List<String> orderIds;
    private WaypointType waypointType;
    private boolean justInTime;

    public GeofenceDataHolder(String tripId, WaypointType waypointType, String stopId,
                              List<String> orderIds, boolean justInTime) {
        this.tripId = tripId;
        // The stopId argument is stored as waypointId.
        this.waypointId = stopId;
        this.orderIds = orderIds;
        this.waypointType = waypointType;
        this.justInTime = justInTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GeofenceDataHolder that = (GeofenceDataHolder) o;
        return Objects.equal(tripId, that.tripId) &&
                Objects.equal(waypointId, that.waypointId) &&
                Objects.equal(orderIds, that.orderIds) &&
                waypointType == that.waypointType;
    }

    public List<String> getOrderIds() {
        return orderIds;
    }

    public String getTripId() {
        return tripId;
    }

    public String getWaypointId() {
        return waypointId;
    }

    public WaypointType getWaypointType() {
        return waypointType;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{tripId, waypointId, orderIds, waypointType});
    }

    public boolean isJustInTime() {
        return justInTime;
    }

    public static final Creator<GeofenceDataHolder> CREATOR = new Creator<GeofenceDataHolder>() {
        public GeofenceDataHolder createFromParcel(Parcel source) { return new GeofenceDataHolder(source); }
        public GeofenceDataHolder[] newArray(int size) { return new GeofenceDataHolder[size]; }
    };

    public int describeContents() { return 0; }

    /**
     * The format is trip id, waypoint id, a presence byte followed by the order list when that
     * byte is 1, the waypoint type as a value, and then the flag as 0 or 1.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tripId);
        dest.writeString(this.waypointId);
        // A null list is written as the single byte 0, so on reading it comes back null rather
        // than empty.
        if (this.orderIds == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(this.orderIds);
        }
        dest.writeValue(this.waypointType);
        dest.writeByte((byte) (justInTime ? 1 : 0));
    }

    public GeofenceDataHolder(Parcel in) {
        this.tripId = in.readString();
        this.waypointId = in.readString();
        byte orderIdsInitialized = in.readByte();
        // Any byte other than 1 gives null; for example, a list of two ids arrives as a new
        // ArrayList holding both.
        if (orderIdsInitialized == 1) {
            this.orderIds = new ArrayList<>();
            in.readList(this.orderIds, String.class.getClassLoader());
        } else {
            this.orderIds = null;
        }
        // writeValue stores an enum as a Serializable and a null as a null marker, so readValue
        // returns the same constant or null.
        this.waypointType = (WaypointType) in.readValue(WaypointType.class.getClassLoader());
        this.justInTime = in.readByte() != 0;
    }
}
