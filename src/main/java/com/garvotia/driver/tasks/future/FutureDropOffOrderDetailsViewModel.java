/*
 * Builds the display state for an upcoming drop-off's order details screen from data held in
 * FutureTasksCache. initialize looks up the delivery and its pickup and drop-off locations, copies
 * the needed values into private fields, then pushes them through setters that store each value
 * and call notifyPropertyChanged so data-bound views reread the public getters. updateBindings
 * reads the private getters and hasSetupInstructions, so it can only run after initialize has
 * filled the fields. The drink text and icon are not stored; they are computed on demand from the
 * current DrinkInfo.
 */
package com.garvotia.driver.tasks.future;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.BaseObservable;

import com.garvotia.data.entities.Delivery;
import com.garvotia.data.entities.DeliveryItem;
import com.garvotia.data.entities.Location;
import com.garvotia.driver.R;
import com.garvotia.driver.model.DrinkInfo;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

public class FutureDropOffOrderDetailsViewModel extends BaseObservable {

    private String orderNumberText;
    private String orderCountText;
    private String name;
    private String phone;

    private FutureTasksCache futureTasksCache;
    private Resources resources;

    private String orderId;
    /**
     * Starts as an empty list, so getDeliveryItems returns an empty list rather than null until a
     * successful initialize replaces it with the cache's list.
     */
    private ArrayList<DeliveryItem> deliveryItems = new ArrayList<>();

    private String displayId;

    private String restaurantName;
    private String restaurantPhone;
    private int deliveryItemCount;
    private int noPlasticVisibility;
    private int setupVisibility;
    private boolean isLargeOrder;
    private String setupInstructions;

    private boolean isSGO;
    private boolean isValid;
    /**
     * Defaults to a zero-count DrinkInfo so the drink getters have an object to read before
     * initialize runs.
     */
    private DrinkInfo drinkInfo = new DrinkInfo(0,0);

    public FutureDropOffOrderDetailsViewModel(Resources resources, FutureTasksCache futureTasksCache) {
        this.resources = resources;
        this.futureTasksCache = futureTasksCache;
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

    private boolean hasSetupInstructions() {
        // Setup notes count only for large orders. StringUtils.isEmpty treats null and empty notes
        // alike, so a large order without notes gives false, and a small order with notes also
        // gives false.
        return isLargeOrder() && !StringUtils.isEmpty(getSetupInstructions());
    }

    private boolean isLargeOrder() {
        return isLargeOrder;
    }

    private void setDrinkInfo(DrinkInfo drinkInfo) {
        this.drinkInfo = drinkInfo;
        // Several getters (getDrinkIcon, getDrinkText, getHasDrinks, getShowDrinkLabel) compute
        // from drinkInfo, so one change here fires several property notifications rather than one.
        notifyPropertyChanged(89);
        notifyPropertyChanged(70);
        notifyPropertyChanged(71);
        notifyPropertyChanged(221);
    }

    private void setNoPlasticVisibility(int visibility) {
        noPlasticVisibility = visibility;
        notifyPropertyChanged(146);
    }

    private void setOrderCountText(String orderCountText) {
        this.orderCountText = orderCountText;
        notifyPropertyChanged(152);
    }

    private void setOrderNumberText(String orderNumberText) {
        this.orderNumberText = orderNumberText;
        notifyPropertyChanged(156);
    }

    private void setSetupVisibility(int setupVisibility) {
        this.setupVisibility = setupVisibility;
        notifyPropertyChanged(209);
    }

    private void updateBindings() {
        // Runs only from initialize, after every field is set, and each setter called here
        // notifies its own binding.
        setName(getRestaurantName());
        setPhone(getRestaurantPhone());
        updateOrderTexts();
        updateVisibilities();
    }

    private void updateOrderTexts() {
        setOrderNumberText(resources.getString(R.string.order_number, getOrderIdForDisplay()));
        int deliveryItemCount = getDeliveryItemCount();
        // The count is passed twice: once to choose the plural form and once as the format
        // argument. For example, 1 picks the singular form and 3 picks the plural form with 3
        // filled in.
        setOrderCountText(resources.getQuantityString(R.plurals.delivery_item_count, deliveryItemCount, deliveryItemCount));
    }

    private void updateVisibilities() {
        // The no-plastic indicator is always hidden, because this is the only place its visibility
        // is set.
        setNoPlasticVisibility(View.GONE);
        setSetupVisibility(hasSetupInstructions() ? View.VISIBLE : View.GONE);
    }

    public ArrayList<DeliveryItem> getDeliveryItems() {
        return deliveryItems;
    }

    public int getDrinkIcon() {
        return drinkInfo.hasAlcohol() ? R.drawable.icn_alcoholflag : R.drawable.icn_drink;
    }

    public String getDrinkText() {
        // There are three cases. Alcohol plus other drinks gives a string with the total and
        // alcoholic counts. Alcohol only gives a fixed string. No alcohol gives a plural string
        // keyed on the total, so a total of 2 picks the plural form.
        if (drinkInfo.hasAlcohol()) {
            if (drinkInfo.hasNonAlcoholicDrinks()) {
                return resources.getString(R.string.order_contains_drink_and_alcohol_with_quantities, drinkInfo.getTotal(), drinkInfo.getTotalAlcoholicDrinks());
            } else {
                return resources.getString(R.string.order_contains_alcohol);
            }
        } else {
            return resources.getQuantityString(R.plurals.order_contains_drink_with_quantity, drinkInfo.getTotal(), drinkInfo.getTotal());
        }
    }

    public FutureTasksCache getFutureTasksCache() {
        return futureTasksCache;
    }

    public boolean getHasDrinks() {
        return drinkInfo.hasDrinks();
    }

    public boolean getIsSGO() {
        return isSGO;
    }

    public String getName() {
        return name;
    }

    public int getNoPlasticVisibility() {
        return noPlasticVisibility;
    }

    public String getOrderCountText() {
        return orderCountText;
    }

    public String getOrderId() {return orderId;}

    public String getOrderNumberText() {
        return orderNumberText;
    }

    public String getPhone() {
        return phone;
    }

    public int getSetupVisibility() {
        return setupVisibility;
    }

    public boolean getShowDrinkLabel() {
        // Hidden for scheduled group orders even when drinks are present.
        return drinkInfo.hasDrinks() && !isSGO;
    }

    /**
     * The restaurant name and phone come from the pickup location, and the setup notes come from
     * the drop-off.
     */
    public void initialize(String deliveryId) {
        Delivery delivery = futureTasksCache.getDelivery(deliveryId);
        Location dropoff = futureTasksCache.getDropoffLocation(deliveryId);
        Location pickup = futureTasksCache.getPickupLocation(deliveryId);

        // If any lookup is missing, this marks the model invalid and leaves every other field as
        // it was. The fragment then leaves for the task list.
        if (delivery == null || dropoff == null || pickup == null) {
            isValid = false;
            return;
        }

        // Fields are filled before setDrinkInfo and updateBindings run, since updateBindings reads
        // them back through the private getters.
        isValid = true;
        restaurantName = pickup.getName();
        restaurantPhone = pickup.getPhone();
        deliveryItemCount = delivery.getTotalItems();
        deliveryItems = futureTasksCache.getDeliveryItems(deliveryId);
        orderId = delivery.getId();
        // Falls back to the raw id when the display number is null or empty. For example, a null
        // display number puts delivery.getId() into the order number text.
        displayId = StringUtils.isNotEmpty(delivery.getDisplayOrderNumber()) ? delivery.getDisplayOrderNumber() : delivery.getId();
        isLargeOrder = delivery.isLargeOrder();
        // Setup notes are the drop-off location's notes, and hasSetupInstructions shows them only
        // for large orders.
        setupInstructions = dropoff.getNotes();
        isSGO = delivery.isScheduledGroupOrder();

        setDrinkInfo(new DrinkInfo(delivery.getTotalDrinks(), delivery.getTotalAlcoholicDrinks()));
        updateBindings();
    }

    /**
     * False until initialize succeeds, since the field defaults to false; callers should check it
     * before reading the other values.
     */
    public boolean isValid() {
        return isValid;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(141);
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(167);
    }

}
