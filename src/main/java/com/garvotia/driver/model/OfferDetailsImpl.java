/*
 * Builds a pay and routing snapshot of a trip offer from a Trip. It records the pick-up's name,
 * address, location, size flag and pick-up time, and for the deliveries their locations, pay
 * quotes, order ids and the names of those whose food is ready. It also builds geofence setup data
 * for the pick-up and each delivery. Pay methods sum tips and quote totals and decide whether
 * quote totals can be shown. The object is Parcelable, and the Parcel constructor must read fields
 * in exactly the order writeToParcel writes them.
 */
package com.garvotia.driver.model;

import com.garvotia.api.courier.models.request.Address;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;
import com.garvotia.driver.model.pay.OrderQuote;
import com.garvotia.driver.offer.OfferDetails;
import com.garvotia.driver.tasks.model.Trip;
import com.garvotia.driver.tasks.model.Waypoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OfferDetailsImpl implements OfferDetails {

    private final String tripId;
    private final int orderCount;
    private final String name;
    private final Address address;
    private final Location location;
    /**
     * Index-aligned with deliveryQuotes: entry i of both arrays comes from the same delivery
     * waypoint.
     */
    private final Location[] deliveryLocations;
    private final OrderQuote[] deliveryQuotes;
    private final boolean isLargeOrder;
    private final String pickupTime;
    private final String tripNotificationId;
    /**
     * Order ids of the trip's delivery waypoints in list order; this same list instance is passed
     * to the pick-up geofence holder.
     */
    private final List<String> orderIdList;
    /**
     * One holder for the pick-up followed by one per delivery waypoint; the Parcel constructor may
     * set it to null.
     */
    private List<CreateGeofenceDataHolder> createGeofenceDataHolders;
    /**
     * Names of deliveries whose food is ready and that are not just-in-time; equals and hashCode
     * do not use this list.
     */
    private List<String> foodIsReadyList;

    /**
     * Requires a trip with a pick-up waypoint, since its getters are called without a null check.
     */
    public OfferDetailsImpl(Trip trip) {
        tripId = trip.getId();
        tripNotificationId = trip.buildTripNotificationId();
        orderCount = trip.getDeliveryCount();
        orderIdList = buildOrderIdList(trip.getDeliveryWaypointList(""));
        foodIsReadyList = new ArrayList<>();

        // pick-up
        Waypoint pickUp = trip.getPickUpWaypoint();
        name = pickUp.getName();
        address = pickUp.getAddress();
        location = pickUp.getLocation();
        isLargeOrder = pickUp.isLargeOrder();
        pickupTime = pickUp.getPickupTime();

        // deliveries
        Waypoint deliveries[] = trip.getDeliveryWaypoints();
        deliveryLocations = new Location[deliveries.length];
        deliveryQuotes = new OrderQuote[deliveries.length];

        // Example: two delivery waypoints give two-element arrays, with the quote for waypoint 1
        // at index 1 beside that waypoint's location.
        for (int i = 0; i < deliveryLocations.length; i++) {
            deliveryLocations[i] = deliveries[i].getLocation();
            deliveryQuotes[i] = new OrderQuote(deliveries[i]);
        }

        for (Waypoint waypoint : deliveries) {
            // A waypoint is listed only when both conditions hold: its status is
            // ManagedFoodIsReady and it is not just-in-time.
            if (waypoint.getOrderStatus() == OrderStatus.ManagedFoodIsReady && !waypoint.isJustInTime()) {
                foodIsReadyList.add(waypoint.getName());
            }
        }

        // Must run after orderIdList is assigned, because the builder reads that field for the
        // pick-up holder.
        createGeofenceDataHolders = buildCreateGeofenceDataHolders(trip);
    }


    /**
     * Result size is one plus the number of delivery waypoints, so three deliveries give four
     * holders. The pick-up holder carries every order id and the pick-up's own just-in-time flag.
     * Each delivery holder carries only its own order id and always passes false for that flag.
     */
    private List<CreateGeofenceDataHolder> buildCreateGeofenceDataHolders(Trip trip) {
        List<CreateGeofenceDataHolder> createGeofenceDataHolders = new ArrayList<>();

        Waypoint pickUp = trip.getPickUpWaypoint();
        CreateGeofenceDataHolder createGeofenceDataHolder = new CreateGeofenceDataHolder(trip.getId(),
                pickUp.getType(), pickUp.getId(), orderIdList, pickUp.getLocation(), pickUp.getGeofenceRadius(), pickUp.isJustInTime());
        createGeofenceDataHolders.add(createGeofenceDataHolder);

        for (Waypoint waypoint : trip.getDeliveryWaypoints()) {
            // This local list shadows the field, so each delivery holder gets a fresh one-element
            // list.
            List<String> orderIdList = new ArrayList<>();
            orderIdList.add(waypoint.getOrderId());
            createGeofenceDataHolder = new CreateGeofenceDataHolder(trip.getId(),
                    waypoint.getType(), waypoint.getId(), orderIdList, waypoint.getLocation(), waypoint.getGeofenceRadius(), false);
            createGeofenceDataHolders.add(createGeofenceDataHolder);
        }

        return createGeofenceDataHolders;
    }

    private List<String> buildOrderIdList(List<Waypoint> deliveryWaypointList) {
        List<String> orderIdList = new ArrayList<>();
        for (Waypoint waypoint : deliveryWaypointList) {
            orderIdList.add(waypoint.getOrderId());
        }

        return orderIdList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OfferDetailsImpl that = (OfferDetailsImpl) o;

        // Arrays are compared element by element with Arrays.equals; object fields are compared
        // null-tolerantly with Objects.equal.
        return orderCount == that.orderCount &&
                isLargeOrder == that.isLargeOrder &&
                Objects.equal(tripId, that.tripId) &&
                Objects.equal(name, that.name) &&
                Objects.equal(address, that.address) &&
                Objects.equal(location, that.location) &&
                Arrays.equals(deliveryLocations, that.deliveryLocations) &&
                Arrays.equals(deliveryQuotes, that.deliveryQuotes) &&
                Objects.equal(pickupTime, that.pickupTime) &&
                Objects.equal(tripNotificationId, that.tripNotificationId) &&
                Objects.equal(orderIdList, that.orderIdList) &&
                Objects.equal(createGeofenceDataHolders, that.createGeofenceDataHolders);
    }

    @Override
    public Address getAddress() {
        return address;
    }

    @Override
    public List<CreateGeofenceDataHolder> getCreateGeofenceDataHolders() {
        return createGeofenceDataHolders;
    }

    @Override
    public Location[] getDeliveryLocations() {
        return deliveryLocations;
    }

    @Override
    public OrderQuote[] getDeliveryQuotes() {
        return deliveryQuotes;
    }

    @Override
    public List<String> getFoodIsReadyList() {
        return foodIsReadyList;
    }

    @Override
    public Location getLocation() {
        return location;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setQuoteTotals(int customerId) {

    }

    @Override
    public int getOrderCount() {
        return orderCount;
    }

    @Override
    public List<String> getOrderIdList() {
        return orderIdList;
    }

    @Override
    public String getPickupTime() {
        return pickupTime;
    }

    @Override
    public void setPickupTime(String pickupTime) {

    }

    /**
     * Adds every quote's tip, and adds its quote total only when that total is non-null. For
     * example, tips 2.0 and 1.5 with totals 10.0 and null give 13.5; an empty quote array gives
     * 0.0.
     */
    @Override
    public double getTotalAmount() {
        double total = 0.0;

        for (OrderQuote orderQuote : deliveryQuotes) {
            total += orderQuote.getTip();
            if (orderQuote.getQuoteTotal() != null) {
                total += orderQuote.getQuoteTotal();
            }
        }
        return total;
    }

    @Override
    public boolean isOtt() {
        return false;
    }

    @Override
    public String getTripId() {
        return tripId;
    }

    @Override
    public String getTripNotificationId() {
        return tripNotificationId;
    }

    @Override
    public void setNotificationId(String notificationId) {

    }

    @Override
    public boolean isEnRouteBundle() {
        return false;
    }

    @Override
    public void setTipTotal(int tipTotal) {

    }

    @Override
    public void initializeTaskInfo() {

    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares: the two arrays are hashed by content and folded
        // in with the factor 31, so equal objects get equal hashes.
        int result = Objects.hashCode(tripId, orderCount, name, address, location, isLargeOrder, pickupTime, tripNotificationId, orderIdList, createGeofenceDataHolders);
        result = 31 * result + Arrays.hashCode(deliveryLocations);
        result = 31 * result + Arrays.hashCode(deliveryQuotes);
        return result;
    }

    @Override
    public boolean isLargeOrder() {
        return isLargeOrder;
    }

    /**
     * Pay info counts as valid only with a positive quote total and a non-empty breakdown; a null
     * total or breakdown short-circuits to false before the later checks.
     */
    public boolean isValidPayInfo(OrderQuote orderQuote) {
        return orderQuote.getQuoteTotal() != null
                && orderQuote.getQuoteTotal() > 0.0
                && orderQuote.getQuoteBreakdown() != null
                && orderQuote.getQuoteBreakdown().length > 0;
    }

    /**
     * Returns false at the first quote with invalid pay info; with no delivery quotes it returns
     * true.
     */
    @Override
    public boolean shouldShowQuoteTotals() {
        for (OrderQuote quote : deliveryQuotes) {
            if (!isValidPayInfo(quote)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in a fixed order that the Parcel constructor reads back. Each of the three
     * lists is preceded by a byte, 0x01 when present and 0x00 when null, and a null list writes no
     * list data.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(tripId);
        parcel.writeInt(orderCount);
        parcel.writeString(name);
        parcel.writeValue(address);
        parcel.writeValue(location);
        parcel.writeTypedArray(deliveryLocations, flags);
        parcel.writeTypedArray(deliveryQuotes, flags);
        parcel.writeByte((byte) (isLargeOrder ? 1 : 0));
        parcel.writeString(pickupTime);
        parcel.writeString(tripNotificationId);
        if (orderIdList == null) {
            parcel.writeByte((byte) 0x00);
        } else {
            parcel.writeByte((byte) 0x01);
            parcel.writeList(orderIdList);
        }

        if (createGeofenceDataHolders == null) {
            parcel.writeByte((byte) 0x00);
        } else {
            parcel.writeByte((byte) 0x01);
            parcel.writeList(createGeofenceDataHolders);
        }

        if (foodIsReadyList == null) {
            parcel.writeByte((byte) 0x00);
        } else {
            parcel.writeByte((byte) 0x01);
            parcel.writeList(foodIsReadyList);
        }
    }

    /**
     * Android uses this to rebuild instances through the Parcel constructor and to allocate typed
     * arrays.
     */
    public static final Parcelable.Creator<OfferDetailsImpl> CREATOR = new Parcelable.Creator<OfferDetailsImpl>() {
        @Override
        public OfferDetailsImpl createFromParcel(final Parcel in) {
            return new OfferDetailsImpl(in);
        }

        @Override
        public OfferDetailsImpl[] newArray(final int n) {
            return new OfferDetailsImpl[n];
        }
    };

    /**
     * Reads fields in the order writeToParcel wrote them; any change in one method must be
     * mirrored in the other or later fields are misread.
     */
    public OfferDetailsImpl(Parcel in) {
        tripId = in.readString();
        orderCount = in.readInt();
        name = in.readString();
        address = (Address) in.readValue(Address.class.getClassLoader());
        location = (Location) in.readValue(Location.class.getClassLoader());
        deliveryLocations = in.createTypedArray(Location.CREATOR);
        deliveryQuotes = in.createTypedArray(OrderQuote.CREATOR);
        // Any non-zero byte reads as true, matching the 1 or 0 that writeToParcel writes.
        isLargeOrder = in.readByte() != 0;
        pickupTime = in.readString();
        tripNotificationId = in.readString();

        if (in.readByte() == 0x01) {
            orderIdList = new ArrayList<>();
            in.readList(orderIdList, String.class.getClassLoader());
        } else {
            orderIdList = null;
        }

        if (in.readByte() == 0x01) {
            createGeofenceDataHolders = new ArrayList<>();
            in.readList(createGeofenceDataHolders, CreateGeofenceDataHolder.class.getClassLoader());
        } else {
            createGeofenceDataHolders = null;
        }

        if (in.readByte() == 0x01) {
            foodIsReadyList = new ArrayList<>();
            in.readList(foodIsReadyList, String.class.getClassLoader());
        } else {
            // A 0x00 flag here yields an empty list, while the two lists above become null on the
            // same flag.
            foodIsReadyList = new ArrayList<>();
        }
    }
}
