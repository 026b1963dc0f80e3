/*
 * Describes a courier's tier standing: current tier, rates, the list of tiers with their
 * thresholds and an optional override. fromJsonString builds it from JSON whose keys are the field
 * names in snake_case, and the Parcel constructor and writeToParcel move it between Android
 * components in a fixed field order. Target rates come from the highest-ranked tier, which getTier
 * finds by sorting a copy of the tier array with CourierTier's descending-rank order. Override
 * accessors return null when no override is present.
 */
package com.garvotia.driver.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;
import com.garvotia.driver.helpers.TimeHelper;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.joda.time.DateTime;

public class CourierScore implements Parcelable {
    /**
     * Under the JSON naming policy each field maps to its snake_case key, e.g. deliveriesCompleted
     * to "deliveries_completed"; missing keys leave strings null and numbers zero.
     */
    private String courierId;
    private String tierId;
    private String tierName;
    private String tierCalculationDate;
    private int deliveriesCompleted;
    private double attendanceRate;
    private double acceptanceRate;
    private double dropRate;

    private CourierTierOverride courierTierOverride;
    private CourierTier[] courierTiers;

    /**
     * Reads in writeToParcel's order; the override goes through readValue so a null written there
     * comes back null, and tiers are rebuilt with CourierTier.CREATOR.
     */
    public CourierScore(Parcel input) {
        courierId = input.readString();
        tierId = input.readString();
        tierName = input.readString();
        tierCalculationDate = input.readString();
        deliveriesCompleted = input.readInt();
        attendanceRate = input.readDouble();
        acceptanceRate = input.readDouble();
        dropRate = input.readDouble();
        courierTierOverride = (CourierTierOverride) input.readValue(CourierTierOverride.class.getClassLoader());
        courierTiers = input.createTypedArray(CourierTier.CREATOR);
    }

    /**
     * LOWER_CASE_WITH_UNDERSCORES turns the camelCase field "tierCalculationDate" into the key
     * "tier_calculation_date" when matching JSON.
     */
    public static CourierScore fromJsonString(String courierScore) {
        final GsonBuilder builder = new GsonBuilder();
        final FieldNamingPolicy policy = FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES;

        builder.setFieldNamingPolicy(Objects.requireNonNull(policy));

        return builder.create().fromJson(courierScore, CourierScore.class);
    }

    /**
     * Index 0 after the descending-rank sort, so this is the tier with the highest rank.
     */
    private CourierTier getTopTier() {
        return getTier(0);
    }

    /**
     * Treats null and "" alike; whitespace-only strings count as non-empty.
     */
    private boolean isEmpty(String str) {
        return str == null || str.equals("");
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
        final CourierScore that = (CourierScore) o;
        // Tiers are compared with deepEquals, so the same tiers in a different array order make
        // two scores unequal.
        return com.google.common.base.Objects.equal(courierId, that.courierId)
                && com.google.common.base.Objects.equal(courierId, that.courierId)
                && com.google.common.base.Objects.equal(tierId, that.tierId)
                && com.google.common.base.Objects.equal(tierName, that.tierName)
                && com.google.common.base.Objects.equal(tierCalculationDate, that.tierCalculationDate)
                && com.google.common.base.Objects.equal(deliveriesCompleted, that.deliveriesCompleted)
                && com.google.common.base.Objects.equal(attendanceRate, that.attendanceRate)
                && com.google.common.base.Objects.equal(acceptanceRate, that.acceptanceRate)
                && com.google.common.base.Objects.equal(dropRate, that.dropRate)
                && Arrays.deepEquals(courierTiers, that.courierTiers)
                && com.google.common.base.Objects.equal(courierTierOverride, that.courierTierOverride);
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

    /**
     * Returns null when no date is stored; otherwise the string is parsed by Joda and then passed
     * to TimeHelper for local time.
     */
    public DateTime getLocalTierCalculationDate() {
        if (isEmpty(tierCalculationDate)) {
            return null;
        }
        final DateTime tierCalculationTimeUTC = new DateTime(tierCalculationDate);
        return TimeHelper.convertToLocalTime(tierCalculationTimeUTC);
    }

    public String getOverriddenLevelReason() {
        return (courierTierOverride != null) ? courierTierOverride.getTierOverrideReason() : null;
    }

    public String getOverriddenLevelText() {
        return (courierTierOverride != null) ? courierTierOverride.getCalculatedTierName() : null;
    }

    /**
     * All three target getters read the highest-ranked tier's thresholds; an empty tier array
     * throws IndexOutOfBoundsException, and a tier with no thresholds throws NullPointerException.
     */
    public double getTargetAcceptanceRate() {
        return getTopTier().getThresholds().getAcceptanceRate();
    }

    public double getTargetAttendanceRate() {
        return getTopTier().getThresholds().getAttendanceRate();
    }

    public double getTargetDropRate() {
        return getTopTier().getThresholds().getDropRate();
    }

    /**
     * Copies the array into a new list before sorting so courierTiers keeps its order for equals
     * and parceling. Example: ranks {1,3,2} sort to {3,2,1}, so getTier(1) returns the rank-2
     * tier. The sort is stable, so equal ranks keep array order. A null array makes Arrays.asList
     * throw NullPointerException.
     */
    public CourierTier getTier(int tier) throws IndexOutOfBoundsException {
        final List<CourierTier> list = new ArrayList<>(Arrays.asList(courierTiers));
        Collections.sort(list);
        return list.get(tier);
    }

    /**
     * Linear scan returning the first tier whose name matches exactly, case-sensitively, or null
     * if none does.
     */
    public CourierTier getTierByName(String name) {
        for (final CourierTier tier : courierTiers) {
            if (tier.getName().equals(name)) {
                return tier;
            }
        }
        return null;
    }

    public String getTierName() {
        return tierName;
    }

    @Override
    public int hashCode() {
        // Hashes only courierId and tierId; both are also compared in equals, so equal scores
        // always hash alike.
        return Arrays.hashCode(new Object[]{courierId, tierId});
    }

    public boolean isOverridden() {
        // An override object alone is not enough: its calculated tier name must be non-empty,
        // while the reason getter still returns a value in that case.
        return courierTierOverride != null && !isEmpty(courierTierOverride.getCalculatedTierName());
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(courierId);
        out.writeString(tierId);
        out.writeString(tierName);
        out.writeString(tierCalculationDate);
        out.writeInt(deliveriesCompleted);
        out.writeDouble(attendanceRate);
        out.writeDouble(acceptanceRate);
        out.writeDouble(dropRate);
        out.writeValue(courierTierOverride);
        out.writeTypedArray(courierTiers, flags);
    }

    public static final Creator<CourierScore> CREATOR = new Creator<CourierScore>() {
        @Override
        public CourierScore createFromParcel(Parcel input) {
            return new CourierScore(input);
        }

        @Override
        public CourierScore[] newArray(int size) {
            return new CourierScore[size];
        }
    };
}
