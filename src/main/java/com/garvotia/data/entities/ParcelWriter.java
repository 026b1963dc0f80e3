/*
 * Writes an int and then a Long, unboxed, to the Parcel; the Long must not be null, and readers
 * must read the int before the long.
 */
package com.garvotia.data.entities;

import android.os.Parcel;

public abstract class ParcelWriter {

    public static void writeIntAndLong(Parcel dest, int intValue, Long longValue) {
        dest.writeInt(intValue);
        dest.writeLong(longValue);
    }
}
