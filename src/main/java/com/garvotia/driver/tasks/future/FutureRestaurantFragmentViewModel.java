/*
 * Holds the display state for one future delivery's restaurant pickup and exposes it to data
 * binding. The owner calls init with a delivery id; init reads the delivery and its pickup
 * location from the shared FutureTasksCache, then pushes drink counts, notes, pickup time and the
 * group-order flag through setters that each raise property-change notifications so bound views
 * refresh. The getters only read stored state, while the drink icon and text are derived on each
 * call from the current DrinkInfo.
 */
package com.garvotia.driver.tasks.future;

import android.content.res.Resources;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.garvotia.data.entities.Delivery;
import com.garvotia.data.entities.Location;
import com.garvotia.driver.R;
import com.garvotia.driver.helpers.TimeHelper;
import com.garvotia.driver.model.DrinkInfo;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;

import javax.inject.Inject;

public class FutureRestaurantFragmentViewModel extends BaseObservable {

    private Resources resources;
    /**
     * Starts with zero drinks so the drink getters can be read before init runs, or after init
     * returns early.
     */
    private DrinkInfo drinkInfo = new DrinkInfo(0, 0);
    private boolean isSGO;
    private String pickupTime;
    private final FutureTasksCache futureTasksCache;
    private String specialInstructions;

    @Inject
    public FutureRestaurantFragmentViewModel(Resources resources, FutureTasksCache futureTasksCache) {
        this.resources = resources;
        this.futureTasksCache = futureTasksCache;
    }

    @Bindable
    public boolean getHasDrinks() {
        return drinkInfo.hasDrinks();
    }

    @Bindable
    public int getDrinkIcon() {
        // When hasAlcohol is true the alcohol flag is chosen, whatever other drinks the order has;
        // otherwise the plain drink icon is used.
        return drinkInfo.hasAlcohol() ? R.drawable.icn_alcoholflag : R.drawable.icn_drink;
    }

    @Bindable
    public String getDrinkText() {
        return resources.getString(drinkInfo.hasAlcohol() ? R.string.order_contains_alcohol : R.string.order_contains_drink);
    }

    @Bindable
    public boolean getIsSGO() {
        return isSGO;
    }

    @Bindable
    public String getPickupTime() {
        return pickupTime;
    }

    @Bindable
    public String getSpecialInstructions() {
        return specialInstructions;
    }

    public void init(String deliveryId) {
        Delivery delivery = futureTasksCache.getDelivery(deliveryId);
        Location pickupLocation = futureTasksCache.getPickupLocation(deliveryId);
        // If either entry is missing from the cache, nothing is set and any earlier values stay as
        // they were.
        if (delivery == null || pickupLocation == null) {
            return;
        }
        setDrinkInfo(new DrinkInfo(delivery.getTotalDrinks(), delivery.getTotalAlcoholicDrinks()));
        setSpecialInstructions(pickupLocation.getNotes());
        // The estimated pickup is first turned into a full DateTime string, which setPickupTime
        // then reduces with TimeHelper.timeOfDay.
        setPickupTime(new DateTime(delivery.getEstimatedPickup()).toString());
        setIsSGO(delivery.isScheduledGroupOrder());
    }

    public void setDrinkInfo(DrinkInfo drinkInfo) {
        this.drinkInfo = drinkInfo;
        // More than one bound getter is derived from drinkInfo, so one change here is announced as
        // several property changes.
        notifyPropertyChanged(89);
        notifyPropertyChanged(70);
        notifyPropertyChanged(71);
    }

    public void setIsSGO(boolean isSGO) {
        this.isSGO = isSGO;
        notifyPropertyChanged(123);
    }

    private void setPickupTime(String pickupTime) {
        this.pickupTime = TimeHelper.timeOfDay(pickupTime);
        notifyPropertyChanged(171);
    }

    private void setSpecialInstructions(String specialInstructions) {
        // Null or empty notes are replaced with the no-instructions string, so the view shows a
        // message instead of a blank.
        this.specialInstructions = StringUtils.isEmpty(specialInstructions) ? resources.getString(R.string.no_restaurant_instructions) : specialInstructions;
        notifyPropertyChanged(233);
    }
}
