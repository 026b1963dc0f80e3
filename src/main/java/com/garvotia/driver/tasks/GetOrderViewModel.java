/*
 * Backs the data-bound screen where a driver confirms they have picked up an order, with receipt,
 * notes, drink and contact state for one delivery. The expected order of calls is initialize, then
 * onResume, then subscribe and unsubscribe around the screen's life, with action clicks coming
 * later. onResume reads the order type and then fetches the delivery's pickup and dropoff tasks,
 * which fill most bindable fields. After each input change the action button's enabled state is
 * worked out again from arrival, picked-up status, checkboxes and receipts. The click sends a
 * picked-up status and reports progress and the outcome through a weakly held listener, while
 * receipt files are handed to scheduled upload jobs.
 */
package com.garvotia.driver.tasks;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.garvotia.data.callbackwrapper.IRepositoryCallback;
import com.garvotia.data.callbackwrapper.delivery.DeliveryCallbackRepository;
import com.garvotia.data.entities.Backlog;
import com.garvotia.data.entities.Delivery;
import com.garvotia.data.entities.DeliveryItem;
import com.garvotia.data.entities.Location;
import com.garvotia.data.entities.PnpOrderType;
import com.garvotia.data.provider.ProviderContract;
import com.garvotia.driver.R;
import com.garvotia.driver.analytics.DeliveryFunnelAnalyticsHelper;
import com.garvotia.driver.helpers.FileHelper;
import com.garvotia.driver.helpers.FormatHelper;
import com.garvotia.driver.model.DrinkInfo;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.model.OrderStatus;
import com.garvotia.driver.model.StatusType;
import com.garvotia.driver.scheduled_jobs.UploadJobService;
import com.garvotia.driver.scheduled_jobs.UploadJobService.Companion.Type;
import com.garvotia.driver.tasks.model.Waypoint;
import com.garvotia.driver.tasks.network.FlawType;
import com.garvotia.driver.tasks.network.TripCache;
import com.garvotia.driver.tasks.network.TripRequestController;
import com.garvotia.services.domain.PnpOrderTypeService;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

import rx.subscriptions.CompositeSubscription;

/**
 * Setters that change displayed state call notifyPropertyChanged so bound views refresh. Fields
 * read only by plain getters are not notified and are read when the view asks for them.
 */
public class GetOrderViewModel extends BaseObservable {

    // The numbers passed to notifyPropertyChanged are data-binding property ids.
    private static final String PICKUP = "PICKUP";
    /**
     * Prefix joined with an underscore to form the waypoint id, for example "DROPOFF_abc" for
     * delivery id "abc". initialize strips the same prefix from the id it is given.
     */
    private static final String DROPOFF = "DROPOFF";
    /**
     * Equals the value of View.GONE, so the no-plastic view starts hidden until setNoPlasticVis
     * changes it.
     */
    private static final int NO_PLASTIC_GONE = 8;
    /**
     * Marker inside the pickup location's notes. Only the text after it counts as custom order
     * notes.
     */
    private static final String ORDER_INSTRUCTIONS_DELIMITER = " Order Instructions: ";

    private Context context;
    private Resources resources;
    private DriverProperties driverProperties;
    private TripCache tripCache;
    private TripRequestController tripsController;
    private DeliveryFunnelAnalyticsHelper deliveryFunnelAnalyticsHelper;
    private DeliveryCallbackRepository deliveryCallbackRepository;

    private String mActionButtonText;
    private String brandName;
    private String deliveryId;
    private String offerId;
    private String alternateName;
    private String alternatePhone;
    private boolean hasGottenFood;
    private boolean hasArrivedAtPickup;
    private boolean isCatering;
    private boolean isLargeOrder;
    private boolean isMemberOfBundledOffer;
    private boolean isOrderPaidFor;
    private boolean isOtt;
    private boolean isSGO;
    private boolean allBoxesChecked;
    private boolean enableActionButton;

    /**
     * Starts at zero counts so the drink getters can be called before any delivery data has been
     * loaded.
     */
    private DrinkInfo drinkInfo = new DrinkInfo(0, 0);
    /**
     * Weak so this view model does not keep the screen's listener alive. Every callback reads it
     * again and skips the call if it has been cleared, and it is null until initialize runs.
     */
    private WeakReference<ViewModelListener> viewModelListenerRef;
    /**
     * Built in setDropoffInfo, so the dropoff contact getters need the fetch to have succeeded
     * first.
     */
    private ContactViewModel contactViewModel;

    private int noPlasticVis;
    private String name;
    private int setupVis;
    private String itemCountText;
    private String orderNotes;
    private boolean hasCustomOrderNotes;
    private String orderIdText;
    private String receiptDescriptionText;
    /**
     * Set when the fetched tasks are not exactly one usable pickup and dropoff pair, or when the
     * fetch fails. The listener has to read it after onDataFetched.
     */
    public boolean isInvalid;
    public boolean receiptsUploaded;
    public boolean hasLostReceipt;
    public boolean visibleReceiptsSection;
    private @ColorRes
    int receiptTextColor;
    private @ColorRes
    int receiptTextBackgroundColor;
    private @ColorRes int receiptDescriptionTextColor;
    private boolean isReceiptToggleOn;
    private List<DeliveryItem> deliveryItems;
    private boolean showDoNotOrderText;
    private boolean receiptNotRequired;
    private boolean hideReceiptThumbnails;
    private boolean orderNotesVisible;
    /**
     * Pickup statuses of the waypoints passed to initialize, later used to decide whether the
     * driver has arrived at pickup.
     */
    private List<StatusType> statusList;
    /**
     * Holds the trip cache status subscription so unsubscribe can drop it.
     */
    private CompositeSubscription subscriptions;
    private PnpOrderType.Type orderPnpOrderType;
    private PnpOrderTypeService pnpOrderTypeService;

    /**
     * Only stores its collaborators and sets starting values here. No data is fetched until
     * initialize and onResume are called.
     */
    public GetOrderViewModel(Context context,
                             DriverProperties driverProperties,
                             DeliveryCallbackRepository deliveryCallbackRepository,
                             TripRequestController tripsController,
                             TripCache tripCache,
                             PnpOrderTypeService pnpOrderTypeService,
                             DeliveryFunnelAnalyticsHelper deliveryFunnelAnalyticsHelper) {
        subscriptions = new CompositeSubscription();
        deliveryItems = new ArrayList<>();
        this.noPlasticVis = NO_PLASTIC_GONE;
        this.context = context;
        resources = context.getResources();
        this.driverProperties = driverProperties;
        this.tripsController = tripsController;
        this.tripCache = tripCache;
        this.pnpOrderTypeService = pnpOrderTypeService;
        this.deliveryCallbackRepository = deliveryCallbackRepository;
        this.deliveryFunnelAnalyticsHelper = deliveryFunnelAnalyticsHelper;

        // Sent through the setter so the binding sees the initial label.
        setActionButtonText(resources.getString(R.string.got_order));
    }

    /**
     * True for every status from picked up onward, returns included. PICKUP_ARRIVED and earlier
     * statuses give false.
     */
    public boolean hasDeliveryGottenFood(Delivery delivery) {
        return delivery.getStatus().equals(ProviderContract.Deliveries.DeliveryStatus.PICKED_UP.name()) ||
                delivery.getStatus().equals(ProviderContract.Deliveries.DeliveryStatus.IN_TRANSIT.name()) ||
                delivery.getStatus().equals(ProviderContract.Deliveries.DeliveryStatus.DROPOFF_ARRIVED.name()) ||
                delivery.getStatus().equals(ProviderContract.Deliveries.DeliveryStatus.DROPPED_OFF.name()) ||
                delivery.getStatus().equals(ProviderContract.Deliveries.DeliveryStatus.RETURNED.name()) ||
                delivery.getStatus().equals(ProviderContract.Deliveries.DeliveryStatus.RETURN_IN_TRANSIT.name());
    }

    /**
     * Both must hold: a delivery that is not a large order hides the setup section even if it has
     * instructions.
     */
    private boolean hasSetupInstructions(Delivery delivery) {
        return delivery.isLargeOrder() && StringUtils.isNotEmpty(delivery.getSetupInstructions());
    }

    /**
     * Prefers the display number and falls back to the raw id when the display number is null or
     * empty.
     */
    private String getOrderIdForDisplay(Delivery delivery) {
        if (StringUtils.isNotEmpty(delivery.getDisplayOrderNumber())) {
            return delivery.getDisplayOrderNumber();
        } else {
            return delivery.getId();
        }
    }

    /**
     * Only matters for large orders. shouldActionButtonBeEnabled ignores the boxes otherwise.
     */
    public void setAllBoxesChecked(boolean allBoxesChecked) {
        this.allBoxesChecked = allBoxesChecked;
        setEnableActionButton(shouldActionButtonBeEnabled());
    }

    /**
     * A lost receipt counts as meeting the receipt check, so it can enable the button. It also
     * switches the receipt block to danger colours and hides thumbnails, while false puts the
     * default visuals back.
     */
    public void setHasLostReceipt(boolean hasLostReceipt) {
        this.hasLostReceipt = hasLostReceipt;
        setEnableActionButton(shouldActionButtonBeEnabled());

        if (hasLostReceipt) {
            receiptTextColor = R.color.cookbook_background_untinted;
            notifyPropertyChanged(199);
            receiptTextBackgroundColor = R.color.cookbook_danger_normal;
            notifyPropertyChanged(198);
            receiptDescriptionTextColor = R.color.cookbook_danger_normal;
            notifyPropertyChanged(197);
            receiptDescriptionText = resources.getString(R.string.receipt_upload_description_when_lost);
            notifyPropertyChanged(196);
            hideReceiptThumbnails = true;
            notifyPropertyChanged(94);
        } else {
            setDefaultReceiptTextVisuals();
        }
    }

    /**
     * Visibility needs the toggle plus the arrival, food and order-type flags, so this takes
     * effect only once those are loaded.
     */
    public void setReceiptToggleState(boolean isReceiptToggleOn) {
        this.isReceiptToggleOn = isReceiptToggleOn;
        setVisibleReceiptsSection(shouldReceiptsSectionBeVisible());
    }

    /**
     * Marks the receipt check as met for this delivery and shows the not-required text with
     * thumbnails hidden. onResume calls it for PICKUP_DELIVER orders.
     */
    public void setReceiptNotRequired() {
        receiptNotRequired = true;
        receiptTextColor = R.color.cookbook_text_secondary;
        notifyPropertyChanged(199);
        receiptTextBackgroundColor = R.color.cookbook_background_tinted;
        notifyPropertyChanged(198);
        receiptDescriptionTextColor = R.color.cookbook_text_primary;
        notifyPropertyChanged(197);
        receiptDescriptionText = resources.getString(R.string.receipt_upload_not_required);
        notifyPropertyChanged(196);
        hideReceiptThumbnails = true;
        notifyPropertyChanged(94);
    }

    /**
     * Default look of the receipt block, applied at initialize and when a lost receipt is cleared.
     */
    private void setDefaultReceiptTextVisuals() {
        receiptTextColor = R.color.cookbook_text_secondary;
        notifyPropertyChanged(199);
        receiptTextBackgroundColor = R.color.cookbook_background_tinted;
        notifyPropertyChanged(198);
        receiptDescriptionTextColor = R.color.cookbook_text_primary;
        notifyPropertyChanged(197);
        receiptDescriptionText = resources.getString(R.string.receipt_upload_limit_info);
        notifyPropertyChanged(196);
        hideReceiptThumbnails = false;
        notifyPropertyChanged(94);
    }

    public void setReceiptsUploaded(boolean receiptsUploaded) {
        // Skips the work when nothing changed, so repeated reports of the same upload state do not
        // notify the binding again.
        if (this.receiptsUploaded == receiptsUploaded) return;
        this.receiptsUploaded = receiptsUploaded;
        setEnableActionButton(shouldActionButtonBeEnabled());
    }

    @Bindable
    public boolean getVisibleReceiptsSection() {
        return visibleReceiptsSection;
    }

    /**
     * The button is worked out again because checkUploadedReceipts passes whenever the section is
     * hidden.
     */
    public void setVisibleReceiptsSection(boolean visibleReceiptsSection) {
        this.visibleReceiptsSection = visibleReceiptsSection;
        notifyPropertyChanged(267);
        setEnableActionButton(shouldActionButtonBeEnabled());
    }

    /**
     * Shown only while the toggle is on, the order is OTT, the driver has arrived and the food has
     * not been picked up yet.
     */
    private boolean shouldReceiptsSectionBeVisible() {
        return isReceiptToggleOn && isOtt && hasArrivedAtPickup && !hasGottenFood;
    }

    /**
     * The receipt step is met when the section is hidden or when receipts are uploaded, lost or
     * not required. Any one of these is enough.
     */
    public boolean checkUploadedReceipts() {
        return !visibleReceiptsSection || receiptsUploaded || hasLostReceipt || receiptNotRequired;
    }

    /**
     * Offer the lost-receipt option only while receipts are shown and still required and not
     * already marked lost.
     */
    public boolean shouldShowLostReceiptProblem() {
        return visibleReceiptsSection && !receiptNotRequired && !hasLostReceipt;
    }

    /**
     * Enabled needs arrival at pickup, food not yet gotten, checkboxes done and the receipt check
     * met. For example, an arrived large order with allBoxesChecked false stays disabled, and the
     * same order with every box checked and no receipt section is enabled.
     */
    private boolean shouldActionButtonBeEnabled() {
        // Orders that are not large skip the checkbox requirement.
        boolean boxesCleared = !isLargeOrder() || allBoxesChecked;
        return hasArrivedAtPickup && !hasGottenFood && boxesCleared && checkUploadedReceipts();
    }

    @Bindable
    public boolean getEnableActionButton() {
        return enableActionButton;
    }

    /**
     * Private, so enablement always comes from shouldActionButtonBeEnabled and is never set
     * directly from outside.
     */
    private void setEnableActionButton(boolean enabled) {
        enableActionButton = enabled;
        notifyPropertyChanged(76);
    }

    /**
     * Three ids are notified because several drink getters derive their values from this one
     * object.
     */
    public void setDrinkInfo(DrinkInfo drinkInfo) {
        this.drinkInfo = drinkInfo;
        notifyPropertyChanged(89);
        notifyPropertyChanged(70);
        notifyPropertyChanged(71);
    }

    /**
     * Sets arrival first, because shouldActionButtonBeEnabled and the receipt visibility read it.
     * Order notes come from the location, not the delivery.
     */
    public void setPickupInfo(Delivery delivery, Location location, List<StatusType> statusTypes) {
        hasArrivedAtPickup = hasDeliveryArrivedAtPickup(delivery, statusTypes);
        setOrderNotes(location.getNotes());
        isMemberOfBundledOffer = delivery.isInBundle();
    }

    /**
     * Fills dropoff-side state and flags from the delivery. The dropoff task is where the food
     * status, OTT flag, large-order flag and items come from.
     */
    public void setDropoffInfo(Delivery delivery, Location location) {
        contactViewModel = new ContactViewModel(resources, delivery, location, false);
        alternateName = delivery.getAlternateName();
        alternatePhone = delivery.getAlternatePhone();
        setDrinkInfo(DrinkInfo.buildDeliveryDrinkInfo(delivery));
        isCatering = delivery.isCateringOrder();
        isOtt = delivery.isOtt();
        setName(FormatHelper.getDinerDisplayName(location.getName()));
        setOrderIdText(resources.getString(R.string.order_number, getOrderIdForDisplay(delivery)));
        setSetupVis(hasSetupInstructions(delivery) ? View.VISIBLE : View.GONE);
        // Picked-up state is taken from the dropoff delivery's status. A status such as PICKED_UP
        // makes the action button disabled.
        hasGottenFood = hasDeliveryGottenFood(delivery);
        deliveryItems = delivery.getItems();
        setItemCountText(delivery.getTotalItems());
        brandName = delivery.getBrandName();
        // A null paid time counts as unpaid, and so does zero. Only a positive value marks the
        // order as paid.
        if (delivery.getUncontractedOrderPaidForTime() != null) {
            isOrderPaidFor = delivery.getUncontractedOrderPaidForTime() > 0;
        } else {
            isOrderPaidFor = false;
        }

        // The notes container is shown only for OTT orders.
        setOrderNotesVisibile(isOtt);

        // Read by shouldActionButtonBeEnabled and shouldShowCheckboxes after the fetch loop ends.
        isLargeOrder = delivery.isLargeOrder();
        isSGO = delivery.isScheduledGroupOrder();
    }

    /**
     * Must run before onResume, which needs deliveryId and statusList, and before any listener
     * callback.
     */
    public void initialize(String id, ViewModelListener listener, List<String> pickupWaypointIds) {
        // Turns a waypoint id into a delivery id, for example "DROPOFF_abc" becomes "abc". Ids
        // without the prefix are kept as given.
        if (id.contains(DROPOFF + "_")) {
            id = id.length() < DROPOFF.length() + 1 ? "" : id.substring(DROPOFF.length() + 1);
        }
        // Waypoints are looked up in the trip cache now, so later cache changes do not update this
        // list.
        statusList = getPickupStatuses(pickupWaypointIds);
        this.deliveryId = id;
        this.viewModelListenerRef = new WeakReference<>(listener);
        setDefaultReceiptTextVisuals();
    }

    /**
     * The highest known waypoint status decides first. If no status ranks above NOT_ARRIVED, or
     * the list is empty and gives -1, the delivery's own status is checked, from PICKUP_ARRIVED
     * onward.
     */
    public boolean hasDeliveryArrivedAtPickup(Delivery delivery, List<StatusType> statusTypes) {
        int statusId = getStatusTypeId(statusTypes);

        if (statusId != -1 && statusId > StatusType.NOT_ARRIVED.getId())
            return true;
        else
            return (delivery.getStatus().equals(ProviderContract.Deliveries.DeliveryStatus.PICKUP_ARRIVED.name()) ||
                    delivery.getStatus().equals(ProviderContract.Deliveries.DeliveryStatus.PICKED_UP.name()) ||
                    delivery.getStatus().equals(ProviderContract.Deliveries.DeliveryStatus.IN_TRANSIT.name()) ||
                    delivery.getStatus().equals(ProviderContract.Deliveries.DeliveryStatus.DROPOFF_ARRIVED.name()) ||
                    delivery.getStatus().equals(ProviderContract.Deliveries.DeliveryStatus.DROPPED_OFF.name()) ||
                    delivery.getStatus().equals(ProviderContract.Deliveries.DeliveryStatus.RETURNED.name()) ||
                    delivery.getStatus().equals(ProviderContract.Deliveries.DeliveryStatus.RETURN_IN_TRANSIT.name()));
    }

    /**
     * Waypoints missing from the cache are skipped, so the result may be shorter than the id list
     * or empty.
     */
    private List<StatusType> getPickupStatuses(List<String> waypointIds) {
        List<StatusType> statusTypes = new ArrayList<>();
        for (String waypointId : waypointIds) {
            Waypoint waypoint = tripCache.getWaypointById(waypointId);
            if (waypoint != null)
                statusTypes.add(waypoint.getPickupStatus());
        }

        return statusTypes;
    }

    /**
     * Returns the largest status id in the list, or -1 for an empty list. For example, ids 0 and 2
     * give 2.
     */
    private int getStatusTypeId(List<StatusType> statusTypes) {
        int id = -1;

        for (StatusType statusType : statusTypes) {
            if (statusType.getId() > id)
                id = statusType.getId();
        }

        return id;
    }

    /**
     * The order type is read each time the screen resumes, before the task fetch starts. This lets
     * receipt and do-not-order text be set while the fetch is still running.
     */
    public void onResume() {
        orderPnpOrderType = pnpOrderTypeService.fetchPnpOrderType(deliveryId);
        // PICKUP_DELIVER both drops the receipt requirement and shows the do-not-order text.
        // PAY_DELIVER only shows the text, and other types change nothing.
        switch (orderPnpOrderType) {
            case PICKUP_DELIVER:
                setReceiptNotRequired();
                showDoNotOrderText();
                break;
            case PAY_DELIVER:
                showDoNotOrderText();
                break;
            default:
                break;
        }

        deliveryCallbackRepository.fetchActiveTasksForDelivery(deliveryId, new IRepositoryCallback<List<Backlog>>() {
            @Override
            public void onFetched(List<Backlog> backlogs) {
                // Exactly two tasks are expected, one pickup and one dropoff. Any other count
                // marks the data invalid and leaves the fields unfilled.
                if (backlogs.size() != 2) {
                    isInvalid = true;
                } else {
                    for (Backlog backlog : backlogs) {
                        switch (backlog.getType()) {
                            case PICKUP:
                                setPickupInfo(backlog.delivery, backlog.location, statusList);
                                break;
                            case DROPOFF:
                                setDropoffInfo(backlog.delivery, backlog.location);
                                offerId = backlog.getOfferId();
                                break;
                            // An unexpected task type marks the data invalid but the loop goes on,
                            // so the other task is still applied.
                            default:
                                isInvalid = true;
                        }
                    }
                    // Worked out only after both tasks are applied, since enablement mixes pickup
                    // arrival with dropoff-side flags.
                    setEnableActionButton(shouldActionButtonBeEnabled());
                }

                // The listener is told even when the data is invalid, so it has to check
                // isInvalid. A fetch failure sets isInvalid and notifies the listener too.
                ViewModelListener viewModelListener = viewModelListenerRef.get();
                if (viewModelListener != null)
                    viewModelListener.onDataFetched();
            }

            @Override
            public void onFetchFailure() {
                isInvalid = true;
                ViewModelListener viewModelListener = viewModelListenerRef.get();
                if (viewModelListener != null)
                    viewModelListener.onDataFetched();
            }
        });
    }

    /**
     * The listener is told the request is in progress before it is sent. The result then arrives
     * through one of the two Volley callbacks.
     */
    public void handleActionButtonClick() {
        Response.Listener<JSONObject> success = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject data) {
                final ViewModelListener viewModelListener = viewModelListenerRef.get();
                deliveryFunnelAnalyticsHelper.logGotFoodSuccess(getTripId(), getWaypointId(), getDeliveryId());
                if (viewModelListener != null)
                    viewModelListener.onGotOrderSuccess();
            }
        };

        Response.ErrorListener error = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                final ViewModelListener viewModelListener = viewModelListenerRef.get();
                if (viewModelListener != null)
                    viewModelListener.onGotOrderFailure();
            }
        };

        // The success and error listeners are only built above. Nothing has been sent at this
        // point.
        final ViewModelListener viewModelListener = viewModelListenerRef.get();
        if (viewModelListener != null) {
            viewModelListener.onGotOrderInProgress();
        }

        // The picked-up status goes to the dropoff waypoint id, not the bare delivery id. On
        // success, analytics logs the trip id, which is the offer id taken from the dropoff task.
        tripsController.updateOrderStatus(getWaypointId(), OrderStatus.PickedUp, success, error);
    }

    public boolean getHasDrinks() {
        return drinkInfo.hasDrinks();
    }

    public int getDrinkIcon() {
        return drinkInfo.hasAlcohol() ? R.drawable.icn_alcoholflag : R.drawable.icn_drink;
    }

    /**
     * With both kinds of drink the text shows the total count and the alcoholic count. With
     * alcohol only it shows a fixed warning, and otherwise a plural text based on the total.
     */
    public String getDrinkText() {
        if (drinkInfo.hasAlcohol() && drinkInfo.hasNonAlcoholicDrinks()) {
            return resources.getString(R.string.order_contains_drink_and_alcohol_with_quantities, drinkInfo.getTotal(), drinkInfo.getTotalAlcoholicDrinks());
        } else if (drinkInfo.hasAlcohol()) {
            return resources.getString(R.string.order_contains_alcohol);
        } else {
            // The total picks the plural form and also fills the number, so 1 and 3 can use
            // different wording.
            return resources.getQuantityString(R.plurals.order_contains_drink_with_quantity, drinkInfo.getTotal(), drinkInfo.getTotal());
        }
    }

    public String getBrandName() {
        return brandName;
    }

    public boolean isMemberOfBundledOffer() {
        return isMemberOfBundledOffer;
    }

    public PnpOrderType.Type getOrderPnpOrderType() {
        return orderPnpOrderType;
    }

    public boolean isOrderPaidFor() {
        return isOrderPaidFor;
    }

    public boolean isEmployee() {
        return driverProperties.isEmployee();
    }

    public boolean isSGO() {
        return isSGO;
    }

    public boolean isCatering() {
        return isCatering;
    }

    public String getActionButtonText() {
        return mActionButtonText;
    }

    public void setActionButtonText(@NonNull String buttonText) {
        this.mActionButtonText = buttonText;
        notifyPropertyChanged(6);
    }

    /**
     * Rebuilds the id that initialize stripped, for example "abc" becomes "DROPOFF_abc". This is
     * the id used for status updates and the picked-up request.
     */
    public String getWaypointId() {
        return DROPOFF + "_" + deliveryId;
    }

    public String getDeliveryId() {
        return deliveryId;
    }

    public boolean hasArrivedAtPickup() {
        return hasArrivedAtPickup;
    }

    public boolean hasGottenFood() {
        return hasGottenFood;
    }

    public boolean isLargeOrder() {
        return isLargeOrder;
    }

    public boolean isOtt() {
        return isOtt;
    }

    public void setIsOtt(boolean isOtt) {
        this.isOtt = isOtt;
    }

    /**
     * Checkboxes are shown only for large orders once the driver has arrived at pickup.
     */
    public boolean shouldShowCheckboxes() {
        return isLargeOrder() && hasArrivedAtPickup;
    }

    /**
     * Status updates from the trip cache come in through handleStatusUpdate, and stream errors go
     * to handleError.
     */
    public void subscribe() {
        subscriptions.add(tripCache
                .observeDeliveryStatus()
                .subscribe(this::handleStatusUpdate, this::handleError));
    }

    /**
     * clear unsubscribes everything held but leaves the composite usable, so subscribe can be
     * called again on the next start.
     */
    public void unsubscribe() {
        subscriptions.clear();
    }

    /**
     * Ignores updates for other waypoints and for anything that is not a waypoint. Only
     * OrderPaidFor changes state, and it does not notify the binding.
     */
    public void handleStatusUpdate(TripCache.DeliveryStatusUpdate statusUpdate) {
        if (statusUpdate.type != TripCache.DeliveryStatusUpdate.Type.Waypoint || !statusUpdate.id.equals(getWaypointId()))
            return;

        switch (statusUpdate.state) {
            case OrderPaidFor:
                isOrderPaidFor = true;
                break;
        }
    }

    private void handleError(Throwable t) {
        // Errors from the status stream are ignored.
    }

    /**
     * Uses the bare delivery id, unlike the picked-up request, which uses the waypoint id.
     */
    public void createFlaw(FlawType flawType, Response.Listener<JSONObject> success, Response.ErrorListener error) {
        tripsController.createOrderFlaw(deliveryId, flawType, success, error);
    }

    /**
     * Null until the dropoff task has been fetched, since the offer id comes only from that task.
     */
    public String getTripId() {
        return offerId;
    }

    /**
     * Both the name and the phone must be non-empty.
     */
    public boolean hasAlternateContact() {
        return StringUtils.isNotEmpty(alternatePhone) && StringUtils.isNotEmpty(alternateName);
    }

    /**
     * Needs setDropoffInfo to have run, because contactViewModel is built there.
     */
    public String getDropoffContactName() {
        return contactViewModel.getContactString();
    }

    public String getDropoffContactPhone() {
        return contactViewModel.getContactPhone();
    }

    /**
     * Returns 0, meaning no icon, unless the order is OTT and has custom notes.
     */
    @Bindable
    public int getCustomOrderWarningIconId() {
        return hasCustomOrderNotes && isOtt ? R.drawable.ic_important_red : 0;
    }

    @Bindable
    public boolean getShowDoNotOrderText() {
        return showDoNotOrderText;
    }

    /**
     * Only turns the text on. Nothing in this view model turns it off again.
     */
    public void showDoNotOrderText() {
        showDoNotOrderText = true;
        notifyPropertyChanged(220);
    }

    @Bindable
    public String getCustomOrderNotesDescription() {
        // Picks one of two fixed texts depending on whether notes were parsed from the pickup
        // location.
        return hasCustomOrderNotes ? resources.getString(R.string.pnp_order_notes_description) : resources.getString(R.string.pnp_order_notes_empty);
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(141);
    }

    @Bindable
    public int getNoPlasticVis() {
        return noPlasticVis;
    }

    /**
     * Takes a View visibility value.
     */
    public void setNoPlasticVis(int noPlastic) {
        this.noPlasticVis = noPlastic;
        notifyPropertyChanged(145);
    }

    @Bindable
    public int getSetupVis() { return setupVis; }

    public void setSetupVis(int setup) {
        setupVis = setup;
        notifyPropertyChanged(208);
    }

    @Bindable
    public String getItemCountText() {
        return itemCountText;
    }

    /**
     * The plural form is chosen by count. For OTT orders with custom notes the text is wrapped as
     * the original order count. hasCustomOrderNotes comes from setPickupInfo, so the wrapper
     * appears only if the pickup task was applied earlier in the fetch loop.
     */
    public void setItemCountText(int count) {
        String itemCountString = resources.getQuantityString(R.plurals.delivery_item_count, count, count);

        // Reads isOtt, which setDropoffInfo sets before calling this method.
        if (hasCustomOrderNotes && isOtt) {
            itemCountText = resources.getString(R.string.pnp_original_order_count_text, itemCountString);
        } else {
            itemCountText = itemCountString;
        }

        notifyPropertyChanged(130);
    }

    @Bindable
    public String getOrderNotes() {
        return orderNotes;
    }

    @Bindable
    public boolean getHasCustomOrderNotes() {
        return hasCustomOrderNotes;
    }

    /**
     * Keeps only the text after the marker. For example, "Ring bell Order Instructions: no onions"
     * gives "no onions", while "Ring bell Order Instructions: " with nothing after the marker
     * gives empty notes. If the marker appears twice, only the part between the first and second
     * marker is kept.
     */
    public void setOrderNotes(String notesString) {
        String splitParse = "";

        if (StringUtils.isNotEmpty(notesString) && notesString.contains(ORDER_INSTRUCTIONS_DELIMITER)) {
            String[] split = notesString.split(ORDER_INSTRUCTIONS_DELIMITER);

            if (split.length > 1) {
                splitParse = split[1];
            } else if (split.length > 0 && notesString.startsWith(ORDER_INSTRUCTIONS_DELIMITER)) {
                splitParse = split[0];
            }
        }

        // Empty or missing parsed text clears both the notes and the custom-notes flag, so old
        // notes do not stay visible.
        if (StringUtils.isNotEmpty(splitParse)) {
            orderNotes = splitParse;
            hasCustomOrderNotes = true;
        } else {
            orderNotes = "";
            hasCustomOrderNotes = false;
        }

        // Several ids are notified because the notes text, the custom-notes flag, the warning icon
        // and the notes description all depend on these two fields.
        notifyPropertyChanged(155);
        notifyPropertyChanged(87);
        notifyPropertyChanged(49);
        notifyPropertyChanged(50);
    }

    @Bindable
    public String getOrderIdText() {
        return orderIdText;
    }

    @Bindable
    public boolean getHideReceiptThumbnails() {
        return hideReceiptThumbnails;
    }

    public void setOrderIdText(String orderId) {
        this.orderIdText = orderId;
        notifyPropertyChanged(153);
    }

    @Bindable
    public String getReceiptDescriptionText() {
        return receiptDescriptionText;
    }

    @ColorRes
    @Bindable
    public int getReceiptTextColor() {
        return receiptTextColor;
    }

    @ColorRes
    @Bindable
    public int getReceiptTextBackgroundColor() {
        return receiptTextBackgroundColor;
    }

    @ColorRes
    @Bindable
    public int getReceiptDescriptionTextColor() {
        return receiptDescriptionTextColor;
    }


    @Bindable
    public List<DeliveryItem> getDeliveryItems() {
        return deliveryItems;
    }

    @Bindable
    public boolean getNoteContainerVisible() {
        return orderNotesVisible;
    }

    /**
     * Called from setDropoffInfo with the OTT flag.
     */
    public void setOrderNotesVisibile(boolean visible) {
        orderNotesVisible = visible;
        notifyPropertyChanged(147);
    }

    /**
     * An empty list returns before any resource lookup is done.
     */
    public void uploadReceiptFiles(List<File> receiptFiles) {
        if (receiptFiles.isEmpty()) {
            return;
        }

        // The URL is built once from the base driver URL plus a path containing deliveryId, and
        // shared by every file.
        String receiptUploadUrl = resources.getString(R.string.url_base_drivers).concat(resources.getString(R.string.url_receipt_upload, deliveryId));
        for (File receiptFile : receiptFiles) {
            // Only JPEG files are scheduled for upload. Other files are skipped without any
            // notice.
            if (FileHelper.isJpgFile(receiptFile)) {
                UploadJobService.scheduleJob(context, receiptFile, receiptUploadUrl, true, Type.RECEIPT);
            }
        }
    }



    /**
     * Callbacks for the screen: the three got-order calls follow the picked-up request, and
     * onDataFetched follows the task fetch whether it succeeds, fails or finds invalid data.
     */
    public static interface ViewModelListener {
        void onGotOrderSuccess();
        void onGotOrderFailure();
        void onGotOrderInProgress();
        void onDataFetched();
    }

}
