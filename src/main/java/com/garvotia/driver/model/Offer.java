/*
 * Identifies a pending trip offer by its notification id string, which may list several delivery
 * ids separated by commas. Equality and hashing use the set of those ids, which is built lazily
 * from the string and cached. Order and duplicates in the string therefore do not matter: "a,b"
 * equals "b,a,b". Viewed state, trip id, order count and the isOtt flag are plain mutable fields.
 */
package com.garvotia.driver.model;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Basic getter/setter class for passing around info about a currently offered order.
 */

public class Offer implements Serializable {

    private Set<String> deliveryIds;
    /**
     * Marker for an order count that has not been supplied; getOrderCount returns it until
     * setOrderCount runs.
     */
    public final static int NOT_SET = -1;

    private boolean isOtt;
    private boolean hasBeenViewed;
    private final String tripNotificationId;
    private long mOrderCount = NOT_SET;
    private String tripId;

    public Offer(@NonNull String tripNotificationId) {
        this.tripNotificationId = tripNotificationId;
        hasBeenViewed = false;
        mOrderCount = NOT_SET;
    }

    public Offer(@NonNull String tripNotificationId, String tripId, boolean isOtt) {
        this(tripNotificationId);
        setTripId(tripId);
        this.isOtt = isOtt;
    }

    private List<String> buildDeliveryIdSet() {
        return Arrays.asList(tripNotificationId.split(","));
    }

    /**
     * Builds the set on first use and reuses it afterwards. tripNotificationId is final, so the
     * cached set never falls out of date.
     */
    private Set<String> getDeliveryIds() {

        if (deliveryIds == null) {
            deliveryIds = new HashSet<>(buildDeliveryIdSet());
        }

        return deliveryIds;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Offer offer = (Offer)o;

        return getDeliveryIds().equals(offer.getDeliveryIds());

    }

    @Override
    public int hashCode() {
        // Returns 0 for an empty set and otherwise the set's hash times 31. Equal sets always give
        // equal hashes, which keeps this consistent with equals.
        return getDeliveryIds().isEmpty() ? 0 : getDeliveryIds().hashCode() * 31;
    }

    public long getOrderCount() {
        return mOrderCount;
    }

    public String getTripId() {
        return tripId;
    }

    public String getTripNotificationId() {
        return tripNotificationId;
    }

    public boolean hasBeenViewed() {
        return hasBeenViewed;
    }

    public boolean isOtt() {
        return isOtt;
    }

    public void setHasBeenViewed(final boolean hasBeenViewed) {
        this.hasBeenViewed = hasBeenViewed;
    }

    public void setOrderCount(int orderCount) {
        mOrderCount = orderCount;
    }

    public void setOtt(final boolean ott) {
        isOtt = ott;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }
}
