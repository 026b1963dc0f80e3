/*
 * One courier tier: id, name, rank, thresholds and block release settings. compareTo orders tiers
 * by descending rank, which CourierScore relies on to put the highest tier first. Instances travel
 * by Parcel in a fixed field order and compare by value over all fields, while hashing uses only
 * id and name.
 */
package com.garvotia.driver.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.common.base.Objects;

import java.util.Arrays;

public class CourierTier implements Parcelable, Comparable {

    /**
     * Tier name values; LAPSED holds the text "Reset", so code matching names should use the
     * constant rather than its field name.
     */
    public static final String LAPSED = "Reset";
    public static final String ENTRY = "Entry";
    public static final String PARTNER = "Partner";
    public static final String PRO = "Pro";
    public static final String PREMIER = "Premier";

    private String id;
    private String name;
    /**
     * Sole sort key: a higher rank sorts earlier.
     */
    private int rank;

    private CourierThresholds thresholds;
    private int blockPickupDelay;
    private String blockReleaseDay;
    private String blockReleaseTime;

    public CourierTier() {
    }

    /**
     * Field order here must mirror writeToParcel; thresholds are read with readValue and may come
     * back null.
     */
    public CourierTier(Parcel in) {
        id = in.readString();
        name = in.readString();
        rank = in.readInt();
        thresholds = (CourierThresholds) in.readValue(CourierThresholds.class.getClassLoader());
        blockPickupDelay = in.readInt();
        blockReleaseDay = in.readString();
        blockReleaseTime = in.readString();
    }

    // Orders tiers by descending rank
    public int compareTo(@NonNull Object another) {
        // Any non-CourierTier argument throws ClassCastException. Example: rank 3 against rank 1
        // returns -1, so rank 3 sorts first; two different tiers with equal rank compare as 0
        // although equals may be false.
        final CourierTier anotherTier = (CourierTier) another;
        if (getRank() < anotherTier.getRank()) {
            return 1;
        } else if (getRank() > anotherTier.getRank()) {
            return -1;
        } else {
            return 0;
        }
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
        final CourierTier that = (CourierTier) o;
        // Compares all seven fields, delegating thresholds to CourierThresholds.equals.
        return Objects.equal(id, that.id)
                && Objects.equal(name, that.name)
                && Objects.equal(rank, that.rank)
                && Objects.equal(thresholds, that.thresholds)
                && Objects.equal(blockPickupDelay, that.blockPickupDelay)
                && Objects.equal(blockReleaseDay, that.blockReleaseDay)
                && Objects.equal(blockReleaseTime, that.blockReleaseTime);
    }

    public String getBlockReleaseDay() {
        return blockReleaseDay;
    }

    public String getBlockReleaseTime() {
        return blockReleaseTime;
    }

    public String getName() {
        return name;
    }

    public int getRank() {
        return rank;
    }

    public CourierThresholds getThresholds() {
        return thresholds;
    }

    @Override
    public int hashCode() {
        // Uses id and name only; both take part in equals, so equal tiers hash alike.
        return Arrays.hashCode(new Object[]{id, name});
    }

    /**
     * Only the release day and time have setters; every other field is fixed after construction or
     * parsing.
     */
    public void setBlockReleaseDay(String blockReleaseDay) {
        this.blockReleaseDay = blockReleaseDay;
    }

    public void setBlockReleaseTime(String blockReleaseTime) {
        this.blockReleaseTime = blockReleaseTime;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(name);
        out.writeInt(rank);
        out.writeValue(thresholds);
        out.writeInt(blockPickupDelay);
        out.writeString(blockReleaseDay);
        out.writeString(blockReleaseTime);
    }

    public static final Creator<CourierTier> CREATOR = new Creator<CourierTier>() {
        @Override
        public CourierTier createFromParcel(Parcel input) {
            return new CourierTier(input);
        }

        @Override
        public CourierTier[] newArray(int size) {
            return new CourierTier[size];
        }
    };
}
