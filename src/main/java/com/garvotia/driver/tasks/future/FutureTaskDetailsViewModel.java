/*
 * Builds the display state for one scheduled pickup or dropoff stop and exposes it to Android data
 * binding through BaseObservable getters. The constructor only stores collaborators; a caller must
 * then call initialize with a delivery id and whether the stop is a pickup. initialize reads the
 * delivery and the matching location from FutureTasksCache and fills the fields. It then runs
 * updateBindings, whose private setters each fire notifyPropertyChanged so bound views refresh. If
 * either lookup returns null, initialize sets isInvalid and returns early, leaving the remaining
 * fields unset. Phone dial callbacks route to one of three analytics loggers depending on the call
 * type and stop kind.
 */
package com.garvotia.driver.tasks.future;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.databinding.BaseObservable;

import com.google.common.base.Strings;
import com.garvotia.data.entities.Delivery;
import com.garvotia.data.entities.Location;
import com.garvotia.driver.R;
import com.garvotia.driver.analytics.PhoneCallAnalyticsHelper;
import com.garvotia.driver.analytics.TasksAnalyticsHelper;
import com.garvotia.driver.helpers.DialogHelper;
import com.garvotia.driver.helpers.FormatHelper;
import com.garvotia.driver.helpers.TimeHelper;
import com.garvotia.driver.maps.NavigationAddress;
import com.garvotia.api.courier.models.request.Address;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.model.StatusType;
import com.garvotia.driver.tasks.ContactViewModel;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;

public class FutureTaskDetailsViewModel extends BaseObservable {
    /**
     * Passed as the screen name to the dispatch and diner phone-call analytics.
     */
    public static final String TAG = "Future Task Fragment";
    private Resources resources;
    private FutureTasksCache futureTaskCache;
    private boolean actionButtonIsVisible;
    private String deliveryId;
    private ContactViewModel contactViewModel;
    private String orderId;
    private Address address;
    private String phone;
    private String dinerName;
    private String alternatePhone;
    private String alternateName;
    private String waypointId;
    private double lat;
    private double lng;
    private int orderCount;
    private String brandName;
    private boolean hasAlcohol;
    private String dropoffTime;
    private String taskTypeString;
    private String pickupTime;
    private String placedTime;
    private String deliveredTime;
    private String restaurantName;
    private String specialInstructions;
    private String deliveryDayText;
    private double tip;
    private String tripId;
    private StatusType statusType;
    private String mActionButtonText;
    private String mTitle;
    private String mSubtitle;
    private String mAddressSt;
    private String mAddressCity;
    private String mName;
    private String mCompanyName;
    private String mSgoContactName;
    private String setupInstructions;
    private boolean isPickup;
    private boolean isLargeOrder;
    private boolean isCatering;
    /**
     * Set true by initialize when the delivery or its location is missing; nothing in this class
     * clears it again.
     */
    public boolean isInvalid;
    private boolean isSgo;
    /**
     * Holds a View visibility constant that updateSubtitle sets: GONE for pickups, VISIBLE for
     * dropoffs.
     */
    private int mSubtitleVis;
    private boolean merchantPhoneSuppressed;
    private Context context;
    private DriverProperties driverProperties;
    private PhoneCallAnalyticsHelper phoneCallAnalyticsHelper;
    private TasksAnalyticsHelper tasksAnalyticsHelper;

    public FutureTaskDetailsViewModel(Resources resources, FutureTasksCache futureTaskCache, Context context,
                                      DriverProperties driverProperties, PhoneCallAnalyticsHelper phoneCallAnalyticsHelper,
                                      TasksAnalyticsHelper tasksAnalyticsHelper) {
        this.resources = resources;
        this.futureTaskCache = futureTaskCache;
        this.context = context;
        this.driverProperties = driverProperties;
        this.phoneCallAnalyticsHelper = phoneCallAnalyticsHelper;
        this.tasksAnalyticsHelper = tasksAnalyticsHelper;
    }

    /**
     * getTaskState only ever yields the NOT_ARRIVED, ARRIVED and DEPARTED variants; the
     * IN_PROGRESS values are never returned by this class.
     */
    public enum TaskState {DELIVERY_NOT_ARRIVED, DELIVERY_IN_PROGRESS, DELIVERY_ARRIVED, DELIVERY_DEPARTED, PICKUP_NOT_ARRIVED, PICKUP_IN_PROGRESS, PICKUP_ARRIVED, PICKUP_DEPARTED}

    /**
     * The three private loggers are handed out as method references by getPhoneDialCallback, so
     * they read deliveryId, mName and orderId when the call is logged, not when the callback is
     * created.
     */
    private void logDispatchPhoneCall() {
        phoneCallAnalyticsHelper.logDispatchCall(deliveryId, TAG, true);
    }

    private void logDinerPhoneCall() {
        phoneCallAnalyticsHelper.logDinerCall(deliveryId, TAG);
    }

    /**
     * mName is the restaurant name for pickups, set through setName in updateBindings; orderId
     * equals deliveryId after initialize.
     */
    private void logRestaurantPhoneCall() {
        tasksAnalyticsHelper.logRestaurantCall(mName, orderId);
    }

    public boolean isLargeOrder() {
        return isLargeOrder;
    }

    public void setIsLargeOrder(boolean isLargeOrder) {
        this.isLargeOrder = isLargeOrder;
    }

    public String getTripId() {
        return tripId;
    }

    public double getTip() {
        return tip;
    }

    public String getSetupInstructions() {
        return setupInstructions;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public String getWaypointId() {
        return waypointId;
    }

    public String getDropoffTime() {
        return dropoffTime;
    }

    public String getPickupTime() {
        return pickupTime;
    }

    public String getDeliveredTime() {
        return deliveredTime;
    }

    public String getPlacedTime() {
        return placedTime;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getDeliveryId() {
        return deliveryId;
    }

    public String getOrderId() {
        return orderId;
    }

    public Address getAddress() {
        return address;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public boolean hasAlcohol() {
        return hasAlcohol;
    }

    /**
     * Both contact getters need a successful initialize, because contactViewModel is only created
     * there.
     */
    public String getContactName() {
        return contactViewModel.getContactString();
    }

    public String getContactPhone() {
        return contactViewModel.getContactPhone();
    }

    public NavigationAddress getNavAddress() {
        return NavigationAddress.fromAddress(address, lat, lng);
    }

    public String buildStreetAddress(Address address) {
        String line1 = address.getLine1();
        String line2 = address.getLine2();

        return (line2 == null || line2.isEmpty()) ? line1 : line1.concat(String.format("\n%s", line2));
    }

    public String getInstruction() {
        return this.specialInstructions;
    }

    public boolean isPickupTask() {
        return isPickup;
    }

    public boolean isCatering() {
        return isCatering;
    }

    public boolean isInvalid() {
        return isInvalid;
    }

    public boolean isSgo() {
        return isSgo;
    }

    /**
     * Needs both an alternate phone and an alternate name that are non-null and non-empty; either
     * one alone counts as no alternate contact.
     */
    public boolean hasAlternateContact() {
        return StringUtils.isNotEmpty(alternatePhone) && StringUtils.isNotEmpty(alternateName);
    }

    /**
     * Null or empty text also hides the button, while non-empty text leaves the current visibility
     * unchanged.
     */
    public void setActionButtonText(String text) {
        mActionButtonText = text;
        if (Strings.isNullOrEmpty(text)) {
            setActionButtonIsVisible(false);
        }
        // Data binding property ids
        notifyPropertyChanged(6);
    }

    public String getActionButtonText() {
        return mActionButtonText;
    }

    private void setTitle(String title) {
        mTitle = title;
        notifyPropertyChanged(257);
    }

    public String getTitle() {
        return mTitle;
    }

    private void setSubtitle(String subtitle) {
        mSubtitle = subtitle;
        notifyPropertyChanged(242);
    }

    public String getSubtitle() {
        return mSubtitle;
    }

    private void setSubtitleVis(int subtitleVis) {
        mSubtitleVis = subtitleVis;
        notifyPropertyChanged(243);
    }

    public int getSubtitleVis() {
        return mSubtitleVis;
    }

    private void setAddressSt(String addressSt) {
        mAddressSt = addressSt;
        notifyPropertyChanged(13);
    }

    public String getAddressSt() {
        return mAddressSt;
    }

    private void setAddressCity(String addressCity) {
        mAddressCity = addressCity;
        notifyPropertyChanged(12);
    }

    public String getAddressCity() {
        return mAddressCity;
    }

    private void setName(String name) {
        mName = name;
        notifyPropertyChanged(141);
    }

    /**
     * For dropoffs of scheduled group orders, shows the dropoff company name. In every other case
     * it shows mName: the restaurant for pickups and the diner for dropoffs.
     */
    public String getName() {
        if (isSgo && !isPickup) {
            return mCompanyName;
        } else {
            return mName;
        }
    }

    public String getRestaurantName() {
        return restaurantName;
    }

    public String getDeliveryDayText() {
        return deliveryDayText;
    }

    public String getAlternateName() {
        return alternateName;
    }

    public String getTaskTypeString() {
        return taskTypeString;
    }

    public String getAlternatePhone() {
        return alternatePhone;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * mSgoContactName always comes from the delivery's dropoff name, whatever the stop kind, and
     * is formatted into the contact_name string resource.
     */
    public String getSgoContactName() {
        return resources.getString(R.string.contact_name, mSgoContactName);
    }

    /**
     * Mirrors the branch in getName: true only for group-order dropoffs.
     */
    public boolean getSgoShowContactName() {
        return isSgo && !isPickup;
    }

    public int getCallIconResId() {
        return isPickup ? R.drawable.icn_phone : R.drawable.icn_contact;
    }

    /**
     * DEPARTED and ARRIVED map to the matching variant for the stop kind, and any other status
     * falls back to NOT_ARRIVED. statusType is only assigned in initialize, so calling this
     * earlier would switch on null.
     */
    public TaskState getTaskState() {
        TaskState taskState;
        if (!isPickup) {
            switch (statusType) {
                case DEPARTED:
                    taskState = TaskState.DELIVERY_DEPARTED;
                    break;
                case ARRIVED:
                    taskState = TaskState.DELIVERY_ARRIVED;
                    break;
                default:
                    taskState = TaskState.DELIVERY_NOT_ARRIVED;
                    break;
            }
        } else {
            switch (statusType) {
                case DEPARTED:
                    taskState = TaskState.PICKUP_DEPARTED;
                    break;
                case ARRIVED:
                    taskState = TaskState.PICKUP_ARRIVED;
                    break;
                default:
                    taskState = TaskState.PICKUP_NOT_ARRIVED;
                    break;
            }
        }
        return taskState;
    }

    private void updateAddress() {
        setAddressSt(buildStreetAddress(address));
        // Produces "City, ST Zip", e.g. "Austin, TX 78701".
        setAddressCity(String.format("%s, %s %s", address.getCity(), address.getState(), address.getZip()));
    }

    private void updateSubtitle() {
        // The subtitle text is built from the restaurant name for every stop, but for pickups the
        // visibility set just below keeps it hidden.
        String subtitle = String.format(context.getString(R.string.delivered_subtitle_fmt), getRestaurantName());
        setSubtitleVis(isPickup ? View.GONE : View.VISIBLE);
        setSubtitle(subtitle);
    }

    /**
     * Must run after initialize has filled taskTypeString, restaurantName, dinerName and address,
     * since each setter reads them and notifies the bound views.
     */
    private void updateBindings() {
        setTitle(getTaskTypeString());
        updateSubtitle();
        setName(isPickup ? restaurantName : dinerName);
        updateAddress();
    }

    public void initialize(String deliveryId, boolean isPickupTask) {
        // deliveryId and isPickup are stored before the lookups, so they persist even when the
        // task turns out invalid.
        this.deliveryId = deliveryId;
        this.isPickup = isPickupTask;

        Delivery delivery = futureTaskCache.getDelivery(deliveryId);
        Location location = isPickupTask ? futureTaskCache.getPickupLocation(deliveryId) : futureTaskCache.getDropoffLocation(deliveryId);

        if (delivery == null || location == null) {
            isInvalid = true;
            return;
        }

        String locationName = location.getName();

        // Pickup stops show the location name as-is; dropoff names go through
        // FormatHelper.getDinerDisplayName.
        String customerName = isPickupTask ? locationName : FormatHelper.getDinerDisplayName(locationName);

        contactViewModel = new ContactViewModel(resources, customerName, location.getPhone(), delivery.getAlternateName(), delivery.getAlternatePhone(), delivery.isLargeOrder());
        isLargeOrder = delivery.isLargeOrder();
        isCatering = delivery.isCateringOrder();
        isSgo = delivery.isScheduledGroupOrder();
        setupInstructions = delivery.getSetupInstructions();
        alternatePhone = delivery.getAlternatePhone();
        alternateName = delivery.getAlternateName();
        taskTypeString = context.getString(isPickupTask ? R.string.pickup : R.string.delivery);
        dinerName = isPickup ? null : FormatHelper.getDinerDisplayName(location.getName());
        address = new Address(location);
        // Future tasks always start as NOT_ARRIVED, and nothing in this class advances the status
        // afterwards.
        statusType = com.garvotia.driver.model.StatusType.NOT_ARRIVED;
        this.orderId = deliveryId;
        // For dropoffs, a second cache lookup takes the restaurant name from the same delivery's
        // pickup location.
        this.restaurantName = isPickup ? location.getName() : futureTaskCache.getPickupLocation(deliveryId).getName();
        this.hasAlcohol = delivery.containsAlcohol();
        // Pickups count every item in the delivery; a dropoff always counts as one order.
        this.orderCount = isPickup ? delivery.getTotalItems() : 1;
        this.phone = location.getPhone();
        this.specialInstructions = location.getNotes();
        this.dropoffTime = new DateTime(delivery.getPreferredDropOffTime()).toString();
        this.placedTime = new DateTime(delivery.getOrderTime()).toString();
        this.pickupTime = new DateTime(delivery.getEstimatedPickup()).toString();
        this.deliveredTime = null;
        this.tip = delivery.getTipAmount();
        this.lat = location.getLat();
        this.lng = location.getLng();
        this.mActionButtonText = "";
        this.actionButtonIsVisible = false;
        this.merchantPhoneSuppressed = location.isPhoneSuppressed();
        // Prefixes the id by stop kind, e.g. delivery "123" gives "PICKUP_123" or "DROPOFF_123".
        this.waypointId = this.isPickup ? "PICKUP_" + this.deliveryId : "DROPOFF_" + this.deliveryId;
        setActionButtonIsVisible(actionButtonIsVisible);
        // The pickup estimate is used for pickups and the preferred dropoff time for dropoffs.
        // TimeHelper.getDayString turns it into a day label, given the "later today" and
        // "tomorrow" strings, and the label is wrapped in future_delivery_day_text.
        String defaultTimeString = isPickupTask ? pickupTime : dropoffTime;
        deliveryDayText = resources.getString(R.string.future_delivery_day_text, TimeHelper.getDayString(new DateTime(defaultTimeString), resources.getString(R.string.later_today), resources.getString(R.string.tomorrow_lower)));
        brandName = delivery.getBrandName();

        // The company comes from whichever side matches the stop kind; getName uses it only for
        // group-order dropoffs.
        mCompanyName = isPickupTask ? delivery.getPickup().getCompanyName() : delivery.getDropoff().getCompanyName();

        mSgoContactName = FormatHelper.getDinerDisplayName(delivery.getDropoff().getName());
        // Runs last, so every notification fires with the fields already populated.
        updateBindings();
    }

    private void setActionButtonIsVisible(boolean isVisible) {
        this.actionButtonIsVisible = isVisible;
        notifyPropertyChanged(5);
    }

    public boolean isEmployee() {
        return driverProperties.isEmployee();
    }

    public boolean isMerchantPhoneSuppressed() {
        return merchantPhoneSuppressed;
    }

    // Picks the analytics logger for a call: dispatch, diner or restaurant
    public DialogHelper.DialCallback getPhoneDialCallback(boolean isDispatchCall) {
        // Dispatch calls take priority; otherwise dropoffs log a diner call and pickups log a
        // restaurant call.
        return isDispatchCall ? this::logDispatchPhoneCall : !isPickupTask() ? this::logDinerPhoneCall : this::logRestaurantPhoneCall;
    }
}
