/*
 * Builds the display state for a driver's offer screen from an Offer entity: dollar totals, a list
 * of pickup and drop-off detail view models, label and banner texts, and a set of delivery ids.
 * The main constructor converts cent amounts to dollars, then passes each delivery's pickup and
 * drop-off through addOfferTaskDetails. That method merges pickups at the same location, updates
 * counters and first-seen values, and fires a data-binding change notification for each property
 * it derives. The object can write itself to a Parcel and rebuild from one in the same field
 * order, and it can turn its details into geofence requests. The derived text depends on the order
 * details are added: the first detail supplies the restaurant name and address, and the first
 * pickup supplies the preferred pickup time.
 */
package com.garvotia.driver.offer.v2.view.model;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.garvotia.data.entities.Delivery;
import com.garvotia.data.entities.Offer;
import com.garvotia.data.entities.PnpOrderType;
import com.garvotia.data.provider.ProviderContract;
import com.garvotia.driver.R;
import com.garvotia.driver.helpers.TimeHelper;
import com.garvotia.driver.model.CreateGeofenceDataHolder;
import com.garvotia.driver.model.Location;
import com.garvotia.driver.model.WaypointType;
import com.garvotia.driver.offer.DetailsViewModel;
import com.garvotia.driver.toggle.feature.DisableDriveHomeFeatureToggle;
import com.garvotia.driver.toggle.feature.DisableOttOfferScreenFeatureToggle;
import com.garvotia.driver.toggle.feature.NycOfferComplianceToggle;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

/**
 * Extends BaseObservable so that every private setter's notifyPropertyChanged call refreshes the
 * views bound to that property.
 */
public class OfferViewModel extends BaseObservable implements Parcelable {

    /**
     * Raw incremental quote total in cents, unlike tipTotal and totalAmount, which are stored in
     * dollars.
     */
    private long quoteTotal;
    private boolean driverHasActiveTasks;
    private String offerId;
    private double tipTotal;
    /**
     * In dollars: only the tip for employees, otherwise the quote plus the tip.
     */
    private double totalAmount;
    /**
     * One entry per distinct pickup location plus one per drop-off, in the order they were added.
     */
    private List<DetailsViewModel> offerTaskDetails = new ArrayList<>();
    private boolean isLargeOrder;
    private String orderLabelText;
    private String restaurantName;
    private boolean isEmployee;
    private String orderCountText;
    private String offerButtonText;
    private String totalAmountText;
    private String additionalPickupText;
    private String addressText;
    private int orderCount;
    /**
     * Names of details whose food is ready, in the order they were added; the same name can appear
     * more than once.
     */
    private List<String> foodIsReadyList = new ArrayList<>();
    // number of distinct pickup locations, used for the additional pickup text
    private int pickupCount;
    private boolean isEnRouteBundle;
    private String mileageText;
    private String futurePickupTimeText;
    private boolean isFuture;
    private boolean isCatering;
    /**
     * A set, so a delivery id seen on both its pickup and its drop-off is counted once; the
     * overridden toString supplies the notification id.
     */
    private HashSet<String> deliveryIds = new HashSet<String>() {
        // Comma-separated list of the delivery ids
        @Override
        public String toString() {
            Iterator<String> iterator = this.iterator();
            StringBuilder buffer = new StringBuilder();
            while (iterator.hasNext()) {
                buffer.append(iterator.next());
                // A comma is added only when another id follows, so there is never a trailing
                // comma; {a, b} gives "a,b", in the set's hash order rather than insertion order.
                if (buffer.length() > 0 && iterator.hasNext()) { buffer.append(","); }
            }
            return buffer.toString();
        }
    };
    private String secondRestaurantName;
    private boolean isCurbFlow;
    private boolean showOttBanner;
    /**
     * Starts with the pay-and-deliver text, matching the initial PICKUP_DELIVER value of
     * highestPnpOrderType.
     */
    private int ottBannerTextId = R.string.ott_offer_text_pay_deliver;
    private boolean isNyc = false;
    private String time = null;
    private String breakdown = null;
    /**
     * Only ever raised, through PnpOrderType.Type.higherOf, as details that show the banner are
     * added.
     */
    private PnpOrderType.Type highestPnpOrderType = PnpOrderType.Type.PICKUP_DELIVER;
    private boolean isScheduledGroupOrder;
    /**
     * Captured once, when the first distinct pickup is counted; every later label and the future
     * banner reuse it.
     */
    private String firstOrderPreferredPickupTime = null;

    /**
     * Constructor for Offer object. Builds view model properties off of fields in the given offer.
     */

    public OfferViewModel(boolean isEmployee, Offer offer, Resources resources, boolean driverHasActiveTasks,
                          DisableOttOfferScreenFeatureToggle disableOttOfferScreenFeatureToggle,
                          DisableDriveHomeFeatureToggle disableDriveHomeFeatureToggle,
                          NycOfferComplianceToggle nycOfferComplianceToggle) {
        // The toggle result is kept in a field and also passed to getTime and getAmountBreakdown
        // at the end of the constructor.
        isNyc = nycOfferComplianceToggle.featureIsOn();
        this.driverHasActiveTasks = driverHasActiveTasks;
        // Must run before setOfferButtonText, which reads the isEmployee field to choose between
        // the two button texts.
        setIsEmployee(isEmployee);
        isEnRouteBundle = offer.getEnRouteBundle();
        setOfferButtonText(resources);

        offerId = offer.getId();
        quoteTotal = offer.getIncrementalQuoteTotal();
        // Adds in cents before dividing. For example, quote 1250 plus tip 300 gives 1550, so
        // totalAmount is 15.50 for a driver and 3.00 for an employee.
        Long fullAmountLong = offer.getIncrementalQuoteTotal() + offer.getIncrementalTip();
        totalAmount = (isEmployee ? offer.getIncrementalTip() : fullAmountLong) / 100D;
        tipTotal = offer.getIncrementalTip() / 100D;
        pickupCount = 0;
        for (Delivery delivery : offer.getDeliveries()) {
            // Add two waypoints for the offer details view, one for pick-up, another for drop-off
            addOfferTaskDetails(new DetailsViewModel(delivery, delivery.pickup,
                            ProviderContract.Tasks.TaskType.PICKUP, disableOttOfferScreenFeatureToggle,
                            disableDriveHomeFeatureToggle), resources);
            // Drop-offs take the same path, but mergePickups only matches existing pickup entries,
            // so each drop-off is appended as a new entry.
            addOfferTaskDetails(new DetailsViewModel(delivery, delivery.dropoff,
                            ProviderContract.Tasks.TaskType.DROPOFF, disableOttOfferScreenFeatureToggle,
                            disableDriveHomeFeatureToggle), resources);
        }

        // A null distance gives null mileage text; a negative distance is shown as zero.
        setMileageText(buildMileageText(resources, offer.getIncrementalDistance()));
        // A total of zero or less shows the placeholder string instead of a currency amount.
        setTotalAmountText(resources, totalAmount);
        time = getTime(offer, isNyc, resources);
        breakdown = getAmountBreakdown(offer, isNyc, resources);
    }

    /**
     * Parses the time string with Joda, renders its day as the today or tomorrow label plus a
     * formatted time, and fills the future-offer banner template.
     */
    private void buildFuturePickupTimeText(Resources resources, String preferredPickupTime) {
        DateTime dateTime = new DateTime(preferredPickupTime);
        String day = TimeHelper.getDayString(dateTime, resources.getString(R.string.today),
                resources.getString(R.string.tomorrow));
        String time = TimeHelper.formatDateTime(dateTime);
        futurePickupTimeText = resources.getString(R.string.future_offer_banner_text, day, time);
        // data binding property ids are passed as raw numbers
        notifyPropertyChanged(82);
    }

    /**
     * Returns the time text only when the toggle is on and the incremental time is nonzero; in
     * every other case it returns null.
     */
    public String getTime(Offer offer, boolean isNyc, Resources resources){
        if (isNyc) {
            if (offer.getIncrementalTime() != 0){
               return resources.getString(R.string.offer_nyc_time_text, offer.getIncrementalTime());
            }
        }
        return null;
    }

    /**
     * With quote 1250 and tip 300 in cents, fills the template with "$12.50" and "$3.00". It
     * returns null when the toggle is off or the tip is zero.
     */
    public String getAmountBreakdown(Offer offer, boolean isNyc, Resources resources){
        if (isNyc) {
            if (offer.getIncrementalTip() != 0){
                // Locale.US is fixed, so amounts get the dollar format whatever the device locale
                // is.
                NumberFormat numberFormat = NumberFormat.getCurrencyInstance(Locale.US);
                double delivery = offer.getIncrementalQuoteTotal() / 100D;
                double tip = offer.getIncrementalTip() / 100D;

                return resources.getString(R.string.offer_nyc_breakdown_text,
                    (numberFormat.format(delivery)),
                    (numberFormat.format(tip)));
            }
        }
        return null;
    }

    /**
     * Try to merge the given view model with a view model for pick-up waypoint,
     * if the waypoint location in the pick-up view model is the same
     * with the current offer view model.
     * @param detailsViewModel The view model to be merged with existing offer view model objects
     * @return true if the two view models can be merged, false otherwise
     */
    private boolean mergePickups(DetailsViewModel detailsViewModel) {
        // With no entries there is nothing to merge into, so the first detail is always appended.
        if (offerTaskDetails.isEmpty()) {
            return false;
        }
        for (final DetailsViewModel offerDetailsViewModel : offerTaskDetails) {
            // Only existing pickup entries are compared, and Location.equals decides whether the
            // two places are the same.
            if (offerDetailsViewModel.getTaskType() == ProviderContract.Tasks.TaskType.PICKUP
                    && offerDetailsViewModel.getLocation().equals(detailsViewModel.getLocation())) {
                // The existing pickup absorbs the new delivery id, so one pickup entry can carry
                // several deliveries; getCreateGeofenceDataHolders reads these through
                // getDeliveryIds.
                offerDetailsViewModel.addDeliveryId(detailsViewModel.getDeliveryId());
                return true;
            }
        }
        return false;
    }

    public String getRestaurantName() {
        return restaurantName;
    }

    private void setRestaurantName(String restaurantName) {
        this.restaurantName = restaurantName;
        notifyPropertyChanged(200);
    }

    public boolean getIsEmployee() {
        return isEmployee;
    }

    private void setIsEmployee(boolean isEmployee) {
        this.isEmployee = isEmployee;
        notifyPropertyChanged(107);
    }

    public boolean getIsFuture() {
        return isFuture;
    }

    public void setIsFuture(boolean isFuture) {
        this.isFuture = isFuture;
        notifyPropertyChanged(111);
    }

    public boolean getIsCatering() {
        return isCatering;
    }

    /**
     * Stored as true only when the order is both catering and future.
     */
    public void setIsCatering(boolean isCatering, boolean isFuture) {
        this.isCatering = isCatering && isFuture;
        notifyPropertyChanged(102);
    }

    public boolean getIsCurbFlow() {
        return isCurbFlow;
    }

    private void setIsCurbFlow(boolean isCurbFlow) {
        this.isCurbFlow = isCurbFlow;
        notifyPropertyChanged(106);
    }

    public String getOrderCountText() {
        return orderCountText;
    }

    /**
     * Joins the count with the plural form that the count selects, for example 2 with that
     * resource's plural for two. String.format uses the default locale for %d.
     */
    private void setOrderCountText(int orderCount, Resources resources) {
        String orderCountLabel = resources.getQuantityString(R.plurals.orders_lower, orderCount);
        orderCountText = String.format("%d %s", orderCount, orderCountLabel);
        notifyPropertyChanged(152);
    }

    public String getOfferId() {
        return offerId;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public double getQuoteTotal() {
        return quoteTotal;
    }

    public String getTotalAmountText() {
        return totalAmountText;
    }

    private void setTotalAmountText(Resources resources, double totalAmount) {
        totalAmountText = buildTotalAmountText(resources, totalAmount);
        notifyPropertyChanged(263);
    }

    public double getTipTotal() {
        return tipTotal;
    }

    public int getOrderCount() {
        return orderCount;
    }

    /**
     * Taken from the set size, so a delivery id already present does not raise the count.
     */
    public void setOrderCount() {
        // Count is bound to deliveryId's, which is a set, so it will only ever go up by one.
        orderCount = deliveryIds.size();
        notifyPropertyChanged(151);
    }

    public List<DetailsViewModel> getDetails() {
        return offerTaskDetails;
    }

    public boolean isLargeOrder() {
        return isLargeOrder;
    }

    private void setLargeOrder(boolean largeOrder) {
        isLargeOrder = largeOrder;
        notifyPropertyChanged(131);
    }

    public boolean isScheduledGroupOrder() {
        return isScheduledGroupOrder;
    }

    private void setScheduledGroupOrder(boolean scheduledGroupOrder) {
        isScheduledGroupOrder = scheduledGroupOrder;
        notifyPropertyChanged(202);
    }


    public String getOrderLabelText() {
        return orderLabelText;
    }

    /**
     * Picks the large-order or regular template and fills it with the time of day of the given
     * pickup time.
     */
    private void setOrderLabelText(boolean large, String preferredPickupTime,
                                   Resources resources) {
        int labelResource = large ? R.string.slh_large_order_pickup_by_label
                : R.string.slh_order_pickup_by_label;
        orderLabelText = resources.getString(labelResource, TimeHelper.timeOfDay(preferredPickupTime));
        notifyPropertyChanged(154);
    }

    public String getSecondRestaurantName() {
        return secondRestaurantName;
    }

    private void setSecondRestaurantName(String secondRestaurantName) {
        this.secondRestaurantName = secondRestaurantName;
        notifyPropertyChanged(203);
    }

    public boolean getIsEnRouteBundle() {
        return isEnRouteBundle;
    }

    /**
     * Comma-joined delivery ids produced by the set's overridden toString.
     */
    public String getNotificationId() {
        return deliveryIds.toString();
    }

    public String getFuturePickupTimeText() {
        return futurePickupTimeText;
    }

    /**
     * Returns the field's own set, so changes made by a caller change this view model's ids and
     * notification id.
     */
    public HashSet<String> getDeliveryIds() {
        return deliveryIds;
    }

    public String getOfferButtonText() {
        return offerButtonText;
    }

    private void setOfferButtonText(Resources resources) {
        if (isEmployee) {
            offerButtonText = resources.getString(R.string.got_it);
        } else {
            offerButtonText = resources.getString(R.string.accept_offer);
        }
        notifyPropertyChanged(148);
    }

    public String getMileageText() {
        return mileageText;
    }

    private void setMileageText(String mileageText) {
        this.mileageText = mileageText;
        notifyPropertyChanged(138);
    }

    /**
     * The total is shown only when the quote in cents is positive; the tip alone does not count.
     */
    public boolean getShouldShowTotal() {
        return quoteTotal > 0;
    }

    public String getAddressText() {
        return addressText;
    }

    private void setAddressText(String addressText) {
        this.addressText = addressText;
        notifyPropertyChanged(14);
    }

    public boolean hasActiveTask() {
        return driverHasActiveTasks;
    }

    /**
     * Public, and also called by the main constructor for each pickup and drop-off. Each call
     * recomputes every derived text from the state built up so far.
     */
    public void addOfferTaskDetails(DetailsViewModel detailsViewModel, Resources resources) {
        // Set text for first detail variable
        if (offerTaskDetails.isEmpty()) {
            // The constructor adds a delivery's pickup first, so the name and address come from
            // the first pickup.
            setRestaurantName(detailsViewModel.getName());
            setAddressText(detailsViewModel.getAddressText());
        }

        // Merge or add, decide if should set map marker, increment pick-up count
        if (!mergePickups(detailsViewModel)) {
            // Only unmerged details are appended and counted; a merged pickup skips the counter
            // and the marker update.
            offerTaskDetails.add(detailsViewModel);

            if (detailsViewModel.getTaskType() == ProviderContract.Tasks.TaskType.PICKUP) {
                ++pickupCount;

                if (pickupCount == 1) {
                    firstOrderPreferredPickupTime = detailsViewModel.getPreferredPickupTime();
                }
                // Set second detail variable
                if (pickupCount == 2) {
                    setSecondRestaurantName(detailsViewModel.getName());
                }
            }
            // Only the very first entry in the list gets the distinguished map marker; every later
            // entry gets false.
            detailsViewModel.setMapMarkerIcon(offerTaskDetails.size() == 1);
        }


        // Set order label
        if (detailsViewModel.isLargeOrder()) {
            setLargeOrder(true);
            setOrderLabelText(true, firstOrderPreferredPickupTime, resources);
        } else if (detailsViewModel.isScheduledGroupOrder()) {
            setScheduledGroupOrder(true);
            setOrderLabelText(false, firstOrderPreferredPickupTime, resources);
        }

        if (detailsViewModel.isCurbFlow()) {
            setIsCurbFlow(true);
        }

        // Rebuilt on every call, but always from the first pickup's time, so later details do not
        // change the banner.
        buildFuturePickupTimeText(resources, firstOrderPreferredPickupTime);
        // Overwritten on every call, so isFuture and isCatering reflect the last detail added.
        setIsFuture(detailsViewModel.isFutureOffer());
        setIsCatering(detailsViewModel.isCateringOrder(), detailsViewModel.isFutureOffer());

        // Assemble any variables bound to the notification ID
        deliveryIds.add(detailsViewModel.getDeliveryId());

        // Counted after the id is added; a drop-off whose pickup already added the same id leaves
        // the text unchanged.
        setOrderCountText(deliveryIds.size(), resources);
        // setAdditionalPickupText also refreshes orderCount from the set size, keeping it in step
        // with the text above.
        setAdditionalPickupText(resources);

        // Trigger UI update
        notifyPropertyChanged(169);

        if (detailsViewModel.foodIsReady()) {
            foodIsReadyList.add(detailsViewModel.getName());
        }

        // Only details flagged to show the banner can raise the order type. The banner shows once
        // the highest type is anything other than PICKUP_DELIVER.
        if (detailsViewModel.getShowOtt()) {
            highestPnpOrderType = PnpOrderType.Type.higherOf(highestPnpOrderType, detailsViewModel.getPnpOrderType());
            showOttBanner = highestPnpOrderType != PnpOrderType.Type.PICKUP_DELIVER;
            notifyPropertyChanged(229);
            ottBannerTextId = getBannerTextIdForType(highestPnpOrderType);
            notifyPropertyChanged(158);
        }
    }

    /**
     * The future timing banner is hidden for scheduled group orders even when the offer is future.
     */
    public boolean showFutureTimingBanner() {
        return isFuture && !isScheduledGroupOrder;
    }

    /**
     * Only ORDER_DELIVER has its own text; PICKUP_DELIVER and any other type fall through to the
     * pay-and-deliver text.
     */
    public int getBannerTextIdForType(PnpOrderType.Type type) {
        int bannerTextId;
        switch(type) {
            case ORDER_DELIVER:
                bannerTextId = R.string.ott_offer_text_order_pay_deliver;
                break;
            case PICKUP_DELIVER:
            default:
                bannerTextId = R.string.ott_offer_text_pay_deliver;
        }
        return bannerTextId;
    }

    public String buildMileageText(Resources resources, Double mileage) {
        if (mileage == null) {
            return null;
        }
        // Negative distances are clamped to zero, so the text never shows a minus sign.
        if (mileage < 0) {
            mileage = 0.0D;
        }
        // One optional decimal with half-up rounding: 3.25 gives "3.3", 4.0 gives "4" and 0 gives
        // "0". The decimal separator follows the default locale.
        DecimalFormat formatter = new DecimalFormat("####.#");
        formatter.setRoundingMode(RoundingMode.HALF_UP);
        String mileageText = formatter.format(mileage);
        return resources.getString(R.string.mileage, mileageText);
    }

    /**
     * For example, 15.5 is formatted as "$15.50", while zero or a negative value gives the
     * placeholder string.
     */
    public String buildTotalAmountText(Resources resources, double totalAmount) {
        if (totalAmount > 0) {
            NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
            return format.format(totalAmount);
        } else {
            return resources.getString(R.string.total_temporarily_unshown);
        }

    }

    public String getAdditionalPickupText() {
        return additionalPickupText;
    }

    private void setAdditionalPickupText(Resources resources) {
        setOrderCount();
        // One pickup gives an empty string, two give the "and" string, and three or more fill the
        // template with the extra count, so 4 pickups give 3.
        switch (pickupCount - 1) {
            case 0:
                additionalPickupText = "";
                break;
            case 1:
                additionalPickupText = resources.getString(R.string.and);
                break;
            default:
                String additionalPickupTemplate = resources.getString(R.string.offer_additional_pickups_text);
                additionalPickupText = String.format(additionalPickupTemplate, pickupCount - 1);
                break;
        }
        notifyPropertyChanged(10);
    }

    public List<String> getFoodIsReadyList() {
        return foodIsReadyList;
    }

    public int getPickupCount() {
        return pickupCount;
    }

    public boolean getShowOttBanner() {
        return showOttBanner;
    }

    public int getOttBannerTextId() {
        return ottBannerTextId;
    }

    public String getBreakdown() {
        return breakdown;
    }

    public String getTime() {
        return time;
    }

    public boolean getIsNyc() {
        return isNyc;
    }

    /**
     * Pickups become PICKUP holders carrying every merged delivery id and their just-in-time flag.
     * Drop-offs become DELIVERY holders with a one-element id list and just-in-time set to false.
     */
    public List<CreateGeofenceDataHolder> getCreateGeofenceDataHolders(){
        List<CreateGeofenceDataHolder> geofenceHolders = new ArrayList<CreateGeofenceDataHolder>();
        for (DetailsViewModel dm : offerTaskDetails) {
            if (dm.getTaskType() == ProviderContract.Tasks.TaskType.PICKUP) {
                geofenceHolders.add(new CreateGeofenceDataHolder(offerId, WaypointType.PICKUP, dm.getDeliveryId(), dm.getDeliveryIds(), new Location(dm.getLocation()), dm.getGeofenceRadius(), dm.isJustInTime()));
            } else if (dm.getTaskType() == ProviderContract.Tasks.TaskType.DROPOFF) {
                ArrayList<String> deliveryId = new ArrayList<>();
                deliveryId.add(dm.getDeliveryId());
                geofenceHolders.add(new CreateGeofenceDataHolder(offerId, WaypointType.DELIVERY, dm.getDeliveryId(), deliveryId, new Location(dm.getLocation()), dm.getGeofenceRadius(), false));
            }
        }
        return geofenceHolders;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the wire format; the Parcel constructor reads fields in exactly
        // this order, so any field added or moved must change both in step.
        dest.writeString(offerId);
        dest.writeDouble(tipTotal);
        dest.writeDouble(totalAmount);
        // A presence byte comes before the list so that a null list is rebuilt as null rather than
        // as empty.
        if (offerTaskDetails == null) {
            dest.writeByte((byte)0X00);
        } else {
            dest.writeByte((byte)0X01);
            dest.writeList(offerTaskDetails);
        }
        // The count is always written, but the array only when the count is nonzero; the reader
        // uses the count to size the array and to skip reading it.
        int deliveryIdCount = deliveryIds.size();
        dest.writeInt(deliveryIdCount);
        if (deliveryIdCount > 0) {
            String[] deliveryIdArray = new String[deliveryIdCount];
            dest.writeStringArray(deliveryIds.toArray(deliveryIdArray));
        }
        // Booleans use a byte for some fields, an int for others and writeBoolean for isNyc; the
        // reader must use the same type for each field.
        dest.writeByte((byte) (isLargeOrder ? 0X01 : 0X00));
        dest.writeString(orderLabelText);
        dest.writeString(restaurantName);
        dest.writeByte((byte) (isEmployee ? 0X01 : 0X00));
        dest.writeString(orderCountText);
        dest.writeString(offerButtonText);
        dest.writeString(totalAmountText);
        dest.writeString(additionalPickupText);
        dest.writeInt(orderCount);
        dest.writeInt(isEnRouteBundle ? 1 : 0);
        dest.writeInt(pickupCount);
        dest.writeInt(isFuture ? 1 : 0);
        dest.writeString(secondRestaurantName);
        dest.writeInt(isCurbFlow ? 1 : 0 );
        dest.writeInt(showOttBanner ? 1 : 0 );
        dest.writeInt(ottBannerTextId);
        dest.writeBoolean(isNyc);
        dest.writeString(time);
        dest.writeString(breakdown);
        dest.writeString(firstOrderPreferredPickupTime);
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<OfferViewModel> CREATOR = new Creator<OfferViewModel>() {
        @Override
        public OfferViewModel createFromParcel(Parcel in) {
            return new OfferViewModel(in);
        }

        @Override
        public OfferViewModel[] newArray(int size) {
            return new OfferViewModel[size];
        }
    };

    /**
     * Assigns the given values directly, with no derivation and no change notifications. Fields it
     * does not take keep their initial values, and the given set replaces deliveryIds, so
     * getNotificationId uses that set's own toString.
     */
    public OfferViewModel(long a_quoteTotal, boolean a_driverHasActiveTasks, String a_offerId, double a_tipTotal,
                          double a_totalAmount, List<DetailsViewModel> a_offerTaskDetails,
                          boolean a_isLargeOrder, String a_orderLabelText, String a_restaurantName,
                          boolean a_isEmployee, String a_orderCountText, String a_offerButtonText,
                          String a_totalAmountText, String a_additionalPickupText, int a_orderCount,
                          List<String> a_foodIsReadyList, int a_pickupCount, boolean a_isEnRouteBundle, String a_mileageText,
                          HashSet<String> a_deliveryIds, String a_secondRestaurantName, boolean a_showOttBanner,
                          int a_ottBannerTextId, boolean a_isCurbFlow, boolean isScheduledGroupOrder)
    {
        quoteTotal = a_quoteTotal;
        driverHasActiveTasks = a_driverHasActiveTasks;
        offerId = a_offerId;
        tipTotal = a_tipTotal;
        totalAmount = a_totalAmount;
        offerTaskDetails = a_offerTaskDetails;
        isLargeOrder = a_isLargeOrder;
        orderLabelText = a_orderLabelText;
        restaurantName = a_restaurantName;
        isEmployee = a_isEmployee;
        orderCountText = a_orderCountText;
        offerButtonText = a_offerButtonText;
        totalAmountText = a_totalAmountText;
        additionalPickupText = a_additionalPickupText;
        orderCount = a_orderCount;
        foodIsReadyList = a_foodIsReadyList;
        pickupCount = a_pickupCount;
        isEnRouteBundle = a_isEnRouteBundle;
        deliveryIds = a_deliveryIds;
        secondRestaurantName = a_secondRestaurantName;
        isCurbFlow = a_isCurbFlow;
        showOttBanner = a_showOttBanner;
        ottBannerTextId = a_ottBannerTextId;
        this.isScheduledGroupOrder = isScheduledGroupOrder;
    }

    /**
     * Reads fields in the order writeToParcel writes them. Ids are added to the field's
     * initialized set, so the comma-joining toString is kept; fields not in the parcel keep their
     * initial values.
     */
    public OfferViewModel(Parcel in) {
        offerId = in.readString();
        tipTotal = in.readDouble();
        totalAmount = in.readDouble();
        // A presence byte of 0x01 means a list follows; any other value leaves the details null,
        // mirroring the writer.
        if (in.readByte() == 0x01) {
            offerTaskDetails = new ArrayList<>();
            in.readList(offerTaskDetails, DetailsViewModel.class.getClassLoader());
        } else {
            offerTaskDetails = null;
        }
        int deliveryIdCount = in.readInt();
        // A count of zero means no array was written, so the read is skipped and the set stays
        // empty.
        if (deliveryIdCount > 0) {
            String[] deliveryIdArray = new String[deliveryIdCount];
            in.readStringArray(deliveryIdArray);
            for (int i = 0; i < deliveryIdCount; ++i) {
                deliveryIds.add(deliveryIdArray[i]);
            }
        }
        isLargeOrder = in.readByte() != 0X00;
        orderLabelText = in.readString();
        restaurantName = in.readString();
        isEmployee = in.readByte() != 0X00;
        orderCountText = in.readString();
        offerButtonText = in.readString();
        totalAmountText = in.readString();
        additionalPickupText = in.readString();
        orderCount = in.readInt();
        isEnRouteBundle = (in.readInt() == 1);
        pickupCount = in.readInt();
        isFuture = (in.readInt() == 1);
        secondRestaurantName = in.readString();
        isCurbFlow = (in.readInt() == 1);
        showOttBanner = (in.readInt() == 1);
        ottBannerTextId = in.readInt();
        isNyc = in.readBoolean();
        time = in.readString();
        breakdown = in.readString();
        firstOrderPreferredPickupTime = in.readString();
    }
}
