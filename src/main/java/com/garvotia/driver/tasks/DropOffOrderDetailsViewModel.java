/*
 * Holds the display state for one drop-off order's detail card and pushes it to data-bound views.
 * A caller fills it through initializeByWaypoint, which reads the trip cache and the pickup
 * waypoint, or through initializeByOrder, which reads a Delivery directly. Both copy fields, set
 * isValid and drink info, then end with updateBindings, which derives name, phone, order texts and
 * visibilities and fires change notifications through the private setters. The drink getters
 * derive icon, label and text from drinkInfo, and rebuild it from waypointId or order when it is
 * null. Nothing is refreshed again unless an initialize method runs again.
 */
package com.garvotia.driver.tasks;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.BaseObservable;

import com.garvotia.data.entities.Delivery;
import com.garvotia.data.entities.PnpOrderType;
import com.garvotia.driver.R;
import com.garvotia.driver.model.DeliveryItem;
import com.garvotia.driver.model.DrinkInfo;
import com.garvotia.driver.tasks.model.Waypoint;
import com.garvotia.driver.tasks.network.TripCache;
import com.garvotia.services.domain.PnpOrderTypeService;

import org.apache.commons.lang3.StringUtils;

public class DropOffOrderDetailsViewModel extends BaseObservable {

    private String phone;
    private String restaurantName;
    private String restaurantPhone;
    private int deliveryItemCount;
    private boolean isLargeOrder;
    private String setupInstructions;
    private String name;
    private String deliveryId;
    private String waypointId;
    private boolean isSGO;
    private String orderId;
    private String displayId;
    private String orderNumberText;
    private int noPlasticVisibility;
    private int setupVisibility;
    private String orderCountText;
    /**
     * Starts as an empty array so getDeliveryItems returns a non-null value before any initialize
     * call.
     */
    private DeliveryItem[] deliveryItems = new DeliveryItem[0];
    /**
     * Starts with zero counts rather than null, so the lazy rebuild in the drink getters only runs
     * after setDrinkInfo has stored null.
     */
    private DrinkInfo drinkInfo = new DrinkInfo(0, 0);
    private Delivery order;
    private boolean isMerchantPhoneSuppressed;
    private boolean isOtt;
    private boolean isOttPhoneOrderSuppressed;
    /**
     * Set to true by an initialize method that finds data; neither initialize method ever sets it
     * back to false.
     */
    private boolean isValid;
    private boolean warnNotToPlaceOrder;

    private Resources resources;
    private TripCache tripCache;
    private PnpOrderTypeService pnpOrderTypeService;

    public DropOffOrderDetailsViewModel(final Resources resources, final TripCache tripCache, final PnpOrderTypeService pnpOrderTypeService) {
        this.resources = resources;
        this.tripCache = tripCache;
        this.pnpOrderTypeService = pnpOrderTypeService;
    }

    private int getDeliveryItemCount() {
        return deliveryItemCount;
    }

    private String getOrderIdForDisplay() {
        return displayId;
    }

    private String getRestaurantName() {
        return restaurantName;
    }

    private String getRestaurantPhone() {
        return restaurantPhone;
    }

    private String getSetupInstructions() {
        return setupInstructions;
    }

    private boolean isLargeOrder() {
        return isLargeOrder;
    }

    /**
     * Both conditions must hold: a large order with null or empty instructions gives false, and so
     * does a normal order that has instructions.
     */
    private boolean hasSetupInstructions() {
        return isLargeOrder() && !StringUtils.isEmpty(getSetupInstructions());
    }

    public boolean isValid() {
        return isValid;
    }

    /**
     * waypointId is recorded even when the lookup fails, so the drink getters can later query the
     * cache with it; for an unknown id every other field keeps its previous value.
     */
    public void initializeByWaypoint(String id) {
        waypointId = id;
        Waypoint waypoint = tripCache.getWaypointById(id);
        if (waypoint != null) {
            tripCache.getTripByWaypointId(id);
            Waypoint pickupWaypoint = waypoint.getPickupWaypoint();
            isValid = true;
            restaurantName = pickupWaypoint.getName();
            restaurantPhone = pickupWaypoint.getPhone();
            isMerchantPhoneSuppressed = pickupWaypoint.isMerchantPhoneSuppressed();
            isOtt = pickupWaypoint.isOtt();
            isOttPhoneOrderSuppressed = pickupWaypoint.isOttPhoneOrderSuppressed();
            // The order type is looked up by the drop-off waypoint's delivery id.
            final PnpOrderType.Type pnpOrderType = pnpOrderTypeService.fetchPnpOrderType(waypoint.getDeliveryId());
            // The warning needs both parts, for example an OTT pickup with type PICKUP_DELIVER
            // gives true, while a non-OTT pickup gives false whatever the type.
            warnNotToPlaceOrder = isOtt &&
                    (pnpOrderType == PnpOrderType.Type.PICKUP_DELIVER || pnpOrderType == PnpOrderType.Type.PAY_DELIVER);

            deliveryItemCount = waypoint.getTotalItems();
            deliveryItems = waypoint.getDeliveryItems();
            orderId = waypoint.getOrderId();
            // An empty or null display id falls back to the order id, so with display id "" and
            // order id "A1" the card shows "A1".
            displayId = StringUtils.isEmpty(waypoint.getDisplayId()) ? orderId : waypoint.getDisplayId();
            isLargeOrder = waypoint.isLargeOrder();
            setupInstructions = waypoint.getSetupInstructions();
            isSGO = waypoint.isScheduledGroupOrder();
            deliveryId = waypoint.getDeliveryId();
            // The cache may return null; the drink getters then retry through initDrinkIcon with
            // waypointId.
            setDrinkInfo(tripCache.getDrinkInfoForWaypoint(id));
            updateBindings();
        }
    }

    /**
     * A null order still replaces the stored order with null and leaves every other field
     * unchanged. This path never sets the merchant-phone, OTT or warning fields, so they keep
     * their defaults or the values from an earlier waypoint call.
     */
    public void initializeByOrder(Delivery order) {
        this.order = order;
        if (order != null) {
            isValid = true;
            restaurantName = order.getPickup().getName();
            restaurantPhone = order.getPickup().getPhone();
            deliveryItemCount = order.getTotalItems();
            // Each source item is wrapped in a new DeliveryItem, so the array length equals the
            // item list size, while deliveryItemCount comes separately from getTotalItems.
            deliveryItems = new DeliveryItem[order.getItems().size()];
            for(int i = 0; i < order.getItems().size(); i++) {
                deliveryItems[i] = new DeliveryItem(order.getItems().get(i));
            }
            orderId = order.getId();
            displayId = StringUtils.isEmpty(order.getDisplayOrderNumber()) ? orderId : order.getDisplayOrderNumber();
            isLargeOrder = order.isLargeOrder();
            setupInstructions = order.getSetupInstructions();
            isSGO = order.isScheduledGroupOrder();
            // Here the delivery id is the order id itself, whereas the waypoint path reads it from
            // the waypoint.
            deliveryId = order.getId();
            setDrinkInfo(new DrinkInfo(order.getTotalDrinks(), order.getTotalAlcoholicDrinks()));
            updateBindings();
        }
    }

    public String getOrderNumberText() {
        return orderNumberText;
    }

    private void setOrderNumberText(String text) {
        this.orderNumberText = text;
        notifyPropertyChanged(156);
    }

    public int getNoPlasticVisibility() {
        return noPlasticVisibility;
    }

    private void setNoPlasticVisibility(int visibility) {
        this.noPlasticVisibility = visibility;
        notifyPropertyChanged(146);
    }

    public int getSetupVisibility() {
        return setupVisibility;
    }

    private void setSetupVisibility(int visibility) {
        this.setupVisibility = visibility;
        notifyPropertyChanged(209);
    }

    public String getOrderCountText() {
        return orderCountText;
    }

    private void setOrderCountText(String text) {
        this.orderCountText = text;
        notifyPropertyChanged(152);
    }

    /**
     * A non-null id takes precedence: the trip cache is consulted and the order is ignored, even
     * when the cache yields null. Only when id is null is the order's drink totals used, and null
     * comes back when both are null.
     */
    public DrinkInfo initDrinkIcon(String id, Delivery order) {
        DrinkInfo drinkInfo = null;
        if(id != null) {
            TripCache tripCache = this.tripCache;
            if (tripCache != null) {
                drinkInfo = tripCache.getDrinkInfoForWaypoint(id);
            }
        } else if(order != null) {
            drinkInfo = new DrinkInfo(order.getTotalDrinks(), order.getTotalAlcoholicDrinks());
        }

        return drinkInfo;
    }

    public boolean getIsSGO() {
        return isSGO;
    }

    public String getDeliveryId() {
        return deliveryId;
    }

    public DeliveryItem[] getDeliveryItems() {
        return deliveryItems;
    }

    public int getDrinkIcon() {
        // Rebuilds drinkInfo only when it is null; a result that is still null makes the icon fall
        // back to the plain drink icon.
        if(drinkInfo == null) {
            drinkInfo = initDrinkIcon(waypointId, order);
        }
        return drinkInfo != null && drinkInfo.hasAlcohol() ? R.drawable.icn_alcoholflag : R.drawable.icn_drink;
    }

    public boolean getHasDrinks() {
        if(drinkInfo == null) {
            drinkInfo = initDrinkIcon(waypointId, order);
        }
        return drinkInfo != null && drinkInfo.hasDrinks();
    }

    public boolean getShowDrinkLabel() {
        if(drinkInfo == null) {
            drinkInfo = initDrinkIcon(waypointId, order);
        }
        // Scheduled group orders never show the label, even when they contain alcohol.
        return drinkInfo != null && drinkInfo.hasAlcohol() && !isSGO;
    }

    /**
     * With alcohol and other drinks the text carries the total and the alcoholic count; with
     * alcohol only it is a fixed string; with no alcohol it is a plural string chosen by the
     * total. An empty string is returned when no drink info can be found.
     */
    public String getDrinkText() {
        if(drinkInfo == null) {
            drinkInfo = initDrinkIcon(waypointId, order);
        }

        String alcSelfText = "";

        if(drinkInfo != null){
            if (drinkInfo.hasAlcohol()) {
                if (drinkInfo.hasNonAlcoholicDrinks()) {
                    alcSelfText = resources.getString(R.string.order_contains_drink_and_alcohol_with_quantities,
                            drinkInfo.getTotal(),
                            drinkInfo.getTotalAlcoholicDrinks());
                } else {
                    alcSelfText = resources.getString(R.string.order_contains_alcohol);
                }
            } else {
                // The total is passed twice, once to pick the plural form and once as the format
                // argument, so a total of 1 and a total of 3 select different forms.
                alcSelfText = resources.getQuantityString(R.plurals.order_contains_drink_with_quantity, drinkInfo.getTotal(), drinkInfo.getTotal());
            }
        }
        return alcSelfText;
    }

    /**
     * Accepts null, which switches the drink getters to their lazy rebuild.
     */
    private void setDrinkInfo(DrinkInfo drinkInfo) {
        this.drinkInfo = drinkInfo;
        notifyPropertyChanged(89);
        notifyPropertyChanged(70);
        notifyPropertyChanged(71);
        notifyPropertyChanged(221);
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Runs last in both initialize methods because the texts and visibilities read displayId,
     * deliveryItemCount, isLargeOrder and setupInstructions, which must already be set.
     */
    private void updateBindings() {
        setName(getRestaurantName());
        setPhone(getRestaurantPhone());
        updateOrderTexts();
        updateVisibilities();
        notifyPropertyChanged(31);
    }

    private void updateOrderTexts() {
        setOrderNumberText(resources.getString(R.string.order_number, getOrderIdForDisplay()));
        int itemCount = getDeliveryItemCount();
        // The count is passed twice, once to pick the plural form and once as the format argument.
        setOrderCountText(resources.getQuantityString(R.plurals.delivery_item_count, itemCount, itemCount));
    }

    private void updateVisibilities() {
        setNoPlasticVisibility(View.GONE);
        setSetupVisibility(hasSetupInstructions() ? View.VISIBLE : View.GONE);
    }

    /**
     * Public, so a caller can show another number; the next updateBindings call replaces it with
     * the restaurant phone.
     */
    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(167);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(141);
    }

    public String getOrderId() {
        return orderId;
    }

    public boolean isMerchantPhoneSuppressed() {
        return isMerchantPhoneSuppressed;
    }

    public boolean isOtt() {
        return isOtt;
    }

    public boolean isOttPhoneOrderSuppressed() {
        return isOttPhoneOrderSuppressed;
    }

    public boolean warnNotToPlaceOrder() {
        return warnNotToPlaceOrder;
    }

    /**
     * The icon depends only on the OTT phone-order flag, which only initializeByWaypoint sets.
     */
    public int getCallIconId() {
        return isOttPhoneOrderSuppressed ? R.drawable.icn_phone_disabled : R.drawable.icn_phone;
    }
}
