/*
 * Exposes one future delivery's diner-facing details to data binding as formatted, bindable
 * values. initialize looks up the delivery and its drop-off location in FutureTasksCache by order
 * id, then runs each private setter, which stores a normalized value and fires
 * notifyPropertyChanged so bound views refresh. The getters either return the stored value or
 * derive text, icons and visibility from it. Some flags depend on others, so initialize must set
 * the large-order and catering flags and the setup text before computing the values that read
 * them. Construction only wires dependencies; every order field stays at its default until
 * initialize succeeds.
 */
package com.garvotia.driver.tasks.future;

import android.content.res.Resources;
import android.telephony.PhoneNumberUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.garvotia.data.entities.Delivery;
import com.garvotia.data.entities.Location;
import com.garvotia.driver.R;
import com.garvotia.driver.helpers.TimeHelper;
import com.garvotia.driver.model.DrinkInfo;
import com.garvotia.driver.model.DriverProperties;

import java.text.NumberFormat;
import java.util.Locale;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;

public class FutureDinerViewModel extends BaseObservable {

    /**
     * Source of the Delivery and drop-off Location records; it is read only in initialize.
     */
    private final FutureTasksCache futureTasksCache;

    //UI fields and Resources
    public Resources resources;
    /**
     * Holds the tip after setTip divides the raw amount by 100, so this is the value that gets
     * formatted as dollars.
     */
    private Double tip;
    private String deliveryTime;
    private String alternateContactName;
    private String alternateContactPhone;
    /**
     * Starts as an empty DrinkInfo so the drink getters have an object to call before initialize
     * runs.
     */
    private DrinkInfo drinkInfo = new DrinkInfo(0, 0);
    /**
     * Set only by initialize. isLargeOrder or isCatering must be true before an alternate contact
     * or setup instructions are shown.
     */
    private boolean isLargeOrder, hasSetupInstructions, isCatering;
    private String setupInstructionsText;

    //Order fields
    private String orderId;
    private boolean isHistory;
    private String placedTime;
    private String instructions;
    /**
     * Stays false until initialize finds both the delivery and its drop-off location.
     */
    private boolean isValid;
    private boolean orderPlacedVisibility = true;
    /**
     * Fixed at construction from DriverProperties.isEmployee(); getTipVisible returns it
     * unchanged.
     */
    private boolean tipVisibilityAllowed = false;

    @Inject
    public FutureDinerViewModel(FutureTasksCache futureTasksCache,
                                Resources resources,
                                DriverProperties driverProperties) {
        this.futureTasksCache = futureTasksCache;
        this.resources = resources;
        this.tipVisibilityAllowed = driverProperties.isEmployee();
    }

    /**
     * An empty or null phone is stored as "" so getHasAlternateContact's emptiness check fails and
     * the contact is hidden. The three notifications refresh every binding that reads these
     * fields.
     */
    private void setAlternateContactInfo(String name, String phone) {
        alternateContactName = name;
        alternateContactPhone = StringUtils.isNotEmpty(phone) ? PhoneNumberUtils.formatNumber(phone, "US") : "";
        // ids are generated data binding field ids
        notifyPropertyChanged(85);
        notifyPropertyChanged(15);
        notifyPropertyChanged(16);
    }

    /**
     * Several ids are notified because more than one bindable value derives from deliveryTime.
     */
    private void setDeliveryTime(final String deliveryTime) {
        this.deliveryTime = deliveryTime;
        notifyPropertyChanged(88);
        notifyPropertyChanged(57);
        notifyPropertyChanged(58);
    }

    private void setDrinkInfo(final DrinkInfo drinkInfo) {
        this.drinkInfo = drinkInfo;
        notifyPropertyChanged(89);
        notifyPropertyChanged(71);
        notifyPropertyChanged(70);
    }

    private void setInstructions(String instructions) {
        // Null or empty location notes are replaced by the "no diner instructions" resource
        // string, so the bound text is never blank.
        this.instructions = StringUtils.isEmpty(instructions) ? resources.getString(R.string.no_diner_instructions) : instructions;
        notifyPropertyChanged(101);
    }

    private void setIsHistory(boolean isHistory) {
        this.isHistory = isHistory;
        notifyPropertyChanged(112);
        notifyPropertyChanged(57);
    }

    private void setPlacedTime(final String placedTime) {
        this.placedTime = placedTime;
        notifyPropertyChanged(173);
    }

    private void setSetupInstructionsText(String setupInstructionsText) {
        // Null is stored as "" so the binding gets a string and setHasSetupInstructions has a
        // defined value to test.
        this.setupInstructionsText = setupInstructionsText == null ? "" : setupInstructionsText;
        notifyPropertyChanged(207);
    }

    private void setTip(final Double tip) {
        // For example, a raw tip of 1250 is stored as 12.5.
        this.tip = tip / 100.0;
        notifyPropertyChanged(68);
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
    public String getDeliveryTimeText() {
        return TimeHelper.timeOfDay(deliveryTime);
    }

    @Bindable
    public String getDisplayedTip() {
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
        // Zero or null shows as "$0" rather than "$0.00". Any other value uses US currency format,
        // so 12.5 becomes "$12.50".
        if (tip == null || tip == 0) {
            return "$0";
        } else {
            return format.format(tip);
        }
    }

    @Bindable
    public int getDrinkIcon() {
        return drinkInfo.hasAlcohol() ? R.drawable.icn_alcoholflag : R.drawable.icn_drink;
    }

    @Bindable
    public String getDrinkText() {
        return drinkInfo.hasAlcohol() ? resources.getString(R.string.order_contains_alcohol)
                : resources.getString(R.string.order_contains_drink);
    }

    @Bindable
    public boolean getHasAlternateContact() {
        // Shown only for large or catering orders, and only when both the name and the stored
        // (formatted or "") phone are non-empty.
        return (isLargeOrder || isCatering) && !StringUtils.isEmpty(alternateContactName) && !StringUtils.isEmpty(alternateContactPhone);
    }

    @Bindable
    public boolean getHasDeliveryTime() {
        // Null only before a successful initialize, because initialize always stores a DateTime
        // string here.
        return deliveryTime != null;
    }

    @Bindable
    public boolean getHasDrinks() {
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
    public String getOrderId() { return orderId; }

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
        return tipVisibilityAllowed;
    }

    /**
     * The order of steps matters. isLargeOrder and isCatering are set before
     * setHasSetupInstructions and setAlternateContactInfo, and setSetupInstructionsText runs
     * before setHasSetupInstructions, which reads its result.
     */
    public void initialize(String orderId) {
        Delivery delivery = futureTasksCache.getDelivery(orderId);
        Location deliveryLocation = futureTasksCache.getDropoffLocation(orderId);

        // On a cache miss only isValid changes. Any values from an earlier initialize remain, and
        // no bindings are notified.
        if (delivery == null || deliveryLocation == null) {
            isValid = false;
            return;
        }

        isValid = true;
        setIsHistory(false);

        isLargeOrder = delivery.isLargeOrder();
        isCatering = delivery.isCateringOrder();

        this.orderId = orderId;

        setInstructions(deliveryLocation.getNotes());
        // The drop-off time is stored as a Joda DateTime ISO string, which getDeliveryTimeText
        // passes to TimeHelper.timeOfDay.
        setDeliveryTime(new DateTime(delivery.getPreferredDropOffTime()).toString());
        setTip(delivery.getTipAmount());
        setPlacedTime(new DateTime(delivery.getOrderTime()).toString());
        setSetupInstructionsText(delivery.getSetupInstructions());
        // This must come after the setup text and the order-type flags are set, because it derives
        // its value from them.
        setHasSetupInstructions();
        setAlternateContactInfo(delivery.getAlternateName(), delivery.getAlternatePhone());
        setDrinkInfo(new DrinkInfo(delivery.getTotalDrinks(), delivery.getTotalAlcoholicDrinks()));
    }

    public boolean isValid() {
        return isValid;
    }

    public void setHasSetupInstructions() {
        // A catering order with the text "Set up buffet" yields true. An order that is neither
        // large nor catering yields false, whatever the text says.
        this.hasSetupInstructions = (isLargeOrder || isCatering) && !StringUtils.isEmpty(setupInstructionsText);
        notifyPropertyChanged(91);
    }
}
