/*
 * Holds the display state for one delivery's dropoff row: company name, item and meal counts,
 * drink icon and text, and flags for group orders and pickup notes. Data arrives in one of two
 * ways. The future-task constructor reads it once from FutureTasksCache. Otherwise it arrives
 * repeatedly from the repository after startObserving registers a content observer, whose updates
 * pass through handleUpdates to setDropoffData and setHasOrderNotes. stopObserving unregisters
 * that observer through the given Context's content resolver. Each setter builds its display value
 * from resources and calls notifyPropertyChanged so bound views refresh.
 */
package com.garvotia.driver.tasks;

import android.content.Context;
import android.content.res.Resources;
import android.database.ContentObserver;

import androidx.databinding.BaseObservable;

import com.garvotia.data.callbackwrapper.SimpleRepositoryCallback;
import com.garvotia.data.callbackwrapper.delivery.DeliveryCallbackRepository;
import com.garvotia.data.entities.Backlog;
import com.garvotia.data.entities.Delivery;
import com.garvotia.data.entities.Location;
import com.garvotia.driver.R;
import com.garvotia.driver.model.DrinkInfo;
import com.garvotia.driver.tasks.future.FutureTasksCache;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class DeliveryOrderListItemViewModel extends BaseObservable {

    private Resources resources;
    private DeliveryCallbackRepository deliveryRepo;
    private ContentObserver activeTaskByIdObserver;

    private String deliveryId;
    private boolean isFuture;

    private boolean isOtt;
    private boolean isOttOrderPlaced;

    private String name;
    private String itemCountText;
    private String mealCountText;
    private String drinkText;
    private int drinkIcon;
    private boolean hasDrinks;
    private boolean hasOrderNotes;
    private boolean isSgo;

    /**
     * Loads nothing itself; the display fields stay at their defaults until startObserving
     * delivers backlogs.
     */
    public DeliveryOrderListItemViewModel(Resources resources, String deliveryId, DeliveryCallbackRepository deliveryRepo) {
        this.resources =resources;
        this.deliveryRepo = deliveryRepo;
        this.deliveryId = deliveryId;
    }

    public DeliveryOrderListItemViewModel(Resources resources, String deliveryId, FutureTasksCache futureTasksCache) {
        this.resources = resources;
        this.deliveryId = deliveryId;
        // This constructor sets no repository, so startObserving returns early and the data stays
        // as read from the cache here.
        this.isFuture = true;

        Delivery delivery = futureTasksCache.getDelivery(deliveryId);
        if (delivery != null) {
            // If the cache has no delivery for this id, every display field keeps its default.
            setDropoffData(delivery, delivery.dropoff);
        }
    }

    public String getDeliveryId() {
        return deliveryId;
    }

    public String getWaypointId() {
        // Example: the delivery id "42" yields "DROPOFF_42".
        return "DROPOFF_" + deliveryId;
    }

    public String getName() {
        return name;
    }

    public String getMealCountText() { return mealCountText; }

    public String getItemCount() {
        return itemCountText;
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

    public boolean getHasOrderNotes() {
        return hasOrderNotes;
    }

    public boolean getIsSgo() { return isSgo; }

    public boolean isFuture() {
        return isFuture;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(141);
    }

    public void setMealCountText(Delivery delivery) {
        // For other orders, the meal count text is left as it was.
        if (delivery.isScheduledGroupOrder()) {
            mealCountText = resources.getString(R.string.meal_count_format, delivery.getGroupedDeliveryItems().size());
            notifyPropertyChanged(135);
        }
    }

    public void setItemCount(int count) {
        itemCountText = resources.getQuantityString(R.plurals.delivery_item_count, count, count);
        notifyPropertyChanged(129);
    }

    public void setDrinkIcon(DrinkInfo drinkInfo) {
        drinkIcon = drinkInfo.hasAlcohol() ? R.drawable.icn_alcoholflag : R.drawable.icn_drink;
        notifyPropertyChanged(70);
    }

    public void setDrinkText(DrinkInfo drinkInfo) {
        if (drinkInfo.hasAlcohol()) {
            // If there is alcohol plus other drinks, the format gets the total drink count and the
            // alcoholic count, for example 3 and 1. Alcohol alone uses a fixed string. With no
            // alcohol, the plural form is chosen by the total.
            drinkText = drinkInfo.hasNonAlcoholicDrinks() ? resources.getString(R.string.order_contains_drink_and_alcohol_with_quantities,
                    drinkInfo.getTotal(), drinkInfo.getTotalAlcoholicDrinks()) : resources.getString(R.string.order_contains_alcohol);
        } else {
            drinkText = resources.getQuantityString(R.plurals.order_contains_drink_with_quantity, drinkInfo.getTotal(), drinkInfo.getTotal());
        }

        notifyPropertyChanged(71);
    }

    public void setHasDrinks(DrinkInfo drinkInfo) {
        hasDrinks = drinkInfo.hasDrinks();
        notifyPropertyChanged(89);
    }

    public void setHasOrderNotes(String notes) {
        String orderNotes = "";

        // Only text after the " Order Instructions: " marker counts as order notes. Example: "Gate
        // 4 Order Instructions: Ring bell" splits into "Gate 4" and "Ring bell", so the flag is
        // true. "Gate 4 Order Instructions: " leaves only "Gate 4" after String.split drops
        // trailing empty strings, so the flag is false. Null, empty or marker-free notes also give
        // false.
        if (StringUtils.isNotEmpty(notes)) {
            if (notes.contains(" Order Instructions: ")) {
                String[] parts = notes.split(" Order Instructions: ");
                if (parts.length > 1) {
                    orderNotes = parts[1];
                } else if (parts.length == 1 && notes.startsWith(" Order Instructions: ")) {
                    orderNotes = parts[0];
                }
            }
        }

        hasOrderNotes = StringUtils.isNotEmpty(orderNotes);
        notifyPropertyChanged(90);
    }

    public void setIsSgo(boolean isSgo) {
        this.isSgo = isSgo;
        notifyPropertyChanged(125);
    }

    public void setDropoffData(Delivery delivery, Location dropoffLocation) {
        isOtt = delivery.isOtt();
        // Counts as placed only for an OTT delivery whose placed time is non-null and positive.
        isOttOrderPlaced = isOtt && delivery.getUncontractedOrderPlacedTime() != null && delivery.getUncontractedOrderPlacedTime() > 0;
        setIsSgo(delivery.isScheduledGroupOrder());
        setMealCountText(delivery);
        setName(dropoffLocation.getCompanyName());
        setItemCount(delivery.getTotalItems());
        // One DrinkInfo feeds the flag, the icon and the text so that all three agree.
        DrinkInfo drinkInfo = DrinkInfo.buildDeliveryDrinkInfo(delivery);
        setHasDrinks(drinkInfo);
        setDrinkIcon(drinkInfo);
        setDrinkText(drinkInfo);
    }

    public void startObserving() {
        if (deliveryRepo == null) {
            return;
        }

        // The repository hands back the observer through onFetched, and it is kept so
        // stopObserving can unregister it.
        deliveryRepo.observeActiveTasksById(deliveryId, backlogs -> {
            handleUpdates(backlogs);
        },
        new SimpleRepositoryCallback<ContentObserver>() {
            @Override
            public void onFetched(ContentObserver observer) {
                activeTaskByIdObserver = observer;
            }
        });
    }

    public void stopObserving(Context context) {
        if (activeTaskByIdObserver != null) {
            // Does nothing if no observer has been delivered yet.
            context.getContentResolver().unregisterContentObserver(activeTaskByIdObserver);
        }
    }

    private void handleUpdates(List<? extends Backlog> backlogs) {
        // Applies an update only when exactly two backlogs arrive; any other count leaves the row
        // unchanged.
        if (backlogs.size() != 2) {
            return;
        }

        for (Backlog backlog : backlogs) {
            // Dropoff backlogs refresh the delivery fields, pickup backlogs supply only the notes
            // flag, and any other type is skipped.
            switch (backlog.getType()) {
                case "DROPOFF":
                    setDropoffData(backlog.delivery, backlog.location);
                    break;
                case "PICKUP":
                    setHasOrderNotes(backlog.location.getNotes());
                    break;
            }
        }
    }

}
