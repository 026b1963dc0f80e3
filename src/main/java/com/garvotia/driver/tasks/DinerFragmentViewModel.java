/*
 * Holds the diner-facing details of one delivery stop for data binding. It is filled either from a
 * finished Delivery through initByOrder or from a live waypoint looked up in TripCache through
 * initByWaypointId. Each init call sets isValid and copies the source's values through private
 * setters that fire notifyPropertyChanged with fixed ids. The @Bindable getters then derive
 * display text and visibility from those fields. Some derived values read fields set earlier in
 * the same init, so the order of the setter calls matters. updateDinerDetailsVisibility can be
 * called afterwards to show or hide diner info from history, contactless mode and the pickup
 * status in TripCache.
 */
package com.garvotia.driver.tasks;

import android.content.res.Resources;
import android.telephony.PhoneNumberUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.garvotia.data.entities.Delivery;
import com.garvotia.driver.R;
import com.garvotia.driver.analytics.TasksAnalyticsHelper;
import com.garvotia.driver.data.model.ContactlessDropoffLocation;
import com.garvotia.driver.helpers.TimeHelper;
import com.garvotia.driver.model.DrinkInfo;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.model.StatusType;
import com.garvotia.driver.model.WaypointType;
import com.garvotia.driver.tasks.model.Waypoint;
import com.garvotia.driver.tasks.network.TripCache;

import java.text.NumberFormat;
import java.util.Locale;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.format.ISODateTimeFormat;

public class DinerFragmentViewModel extends BaseObservable {
    /**
     * Starts as an empty DrinkInfo(0, 0); the drink getters rebuild it from waypointId or order
     * only when it has become null, for example after a cache lookup returned null.
     */
    private DrinkInfo drinkInfo;
    private boolean hasSetupInstructions;
    private String alternateContactName;
    private String alternateContactPhone;
    private String instructions;
    private String deliveryTime;
    private Double tip;
    private String placedTime;
    private String setupInstructionsText;
    private String orderId;
    private boolean isLargeOrder;
    private boolean isCatering;
    private String waypointId;
    private String deliveryLabelText;
    private boolean isHistory;
    private boolean isContactlessDelivery;
    private Delivery order;
    private boolean isValid;
    /**
     * Both visibility flags start true, so details show until updateDinerDetailsVisibility or
     * setDinerInfoVisible turns them off.
     */
    private boolean orderPlacedVisibility = true;
    private boolean dinerInfoVisible = true;
    /**
     * Set once in the constructor from the driver's employee flag; getTipVisible also requires
     * dinerInfoVisible, so non-employees never see the tip.
     */
    private boolean tipVisibilityAllowed = false;
    private final TasksAnalyticsHelper tasksAnalyticsHelper;

    public Resources resources;

    static final private int SETUP_INSTRUCTIONS_TEXT_SIZE = 16;

    public TripCache tripCache;

    @Inject public DinerFragmentViewModel(TripCache tripCache,
                                          Resources resources,
                                          TasksAnalyticsHelper tasksAnalyticsHelper,
                                          DriverProperties driverProperties) {
        drinkInfo = new DrinkInfo(0, 0);
        this.tripCache = tripCache;
        this.resources = resources;
        this.tasksAnalyticsHelper = tasksAnalyticsHelper;
        this.tipVisibilityAllowed = driverProperties.isEmployee();
    }

    private void setAlternateContactInfo(String name, String number) {
        this.alternateContactName = name;
        // Non-empty numbers are formatted with US rules; null or empty becomes "" so
        // getHasAlternateContact treats the phone as absent.
        this.alternateContactPhone = StringUtils.isNotEmpty(number) ? PhoneNumberUtils.formatNumber(number, "US") : "";
        notifyPropertyChanged(85);
        notifyPropertyChanged(15);
        notifyPropertyChanged(16);
    }

    private void setDeliveryLabelText(int res) {
        this.deliveryLabelText = resources.getString(res);
        notifyPropertyChanged(57);
    }

    private void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
        // Several ids are fired because more than one bound getter reads deliveryTime.
        notifyPropertyChanged(88);
        notifyPropertyChanged(57);
        notifyPropertyChanged(58);
    }

    private void setDrinkInfo(DrinkInfo drinkInfo) {
        this.drinkInfo = drinkInfo;
        notifyPropertyChanged(89);
        notifyPropertyChanged(71);
        notifyPropertyChanged(70);
    }

    /**
     * Contactless text is built only when the flag is set and a dropoff location is present;
     * otherwise a null or empty instruction falls back to the no_diner_instructions resource
     * string.
     */
    private void setInstructions(String instructions, ContactlessDropoffLocation contactlessDropoffLocation, boolean shouldDisplayContactlessDropoffInstructions) {
        if (shouldDisplayContactlessDropoffInstructions && contactlessDropoffLocation != null) {
            this.instructions = ContactlessDropoffLocation.Companion.buildInstructionsString(this.resources, contactlessDropoffLocation, instructions);
        } else {
            this.instructions = StringUtils.isEmpty(instructions) ? resources.getString(R.string.no_diner_instructions) : instructions;
        }

        notifyPropertyChanged(101);
    }

    private void setIsHistory(boolean history) {
        isHistory = history;
        notifyPropertyChanged(112);
        notifyPropertyChanged(57);
    }

    private void setOrderPlacedVisibility(boolean orderPlacedVisibility) {
        this.orderPlacedVisibility = orderPlacedVisibility;
        notifyPropertyChanged(157);
    }

    private void setPlacedTime(String placedTime) {
        this.placedTime = placedTime;
        notifyPropertyChanged(173);
    }

    private void setSetupInstructionsText(String setupInstructionsText) {
        // Null is stored as "", so setHasSetupInstructions and the bound text can read it without
        // a null check.
        this.setupInstructionsText = (setupInstructionsText == null) ? "" : setupInstructionsText;
        notifyPropertyChanged(207);
    }

    private void setTip(Double tip) {
        this.tip = tip;
    }

    @Bindable
    public String getAlternateContactName() {
        return alternateContactName;
    }

    @Bindable
    public String getAlternateContactPhone() {
        return alternateContactPhone;
    }

    @Bindable
    public String getDeliveryLabelText() {
        return deliveryLabelText;
    }

    @Bindable
    public String getDeliveryTimeText() {
        return TimeHelper.timeOfDay(deliveryTime);
    }

    @Bindable
    public boolean getDeliveryTimeVisible() {
        return (deliveryTime != null && dinerInfoVisible);
    }

    @Bindable
    public boolean getDinerInfoVisible() {
        return dinerInfoVisible;
    }

    /**
     * Uses US currency formatting, so a tip of 3.5 shows as "$3.50"; a null or exactly zero tip
     * gives the literal "$0" with no decimals.
     */
    @Bindable
    public String getDisplayedTip() {
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);

        if (tip!= null && tip != 0) {
            return format.format(tip);
        } else {
            return "$0";
        }
    }

    /**
     * The three drink getters share the same lazy refill: a null drinkInfo is rebuilt through
     * initDrinkIcon from the current waypointId and order. A result that is still null counts as
     * no alcohol and no drinks.
     */
    @Bindable
    public int getDrinkIcon() {
        if (drinkInfo == null) {
            drinkInfo = initDrinkIcon(waypointId, order);
        }
        return drinkInfo != null && drinkInfo.hasAlcohol() ? R.drawable.icn_alcoholflag : R.drawable.icn_drink;
    }

    @Bindable
    public String getDrinkText() {
        if (drinkInfo == null) {
            drinkInfo = initDrinkIcon(waypointId, order);
        }
        return drinkInfo != null && drinkInfo.hasAlcohol() ? resources.getString(R.string.order_contains_alcohol) : resources.getString(R.string.order_contains_drink);
    }

    /**
     * True only for large or catering orders that have both a name and a non-empty formatted
     * phone.
     */
    @Bindable
    public boolean getHasAlternateContact() {
        return isLargeOrCatering() && !StringUtils.isEmpty(alternateContactName) && !StringUtils.isEmpty(alternateContactPhone);
    }

    @Bindable
    public boolean getHasDrinks() {
        if (drinkInfo == null) {
            drinkInfo = initDrinkIcon(waypointId, order);
        }
        return drinkInfo != null && drinkInfo.hasDrinks();
    }

    @Bindable
    public boolean getHasSetupInstructions() {
        return hasSetupInstructions;
    }

    @Bindable
    public String getInstructions() {
        return instructions;
    }

    @Bindable
    public boolean getIsHistory() {
        return isHistory;
    }

    @Bindable
    public String getOrderId() {
        return orderId;
    }

    @Bindable
    public boolean getOrderPlacedVisibility() {
        return orderPlacedVisibility;
    }

    @Bindable
    public String getPlacedText() {
        return TimeHelper.timeOfDay(placedTime);
    }

    @Bindable
    public String getSetupInstructionsText() {
        return setupInstructionsText;
    }

    @Bindable
    public boolean getTipVisible() {
        return tipVisibilityAllowed && dinerInfoVisible;
    }

    @Bindable
    public boolean hasPlacedTime() {
        return !StringUtils.isEmpty(placedTime);
    }

    /**
     * Fills the model from a completed Delivery; a null order only marks the model invalid and
     * returns, leaving values from any earlier init in place. History mode is set and catering is
     * forced false. The order's setup instructions feed both the instruction text and the setup
     * text.
     */
    public void initByOrder(Delivery order) {
        this.order = order;
        if (order == null) {
            isValid = false;
            return;
        }

        isValid = true;
        setIsHistory(true);
        isLargeOrder = order.isLargeOrder();
        isCatering = false;
        orderId = order.getId();
        setInstructions(order.getSetupInstructions(), null, false);
        // Epoch-millisecond times are printed as ISO-8601 strings, which is the form
        // TimeHelper.timeOfDay receives on both init paths.
        setDeliveryTime(ISODateTimeFormat.dateTime().print(order.getTimes().getActualDropoff().longValue()));
        // The tip amount is divided by 100, so 350 is stored as 3.5 and displayed as "$3.50".
        setTip(order.getTipAmount() / 100.0);
        setPlacedTime(ISODateTimeFormat.dateTime().print(order.getTimes().getOrderTime()));
        setSetupInstructionsText(order.getSetupInstructions());
        // Must run after setSetupInstructionsText and the isLargeOrder/isCatering assignments,
        // because it reads all three.
        setHasSetupInstructions();
        setAlternateContactInfo(order.getAlternateName(), order.getAlternatePhone());
        setDrinkInfo(initDrinkIcon(null, order));
        setDeliveryLabelText(R.string.delivered_time_label);
    }

    /**
     * Fills the model from a live waypoint in TripCache; an id the cache cannot resolve marks the
     * model invalid and returns early. Only DELIVERY waypoints keep their order id; other types
     * get "".
     */
    public void initByWaypointId(String id) {
        this.waypointId = id;
        Waypoint waypoint = tripCache.getWaypointById(id);
        if (waypoint == null) {
            isValid = false;
            return;
        }

        isValid = true;
        setIsHistory(false);
        isLargeOrder = waypoint.isLargeOrder();
        isCatering = waypoint.isCatering();
        orderId = (waypoint.getType() == WaypointType.DELIVERY) ? waypoint.getOrderId() : "";
        isContactlessDelivery = waypoint.isContactless();
        // Contactless waypoints get the dropoff-location instructions instead of the plain
        // instruction.
        setInstructions(waypoint.getInstruction(), waypoint.getContactlessDropoffLocation(), isContactlessDelivery);
        setDeliveryTime(waypoint.getDropoffTime());
        setTip(waypoint.getTip());
        setPlacedTime(waypoint.getOrderTime());
        setSetupInstructionsText(waypoint.getSetupInstructions());
        setHasSetupInstructions();
        setAlternateContactInfo(waypoint.getAlternateName(), waypoint.getAlternatePhone());
        // Passing a null order makes initDrinkIcon read the drink counts from the cache for this
        // id.
        setDrinkInfo(initDrinkIcon(id, null));
    }

    /**
     * A non-null waypointId takes precedence: the cache is asked and the order is ignored, so a
     * null tripCache yields null even when an order is given. Without a waypointId the counts come
     * from the order; with neither it returns null.
     */
    public DrinkInfo initDrinkIcon(String waypointId, Delivery order) {
        DrinkInfo drinkInfo = null;
        if (waypointId != null) {
            if (tripCache != null) {
                drinkInfo = tripCache.getDrinkInfoForWaypoint(waypointId);
            }
        } else if (order != null) {
            drinkInfo = new DrinkInfo(order.getTotalDrinks(), order.getTotalAlcoholicDrinks());
        }

        return drinkInfo;
    }

    public boolean isLargeOrCatering() {
        return isLargeOrder || isCatering;
    }

    public boolean isValid() {
        return isValid;
    }

    /**
     * Fires the ids of the getters that combine their value with dinerInfoVisible.
     */
    public void setDinerInfoVisible(boolean dinerInfoVisible) {
        this.dinerInfoVisible = dinerInfoVisible;
        notifyPropertyChanged(65);
        notifyPropertyChanged(59);
        notifyPropertyChanged(256);
    }

    public void setHasSetupInstructions() {
        // Setup instructions count only for large or catering orders with non-empty text.
        this.hasSetupInstructions = isLargeOrCatering() && !StringUtils.isEmpty(setupInstructionsText);
        notifyPropertyChanged(91);
    }

    /**
     * History entries and contactless stops always show diner info. Otherwise info stays hidden
     * until the waypoint's pickup status is ARRIVED or DEPARTED. A missing waypoint id, cache or
     * waypoint also hides it.
     */
    public void updateDinerDetailsVisibility() {

        if (isHistory || isContactlessDelivery) {
            setDinerInfoVisible(true);
            return;
        }

        if (this.waypointId == null || tripCache == null) {
            setDinerInfoVisible(false);
            return;
        }

        Waypoint waypoint = tripCache.getWaypointById(this.waypointId);
        if (waypoint != null) {
            StatusType pickupStatus = waypoint.getPickupStatus();
            setDinerInfoVisible(pickupStatus == StatusType.ARRIVED || pickupStatus == StatusType.DEPARTED);
        } else {
            setDinerInfoVisible(false);
        }
    }
}
