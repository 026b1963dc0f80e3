/*
 * Mutable model of one delivery order: identifiers, consumer and restaurant details, address,
 * timing strings, money totals, item counts, status and line items. It is built empty and filled
 * through setters, or rebuilt from an Android Parcel. writeToParcel and the Parcel constructor
 * must handle the same fields in the same order. Identity for equals and hashCode is the id string
 * alone, while compareTo orders by delivered time, undelivered orders first and then the most
 * recent delivery. Fields such as total, tip, deliveryId and most timing strings have no setters,
 * and in this class only the Parcel constructor assigns them.
 */
package com.garvotia.driver.model;

import com.garvotia.api.courier.models.request.Address;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import org.joda.time.DateTime;

/**
 * Basic getter/setter class for passing around info about an Order.
 */

public class Order implements Identifiable<String>, Serializable, Comparable<Order>, Parcelable {

    /**
     * Sole key for equality and hashing: two orders with the same id are equal whatever their
     * other fields hold.
     */
    private String id;
    private String displayId, deliveryId, consumerName,
            consumerPhone, restaurantName, specialInstructions, alternateName, alternatePhone,
            preferredDeliveryTime, setupInstructions;
    private Address consumerAddress;
    private boolean hasAlcohol;
    private double estimatedFoodReadyMinutes, defaultDeliveryTime, dinerLat, dinerLng;
    /**
     * Parceled as a typed array through DeliveryItem.CREATOR, so the element type has to stay
     * Parcelable.
     */
    private DeliveryItem[] deliveryItems;
    private String orderTime, deliveredTime, deliveredDate, foodReadyTime,
            estimatedDeliveryTime, estimatedPickupTime;
    private double total, tip;
    /**
     * Travels through a Parcel as its integer id from getId and is restored with
     * OrderStatus.valueOf on that integer.
     */
    private OrderStatus currentStatus;
    private boolean isLargeOrder;
    private String restaurantPhone;
    private int totalItems, totalAlcohol, totalDrinks;

    /**
     * Every field starts at null, zero or false until setters run.
     */
    public Order() {

    }

    @Override
    public int compareTo(Order other) {
        // Sorts the newest delivery first. If this order was delivered at 10:00 and other at
        // 12:00, otherTime.compareTo(thisTime) is positive, so this order sorts after other. Null
        // delivered times are dealt with before parsing, so DateTime.parse only sees non-null
        // strings.
        try {
            String thisDelivered = getDeliveredTime();
            String otherDelivered = other.getDeliveredTime();
            if (thisDelivered == null || otherDelivered == null) {
                // Orders not yet delivered sort before delivered ones.
                if (thisDelivered == otherDelivered) {
                    // At least one side is null at this point, so the two references match only
                    // when both are null, and two undelivered orders tie.
                    return 0;
                }
                return thisDelivered == null ? -1 : 1;
            }
            DateTime thisTime = DateTime.parse(thisDelivered);
            DateTime otherTime = DateTime.parse(otherDelivered);
            return otherTime.compareTo(thisTime);
        } catch (NullPointerException e) {
            // A null other throws at other.getDeliveredTime() and lands here, and this order is
            // reported as sorting first.
            return -1;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Accepts any Order, subclasses included through instanceof, whose getId() equals this order's
     * id.
     */
    @Override
    public boolean equals(Object object) {
        return object != null
                && object instanceof Order
                && this.id.equals(((Order) object).getId());
    }

    /**
     * Hashes only the id, matching equals; a null id hashes to 0.
     */
    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    public String getAlternateName() {
        return alternateName;
    }

    public String getAlternatePhone() {
        return alternatePhone;
    }

    public Address getConsumerAddress() {
        return consumerAddress;
    }

    public String getConsumerName() {
        return consumerName;
    }

    public String getConsumerPhone() {
        return consumerPhone;
    }

    public OrderStatus getCurrentStatus() {
        return currentStatus;
    }

    public double getDefaultDeliveryTime() {
        return defaultDeliveryTime;
    }

    public String getDeliveredDate() {
        return deliveredDate;
    }

    public String getDeliveredTime() {
        return deliveredTime;
    }

    public String getDeliveryId() {
        return deliveryId;
    }

    public DeliveryItem[] getDeliveryItems() {
        return deliveryItems;
    }

    public double getDinerLat() {
        return dinerLat;
    }

    public double getDinerLng() {
        return dinerLng;
    }

    public String getDisplayId() {
        return displayId;
    }

    public String getEstimatedDeliveryTime() {
        return estimatedDeliveryTime;
    }

    public double getEstimatedFoodReadyMinutes() {
        return estimatedFoodReadyMinutes;
    }

    public String getEstimatedPickupTime() {
        return estimatedPickupTime;
    }

    @Override
    public String getId() {
        return id;
    }

    public String getFoodReadyTime() {
        return foodReadyTime;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getPreferredDeliveryTime() {
        return preferredDeliveryTime;
    }

    public String getRestaurantName() {
        return restaurantName;
    }

    public String getRestaurantPhone() {
        return restaurantPhone;
    }

    public String getSetupInstructions() {
        return setupInstructions;
    }

    public String getSpecialInstructions() {
        return specialInstructions;
    }

    public double getTip() {
        return tip;
    }

    public double getTotal() {
        return total;
    }

    public int getTotalAlcohol() {
        return totalAlcohol;
    }

    public int getTotalDrinks() {
        return totalDrinks;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public boolean isHasAlcohol() {
        return hasAlcohol;
    }

    public boolean isLargeOrder() {
        return isLargeOrder;
    }

    public void setAlternateName(String alternateName) {
        this.alternateName = alternateName;
    }

    public void setAlternatePhone(String alternatePhone) {
        this.alternatePhone = alternatePhone;
    }

    public void setConsumerAddress(Address consumerAddress) {
        this.consumerAddress = consumerAddress;
    }

    public void setConsumerName(String consumerName) {
        this.consumerName = consumerName;
    }

    public void setConsumerPhone(String consumerPhone) {
        this.consumerPhone = consumerPhone;
    }

    public void setCurrentStatus(OrderStatus orderStatus) {
        this.currentStatus = orderStatus;
    }

    public void setDeliveredTime(String deliveredTime) {
        this.deliveredTime = deliveredTime;
    }

    public void setDeliveryItems(DeliveryItem[] deliveryItems) {
        this.deliveryItems = deliveryItems;
    }

    public void setDinerLat(double dinerLat) {
        this.dinerLat = dinerLat;
    }

    public void setDinerLng(double dinerLng) {
        this.dinerLng = dinerLng;
    }

    public void setDisplayId(String displayId) {
        this.displayId = displayId;
    }

    public void setHasAlcohol(boolean hasAlcohol) {
        this.hasAlcohol = hasAlcohol;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsLargeOrder(boolean isLargeOrder) {
        this.isLargeOrder = isLargeOrder;
    }

    public void setPreferredDeliveryTime(String preferredDeliveryTime) {
        this.preferredDeliveryTime = preferredDeliveryTime;
    }

    public void setRestaurantName(String restaurantName) {
        this.restaurantName = restaurantName;
    }

    public void setRestaurantPhone(String restaurantPhone) {
        this.restaurantPhone = restaurantPhone;
    }

    public void setSetupInstructions(String setupInstructions) {
        this.setupInstructions = setupInstructions;
    }

    /**
     * Android rebuilds Orders from a Parcel through this CREATOR, which hands the Parcel to the
     * Parcel constructor.
     */
    public static final Creator<Order> CREATOR = new Creator<Order>() {
        @Override
        public Order createFromParcel(final Parcel parcel) {
            return new Order(parcel);
        }

        @Override
        public Order[] newArray(final int size) {
            return new Order[size];
        }
    };

    /**
     * The read order here must mirror writeToParcel exactly. A Parcel carries no field names, so
     * adding or moving one read shifts every value after it.
     */
    public Order(Parcel parcel) {
        id = parcel.readString();
        displayId = parcel.readString();
        deliveryId = parcel.readString();
        consumerName = parcel.readString();
        consumerPhone = parcel.readString();
        restaurantName = parcel.readString();
        // Uses this class's loader to find the Address class while reading the nested Parcelable.
        consumerAddress = parcel.readParcelable(Order.class.getClassLoader());
        // hasAlcohol travels as an int (1 or 0), while isLargeOrder further down travels as a
        // byte. Each read must use the same width as its write.
        hasAlcohol = parcel.readInt() == 1;
        estimatedFoodReadyMinutes = parcel.readDouble();
        defaultDeliveryTime = parcel.readDouble();
        dinerLat = parcel.readDouble();
        dinerLng = parcel.readDouble();
        specialInstructions = parcel.readString();
        total = parcel.readDouble();
        tip = parcel.readDouble();
        deliveryItems = parcel.createTypedArray(DeliveryItem.CREATOR);
        orderTime = parcel.readString();
        deliveredTime = parcel.readString();
        deliveredDate = parcel.readString();
        foodReadyTime = parcel.readString();
        estimatedDeliveryTime = parcel.readString();
        // Turns the integer written from currentStatus.getId() back into a status.
        currentStatus = OrderStatus.valueOf(parcel.readInt());
        estimatedPickupTime = parcel.readString();
        isLargeOrder = parcel.readByte() != 0;
        setupInstructions = parcel.readString();
        alternateName = parcel.readString();
        alternatePhone = parcel.readString();
        preferredDeliveryTime = parcel.readString();
        totalItems = parcel.readInt();
        totalAlcohol = parcel.readInt();
        totalDrinks = parcel.readInt();
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeString(id);
        parcel.writeString(displayId);
        parcel.writeString(deliveryId);
        parcel.writeString(consumerName);
        parcel.writeString(consumerPhone);
        parcel.writeString(restaurantName);
        parcel.writeParcelable(consumerAddress, flags);
        // Encoded as 1 for true and 0 for false, the form the Parcel constructor compares against
        // 1.
        parcel.writeInt(hasAlcohol ? 1 : 0);
        parcel.writeDouble(estimatedFoodReadyMinutes);
        parcel.writeDouble(defaultDeliveryTime);
        parcel.writeDouble(dinerLat);
        parcel.writeDouble(dinerLng);
        parcel.writeString(specialInstructions);
        parcel.writeDouble(total);
        parcel.writeDouble(tip);
        // Written with writeTypedArray and read back with createTypedArray and
        // DeliveryItem.CREATOR.
        parcel.writeTypedArray(deliveryItems, flags);
        parcel.writeString(orderTime);
        parcel.writeString(deliveredTime);
        parcel.writeString(deliveredDate);
        parcel.writeString(foodReadyTime);
        parcel.writeString(estimatedDeliveryTime);
        // Stores the status as its integer id, the form the Parcel constructor converts back with
        // OrderStatus.valueOf.
        parcel.writeInt(currentStatus.getId());
        parcel.writeString(estimatedPickupTime);
        parcel.writeByte((byte) (isLargeOrder ? 1 : 0));
        parcel.writeString(setupInstructions);
        parcel.writeString(alternateName);
        parcel.writeString(alternatePhone);
        parcel.writeString(preferredDeliveryTime);
        parcel.writeInt(totalItems);
        parcel.writeInt(totalAlcohol);
        parcel.writeInt(totalDrinks);
    }
}
