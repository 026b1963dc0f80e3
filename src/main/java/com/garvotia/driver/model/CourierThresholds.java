/*
 * Holds the three target rates a tier requires: attendance, acceptance and drop. It is Parcelable
 * with a fixed read/write order and compares by value, so CourierTier and CourierScore can compare
 * tiers field by field.
 */
package com.garvotia.driver.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;

import java.util.Arrays;

public class CourierThresholds implements Parcelable {
    private double attendanceRate;
    private double acceptanceRate;
    private double dropRate;

    /**
     * Reads attendance, acceptance, then drop, the same order writeToParcel uses.
     */
    public CourierThresholds(Parcel input) {
        attendanceRate = input.readDouble();
        acceptanceRate = input.readDouble();
        dropRate = input.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (getClass() != o.getClass()) {
            return false;
        }
        final CourierThresholds that = (CourierThresholds) o;
        // Guava's Objects.equal boxes each double and uses Double.equals, so NaN equals NaN while
        // 0.0 and -0.0 are unequal.
        return Objects.equal(attendanceRate, that.attendanceRate)
                && Objects.equal(acceptanceRate, that.acceptanceRate)
                && Objects.equal(dropRate, that.dropRate);
    }

    public double getAcceptanceRate() {
        return acceptanceRate;
    }

    public double getAttendanceRate() {
        return attendanceRate;
    }

    public double getDropRate() {
        return dropRate;
    }

    @Override
    public int hashCode() {
        // Boxes the same three rates that equals compares, and Double's hash agrees with
        // Double.equals, so equal thresholds hash alike.
        return Arrays.hashCode(new Object[]{attendanceRate, acceptanceRate, dropRate});
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeDouble(attendanceRate);
        out.writeDouble(acceptanceRate);
        out.writeDouble(dropRate);
    }

    public static final Creator<CourierThresholds> CREATOR = new Creator<CourierThresholds>() {
        @Override
        public CourierThresholds createFromParcel(Parcel input) {
            return new CourierThresholds(input);
        }

        @Override
        public CourierThresholds[] newArray(int size) {
            return new CourierThresholds[size];
        }
    };
}
