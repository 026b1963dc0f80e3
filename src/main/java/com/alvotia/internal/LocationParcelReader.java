/*
 * Extracts one int from a Location's parcel form. It returns null when the build check fails, the
 * location is null or any step throws.
 */
package com.alvotia.internal;

import android.location.Location;
import android.os.Parcel;

public final class LocationParcelReader {
    public static Integer readLocationCode(Location location) {
        boolean supported = DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 31, 0, 2);
        if (!(supported && location != null)) return null;
        Parcel parcel = null;
        try {
            // Works on a copy, so clearing the provider leaves the caller's Location unchanged.
            Location copy = new Location(location);
            copy.setProvider(null);
            parcel = Parcel.obtain();
            copy.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            parcel.readString();
            // The first string in the parcel is read and skipped, and the int written right after
            // it is returned.
            return parcel.readInt();
        } catch (Exception e) {
            return null;
        } finally {
            // Runs on every path, including the returns, so the obtained Parcel is always
            // recycled.
            if (parcel != null) parcel.recycle();
        }
    }
}
