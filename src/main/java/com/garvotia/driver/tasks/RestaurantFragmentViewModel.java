/*
 * Drives the pickup-stop screen for a trip, tracking whether each delivery at the stop has been
 * placed, paid for and picked up, and exposing text, icons and visibility flags to data binding.
 * The constructor copies values from the waypoint, then getBundleInfo counts deliveries in each
 * state and the checkAllOrders methods turn those counts into completion flags, display text and
 * the current step. For OTT stops, init registers a content observer that re-reads the pickup
 * delivery on each change, bumps the matching count once per state and reruns the checks. cleanUp
 * must follow init to unregister that observer.
 */
package com.garvotia.driver.tasks;

import android.content.Context;
import android.content.res.Resources;
import android.database.ContentObserver;
import android.os.Handler;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.navigation.NavController;

import com.garvotia.data.entities.Delivery;
import com.garvotia.data.entities.PnpOrderType;
import com.garvotia.data.provider.ProviderContract;
import com.garvotia.data.repos.delivery.IDeliveryRepository;
import com.garvotia.driver.R;
import com.garvotia.driver.analytics.TasksAnalyticsHelper;
import com.garvotia.driver.helpers.TimeHelper;
import com.garvotia.driver.model.DrinkInfo;
import com.garvotia.driver.model.OrderStatus;
import com.garvotia.driver.model.WaypointType;
import com.garvotia.driver.tasks.model.Waypoint;
import com.garvotia.driver.toggle.feature.JitPickupByFeatureToggle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

@SuppressWarnings("unused")
public class RestaurantFragmentViewModel extends BaseObservable {
    /**
     * Steps of the OTT flow; getCurrentStep exposes the ordinal, so NONE is 0, ORDER 1, PAYMENT 2
     * and PICKUP 3, and reordering these values changes what bindings receive.
     */
    public enum OrderStep {
        NONE, ORDER, PAYMENT, PICKUP
    }

    /**
     * Starts with zero drinks and zero alcohol so the drink getters have a value before
     * setDrinkInfo runs.
     */
    private DrinkInfo drinkInfo = new DrinkInfo(0,0);
    private String pickupText;
    private String pnpPlacedCompleteText;
    private String pnpPaidText;
    private String specialInstructions;
    /**
     * Set only by the feature toggle callback; it changes pickupText only on the next
     * setPickupText call, since the callback recomputes nothing.
     */
    private boolean disablePickupTime;
    private Resources resources;
    private boolean isJustInTime;
    private String deliveryId;
    public PnpOrderType.Type pnpOrderType;
    public boolean isBundle;
    public boolean isOtt;
    public boolean isSgo;

    public boolean areAllOrdersPaid;
    public boolean areAllOrdersPlaced;
    public boolean areAllOrdersPickedUp;
    private boolean isPickupIconVisible;

    /**
     * Starts at ORDER, but the constructor replaces it with findCurrentStep before counting, and
     * each check method recomputes it once its flag becomes true.
     */
    public OrderStep currentStep = OrderStep.ORDER;
    private boolean showOrderContainer;
    private boolean showPaymentContainer;
    /**
     * orderCount covers every delivery on the waypoint, while the placed and paid counts cover
     * only OTT deliveries and are compared against ottOrderCount; the picked-up count is compared
     * against orderCount.
     */
    private int orderCount;
    private int pnpPlacedOrderCount;
    private int ottOrderCount;
    private int pnpPaidOrderCount;
    private int pickedUpOrderCount;
    /**
     * These guards make sure the pickup delivery adds at most one to each count, whether it was
     * already counted from the waypoint or is counted later by the observer.
     */
    private boolean pickupDeliveryPlacedCounted;
    private boolean pickupDeliveryPaidCounted;
    private boolean pickupDeliveryPickedUpCounted;

    private String offerId;
    private NavController navController;
    private PlaceOrderNavigationController placeOrderNavigationController;
    private TasksAnalyticsHelper tasksAnalyticsHelper;
    private Context appContext;
    private RestaurantFragment.TabListener tabListener;
    private Waypoint waypoint;
    private DeliveriesContentObserver deliveriesContentObserver;

    public RestaurantFragmentViewModel(Context appContext, NavController navController,
            TasksAnalyticsHelper tasksAnalyticsHelper,
            PlaceOrderNavigationController placeOrderNavigationController,
            Waypoint waypoint,
            PnpOrderType.Type pnpOrderType,
            JitPickupByFeatureToggle jitPickupByFeatureToggle,
            RestaurantFragment.TabListener tabListener) {
        this.appContext = appContext;
        this.navController = navController;
        this.tasksAnalyticsHelper = tasksAnalyticsHelper;
        this.pnpOrderType = pnpOrderType;
        this.waypoint = waypoint;
        this.placeOrderNavigationController = placeOrderNavigationController;
        this.resources = appContext.getResources();
        // onPickupTimeToggled only sets disablePickupTime, so whether the pickup text reflects it
        // depends on the callback running before getBundleInfo builds that text.
        jitPickupByFeatureToggle.apply(this::onPickupTimeToggled);
        deliveryId = waypoint.getPickupWaypoint().getDeliveryId();
        offerId = waypoint.getTripId();
        setIsSgo(waypoint.isScheduledGroupOrder());
        setIsOtt(waypoint.isOtt());
        setDrinkInfo(new DrinkInfo(waypoint.getTotalDrinks(), waypoint.getTotalAlcohol()));
        // Called after setIsOtt because the default instruction text chosen for empty input
        // depends on isOtt.
        setSpecialInstructions(waypoint.getPickupWaypoint().getInstruction(), isOtt, pnpOrderType);
        isJustInTime = waypoint.getPickupWaypoint().isJustInTime();
        this.tabListener = tabListener;
        // Only a starting value; checkAllOrdersPickedUp inside getBundleInfo may show it when
        // everything is picked up, or hide it for PICKUP_DELIVER otherwise.
        isPickupIconVisible = isOtt;
        // Runs before getBundleInfo, when all completion flags are still false, so it yields NONE
        // for non-OTT, ORDER for ORDER_DELIVER or null, PAYMENT for PAY_DELIVER and PICKUP
        // otherwise; the check methods then advance it as flags turn true.
        currentStep = findCurrentStep();
        getBundleInfo(waypoint, pnpOrderType);

    }

    /**
     * Callback handed to the JIT pickup toggle; the argument carries nothing.
     */
    private void onPickupTimeToggled(Void ignored) {
        disablePickupTime = true;
    }

    /**
     * Each setter stores the flag and notifies bindings by generated property id so dependent
     * views refresh.
     */
    private void setIsOtt(boolean isOtt) {
        this.isOtt = isOtt;
        notifyPropertyChanged(229);
        notifyPropertyChanged(119);
    }

    private void setIsSgo(boolean isSgo) {
        this.isSgo = isSgo;
        notifyPropertyChanged(125);
    }

    /**
     * Sets only resources, leaving every other field at its default; useful for calling the text
     * setters, but not init, onChange or placeOrderClicked.
     */
    public RestaurantFragmentViewModel(Resources resources) {
        this.resources = resources;
    }

    /**
     * Order matters: counts must be set before the check methods compare them, and the counted
     * flags must be set before any observer callback can run.
     */
    private void getBundleInfo(Waypoint waypoint, PnpOrderType.Type orderType) {
        orderCount = waypoint.getDeliveryWaypoints().size();
        isBundle = orderCount > 1;
        ottOrderCount = countOttDeliveries(waypoint);
        pnpPlacedOrderCount = countPlacedOrders(waypoint);
        pnpPaidOrderCount = countPaidOrders(waypoint);
        pickedUpOrderCount = countPickedUpOrders(waypoint);
        // The pickup delivery is already in these counts when the waypoint shows it placed, paid or
        // picked up, so the deliveries observer must not count it again.
        Waypoint pickupDelivery = waypoint.getPickupWaypoint();
        OrderStatus pickupOrderStatus = pickupDelivery.getOrderStatus();
        // Mirrors the test in countPlacedOrders and countPaidOrders, so the flag is true exactly
        // when the pickup delivery already added to that count.
        pickupDeliveryPlacedCounted = pickupDelivery.isOtt() && pickupDelivery.getOttPlacedTimestamp() != 0;
        pickupDeliveryPaidCounted = pickupDelivery.isOtt() && pickupDelivery.getOttPaidForTimestamp() != 0;
        pickupDeliveryPickedUpCounted = pickupOrderStatus == OrderStatus.OutForDelivery
                || pickupOrderStatus == OrderStatus.PickedUp || pickupOrderStatus == OrderStatus.Delivered
                || pickupOrderStatus == OrderStatus.DeliveredInProgress;
        // A zero fallback means the text uses only timestamps found on the waypoint's deliveries.
        checkAllOrdersPlaced(waypoint, 0);
        checkAllOrdersPaid(waypoint, 0);
        checkAllOrdersPickedUp(waypoint);

        // Off the pickup type, both containers follow isOtt; at an OTT pickup stop with a known
        // type, ORDER_DELIVER shows both, PAY_DELIVER shows only payment, and PICKUP_DELIVER or
        // any other type shows neither.
        showPaymentContainer = isOtt;
        showOrderContainer = isOtt;
        // At a pickup stop, the visible containers depend on the PnP order type
        if (orderType != null && waypoint.getType() == WaypointType.PICKUP && isOtt) {
            showOrderContainer = false;
            showPaymentContainer = false;
            switch (orderType) {
                case ORDER_DELIVER:
                    showOrderContainer = true;
                    showPaymentContainer = true;
                    break;
                case PAY_DELIVER:
                    showPaymentContainer = true;
                    break;
                case PICKUP_DELIVER:
                default:
                    break;
            }
        }
    }

    /**
     * Takes the largest placed timestamp among OTT deliveries; if none has one, uses the fallback
     * when positive. Example: OTT timestamps 0, 1000 and 500 give 1000; all zero with fallback
     * 1200 give 1200; all zero with fallback 0 give 0.
     */
    public long getLatestPlacedOrderTime(Waypoint parentOrLastChild, long fallback) {
        long latestPlacedTimemStamp = 0;
        for (Waypoint delivery : parentOrLastChild.getDeliveryWaypoints()) {
            if (delivery.isOtt() && delivery.getOttPlacedTimestamp() > latestPlacedTimemStamp) {
                latestPlacedTimemStamp = delivery.getOttPlacedTimestamp();
            }
        }
        if (latestPlacedTimemStamp == 0 && fallback > 0) {
            latestPlacedTimemStamp = fallback;
        }
        return latestPlacedTimemStamp;
    }

    /**
     * Same rule as getLatestPlacedOrderTime, applied to paid timestamps.
     */
    public long getLatestPaidOrderTime(Waypoint parentOrLastChild, long fallback) {
        long latestPaidTime = 0;
        for (Waypoint delivery : parentOrLastChild.getDeliveryWaypoints()) {
            if (delivery.isOtt() && delivery.getOttPaidForTimestamp() > latestPaidTime) {
                latestPaidTime = delivery.getOttPaidForTimestamp();
            }
        }
        if (latestPaidTime == 0 && fallback > 0) {
            latestPaidTime = fallback;
        }
        return latestPaidTime;
    }

    /**
     * While the result is empty, the next delivery's pickup time is taken as is; after that, a
     * later time replaces it, rewritten as a UTC ISO string. Example: 10:00 then 10:30 returns
     * 10:30 in UTC form; an empty list returns an empty string.
     */
    public String getLatestTargetPickupTime(Waypoint parentOrLastChild) {
        String temp = "";
        for (Waypoint delivery : parentOrLastChild.getDeliveryWaypoints()) {
            if (StringUtils.isEmpty(temp)) {
                temp = delivery.getPickupTime();
                continue;
            }
            DateTime pickupTime = new DateTime(delivery.getPickupTime());
            if (pickupTime.isAfter(new DateTime(temp))) {
                temp = pickupTime.withZone(DateTimeZone.UTC).toString();
            }
        }
        return temp;
    }

    /**
     * Registers the observer only for OTT stops and returns this for chaining; the no-argument
     * Handler binds to the calling thread's Looper, so onChange runs on that thread, which must
     * have a Looper.
     */
    public RestaurantFragmentViewModel init(IDeliveryRepository deliveryRepository) {
        if (isOtt) {
            deliveriesContentObserver = new DeliveriesContentObserver(this, deliveryRepository,
                    new Handler());
            appContext.getContentResolver().registerContentObserver(ProviderContract.Deliveries.RELATIONAL_DATA_URI,
                false,
                deliveriesContentObserver);
        }
        return this;
    }

    /**
     * Unregisters only if init created an observer, so non-OTT view models skip the content
     * resolver.
     */
    public void cleanUp() {
        if (deliveriesContentObserver != null) {
            appContext.getContentResolver().unregisterContentObserver(deliveriesContentObserver);
        }
    }

    public int countOttDeliveries(Waypoint parentOrLastChild) {
        int count = 0;
        for (Waypoint delivery : parentOrLastChild.getDeliveryWaypoints()) {
            if (delivery.isOtt()) {
                count += 1;
            }
        }
        return count;
    }

    /**
     * A delivery counts as placed only when it is OTT and its placed timestamp is non-zero;
     * countPaidOrders applies the same test to the paid timestamp.
     */
    public int countPlacedOrders(Waypoint parentOrLastChild) {
        int count = 0;
        for (Waypoint delivery : parentOrLastChild.getDeliveryWaypoints()) {
            if (delivery.isOtt() && delivery.getOttPlacedTimestamp() != 0) {
                count += 1;
            }
        }
        return count;
    }

    public int countPaidOrders(Waypoint parentOrLastChild) {
        int count = 0;
        for (Waypoint delivery : parentOrLastChild.getDeliveryWaypoints()) {
            if (delivery.isOtt() && delivery.getOttPaidForTimestamp() != 0) {
                count += 1;
            }
        }
        return count;
    }

    /**
     * Counts deliveries whose status id is one of four picked-up or later statuses; each
     * delivery's status is dereferenced, so it must be non-null.
     */
    public int countPickedUpOrders(Waypoint parentOrLastChild) {
        int pickedUpCount = 0;
        List<Integer> pickedUpStatusList = Arrays.asList(OrderStatus.OutForDelivery.getId(),
                OrderStatus.PickedUp.getId(), OrderStatus.Delivered.getId(),
                OrderStatus.DeliveredInProgress.getId());
        ArrayList<Integer> pickedOrDeliveredList = new ArrayList<>(pickedUpStatusList);
        for (Waypoint delivery : parentOrLastChild.getDeliveryWaypoints()) {
            if (pickedOrDeliveredList.contains(delivery.getOrderStatus().getId())) {
                pickedUpCount+=1;
            }
        }
        return pickedUpCount;
    }

    /**
     * With no OTT deliveries both counts are zero, so areAllOrdersPlaced is true. Example: three
     * OTT deliveries with two placed leaves it false and the step unchanged.
     */
    private void checkAllOrdersPlaced(Waypoint parentOrLastChild, long fallback) {
        long orderPlacedTime = getLatestPlacedOrderTime(parentOrLastChild, fallback);
        areAllOrdersPlaced = pnpPlacedOrderCount == ottOrderCount;
        notifyPropertyChanged(17);
        notifyPropertyChanged(176);
        notifyPropertyChanged(172);
        setPnPPlacedCompleteText(new DateTime(orderPlacedTime).toString(), isBundle);
        if (areAllOrdersPlaced) {
            currentStep = findCurrentStep();
            notifyPropertyChanged(46);
            notifyPropertyChanged(159);
        }
    }

    private void checkAllOrdersPaid(Waypoint parentOrLastChild, long fallback) {
        long orderPaidTime = getLatestPaidOrderTime(parentOrLastChild, fallback);
        areAllOrdersPaid = pnpPaidOrderCount == ottOrderCount;
        notifyPropertyChanged(159);
        // A zero paid time is passed as null, so the paid text falls back to the generic message
        // instead of formatting a time.
        setPnPPaidText(orderPaidTime==0? null : new DateTime(orderPaidTime).toString(), areAllOrdersPaid, isBundle);
        if (areAllOrdersPaid) {
            currentStep = findCurrentStep();
            notifyPropertyChanged(46);
            notifyPropertyChanged(168);

        }
    }

    private void checkAllOrdersPickedUp(Waypoint parentOrLastChild) {
        String pickupTime = getLatestTargetPickupTime(parentOrLastChild);
        // Compares against every delivery, not only OTT ones, so a non-OTT delivery still pending
        // keeps this false.
        areAllOrdersPickedUp = pickedUpOrderCount == orderCount;
        notifyPropertyChanged(168);
        // Uses the latest target pickup time across deliveries, shown only while something is
        // still waiting to be picked up.
        setPickupText(pickupTime, areAllOrdersPickedUp, isJustInTime, disablePickupTime);
        if (areAllOrdersPickedUp) {
            currentStep = findCurrentStep();
            isPickupIconVisible = true;
            notifyPropertyChanged(122);
            notifyPropertyChanged(46);
            notifyPropertyChanged(168);
        }
        else {
            // Only PICKUP_DELIVER hides the icon while pickup is incomplete; other types keep
            // whatever value it already had.
            if (pnpOrderType == PnpOrderType.Type.PICKUP_DELIVER) {
                isPickupIconVisible = false;
            }
        }
    }

    public int getCurrentStep() {
        return currentStep.ordinal();
    }

    public int getDrinkIcon() {
        if (drinkInfo.hasAlcohol()) {
            return R.drawable.icn_alcoholflag;
        } else {
            return R.drawable.icn_drink;
        }
    }

    public String getDrinkText() {
        if (drinkInfo.hasAlcohol()) {
            return resources.getString(R.string.order_contains_alcohol);
        } else {
            return resources.getString(R.string.order_contains_drink);
        }
    }

    public boolean getHasDrinks() {
        return drinkInfo.hasDrinks();
    }

    public boolean getIsOtt() {
        return isOtt;
    }

    public String getPickupText() {
        return pickupText;
    }

    public int getPlacedImageId() {
        return areAllOrdersPlaced ? R.drawable.ic_checkmark : R.drawable.ic_step_1_active;
    }

    /**
     * Under PAY_DELIVER payment is the first step, so it uses step-1 icons; otherwise payment is
     * step 2 and is highlighted only when it is the current step.
     */
    public int getPaidImageId() {
        if (pnpOrderType == PnpOrderType.Type.PAY_DELIVER ) {
            return areAllOrdersPaid ? R.drawable.ic_checkmark : R.drawable.ic_step_1_active;
        }
        if (areAllOrdersPaid) {
            return R.drawable.ic_checkmark;
        }
        return currentStep == OrderStep.PAYMENT ? R.drawable.ic_step_2_active
                : R.drawable.ic_step_2_default;
    }

    /**
     * The pickup step number depends on the type: step 1 for PICKUP_DELIVER, step 2 for
     * PAY_DELIVER and step 3 for ORDER_DELIVER or any other value.
     */
    public int getPickedUpImageId() {
        if (pnpOrderType == PnpOrderType.Type.PICKUP_DELIVER) {
            return areAllOrdersPickedUp ? R.drawable.ic_checkmark : R.drawable.ic_step_1_active;
        }
        if (pnpOrderType == PnpOrderType.Type.PAY_DELIVER) {
            if (areAllOrdersPickedUp) {
                return R.drawable.ic_checkmark;
            }
            return currentStep == OrderStep.PICKUP
                    ? R.drawable.ic_step_2_active : R.drawable.ic_step_2_default;
        }
        if (areAllOrdersPickedUp) {
            return R.drawable.ic_checkmark;
        }
        return currentStep == OrderStep.PICKUP
                ? R.drawable.ic_step_3_active : R.drawable.ic_step_3_default;
    }


    public String getPnPPaidText() {
        return pnpPaidText;
    }

    public String getPnPPlacedCompleteText() {
        return pnpPlacedCompleteText;
    }


    /**
     * A bundle order uses a different link copy than a single order.
     */
    public String getPnPPlacedLinkText() {
        return resources.getString(
                isBundle ? R.string.pnp_place_bundle_order_link : R.string.pnp_place_order_link
        );
    }


    public boolean getAreAllOrdersPlaced() {
        return areAllOrdersPlaced;
    }

    public boolean getShowOrderContainer() {
        return showOrderContainer;
    }

    public boolean getShowPaymentContainer() {
        return showPaymentContainer;
    }


    public String getSpecialInstructions() {
        return specialInstructions;
    }

    public boolean getIsPickupIconVisible() {
        return isPickupIconVisible;
    }

    public boolean getIsSgo() {
        return isSgo;
    }


    public void setDrinkInfo(final DrinkInfo drinkInfo) {
        this.drinkInfo = drinkInfo;
        notifyPropertyChanged(89);
        notifyPropertyChanged(70);
        notifyPropertyChanged(71);
    }

    /**
     * A JIT order with the toggle on always shows the completion text; otherwise all-picked-up
     * shows the OTT completion text and anything else shows the formatted pickup time.
     */
    public void setPickupText(String pickupTime, boolean areAllOrdersPickedUp, boolean jitOrder, boolean disablePickupTime) {
        if (jitOrder && disablePickupTime) {
            pickupText = resources.getString(R.string.pick_up_time_complete);
        }
        else {
            if (areAllOrdersPickedUp) {
                pickupText = resources.getString(R.string.ott_place_order_complete);
            } else {
                pickupText = TimeHelper.timeOfDay(pickupTime);
            }
        }
        notifyPropertyChanged(170);
    }

    public void setPnPPaidText(String orderPaidTime, boolean areAllOrdersPaid, boolean isBundle) {
        if (areAllOrdersPaid) {
            // Bundles always use the plural message since one time cannot stand for several
            // orders; a single order shows its paid time when known.
            pnpPaidText = (isBundle || orderPaidTime == null) ?
                    resources.getString(R.string.pnp_orders_paid) :
                    resources.getString(R.string.pnp_order_paid, TimeHelper.timeOfDay(orderPaidTime));
        } else {
            pnpPaidText = resources.getString(R.string.pnp_payment_use_card);
        }
        notifyPropertyChanged(174);
    }

    public void setPnPPlacedCompleteText(String orderPlacedTime, boolean isBundle) {
        // A bundle gets fixed text; a single order formats the placed time, which is the epoch
        // moment when no timestamp or fallback was found.
        pnpPlacedCompleteText = isBundle ? resources.getString(R.string.pnp_orders_received) :
                resources.getString(R.string.pnp_place_order_completed,
                        TimeHelper.timeOfDay(orderPlacedTime));
        notifyPropertyChanged(175);
    }

    public void setSpecialInstructions(String instructions, boolean isOtt, PnpOrderType.Type orderType) {
        String result = "";
        // Keeps only the text before the " Order Instructions: " marker. Example: "Ring bell Order
        // Instructions: extra napkins" gives "Ring bell"; text starting with the marker, or "Ring
        // bell Order Instructions: " whose split drops the empty tail and leaves one element,
        // gives an empty result and a default message.
        if (StringUtils.isNotEmpty(instructions)
                && instructions.contains(" Order Instructions: ")) {
            String[] instructionArray = instructions.split(" Order Instructions: ");
            if (instructionArray.length > 1 && !instructions.startsWith(" Order Instructions: ")) {
                result = instructionArray[0];
            }
        } else {
            result = instructions;
        }
        // Empty input falls back to one of three defaults: the ORDER_DELIVER order note, the
        // pickup note for other OTT types, or the no-instructions text for non-OTT stops.
        if (StringUtils.isEmpty(result)) {
            if (isOtt) {
                if (orderType == PnpOrderType.Type.ORDER_DELIVER) {
                    result = resources.getString(R.string.pnp_order_notes_default_order);
                }
                else {
                    result = resources.getString(R.string.pnp_order_notes_default_pickup);
                }
            }
            else {
                result = resources.getString(R.string.no_restaurant_instructions);
            }
        }
        specialInstructions = result;
        notifyPropertyChanged(233);
    }

    /**
     * Logs the click with the pickup delivery id and trip id before navigating; a bundle switches
     * to the order tab instead of opening a single order, and nothing happens without a navigation
     * controller.
     */
    public void placeOrderClicked(View v) {
        if (placeOrderNavigationController != null) {
            tasksAnalyticsHelper.logPickupInstructionsViewPlaceOrderClick(
                    "PICKUP_" + deliveryId,
                    offerId
            );
            if (isBundle) {
                if (tabListener != null) {
                    tabListener.selectOrderTab();
                }
            }
            else {
                placeOrderNavigationController.showPlaceOrder(navController, deliveryId);
            }
        }
    }

    /**
     * Only these four status strings count as picked up; any other value returns false.
     */
    public boolean isDeliveryPickedUp(Delivery delivery) {
        switch (delivery.getStatus()) {
            case "DROPPED_OFF":
            case "DROPOFF_ARRIVED":
            case "IN_TRANSIT":
            case "PICKED_UP":
                return true;
        }
        return false;
    }

    public static final class DeliveriesContentObserver extends ContentObserver {
        private final RestaurantFragmentViewModel viewModel;
        private final IDeliveryRepository deliveryRepository;

        public DeliveriesContentObserver(RestaurantFragmentViewModel viewModel,
                IDeliveryRepository deliveryRepository, Handler handler) {
            super(handler);
            this.viewModel = viewModel;
            this.deliveryRepository = deliveryRepository;
        }

        @Override
        public void onChange(boolean selfChange) {
            // Non-OTT stops or an unknown type never change counts here.
            if (!viewModel.isOtt || viewModel.pnpOrderType == null) {
                return;
            }
            // Only the pickup waypoint's delivery is re-read. Each of its states adds one to the
            // matching count once, and counting stops once the count reaches its total.
            Delivery updatedDelivery = deliveryRepository.fetchById(viewModel.appContext, viewModel.deliveryId);
            if (updatedDelivery == null) {
                return;
            }
            long currentTime;
            switch (viewModel.pnpOrderType) {
                // Each state is checked separately, so one notification can count placed, paid and
                // picked up together; the delivery's own timestamp is passed as fallback so the
                // text has a time even when waypoint data shows none.
                case ORDER_DELIVER:
                    if (!viewModel.areAllOrdersPlaced) {
                        long orderPlacedTime = updatedDelivery.getUncontractedOrderPlacedTime() == null ?
                                0 : updatedDelivery.getUncontractedOrderPlacedTime();
                        if (orderPlacedTime != 0 && !viewModel.pickupDeliveryPlacedCounted) {
                            viewModel.pickupDeliveryPlacedCounted = true;
                            viewModel.pnpPlacedOrderCount += 1;
                            viewModel.checkAllOrdersPlaced(viewModel.waypoint, orderPlacedTime);
                        }
                    }
                    if (!viewModel.areAllOrdersPaid) {
                        long orderPaidTime = updatedDelivery.getUncontractedOrderPaidForTime() == null ?
                                0 : updatedDelivery.getUncontractedOrderPaidForTime();
                        if (orderPaidTime != 0 && !viewModel.pickupDeliveryPaidCounted) {
                            viewModel.pickupDeliveryPaidCounted = true;
                            viewModel.pnpPaidOrderCount += 1;
                            viewModel.checkAllOrdersPaid(viewModel.waypoint, orderPaidTime);
                        }
                    }
                    if (!viewModel.areAllOrdersPickedUp && viewModel.isDeliveryPickedUp(updatedDelivery)
                            && !viewModel.pickupDeliveryPickedUpCounted) {
                        viewModel.pickupDeliveryPickedUpCounted = true;
                        viewModel.pickedUpOrderCount += 1;
                        viewModel.checkAllOrdersPickedUp(viewModel.waypoint);
                    }
                    break;
                case PAY_DELIVER:
                    // PAY_DELIVER counts payment only once the delivery reaches a picked-up
                    // status, and then counts both paid and picked up in the same pass.
                    if (viewModel.isDeliveryPickedUp(updatedDelivery)) {
                        if (!viewModel.areAllOrdersPaid && !viewModel.pickupDeliveryPaidCounted) {
                            currentTime = updatedDelivery.getUncontractedOrderPaidForTime() == null ?
                                    0 : updatedDelivery.getUncontractedOrderPaidForTime();
                            viewModel.pickupDeliveryPaidCounted = true;
                            viewModel.pnpPaidOrderCount += 1;
                            viewModel.checkAllOrdersPaid(viewModel.waypoint, currentTime);
                        }
                        if (!viewModel.areAllOrdersPickedUp && !viewModel.pickupDeliveryPickedUpCounted) {
                            viewModel.pickupDeliveryPickedUpCounted = true;
                            viewModel.pickedUpOrderCount += 1;
                            viewModel.checkAllOrdersPickedUp(viewModel.waypoint);
                        }
                    }
                    break;
                case PICKUP_DELIVER:
                    // PICKUP_DELIVER tracks only pickup, so the placed and paid counts never
                    // change here.
                    if (viewModel.isDeliveryPickedUp(updatedDelivery)) {
                        if (!viewModel.areAllOrdersPickedUp && !viewModel.pickupDeliveryPickedUpCounted) {
                            viewModel.pickupDeliveryPickedUpCounted = true;
                            viewModel.pickedUpOrderCount += 1;
                            viewModel.checkAllOrdersPickedUp(viewModel.waypoint);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Walks the steps in order for the type and returns the first one not finished, or NONE when
     * all are done. Example: ORDER_DELIVER with placed true and paid false gives PAYMENT;
     * PAY_DELIVER with paid true and pickup false gives PICKUP.
     */
    public OrderStep findCurrentStep() {
        if (!isOtt) {
            return OrderStep.NONE;
        }
        if (pnpOrderType == null || pnpOrderType == PnpOrderType.Type.ORDER_DELIVER) {
            if (areAllOrdersPlaced) {
                return areAllOrdersPaid ?
                        (areAllOrdersPickedUp ? OrderStep.NONE : OrderStep.PICKUP) :
                        OrderStep.PAYMENT;
            }
            return OrderStep.ORDER;
        }
        if (pnpOrderType == PnpOrderType.Type.PAY_DELIVER) {
            if (areAllOrdersPaid) {
                return areAllOrdersPickedUp ? OrderStep.NONE : OrderStep.PICKUP;
            }
            return OrderStep.PAYMENT;
        }
        // Reached only for PICKUP_DELIVER or any other non-null type, where pickup is the only
        // step.
        return areAllOrdersPickedUp ? OrderStep.NONE : OrderStep.PICKUP;
    }
}
