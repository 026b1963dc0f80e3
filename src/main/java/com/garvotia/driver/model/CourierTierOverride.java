/*
 * Pair of strings marking an overridden tier: the calculated tier name and the reason. It is
 * Parcelable with the name written before the reason, and compares and hashes by both strings,
 * which CourierScore uses for its own equality and override checks.
 */
package com.garvotia.driver.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;

import java.util.Arrays;

public class CourierTierOverride implements Parcelable {
    private String calculatedTierName;
    private String tierOverrideReason;

    /**
     * Reads name then reason, matching writeToParcel.
     */
    public CourierTierOverride(Parcel input) {
        calculatedTierName = input.readString();
        tierOverrideReason = input.readString();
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
        final CourierTierOverride that = (CourierTierOverride) o;
        // Null-tolerant comparison: two overrides with both fields null are equal.
        return Objects.equal(calculatedTierName, that.calculatedTierName)
                && Objects.equal(tierOverrideReason, that.tierOverrideReason);
    }

    public String getCalculatedTierName() {
        return calculatedTierName;
    }

    public String getTierOverrideReason() {
        return tierOverrideReason;
    }

    @Override
    public int hashCode() {
        // Hashes both fields that equals compares, keeping the two consistent.
        return Arrays.hashCode(new Object[]{calculatedTierName, tierOverrideReason});
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(calculatedTierName);
        out.writeString(tierOverrideReason);
    }

    public static final Creator<CourierTierOverride> CREATOR = new Creator<CourierTierOverride>() {
        @Override
        public CourierTierOverride createFromParcel(Parcel input) {
            return new CourierTierOverride(input);
        }

        @Override
        public CourierTierOverride[] newArray(int size) {
            return new CourierTierOverride[size];
        }
    };
}
