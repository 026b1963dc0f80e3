/*
 * Holds one delivery as Gson parses it from a tasks response, with each field bound to its JSON
 * key by @SerializedName. Most getters return the raw field, so a missing key leaves strings,
 * lists, maps and nested objects null and leaves primitives at zero or false. A few getters derive
 * their value instead. The brand name goes through the Brand lookup, and the contactless and
 * uncontracted-time getters read nested objects, falling back to an empty string, false or 0 when
 * that object is absent. Setters cover only some of the fields; the rest keep whatever parsing put
 * there.
 */
package com.garvotia.driver.tasks.model;

import com.google.gson.annotations.SerializedName;
import com.garvotia.api.tasks.model.response.nested.Diner;
import com.garvotia.api.tasks.model.response.nested.Location;
import com.garvotia.api.tasks.model.response.nested.Total;
import com.garvotia.data.provider.ProviderContract;
import com.garvotia.driver.data.model.Brand;
import com.garvotia.driver.model.DeliveryItem;

import java.util.List;
import java.util.Map;

/**
 * Gson writes these private fields by reflection, which the IDE inspections cannot see.
 */
@SuppressWarnings({"FieldCanBeLocal", "unused", "WeakerAccess"})
public class Delivery {

    @SerializedName("id")
    private String id;

    // Gson converts the task_status JSON string into this enum type, and the getter and setter
    // pass the enum value through unchanged.
    @SerializedName("task_status")
    private ProviderContract.Deliveries.DeliveryStatus status;

    // The item, drink and alcohol counts are primitives, so a key absent from the JSON reads back
    // as 0, which cannot be told apart from a real zero.
    @SerializedName("total_items")
    private int totalItems;

    // Stays null when delivery_items is absent, so callers of getDeliveryItems must handle null as
    // well as an empty list.
    @SerializedName("delivery_items")
    private List<DeliveryItem> deliveryItems = null;

    @SerializedName("total_drinks")
    private int totalDrinks;

    @SerializedName("total_alcohol")
    private int totalAlcohol;

    // Like the other boolean flags below, these are false when their key is missing.
    @SerializedName("has_non_alcohol")
    private boolean hasNonAlcohol;

    @SerializedName("has_alcohol")
    private boolean hasAlcohol;

    @SerializedName("large_order")
    private boolean largeOrder;

    @SerializedName("curb_flow")
    private boolean curbFlow;

    @SerializedName("catering_order")
    private boolean cateringOrder;

    @SerializedName("scheduled_group_order")
    private boolean isScheduledGroupOrder;

    @SerializedName("just_in_time")
    private boolean justInTime;

    @SerializedName("setup_instructions")
    private String setupInstructions;

    // The JSON key is preferred_pickup_time, but the field, getter and setter use the name
    // estimatedPickupTime.
    @SerializedName("preferred_pickup_time")
    private String estimatedPickupTime;

    @SerializedName("alternate_name")
    private String alternateName;

    @SerializedName("alternate_phone")
    private String alternatePhone;

    @SerializedName("name")
    private String name;

    @SerializedName("order_time")
    private String orderTime;

    @SerializedName("display_order_number")
    private String displayOrderNumber;

    @SerializedName("estimated_dropoff_time")
    private String estimatedDropoffTime;


    @SerializedName("preferred_dropoff_time")
    private String preferredDropoffTime;

    @SerializedName("confirmation_code")
    private String confirmationCode;

    // Read only through the contactless getters, which guard against null. There is no setter, so
    // its value comes from parsing.
    @SerializedName("handoff_options")
    private HandoffOptions handoffOptions;

    @SerializedName("times")
    private Times times;

    // Follows the same pattern: there is no setter, and it is read only through the two
    // uncontracted-time getters, which null-check it.
    @SerializedName("uncontracted_times")
    private UncontractedTimes uncontractedTimes;

    @SerializedName("food_ready_time")
    private String foodReadyTime;

    // Tip, dropoff and pickup use the API's nested Total and Location types, not the driver model
    // types.
    @SerializedName("tip")
    private Total tip;

    @SerializedName("dropoff")
    private Location dropoff;

    @SerializedName("pickup")
    private Location pickup;

    @SerializedName("brand_name")
    private String brandName;

    @SerializedName("order_type")
    private String orderType;

    @SerializedName("uncontracted_order_type")
    private String uncontractedOrderType;

    // The JSON key virtual_merchant is exposed through getIsVirtualRestaurant.
    @SerializedName("virtual_merchant")
    private boolean virtualRestaurant;

    @SerializedName("order_merchant_id")
    private String orderMerchantId;

    // Diners are keyed by string and stay null when the key is absent; there is no setter.
    @SerializedName("diners")
    private Map<String, Diner> diners = null;


    public String getAlternateName() {
        return alternateName;
    }

    public String getAlternatePhone() {
        return alternatePhone;
    }

    public String getBrandName() {
        // Unlike the other getters, this does not return brandName directly. It looks the raw
        // value up through Brand.Companion.getByName and returns that entry's display name, so the
        // result for a null or unrecognised name depends on that lookup.
        return Brand.Companion.getByName(brandName).getDisplayName();
    }

    public boolean getCateringOrder() {
        return cateringOrder;
    }

    public String getConfirmationCode() {
        return confirmationCode;
    }

    public String getContactlessContactMethod() {
        // Returns an empty string rather than null when handoff_options was absent; when present,
        // whatever HandoffOptions returns is passed through as is.
        return handoffOptions != null ? handoffOptions.getContactlessContactMethod() : "";
    }

    public String getContactlessDropoffLocation() {
        return handoffOptions != null ? handoffOptions.getContactlessDropoffLocation() : "";
    }

    public boolean getCurbFlow() {
        return curbFlow;
    }

    public List<DeliveryItem> getDeliveryItems() {
        return deliveryItems;
    }

    public Map<String, Diner> getDiners() {
        return diners;
    }

    public String getDisplayOrderNumber() {
        return displayOrderNumber;
    }

    public Location getDropoff() {
        return dropoff;
    }

    public String getEstimatedDropoffTime() {
        return estimatedDropoffTime;
    }

    public String getEstimatedPickupTime() {
        return estimatedPickupTime;
    }

    // The getter name differs from the field; it returns the food_ready_time value.
    public String getFoodIsReadyTime() {
        return foodReadyTime;
    }

    public boolean getHasAlcohol() {
        return hasAlcohol;
    }

    public boolean getHasNonAlcohol() {
        return hasNonAlcohol;
    }

    public String getId() {
        return id;
    }

    public boolean getIsContactless() {
        // The short-circuit makes this false, without calling into HandoffOptions, when
        // handoffOptions is null.
        return handoffOptions != null && handoffOptions.getContactless();
    }

    public boolean getIsScheduledGroupOrder() {
        return isScheduledGroupOrder;
    }

    public boolean getIsVirtualRestaurant() {
        return virtualRestaurant;
    }

    public boolean getJustInTime() {
        return justInTime;
    }

    public boolean getLargeOrder() {
        return largeOrder;
    }

    public String getName() {
        return name;
    }

    public String getOrderMerchantId() {
        return orderMerchantId;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getOrderType() {
        return orderType;
    }

    public Location getPickup() {
        return pickup;
    }

    public String getPreferredDropoffTime() {
        return preferredDropoffTime;
    }

    public String getSetupInstructions() {
        return setupInstructions;
    }

    public ProviderContract.Deliveries.DeliveryStatus getStatus() {
        return status;
    }

    public Times getTimes() {
        return times;
    }

    public Total getTip() {
        return tip;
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

    public String getUncontractedOrderType() {
        return uncontractedOrderType;
    }

    public long getUncontractedTimesPaidForTime() {
        // Returns 0 when uncontracted_times was absent, so a result of 0 can mean either a missing
        // object or a stored 0; getUncontractedTimesPlacedAt below works the same way.
        return uncontractedTimes != null ? uncontractedTimes.getPaidForTime() : 0;
    }

    public long getUncontractedTimesPlacedAt() {
        return uncontractedTimes != null ? uncontractedTimes.getPlacedAt() : 0;
    }

    public void setCateringOrder(boolean cateringOrder) {
        this.cateringOrder = cateringOrder;
    }

    public void setConfirmationCode(String confirmationCode) {
        this.confirmationCode = confirmationCode;
    }

    public void setDeliveryItems(List<DeliveryItem> deliveryItems) {
        this.deliveryItems = deliveryItems;
    }

    public void setDisplayOrderNumber(String displayOrderNumber) {
        this.displayOrderNumber = displayOrderNumber;
    }

    public void setDropoff(Location dropoff) {
        this.dropoff = dropoff;
    }

    public void setEstimatedDropoffTime(String estimatedDropoffTime) {
        this.estimatedDropoffTime = estimatedDropoffTime;
    }

    public void setEstimatedPickupTime(String estimatedPickupTime) {
        this.estimatedPickupTime = estimatedPickupTime;
    }

    public void setHasAlcohol(boolean hasAlcohol) {
        this.hasAlcohol = hasAlcohol;
    }

    public void setHasNonAlcohol(boolean hasNonAlcohol) {
        this.hasNonAlcohol = hasNonAlcohol;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJustInTime(boolean justInTime) {
        this.justInTime = justInTime;
    }

    public void setLargeOrder(boolean largeOrder) {
        this.largeOrder = largeOrder;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderMerchantId(String orderMerchantId) {
        this.orderMerchantId = orderMerchantId;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPickup(Location pickup) {
        this.pickup = pickup;
    }

    public void setPreferredDropoffTime(String preferredDropoffTime) {
        this.preferredDropoffTime = preferredDropoffTime;
    }

    public void setStatus(ProviderContract.Deliveries.DeliveryStatus status) {
        this.status = status;
    }

    public void setTimes(Times times) {
        this.times = times;
    }

    public void setTip(Total tip) {
        this.tip = tip;
    }

    public void setTotalAlcohol(int totalAlcohol) {
        this.totalAlcohol = totalAlcohol;
    }

    public void setTotalDrinks(int totalDrinks) {
        this.totalDrinks = totalDrinks;
    }

    public void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }
}
