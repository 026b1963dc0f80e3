/*
 * Defines one stop of a trip, pickup or drop-off, carrying address, contact, order and pay
 * details. A pickup waypoint can take in other deliveries: the add methods and the mergePickupTask
 * overloads attach waypoints, task ids and deliveries. Plural getters such as getDeliveryIds,
 * getTaskIds and getIds expose the combined set. It is Parcelable for passing between Android
 * components and Comparable for ordering.
 */
package com.garvotia.driver.tasks.model;

import android.content.ContentValues;
import android.os.Parcelable;

import com.garvotia.driver.data.model.ContactlessContactMethod;
import com.garvotia.driver.data.model.ContactlessDropoffLocation;
import com.garvotia.api.courier.models.request.Address;
import com.garvotia.driver.model.DeliveryItem;
import com.garvotia.driver.model.Location;
import com.garvotia.driver.model.OrderStatus;
import com.garvotia.driver.model.StatusType;
import com.garvotia.driver.model.WaypointType;
import com.garvotia.driver.model.pay.QuoteItem;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface Waypoint extends Parcelable, Comparable<Waypoint> {
    /**
     * Interface fields are implicitly public static final, so this is a shared constant; the
     * leading and trailing spaces are part of its value.
     */
    final String ORDER_NOTES_DELINEATOR = " Order Instructions: ";

    void addDeliveryWaypoint(Waypoint waypoint);
    void addPickupWaypoint(Waypoint waypoint);
    /**
     * The single getTaskId and setTaskId sit beside the list from getTaskIds, so one waypoint can
     * carry several task ids.
     */
    void addTaskId(long taskId);

    String buildMergedWaypointId();
    @Override
    int describeContents();

    Address getAddress();
    String getAlternateName();
    String getAlternatePhone();
    String getBrandName();
    String getCompanyName();

    ContactlessContactMethod getContactlessContactMethod();
    ContactlessDropoffLocation getContactlessDropoffLocation();

    /**
     * Android ContentValues are the column-to-value rows used with SQLite and ContentResolver, so
     * these two methods give a storable form of the delivery and of the location.
     */
    ContentValues getDeliveryContentValues();
    String getDeliveryId();
    Set<String> getDeliveryIds();

    DeliveryItem[] getDeliveryItems();
    List<Waypoint> getDeliveryWaypoints();

    String getDisplayId();
    String getDropOffName();
    String getDropoffTime();
    String getEstimateTime();
    String getEstimatedPickupTime();
    String getFoodReadyTime();
    String getGeofenceId();
    float getGeofenceRadius();
    Map<String, List<DeliveryItem>> getGroupedDeliveryItems();
    String getId();
    String[] getIds();
    String getInstruction();
    /**
     * This Location is the driver model type, not the API's nested Location that Delivery uses for
     * pickup and dropoff.
     */
    Location getLocation();
    ContentValues getLocationContentValues();
    long getLocationId();
    String getName();
    String getOrderId();
    OrderStatus getOrderStatus();
    String getOrderTime();
    long getOttPaidForTimestamp();
    long getOttPlacedTimestamp();
    String getPhone();
    StatusType getPickupStatus();
    String getPickupTime();
    Waypoint getPickupWaypoint();
    QuoteItem[] getQuoteBreakdown();
    /**
     * Pay amounts here are boxed Doubles, so by type they can be null, unlike the long amounts
     * that Offer returns.
     */
    Double getQuoteTotal();
    String getSetupInstructions();
    int getSortOrder();
    StatusType getStatus();
    long getTaskId();
    List<Long> getTaskIds();
    Double getTip();
    int getTotalAlcohol();
    int getTotalDrinks();
    int getTotalItems();
    String getTripId();
    WaypointType getType();
    boolean hasAlcohol();
    boolean isCatering();
    boolean isContactless();
    boolean isJustInTime();
    boolean isLargeOrder();
    boolean isMerchantPhoneSuppressed();
    boolean isOrderPlaced();
    boolean isOtt();
    boolean isOttPhoneOrderSuppressed();
    boolean isScheduledGroupOrder();
    boolean isVirtualRestaurant();
    /**
     * The first overload takes the persistence entity, written fully qualified because this
     * package's own Gson Delivery class holds the simple name; the second takes that Gson model.
     */
    void mergePickupTask(com.garvotia.data.entities.Delivery deliveryEntity);
    void mergePickupTask(Delivery delivery);
    String ottType();
    void setAddress(Address address);
    void setAlternateName(String name);
    void setAlternatePhone(String phone);
    void setDeliveryId(String deliveryId);
    void setDisplayId(String displayId);
    void setEstimateTime(String estimateTime);
    void setEstimatedPickupTime(String estimatedPickupTime);
    void setId(String id);
    void setIds(String[] ids);
    void setLargeOrder(boolean isLargeOrder);
    void setLocation(Location location);
    void setMerchantPhoneSuppressed(boolean suppressMerchantPhone);
    void setName(String name);
    void setOrderId(String orderId);
    void setOrderStatus(OrderStatus orderStatus);
    void setOrderTime(String orderTime);
    void setPhone(String phone);
    void setQuoteBreakdown(QuoteItem[] quoteItems);
    void setQuoteTotal(Double quoteTotal);
    void setSetupInstructions(String setupInstructions);
    void setStatus(StatusType status);
    void setTaskId(long taskId);
    void setTotalItems(int totalItems);
    void setTripId(String tripId);
    void setType(WaypointType type);
    void setfoodReadyTime(String foodReadyTime);
}
