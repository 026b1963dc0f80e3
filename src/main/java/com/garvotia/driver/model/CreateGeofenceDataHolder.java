/*
 * Geofence data that also carries the circle to register, a location and a radius, on top of the
 * base trip, stop and order fields. writeToParcel writes the base fields first and then its own.
 * The Parcel constructor reads them back in that same order.
 */
package com.garvotia.driver.model;

import android.os.Parcel;

import com.google.common.base.Objects;

import java.util.Arrays;
import java.util.List;

public class CreateGeofenceDataHolder extends GeofenceDataHolder {
    private final Location location;
    private float geofenceRadius;
    private WaypointType waypointType;

    public CreateGeofenceDataHolder(String tripId, WaypointType waypointType, String stopId,
            List<String> orderGuids, Location location, float geofenceRadius, boolean isJustInTime) {
        super(tripId, waypointType, stopId, orderGuids, isJustInTime);
        this.waypointType = waypointType;
        this.location = location;
        this.geofenceRadius = geofenceRadius;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only location and radius are compared; the base class fields take no part in this
        // equality.
        if (o == null || getClass() != o.getClass()) return false;
        CreateGeofenceDataHolder that = (CreateGeofenceDataHolder) o;
        return Float.compare(that.geofenceRadius, geofenceRadius) == 0 &&
                Objects.equal(location, that.location);
    }

    public float getGeofenceRadius() {
        return geofenceRadius;
    }

    public Location getLocation() {
        return location;
    }

    @Override
    public WaypointType getWaypointType() {
        return waypointType;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal holders get equal hashes.
        return Arrays.hashCode(new Object[]{location, geofenceRadius});
    }

    /**
     * Parcel rebuilds this subtype through this static CREATOR rather than the base one.
     */
    public static final Creator<CreateGeofenceDataHolder> CREATOR = new Creator<CreateGeofenceDataHolder>() {
        public CreateGeofenceDataHolder createFromParcel(Parcel source) { return new CreateGeofenceDataHolder(source); }
        public CreateGeofenceDataHolder[] newArray(int size) { return new CreateGeofenceDataHolder[size]; }
    };

    public int describeContents() { return 0; }

    /**
     * The order here must match the Parcel constructor exactly. The waypoint type is written once
     * by the base class and again here.
     */
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.location);
        dest.writeFloat(this.geofenceRadius);
        dest.writeSerializable(waypointType);
    }

    /**
     * Reads in writeToParcel's order; any mismatch would shift every later value.
     */
    public CreateGeofenceDataHolder(Parcel in) {
        super(in);
        this.location = (Location) in.readValue(Location.class.getClassLoader());
        this.geofenceRadius = in.readFloat();
        this.waypointType = (WaypointType)in.readSerializable();
    }
}
