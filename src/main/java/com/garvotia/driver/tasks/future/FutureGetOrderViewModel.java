/*
 * Holds the display data for a future get-order task and exposes it to Android data binding.
 * initialize looks up the delivery, its dropoff location and its items in FutureTasksCache by id,
 * then formats the name, order number, drink text and item-count text. The setters it calls raise
 * notifyPropertyChanged so that bound views refresh. The contact getters read a ContactViewModel
 * that only a successful initialize creates, and isInvalid tells callers when the lookup failed.
 */
package com.garvotia.driver.tasks.future;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.garvotia.data.entities.Delivery;
import com.garvotia.data.entities.DeliveryItem;
import com.garvotia.data.entities.Location;
import com.garvotia.driver.R;
import com.garvotia.driver.helpers.FormatHelper;
import com.garvotia.driver.model.DrinkInfo;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.tasks.ContactViewModel;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

public class FutureGetOrderViewModel extends BaseObservable {

    private String deliveryId;
    private Resources resources;
    private DriverProperties driverProperties;
    private FutureTasksCache futureTasksCache;

    // View data
    public boolean isInvalid;
    private int setupVis;
    private String itemCountText;
    private String name;
    private int noPlasticVis;
    private String orderIdText;
    /**
     * Starts as an empty DrinkInfo so the drink getters have an object to query before initialize
     * replaces it.
     */
    private DrinkInfo drinkInfo = new DrinkInfo(0, 0);
    private ArrayList<DeliveryItem> deliveryItems;
    private ContactViewModel contactViewModel;

    private String alternateName;
    private String alternatePhone;
    private boolean isLargeOrder;
    private String brandName;
    private boolean isSGO;

    public FutureGetOrderViewModel(
            Resources resources,
            DriverProperties driverProperties,
            FutureTasksCache futureTasksCache) {
        this.resources = resources;
        this.driverProperties = driverProperties;
        this.futureTasksCache = futureTasksCache;
    }

    @Bindable
    public String getBrandName() {
        return brandName;
    }

    @Bindable
    public String getDeliveryId() {
        return deliveryId;
    }

    @Bindable
    public ArrayList<DeliveryItem> getDeliveryItems() {
        return deliveryItems;
    }

    @Bindable
    public int getDrinkIcon() {
        return this.drinkInfo.hasAlcohol() ? R.drawable.icn_alcoholflag : R.drawable.icn_drink;
    }

    @Bindable
    public String getDrinkText() {
        // Picks one of three texts from DrinkInfo. Alcohol together with other drinks gives the
        // combined text, filled with the total and the alcoholic count. Alcohol alone gives a
        // fixed text. Otherwise the total both selects the plural form and fills it, so a total of
        // 1 gives the singular form filled with 1.
        if (this.drinkInfo.hasAlcohol() && this.drinkInfo.hasNonAlcoholicDrinks()) {
            return resources.getString(R.string.order_contains_drink_and_alcohol_with_quantities,
                    this.drinkInfo.getTotal(), this.drinkInfo.getTotalAlcoholicDrinks());
        }
        else if (this.drinkInfo.hasAlcohol()) {
            return resources.getString(R.string.order_contains_alcohol);
        } else {
            return resources.getQuantityString(R.plurals.order_contains_drink_with_quantity,
                    this.drinkInfo.getTotal(), this.drinkInfo.getTotal());
        }
    }


    /**
     * Requires a successful initialize first, because that is the only place contactViewModel is
     * assigned.
     */
    @Bindable
    public String getDropoffContactName() {
        return this.contactViewModel.getContactString();
    }

    @Bindable
    public String getDropoffContactPhone() {
        return this.contactViewModel.getContactPhone();
    }

    @Bindable
    public boolean getHasDrinks() {
        return this.drinkInfo.hasDrinks();
    }

    @Bindable
    public String getItemCountText() {
        return itemCountText;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public int getNoPlasticVis() {
        return noPlasticVis;
    }

    /**
     * Both getOrderId and getTripId return the delivery id itself, not the display order number
     * that orderIdText may show.
     */
    @Bindable
    public String getOrderId() {
        return getDeliveryId();
    }

    @Bindable
    public String getOrderIdText() {
        return orderIdText;
    }

    @Bindable
    public int getSetupVis() {
        return setupVis;
    }

    @Bindable
    public String getTripId() {
        return getDeliveryId();
    }

    /**
     * True only when the alternate phone and the alternate name are both non-null and non-empty;
     * having just one of them counts as no alternate contact.
     */
    public boolean hasAlternateContact() {
        return StringUtils.isNotEmpty(alternatePhone)
                && StringUtils.isNotEmpty(alternateName);
    }

    @Bindable
    public boolean isEmployee() {
        return driverProperties.isEmployee();
    }

    public boolean isLargeOrder() {
        return isLargeOrder;
    }

    public boolean isSGO() {
        return isSGO;
    }

    /**
     * Without a cached delivery and dropoff location for this id the model is marked invalid and
     * only the delivery id is set.
     */
    public void initialize(String deliveryId) {

        this.deliveryId = deliveryId;
        // Cleared first so that a model reused for a second id does not keep the failure flag from
        // an earlier call.
        isInvalid = false;

        // get data
        Delivery delivery = futureTasksCache.getDelivery(deliveryId);
        Location dropoffLocation = futureTasksCache.getDropoffLocation(deliveryId);
        // Either lookup being missing stops here; deliveryId already holds the new id, and fields
        // set by an earlier initialize are left as they were.
        if (delivery == null || dropoffLocation == null) {
            isInvalid = true;
            return;
        }

        // format data
        String formattedDinerName = FormatHelper.getDinerDisplayName(dropoffLocation.getName());
        String formattedDinerPhoneNumber = dropoffLocation.getPhone();
        ContactViewModel contactViewModel = new ContactViewModel(resources,
                formattedDinerName,
                formattedDinerPhoneNumber,
                delivery.getAlternateName(),
                delivery.getAlternatePhone(),
                delivery.isLargeOrder());
        this.contactViewModel = contactViewModel;

        // set data
        setDrinkInfo(new DrinkInfo(delivery.getTotalDrinks(), delivery.getTotalAlcoholicDrinks()));
        alternateName = delivery.getAlternateName();
        alternatePhone = delivery.getAlternatePhone();

        setName(formattedDinerName);
        // Show order number if available, default to delivery ID
        String orderNum;
        // isNotEmpty treats null and "" alike, so a delivery with a missing or empty display
        // number shows the delivery id in the order_number text instead.
        if (StringUtils.isNotEmpty(delivery.getDisplayOrderNumber())) {
            orderNum = delivery.getDisplayOrderNumber();
        } else {
            orderNum = deliveryId;
        }
        setOrderIdText(resources.getString(R.string.order_number, orderNum));
        // The no-plastic view is hidden for every delivery, since this call takes no input. For
        // setup, all three checks must hold: a large order whose instructions are "" still leaves
        // setup GONE.
        setNoPlasticVis(View.GONE);
        // Setup instructions are only shown for large or catering orders
        setSetupVis((delivery.isLargeOrder() || delivery.isCateringOrder()) &&
                delivery.getSetupInstructions() != null &&
                !delivery.getSetupInstructions().isEmpty());

        // Items are read from the cache by the same id rather than taken from the delivery object.
        deliveryItems = futureTasksCache.getDeliveryItems(deliveryId);

        int itemCount = delivery.getTotalItems();
        // itemCount both selects the plural form and is the format argument; under the locale's
        // plural rules, 1 gives the singular text with 1 and 5 the plural text with 5.
        setItemCountText(resources.getQuantityString(R.plurals.delivery_item_count, itemCount, itemCount));
        // These three fields are assigned directly, without the notifyPropertyChanged call that
        // the setters above make.
        isLargeOrder = delivery.isLargeOrder();
        brandName = delivery.getBrandName();
        isSGO = delivery.isScheduledGroupOrder();
    }

    /**
     * Each setter stores its value and then calls notifyPropertyChanged with fixed binding ids so
     * that bound views read it again; replacing drinkInfo raises three ids.
     */
    public void setDrinkInfo(DrinkInfo drinkInfo) {
        this.drinkInfo = drinkInfo;
        notifyPropertyChanged(89);
        notifyPropertyChanged(70);
        notifyPropertyChanged(71);
    }

    public void setItemCountText(String itemCountText) {
        this.itemCountText = itemCountText;
        notifyPropertyChanged(130);
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(141);
    }

    public void setNoPlasticVis(int noPlasticVis) {
        this.noPlasticVis = noPlasticVis;
        notifyPropertyChanged(145);
    }

    public void setOrderIdText(String orderIdText) {
        this.orderIdText = orderIdText;
        notifyPropertyChanged(153);
    }

    /**
     * Takes a boolean and stores a view visibility: true gives View.VISIBLE and false gives
     * View.GONE, so a hidden setup section takes no layout space.
     */
    public void setSetupVis(boolean isVisible) {
        this.setupVis = isVisible ? View.VISIBLE : View.GONE;
        notifyPropertyChanged(208);
    }
}
