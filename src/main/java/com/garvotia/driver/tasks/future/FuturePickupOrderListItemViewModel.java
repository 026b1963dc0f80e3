/*
 * Observable data-binding model for one pickup order row, built from the delivery held in
 * FutureTasksCache. The constructor works out all the display values once: the name, the item
 * count text, the meal count text and the drink flag, icon and text. Each private setter then
 * notifies its binding property. If the cache has no delivery for the id, only the two ids are
 * set; the text fields stay null and the booleans stay false.
 */
package com.garvotia.driver.tasks.future;

import android.content.res.Resources;

import androidx.databinding.BaseObservable;

import com.garvotia.data.entities.Delivery;
import com.garvotia.driver.R;
import com.garvotia.driver.helpers.FormatHelper;
import com.garvotia.driver.model.DrinkInfo;

public class FuturePickupOrderListItemViewModel extends BaseObservable {

    private Resources resources;

    private String name;
    private String itemCountText;
    public String deliveryId;
    public String waypointId;
    private boolean isSGO;
    private String mealCountText;

    private int drinkIcon;
    private boolean hasDrinks;
    private String drinkText;

    public FuturePickupOrderListItemViewModel(Resources res,
                                              FutureTasksCache futureTasksCache,
                                              String deliveryId,
                                              String waypointId) {
        resources = res;
        this.deliveryId = deliveryId;
        this.waypointId = waypointId;
        Delivery delivery = futureTasksCache.getDelivery(deliveryId);
        if (delivery == null) {
            return;
        }

        isSGO = delivery.isScheduledGroupOrder();
        String restaurantName;
        // For getIsSGO rows the name is the dropoff company name; otherwise it is the diner
        // display name of the cached dropoff location.
        if (isSGO) {
            restaurantName = delivery.dropoff.getCompanyName();
        } else {
            restaurantName = FormatHelper.getDinerDisplayName(futureTasksCache.getDropoffLocation(deliveryId).getName());
        }

        setName(restaurantName);
        setItemCount(delivery.getTotalItems());
        setMealCountText(delivery);

        final DrinkInfo drinkInfo = new DrinkInfo(delivery.getTotalDrinks(), delivery.getTotalAlcoholicDrinks());
        setHasDrinks(drinkInfo);
        setDrinkIcon(drinkInfo);
        setDrinkText(drinkInfo);
    }

    private void setDrinkIcon(DrinkInfo drinkInfo) {
        drinkIcon = drinkInfo.hasAlcohol() ? R.drawable.icn_alcoholflag : R.drawable.icn_drink;
        notifyPropertyChanged(70);
    }

    /**
     * Alcohol with non-alcoholic drinks gives a combined message with the total and the alcoholic
     * count; alcohol only gives a fixed message; no alcohol gives a plural message for the total.
     * The text is built even when there are no drinks, for example a total of 0.
     */
    private void setDrinkText(DrinkInfo drinkInfo) {
        if (drinkInfo.hasAlcohol()) {
            if (drinkInfo.hasNonAlcoholicDrinks()) {
                drinkText = resources.getString(R.string.order_contains_drink_and_alcohol_with_quantities,
                        drinkInfo.getTotal(),
                        drinkInfo.getTotalAlcoholicDrinks());
            } else {
                drinkText = resources.getString(R.string.order_contains_alcohol);
            }
        } else {
            drinkText = resources.getQuantityString(R.plurals.order_contains_drink_with_quantity,
                    drinkInfo.getTotal(),
                    drinkInfo.getTotal());
        }

        notifyPropertyChanged(71);
    }

    private void setHasDrinks(DrinkInfo drinkInfo) {
        hasDrinks = drinkInfo.hasDrinks();
        notifyPropertyChanged(89);
    }

    public String getDeliveryId() {
        return deliveryId;
    }

    public String getItemCount() { return itemCountText; }

    public String getMealCountText() {
        return mealCountText;
    }

    public String getName() {
        return name;
    }

    public String getWaypointId() {
        return waypointId;
    }

    public boolean getIsSGO() {
        return isSGO;
    }

    public int getDrinkIcon() {
        return drinkIcon;
    }

    public String getDrinkText() {
        return drinkText;
    }

    public boolean getHasDrinks() {
        return hasDrinks;
    }

    /**
     * getQuantityString uses itemCount both to pick the plural form and as the format argument;
     * for example, 3 selects the form for 3 and inserts 3.
     */
    public void setItemCount(int itemCount) {
        itemCountText = resources.getQuantityString(
                R.plurals.delivery_item_count, itemCount, itemCount);
        notifyPropertyChanged(129);
    }

    /**
     * Set only for scheduled group orders, as the number of grouped delivery items; otherwise
     * mealCountText keeps its old value and no change is notified.
     */
    public void setMealCountText(Delivery delivery) {
        if (delivery.isScheduledGroupOrder()) {
            mealCountText = resources.getString(R.string.meal_count_format, delivery.getGroupedDeliveryItems().size());
            notifyPropertyChanged(135);
        }
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(141);
    }
}
