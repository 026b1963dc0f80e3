/*
 * Backs the task details screen for one waypoint, either a live pickup or drop-off read from
 * TripCache, or a past Delivery shown in history mode. An initialize overload fills the fields and
 * pushes title, name and address to data binding; subscribeForWaypoint and the two repository
 * observers then feed status changes back in, recomputing the action text and whether the tap or
 * swipe button shows. handleActionClick turns the current TaskState into an ARRIVED or DEPARTED
 * patch through TripRequestController, and each result is published as a TaskDetailsStateChange
 * and, for some errors, sent to the weakly held DeliveryListener.
 */
package com.garvotia.driver.tasks;

import android.content.Context;
import android.content.res.Resources;
import android.database.ContentObserver;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.common.base.Strings;
import com.garvotia.common.util.TimeConverter;
import com.garvotia.data.entities.ArrivalEstimate;
import com.garvotia.data.entities.Delivery;
import com.garvotia.data.entities.Location;
import com.garvotia.data.entities.PnpOrderType;
import com.garvotia.data.provider.ProviderContract;
import com.garvotia.data.repos.delivery.IDeliveryRepository;
import com.garvotia.driver.BR;
import com.garvotia.driver.R;
import com.garvotia.driver.analytics.PhoneCallAnalyticsHelper;
import com.garvotia.driver.analytics.TasksAnalyticsHelper;
import com.garvotia.driver.analytics.tasks.TasksAnalyticsEventFactory;
import com.garvotia.driver.data.model.ContactlessContactMethod;
import com.garvotia.driver.data.model.ContactlessDropoffLocation;
import com.garvotia.driver.helpers.CustomTypeFaceSpanHelper;
import com.garvotia.driver.helpers.DeliveryCompletionRateEventHelper;
import com.garvotia.driver.helpers.DialogHelper;
import com.garvotia.driver.helpers.FormatHelper;
import com.garvotia.driver.helpers.MapHelper;
import com.garvotia.driver.helpers.RxHelper;
import com.garvotia.driver.helpers.SpannableHelper;
import com.garvotia.driver.maps.NavigationAddress;
import com.garvotia.api.courier.models.request.Address;
import com.garvotia.driver.model.ArrivalEstimateResult;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.model.StatusType;
import com.garvotia.driver.model.WaypointType;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.tasks.model.Waypoint;
import com.garvotia.driver.tasks.network.FlawType;
import com.garvotia.driver.tasks.network.TripCache;
import com.garvotia.driver.tasks.network.TripRequestController;
import com.garvotia.driver.tasks.unresponsive_diner.UnresponsiveDinerManager;
import com.garvotia.driver.toggle.config.AlcoholConfig;
import com.garvotia.driver.toggle.config.ArrivalRetryModalConfig;
import com.garvotia.driver.toggle.config.InstantDeliveryIntervalConfig;
import com.garvotia.driver.toggle.feature.DisableInstantDeliveryWarningsToggle;
import com.garvotia.driver.toggle.feature.UnresponsiveDinerFeatureToggle;
import com.garvotia.driver.views.Toaster;
import com.garvotia.services.domain.ArrivalEstimateService;
import com.garvotia.services.domain.PnpOrderTypeService;
import com.garvotia.services.intent.InstantDeliveryDetectionService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds mutable per-task state with no synchronization; trip status events are delivered on the
 * Android main thread by subscribeForWaypoint.
 */
public class TaskDetailsViewModel extends BaseObservable {

  /**
   * Static, so it is shared by every instance for the life of the process and keyed by orderId;
   * nothing in this class removes entries.
   */
  private static Set<String> checkedIdOrders = new HashSet<String>();

  public TripRequestController tripsController;
  private Resources resources;
  private Toaster toaster;
  private TripCache tripCache;
  private Context context;
  private DriverProperties driverProperties;
  private final ArrivalRetryModalConfig arrivalRetryModalConfig;
  private AppDataStore appDataStore;
  private DisableInstantDeliveryWarningsToggle disableInstantDeliveryWarningsToggle;
  private UnresponsiveDinerFeatureToggle unresponsiveDinerFeatureToggle;
  private UnresponsiveDinerManager unresponsiveDinerManager;
  private final RangeValidation rangeValidation;
  private PhoneCallAnalyticsHelper phoneCallAnalyticsHelper;
  private ArrivalEstimateService arrivalEstimateService;
  private final TasksAnalyticsHelper tasksAnalyticsHelper;
  private PnpOrderTypeService pnpOrderTypeService;
  private final InstantDeliveryIntervalConfig instantDeliveryIntervalConfig;
  private final IDeliveryRepository deliveryRepository;
  private DeliveryCompletionRateEventHelper deliveryCompletionRateEventHelper;

  private String mName;
  private NavigationAddress navigationAddress;

  private String          mActionButtonText; // mActionButtonText must be set prior to setting mActionButtonIsVisible
  private String          mTitle;
  private String          mSubtitle;
  private String          mAddressSt;
  private String          mAddressCity;
  private String          alternateName;
  private String          alternatePhone;
  private String          deliveryId;
  private Set<String>     deliveryIds;
  private String          orderId; //meals orderID
  private String          waypointId;
  private String          taskTypeString;
  private String          setupInstructions;
  private String          tripId;
  /**
   * Holds View.VISIBLE or View.GONE as chosen in updateSubtitle.
   */
  private int             mSubtitleVis;
  private boolean         contactlessDelivery;
  private boolean         isLargeOrder;
  private boolean         isCatering;
  private boolean         isOtt;
  private boolean         isSgo;
  private boolean         isPickup;
  private boolean         isOrderPlaced;
  private boolean         ottPhoneOrderSuppressed;
  private boolean         isVirtualRestaurant;
  /**
   * Number of delivery ids on a pickup, 1 for a drop-off, and -1 for a history task.
   */
  private int             orderCount;
  private String          pickupTime;
  private String          placedTime;
  private String          dropoffTime;
  private String          deliveredTime;
  private double          tip;
  private  boolean        shouldSpin;
  private Address         address;
  private String          dinerName;
  private String          restaurantName;
  private String          brandName;
  private String          specialInstructions;
  private double          lat;
  private double          lng;
  private long            locationId;
  private WaypointType    waypointType;
  /**
   * Set to true by initialize(Waypoint) for a null waypoint or one whose type is neither PICKUP
   * nor DELIVERY; only initialize(Delivery) sets it back to false.
   */
  public boolean          isInvalid;
  private boolean         actionButtonIsVisible;
  private boolean         actionSwipeButtonIsVisible;
  private boolean         hasAlcohol;
  private String          phone;
  private StatusType      statusType               ;

  private ContactViewModel contactViewModel;
  private String           companyName;
  private Delivery order;
  /**
   * True after initialize(Delivery); every action method returns early while it is set.
   */
  private boolean historyMode;
  /**
   * Held weakly so this object does not keep the screen alive; the field stays null until
   * setDeliveryListenerRef is called.
   */
  private WeakReference<DeliveryListener> deliveryListenerRef;
  private String geofenceId;
  private String sgoContactName = "";
  private List<Waypoint> deliveryWaypoints = new ArrayList<>();
  private boolean showContactlessDeliveryBanner;
  /**
   * A PublishSubject sends only events emitted after subscription, which is why the last event is
   * kept and can be replayed by notifyLastTaskStateIfAny.
   */
  private PublishSubject<TaskDetailsStateChange> taskDetailsStateObservable = PublishSubject.create();
  private TaskDetailsStateChange lastNotifiedTaskDetailsStateChange;
  /**
   * Stays false unless the feature toggle callback in initialize(Waypoint) runs and the order is
   * neither catering nor large.
   */
  private boolean unresponsiveDinerFlowEnabled = false;
  private boolean merchantPhoneSuppressed;
  private boolean isOrderPaidFor;
  private SpannableStringBuilder contactlessDeliveryBannerText;
  private ContactlessContactMethod contactlessContactMethod;
  private boolean warnNotToPlaceOrder;
  private boolean hasPickedUpAllOrders;
  private ContentObserver alcoholDeliveryStatusObserver;
  /**
   * Last status seen by handleAlcoholDeliveryStatus; null means none has arrived yet, which
   * updateWaypointStatus uses to start age verification.
   */
  private String alcoholDeliveryStatus;
  private ContentObserver deliveryStatusesObserver;
  private ContactlessDropoffLocation contactlessDropoffLocation;
  /**
   * Cleared with clear() rather than unsubscribe(), so the same composite can accept a new
   * subscription later.
   */
  private CompositeSubscription compositeSubscription = new CompositeSubscription();
  private boolean isBundledOffer;
  private PnpOrderType.Type pnpOrderType;

  public TaskDetailsViewModel(TripRequestController tripsController,
                              Resources resources,
                              Toaster toaster,
                              TripCache tripCache,
                              Context context,
                              DriverProperties driverProperties,
                              ArrivalRetryModalConfig arrivalRetryModalConfig,
                              AppDataStore appDataStore,
                              DisableInstantDeliveryWarningsToggle disableInstantDeliveryWarningsToggle,
                              UnresponsiveDinerFeatureToggle unresponsiveDinerFeatureToggle,
                              UnresponsiveDinerManager unresponsiveDinerManager,
                              RangeValidation rangeValidation,
                              PhoneCallAnalyticsHelper phoneCallAnalyticsHelper,
                              ArrivalEstimateService arrivalEstimateService,
                              PnpOrderTypeService pnpOrderTypeService,
                              InstantDeliveryIntervalConfig instantDeliveryIntervalConfig,
                              IDeliveryRepository deliveryRepository,
                              TasksAnalyticsHelper tasksAnalyticsHelper,
                              DeliveryCompletionRateEventHelper deliveryCompletionRateEventHelper) {
    // Only stores dependencies; no task data exists until one of the initialize overloads runs.
    this.tripsController = tripsController;
    this.resources = resources;
    this.toaster = toaster;
    this.tripCache = tripCache;
    this.context = context;
    this.driverProperties = driverProperties;
    this.arrivalRetryModalConfig = arrivalRetryModalConfig;
    this.appDataStore = appDataStore;
    this.disableInstantDeliveryWarningsToggle = disableInstantDeliveryWarningsToggle;
    this.unresponsiveDinerFeatureToggle = unresponsiveDinerFeatureToggle;
    this.unresponsiveDinerManager = unresponsiveDinerManager;
    this.rangeValidation = rangeValidation;
    this.phoneCallAnalyticsHelper = phoneCallAnalyticsHelper;
    this.arrivalEstimateService = arrivalEstimateService;
    this.pnpOrderTypeService = pnpOrderTypeService;
    this.instantDeliveryIntervalConfig = instantDeliveryIntervalConfig;
    this.deliveryRepository = deliveryRepository;
    this.tasksAnalyticsHelper = tasksAnalyticsHelper;
    this.deliveryCompletionRateEventHelper = deliveryCompletionRateEventHelper;
  }

  private void checkAndSetActionButtonVisibility() {
    // The swipe button is used only for a drop-off that is ARRIVED with no age check pending.
    // Example: a drop-off at ARRIVED whose alcohol status is AGE_VERIFICATION_SUCCESS takes the
    // else branch; the same drop-off with VERIFY_DINER_AGE_PENDING keeps the tap button.
    if (isPickupTask() || isAlcoholVerifyDinerAgePending() || statusType != StatusType.ARRIVED) {
      setActionButtonIsVisible(isPickup ? pickupButtonShouldBeVisible() : dropoffButtonShouldBeVisible());
      setActionSwipeButtonIsVisible(false);
    } else {
      setActionButtonIsVisible(false);
      setActionSwipeButtonIsVisible(true);
      // Runs on every call that reaches this branch, so each status event for an arrived drop-off
      // logs the event again.
      tasksAnalyticsHelper.logDeliveredSwipeShown(orderId, tripId, waypointId, isSgo);
    }
  }

  private void handleAlcoholDeliveryStatus(String newStatus) {
    // Null and repeated statuses are ignored; an unlisted status is still stored and rechecks
    // visibility, but leaves the button text unchanged.
    if (newStatus != null && !newStatus.equals(alcoholDeliveryStatus)) {
      alcoholDeliveryStatus = newStatus;

      switch (newStatus) {
        case "VERIFY_DINER_AGE_PENDING":
          setActionButtonText(context.getString(R.string.verify_diner_age));
          break;

        // These three outcomes end the age check, so the button returns to the delivered text and
        // the order is recorded in the shared checked-id set.
        case "AGE_VERIFICATION_SUCCESS":
        case "THERE_IS_NO_ALCOHOL":
        case "AGE_FAILURE_RETURN_ALCOHOL":
          setActionButtonText(context.getString(R.string.delivered));
          markCheckedId();
          break;
      }
      checkAndSetActionButtonVisibility();
    }
  }

  /**
   * Appends the second line after a newline only when it is non-null and non-empty; for example
   * "L1" and "L2" give "L1\nL2", while "L1" and null give "L1".
   */
  public String buildStreetAddress(Address address){
    String dropoffStreetAddress = address.getLine1();
    String aptNo = address.getLine2();
    if (aptNo != null) {
      if (!aptNo.isEmpty()) {
        dropoffStreetAddress = dropoffStreetAddress.concat(String.format("\n%s", aptNo));
      }
    }
    return dropoffStreetAddress;
  }

  public void createFlaw(FlawType flawType, Response.Listener<JSONObject> okListener, Response.ErrorListener errorListener) {
    // The flaw is filed against deliveryId, not orderId; both listeners are passed straight to the
    // controller.
    tripsController.createOrderFlaw(getDeliveryId(), flawType, okListener, errorListener);
  }

  /**
   * The patch request is only started here; the analytics calls and onDeliveryComplete below run
   * at once without waiting for the server response.
   */
  private void handleDropOffAction(StatusType action) {
    if (historyMode) {
      return;
    }
    patchWaypointStatus(action);
    switch (action) {
      case DEPARTED:
        // Passes a no-op first and trackDeliveryTime second; the toggle decides which of the two
        // runs.
        disableInstantDeliveryWarningsToggle.apply(
            aBoolean -> {}, this::trackDeliveryTime);
        tasksAnalyticsHelper.logButtonClicked(orderId, tripId, waypointId, isSgo,
            TasksAnalyticsEventFactory.ButtonClickEvent.Delivered);
        // Reads deliveryListenerRef directly, so setDeliveryListenerRef must already have been
        // called.
        DeliveryListener deliveryListener = deliveryListenerRef.get();
        if (deliveryListener != null) {
          deliveryListener.onDeliveryComplete();
        }
        break;
      case ARRIVED:
        tasksAnalyticsHelper.logButtonClicked(orderId, tripId, waypointId, isSgo,
            TasksAnalyticsEventFactory.ButtonClickEvent.AtDropoff);
        break;
    }
  }

  private void trackDeliveryTime(Void unused) {
    // Passes the configured instant-delivery interval in milliseconds along with the context.
    InstantDeliveryDetectionService.trackDeliveryTime(context, instantDeliveryIntervalConfig.getIntervalInMillis());
  }

  private void handleError(Throwable error) {
    // Turns a stream error into an unchecked exception whose message holds the stack frames as
    // text; the original Throwable is not attached as the cause.
    throw new RuntimeException("Erorr processing new trip list :\n" + Arrays.toString(error.getStackTrace()));
  }

  private void handlePickUpAction(StatusType action) {
    if (historyMode) {
      return;
    }
      // Same order as the drop-off handler: the request starts first and the analytics below do
      // not wait for it.
      patchWaypointStatus(action);

    switch (action) {
      case DEPARTED:
        disableInstantDeliveryWarningsToggle.apply(
            aBoolean -> {}, ignore -> InstantDeliveryDetectionService.trackLeavingTime(context));
        tasksAnalyticsHelper.logButtonClicked(orderId, tripId, waypointId, isSgo,
            TasksAnalyticsEventFactory.ButtonClickEvent.LeftPickup);
        break;
      case ARRIVED:
        tasksAnalyticsHelper.logButtonClicked(orderId, tripId, waypointId, isSgo,
            TasksAnalyticsEventFactory.ButtonClickEvent.AtPickup);
        break;
    }
  }

  public void handleActionClick() {
    if (historyMode) {
      return;
    }
    // Maps the current state to the next status: a not-arrived task is patched to ARRIVED and an
    // arrived one to DEPARTED; the DEPARTED states reach the default branch and do nothing.
    switch (getTaskState()) {
      case PICKUP_IN_PROGRESS:
      case PICKUP_ARRIVED:
        handlePickUpAction(StatusType.DEPARTED);
        break;
      case PICKUP_NOT_ARRIVED:
        handlePickUpAction(StatusType.ARRIVED);
        break;
      case DELIVERY_ARRIVED:
      case DELIVERY_IN_PROGRESS:
        handleDropOffAction(StatusType.DEPARTED);
        break;
      case DELIVERY_NOT_ARRIVED:
        handleDropOffAction(StatusType.ARRIVED);
        break;
      default:
        break;
    }
  }

  private void onDinerCall() {
    // recordDinerContact checks the flag again and also requires ARRIVED, so a call before arrival
    // only logs analytics.
    if (unresponsiveDinerFlowEnabled){
      recordDinerContact();
    }

    phoneCallAnalyticsHelper.logDinerCall(deliveryId, "Task Details");
  }

  private void notifyTaskState(TaskState taskState, boolean successfulUpdate) {
    // Stored before emitting so a later notifyLastTaskStateIfAny can replay exactly this event.
    lastNotifiedTaskDetailsStateChange = new TaskDetailsStateChange(taskState, successfulUpdate);
    taskDetailsStateObservable.onNext(lastNotifiedTaskDetailsStateChange);
  }

  private void patchWaypointStatus(final StatusType newWaypointStatus) {
    if (historyMode) {
      return;
    }

    // statusType changes only in the success callback, so the state emitted on success is the new
    // one and the state emitted on failure is the unchanged old one.
    tripsController.updateBatchWaypointStatus(waypointId, newWaypointStatus,
        (Response.Listener<JSONObject>) ignoredResponse -> {
          updateStatusType(newWaypointStatus);
          notifyTaskState(getTaskState(), true);
          // Completion events are logged only when a drop-off reaches DEPARTED, never for pickups.
          if (!isPickup && newWaypointStatus == StatusType.DEPARTED) {
            deliveryCompletionRateEventHelper.logOrderDelivered(deliveryId);
            deliveryCompletionRateEventHelper.logDeliveryCompleted(deliveryId);
          }
        },
        error -> {
          notifyTaskState(getTaskState(), false);
          // deliveryListenerRef must be set before an error can arrive; the weak referent may
          // still be null and is checked below.
          DeliveryListener dl = deliveryListenerRef.get();
          if (error instanceof VolleyError) {
            if (error.networkResponse != null) {
              int statusCode = error.networkResponse.statusCode;
              // 403 and 409 both send the user home and return early, skipping the toast.
              if (statusCode == 403 || statusCode == 409) {
                if (dl != null) {
                  dl.statusMismatchGoHome();
                }
                return;
              }
            }
          }

          // A 406 is logged as a fast tap before going home; any other failure, including one with
          // no network response, shows a toast naming the status and mName.
          if ((error instanceof VolleyError)
                  && ((VolleyError) error).networkResponse != null
                  && ((VolleyError) error).networkResponse.statusCode == 406) {
            tasksAnalyticsHelper.logFastTapStatusUpdate(deliveryId);
            if (dl != null) {
              dl.statusMismatchGoHome();
            }
          } else {
            showTaskStatusFailToast(newWaypointStatus.getDescription(), mName);
          }
        });
  }

  private void showTaskStatusFailToast(String statusDescription, String name) {
    // Fills the format string with the status description first and the name second.
    String message = String.format(resources.getString(R.string.task_action_nw_error_fmt), statusDescription, name);
    toaster.showLongToast(message);
  }

  @Bindable
  public String getName() {
    // A scheduled group order drop-off shows the company name, or an empty string when it is null;
    // history tasks show the diner name reformatted through FormatHelper.
    if (getShowContactName()) {
      return companyName == null ? "" : companyName;
    }
    return isHistoryTask() ? FormatHelper.getDinerDisplayName(mName) : mName;
  }

  @Bindable
  public String getSgoContactName() {
    // Inserts sgoContactName into the contact_name format string on each read.
    return resources.getString(R.string.contact_name, sgoContactName);
  }

  @Bindable
  public String getAddressSt() {
    return mAddressSt;
  }

  private void setAddressSt(String addressSt) {
    // Like the other private setters here, stores the value and then tells data binding that this
    // property changed so bound views read the getter again.
    mAddressSt = addressSt;
    notifyPropertyChanged(BR.addressSt);
  }

  @Bindable
  public String getAddressCity() {
    return mAddressCity;
  }

  private void setAddressCity(String addressCity) {
    mAddressCity = addressCity;
    notifyPropertyChanged(BR.addressCity);
  }

  public NavigationAddress getNavigationAddress() { return navigationAddress; }

  @Bindable
  public String getTaskTypeString() {
    return taskTypeString;
  }

  @Bindable
  public String getWaypointId() {
    return waypointId;
  }

  @Bindable
  public String getOrderId() {
    return orderId;
  }

  public String getTripId() {
    return tripId;
  }

  public int getOrderCount() {
    return orderCount;
  }

  @Bindable
  public double getLat() {
    return lat;
  }

  @Bindable
  public double getLng() {
    return lng;
  }

  @Bindable
  public double getTip() {
    return tip;
  }

  @Bindable
  public String getPickupTime() {
    return pickupTime;
  }

  @Bindable
  public String getPlacedTime() {
    return placedTime;
  }

  @Bindable
  public String getDeliveredTime() {
    return deliveredTime;
  }

  @Bindable
  public String getDropoffTime() {
    return dropoffTime;
  }

  @Bindable
  public List<Waypoint> getDeliveries() {
    return deliveryWaypoints;
  }

  @Bindable
  public String getInstruction() {
    return specialInstructions;
  }

  @Bindable
  public String getBrandName() {
    return brandName;
  }

  @Bindable
  public boolean isSgo() {
    return isSgo;
  }

  @Bindable
  public boolean getShowContactName() {
    // True only for scheduled group order drop-offs; this flag selects the company name in
    // getName.
    return isSgo && !isPickup;
  }

  @Bindable
  public boolean getIsOtt() {
    return isOtt;
  }

  public boolean getIsVirtualRestaurant() {
    return isVirtualRestaurant;
  }

  @Bindable
  public String getPhone() {
    return phone;
  }

  @Bindable
  public WaypointType getWaypointType() {
    return waypointType;
  }

  @Bindable
  public boolean isOttPhoneOrderSuppressed() {
    return ottPhoneOrderSuppressed;
  }

  @Bindable
  public boolean getIsOrderPlaced() {
    return isOrderPlaced;
  }

  @Bindable
  public boolean getShouldSpin() {
    return shouldSpin;
  }

  private void setShouldSpin(boolean shouldBeSpinning) {
    // Turned on while a status update is InProgress and off on Success or Failed.
    shouldSpin = shouldBeSpinning;
    notifyPropertyChanged(BR.shouldSpin);
  }

  @Bindable
  public String getSubtitle() {
    return mSubtitle;
  }

  private void setSubtitle(String subtitle) {
    mSubtitle = subtitle;
    notifyPropertyChanged(BR.subtitle);
  }

  @Bindable
  public int getSubtitleVis() {
    return mSubtitleVis;
  }

  private void setSubtitleVis(int subtitleVis) {
    mSubtitleVis = subtitleVis;
    notifyPropertyChanged(BR.subtitleVis);
  }

  private void setName(String name) {
    mName = name;
    notifyPropertyChanged(BR.name);
  }

  @Bindable
  public String getTitle() { return mTitle; }

  private void setTitle(String title) {
    mTitle = title;
    notifyPropertyChanged(BR.title);
  }

  private void setActionButtonIsVisible(boolean isVisible) {
    actionButtonIsVisible = isVisible;
    notifyPropertyChanged(BR.actionButtonIsVisible);
  }

  @Bindable
  public boolean getActionButtonIsVisible() {
    return actionButtonIsVisible;
  }

  private void setActionSwipeButtonIsVisible(boolean isVisible) {
    actionSwipeButtonIsVisible = isVisible;
    notifyPropertyChanged(BR.actionSwipeButtonIsVisible);
  }

  @Bindable
  public boolean getActionSwipeButtonIsVisible() {
    return actionSwipeButtonIsVisible;
  }

  @Bindable
  public int getCallIconResId() {
    // Pickups show a disabled phone icon when phone ordering is suppressed; history mode never
    // sets isPickup, so a fresh history instance reaches the plain phone branch, and live
    // drop-offs get the contact icon.
    if (isPickup) {
      return isOttPhoneOrderSuppressed() ? R.drawable.icn_phone_disabled : R.drawable.icn_phone;
    } else if (historyMode) {
      return R.drawable.icn_phone;
    }

    return R.drawable.icn_contact;
  }

  @Bindable
  public boolean getShowVirtualRestaurantBanner() {
    return isVirtualRestaurant && isPickup;
  }

  @Bindable
  public boolean isCatering() {
    return isCatering;
  }

  /**
   * Returns the analytics callback to run when a phone call is placed from this task.
   */
  public DialogHelper.DialCallback getPhoneDialCallback(boolean isClosedCall) {
    // Checks run in order: history mode gives a no-op, a closed call logs a dispatch call, a
    // drop-off goes to onDinerCall, and a pickup logs a restaurant call with mName and orderId.
    if (historyMode) {
      return (() -> { });
    } else if (isClosedCall) {
      return () -> phoneCallAnalyticsHelper.logDispatchCall(deliveryId, "Task Details", true);
    } else if (!isPickup) {
      return this::onDinerCall;
    } else {
      return () -> tasksAnalyticsHelper.logRestaurantCall(mName, orderId);
    }
  }

  @Bindable
  public String getActionButtonText() {
    return mActionButtonText;
  }

  /**
   * Null or empty text hides the button, but non-empty text does not show it again; visibility is
   * decided separately, so the text must be set first or an empty text set later hides a button
   * just made visible.
   */
  public void setActionButtonText(String actionButtonText) {
    mActionButtonText = actionButtonText;
    if (Strings.isNullOrEmpty(mActionButtonText)) {
      setActionButtonIsVisible(false);
    }
    notifyPropertyChanged(BR.actionButtonText);
  }

  /**
   * Does not notify data binding; callers refresh the text and visibility themselves.
   */
  private void updateStatusType(StatusType statusType) {
    this.statusType = statusType;
  }

  public StatusType getStatusType() {
    return statusType;
  }

  public boolean dropoffButtonShouldBeVisible() {
    boolean dropoffVisible = false;
    // waypointId must be present in TripCache, since the lookup result is used without a null
    // check; a drop-off with no linked pickup returns false, and the drop-off's own status is not
    // consulted here.
    Waypoint waypoint  = tripCache.getWaypointById(waypointId);
    // If we're a dropoff, show dropoff when corresponding pickup is DEPARTED.
    Waypoint correspondingPickup = waypoint.getPickupWaypoint();
    if (correspondingPickup != null &&
            correspondingPickup.getStatus() == StatusType.DEPARTED) {
      dropoffVisible = true;
    }
    if (correspondingPickup != null) {
      correspondingPickup.getStatus().name();
      correspondingPickup.getId();
    }
    return dropoffVisible;
  }

  public boolean pickupButtonShouldBeVisible() {
    // True for NOT_ARRIVED, and for ARRIVED only once every order has been picked up; for example
    // ARRIVED with one order still below PICKED_UP gives false, and DEPARTED always gives false.
    return (statusType == StatusType.NOT_ARRIVED
        || (statusType == StatusType.ARRIVED && hasPickedUpAllOrders));
  }

  @Bindable
  public String getAlternatePhone() {
    return alternatePhone;
  }

  @Bindable
  public String getAlternateName() {
    return alternateName;
  }

  @Bindable
  public ContactlessContactMethod getContactlessContactMethod() {
    return contactlessContactMethod;
  }

  @Bindable
  public boolean getShowContactlessDeliveryBanner() {
    return showContactlessDeliveryBanner;
  }

  @Bindable
  public Address getAddress() {
    return address;
  }

  @Bindable
  public boolean isLargeOrder() {
    return isLargeOrder;
  }

  @Bindable
  public boolean isContactlessDelivery() {
    return contactlessDelivery;
  }

  @Bindable
  public String getContactName() {
    return contactViewModel.getContactString();
  }

  @Bindable
  public String getContactPhone() {
    return contactViewModel.getContactPhone();
  }

  @Bindable
  public String getRestaurantName() {
    return restaurantName;
  }

  @Bindable
  public String getDeliveryId() {
    return deliveryId;
  }

  @Bindable
  public double getArrivalRangeRadius() {
    return arrivalRetryModalConfig.getArrivalRange();
  }

  @Bindable
  public boolean hasAlcohol() {
    return hasAlcohol;
  }

  @Bindable
  public String getSetupInstructions() {
    return setupInstructions;
  }

  @Bindable
  public boolean isEmployee() {
    return driverProperties.isEmployee();
  }

  public boolean hasBeenWithinRange() {
    // The screen asks synchronously; the check may look up a recorded arrival.
    try {
      // runBlocking parks the calling thread until the suspend range check resumes; an interrupt
      // while waiting yields false instead of propagating.
      return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
          (scope, continuation) -> rangeValidation.hasBeenWithinRange(tasksAnalyticsHelper, lat, lng, geofenceId, continuation));
    } catch (InterruptedException e) {
      return false;
    }
  }

  public RangeValidation.RangeAccuracy getRangeAccuracy() {
    // Measures against the task coordinates stored by initialize.
    return rangeValidation.getRangeAccuracy(lat, lng);
  }

  public boolean hasAlternateContact() {
    // Both a phone and a name must be non-empty; either one alone gives false.
    return StringUtils.isNotEmpty(alternatePhone) && StringUtils.isNotEmpty(alternateName);
  }

  public boolean pickedUpAllOrders() {
    // Always false in history mode, without asking TripCache.
    return !historyMode && tripCache.pickedUpAllOrders(tripId, waypointId);
  }

  public void handleStatusUpdate(TripCache.DeliveryStatusUpdate newStatus) {
    // If the trip or this waypoint has left TripCache, the screen is sent home and the update is
    // dropped.
    if (tripCache.getTripById(tripId) == null || tripCache.getWaypointById(waypointId) == null) {
      DeliveryListener dl = deliveryListenerRef.get();
      if (dl != null) {
        dl.statusMismatchGoHome();
      }
    } else {
      // Only events for this waypoint change its status, but visibility is recomputed after every
      // event, so a pickup moving to DEPARTED can reveal this drop-off's button.
      if (newStatus.type == TripCache.DeliveryStatusUpdate.Type.Waypoint && newStatus.id.equals(waypointId)) {
        updateWaypointStatus(newStatus);
      }
      checkAndSetActionButtonVisibility();
    }
  }

  private void updateWaypointStatus(TripCache.DeliveryStatusUpdate status) {

    // OrderPlaced and OrderPaidFor only set their flags and do not notify data binding.
    switch (status.state) {
      case Success:
        setShouldSpin(false);
        updateStatusType(status.newWaypointStatus);
        // An alcohol drop-off that has just arrived with no status seen writes
        // VERIFY_DINER_AGE_PENDING to the repository instead of updating the text; the alcohol
        // observer then sets the text through handleAlcoholDeliveryStatus.
        if (!isPickup && hasAlcohol && statusType == StatusType.ARRIVED && alcoholDeliveryStatus == null) {
          deliveryRepository.updateAlcoholDeliveryStatus(context, deliveryId, "VERIFY_DINER_AGE_PENDING");
        } else {
          // getPickupButtonText and getDropoffButtonText already store and publish the text
          // themselves, so the call below publishes the same value again.
          mActionButtonText = isPickup ? getPickupButtonText() : getDropoffButtonText();
          setActionButtonText(mActionButtonText);

          if (status.newWaypointStatus == StatusType.DEPARTED) {
            // After DEPARTED no more trip status events are handled unless subscribeForWaypoint is
            // called again.
            unsubscribeAll();
          }
        }
        break;
      case InProgress:
        setShouldSpin(true);
        break;
      case Failed:
        setShouldSpin(false);
        break;
      case OrderPlaced:
        isOrderPlaced = true;
        break;
      case OrderPaidFor:
        isOrderPaidFor = true;
        break;
    }
  }

  private void setNavigationAddress(Waypoint waypoint) {
    // Uses the waypoint's address together with its location coordinates; the location must be
    // non-null.
    navigationAddress = NavigationAddress.fromAddress(waypoint.getAddress(), waypoint.getLocation().getLat(), waypoint.getLocation().getLng());
  }

  public void setDeliveryListenerRef(DeliveryListener deliveryListener) {
    // Must be called before handleActionClick, patch errors or handleStatusUpdate, since those
    // read the field without a null check.
    deliveryListenerRef = new WeakReference<>(deliveryListener);
  }

  /**
   * get a Delivery for this task. can be null as the task view model may be configured for Task vs History data
   * @return can be null
   */
  public Delivery getOrder() {
    return order;
  }

  private ArrivalEstimateResult timeLapsed(long timeInMillis, long now) {
    // Equal times count as not lapsed because the comparison is strict; for example, with now at
    // 1000 an estimate of 900 gives lapsed true and 1000 gives lapsed false, and estTime is always
    // the input time.
    boolean lapsed = true;
    long estTime = 0;

    if (timeInMillis < now) {
      estTime = timeInMillis;
      lapsed = true;
    } else {
      estTime = timeInMillis;
      lapsed = false;
    }

    return new ArrivalEstimateResult(lapsed, estTime);
  }

  public ArrivalEstimateResult minimumPickupArrivalTimeLapsed() {
    ArrivalEstimateResult timeLapsed;
    // With no stored estimate the result is lapsed with time 0, so callers treat a missing
    // estimate as already passed.
    ArrivalEstimate arrivalEstimate = arrivalEstimateService.fetchArrivalEstimateEntity(context, deliveryId);
    if (arrivalEstimate != null) {
      timeLapsed = timeLapsed(arrivalEstimate.getMinPickupArrivalTime(), System.currentTimeMillis());
    } else {
      timeLapsed = new ArrivalEstimateResult(true, 0L);
    }

    return timeLapsed;
  }

  public ArrivalEstimateResult minimumDropoffArrivalTimeLapsed() {
    ArrivalEstimateResult timeLapsed;
    // Same as the pickup version but reads the minimum drop-off arrival time.
    ArrivalEstimate arrivalEstimate = arrivalEstimateService.fetchArrivalEstimateEntity(context, deliveryId);
    if (arrivalEstimate != null) {
      timeLapsed = timeLapsed(arrivalEstimate.getMinDropOffArrivalTime(), System.currentTimeMillis());
    } else {
      timeLapsed = new ArrivalEstimateResult(true, 0L);
    }

    return timeLapsed;
  }

  public boolean isHistoryTask() {
    return historyMode;
  }

  @Bindable
  public String getConcatenatedAddress() {
    // Built from address on every read, so it follows whichever initialize ran last.
    return MapHelper.generateNavAddress(address);
  }

  /**
   * Subscribes to delivery status changes.
   */
  public void subscribeForWaypoint() {
    // Each call adds another subscription, so calling it twice without unsubscribeAll handles
    // every event twice; errors go to handleError.
    compositeSubscription.add(tripCache.observeDeliveryStatus()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::handleStatusUpdate,
            this::handleError
        ));
  }

  /**
   * Cleans up all subscriptions on ViewModel.
   */
  public void unsubscribeAll() {
    // clear() unsubscribes everything but leaves the composite usable for a later
    // subscribeForWaypoint.
    compositeSubscription.clear();
  }

  @Bindable
  public boolean isBundledOffer() {
    return isBundledOffer;
  }

  @Bindable
  public boolean isInvalid() {
    return isInvalid;
  }

  private void updateBindings() {
    // updateAddress needs address to be non-null, so both initialize overloads set it before
    // calling this.
    updateTitle();
    updateSubtitle();
    updateName();
    updateAddress();
  }

  private void setupContactlessDeliveryBanner(boolean isContactlessDelivery, ContactlessDropoffLocation contactlessDropoffLocation) {
    contactlessDelivery = isContactlessDelivery;

    // The banner is the contact_free_banner label, a space, and the drop-off location message when
    // there is one; only the label part gets the bold font.
    String bannerText = resources.getString(R.string.contact_free_banner) + " ";
    ContactlessDropoffLocation dropoffLocation =  contactlessDropoffLocation;
    // A message id of 0 or less is skipped, since 0 is not a valid Android resource id.
    if (dropoffLocation != null && dropoffLocation.getMessageId() > 0) {
      bannerText = bannerText + resources.getString(dropoffLocation.getMessageId());
    }

    Typeface typeface = ResourcesCompat.getFont(context, R.font.scandiagh_bold);
    CustomTypeFaceSpanHelper typefaceSpan = new CustomTypeFaceSpanHelper("", typeface);
    contactlessDeliveryBannerText = SpannableHelper.INSTANCE.applySpanToSubstring(bannerText, typefaceSpan, resources.getString(R.string.contact_free_banner));

    notifyPropertyChanged(BR.contactlessDeliveryBannerText);

    // Shown only for contactless drop-offs; pickups never show it even when contactless.
    showContactlessDeliveryBanner = contactlessDelivery && !isPickup;

    notifyPropertyChanged(BR.showContactlessDeliveryBanner);
  }

  @Bindable
  public SpannableStringBuilder getContactlessDeliveryBannerText() {
    return contactlessDeliveryBannerText;
  }

  private void updateTitle() {
    setTitle(historyMode ? context.getString(R.string.delivery) : getTaskTypeString());
  }

  private void updateSubtitle() {
    // The subtitle is built and stored even when it ends up hidden.
    String subtitle = String.format(context.getString(R.string.delivered_subtitle_fmt),
        getRestaurantName());

    if (historyMode) {
      setSubtitleVis(View.VISIBLE);
    } else {
      // Live pickups hide the subtitle; drop-offs and history tasks show it.
      setSubtitleVis(isPickup ? View.GONE : View.VISIBLE);
    }
    setSubtitle(subtitle);
  }

  private void updateName() {
    if (historyMode) {
      // History tasks and live drop-offs show the diner name; live pickups show the restaurant
      // name.
      setName(dinerName);
    } else {
      setName(isPickup ? restaurantName : dinerName);
    }
  }

  private void updateAddress() {
    setAddressSt(buildStreetAddress(this.address));
    // Produces "city, state zip", for example "C, S Z"; a null part prints as "null" through
    // String.format.
    setAddressCity(String.format("%s, %s %s", this.address.getCity(), this.address.getState(),
        this.address.getZip()));
  }

  public void initialize(Waypoint waypoint) {
    // An invalid waypoint only sets the flag and leaves every other field as it was.
    if (waypoint == null || (waypoint.getType() != WaypointType.PICKUP && waypoint.getType() != WaypointType.DELIVERY)) {
      isInvalid = true;
    } else {
      this.historyMode = false;
      this.contactViewModel = new ContactViewModel(resources, waypoint);
      this.isLargeOrder = waypoint.isLargeOrder();
      this.isCatering = waypoint.isCatering();
      this.isOtt = waypoint.isOtt();
      this.isSgo = waypoint.isScheduledGroupOrder();
      this.isOrderPlaced = waypoint.isOrderPlaced();
      this.ottPhoneOrderSuppressed = waypoint.isOttPhoneOrderSuppressed();
      this.isVirtualRestaurant = waypoint.isVirtualRestaurant();
      this.setupInstructions = waypoint.getSetupInstructions();
      this.alternatePhone = waypoint.getAlternatePhone();
      this.alternateName = waypoint.getAlternateName();
      this.taskTypeString = waypoint.getType() == WaypointType.PICKUP ? context.getString(R.string.pickup) : context.getString(R.string.delivery);
      // Set before the fields below because most of them branch on it.
      this.isPickup = waypoint.getType() == WaypointType.PICKUP;
      this.deliveryWaypoints = waypoint.getDeliveryWaypoints();
      this.dinerName = !isPickup ? waypoint.getName() : null;
      this.address = waypoint.getAddress();
      this.statusType = waypoint.getStatus();
      // Pickups carry no single order id, so orderId is left empty for them.
      this.orderId = isPickup ? "" : waypoint.getOrderId();
      this.tripId = waypoint.getTripId();
      this.waypointId = waypoint.getId();
      this.deliveryId = waypoint.getDeliveryId();
      this.deliveryIds = waypoint.getDeliveryIds();
      // For a drop-off the linked pickup waypoint must be non-null, since its name is read
      // directly.
      this.restaurantName = isPickup ? waypoint.getName() : waypoint.getPickupWaypoint().getName();
      // For example a pickup with deliveryId d1 gets PICKUP_d1 and its drop-off gets DROPOFF_d1.
      this.geofenceId = isPickup ? "PICKUP_" + deliveryId : "DROPOFF_" + deliveryId;
      this.hasAlcohol = waypoint.hasAlcohol();
      // A pickup with three delivery ids gives 3 and marks a bundled offer; a drop-off is always 1
      // and never bundled.
      this.orderCount = isPickup ? waypoint.getDeliveryIds().size() : 1;
      this.isBundledOffer = orderCount > 1;
      this.phone = waypoint.getPhone();
      this.specialInstructions = waypoint.getInstruction();
      this.dropoffTime = waypoint.getDropoffTime();
      this.placedTime = waypoint.getOrderTime();
      this.pickupTime = waypoint.getPickupTime();
      this.deliveredTime = null;
      this.tip = waypoint.getTip();
      this.lat = waypoint.getLocation().getLat();
      // statusType and deliveryId are already set above because these calls read them; they also
      // publish the text, hiding the button early when the text is empty, such as after DEPARTED.
      this.mActionButtonText = isPickup ? getPickupButtonText() : getDropoffButtonText();
      this.lng = waypoint.getLocation().getLng();
      this.merchantPhoneSuppressed = waypoint.isMerchantPhoneSuppressed();
      this.brandName = waypoint.getBrandName();
      // hasPickedUpAllOrders still holds its earlier value here, false on a new instance, so an
      // arrived pickup shows no button until startObservingDeliveryStatuses reports.
      this.checkAndSetActionButtonVisibility();
      updateBindings();
      // The flag is computed once from isCatering and isLargeOrder; a later setIsLargeOrder does
      // not recompute it.
      unresponsiveDinerFeatureToggle.apply(ignore -> {
        unresponsiveDinerFlowEnabled = !this.isCatering && !this.isLargeOrder;
      });
      // Any paid-for timestamp above zero counts as paid.
      this.isOrderPaidFor = waypoint.getOttPaidForTimestamp() > 0;
      setupContactlessDeliveryBanner(waypoint.isContactless(), waypoint.getContactlessDropoffLocation());
      pnpOrderType = pnpOrderTypeService.fetchPnpOrderType(deliveryId);
      this.contactlessContactMethod = waypoint.getContactlessContactMethod();
      this.contactlessDropoffLocation = waypoint.getContactlessDropoffLocation();
      // Needs pnpOrderType fetched just above; the warning applies only to OTT orders of the
      // PICKUP_DELIVER or PAY_DELIVER types.
      warnNotToPlaceOrder = isOtt && (pnpOrderType == PnpOrderType.Type.PICKUP_DELIVER || pnpOrderType == PnpOrderType.Type.PAY_DELIVER);
      companyName = waypoint.getCompanyName();
      sgoContactName = waypoint.getDropOffName();

      waypointType = waypoint.getType();
      setNavigationAddress(waypoint);
    }
  }

  public void initialize(Delivery newOrder){
    // History mode leaves isPickup, statusType, tripId, waypointId and deliveryIds at whatever
    // values they already had.
    this.order = newOrder;
    isInvalid = false;
    historyMode = true;
    contactViewModel = new ContactViewModel(resources, newOrder);
    isLargeOrder = newOrder.isLargeOrder();
    isSgo = newOrder.isScheduledGroupOrder();
    isCatering = false;
    setupInstructions = newOrder.getSetupInstructions();
    alternatePhone = newOrder.getAlternatePhone();
    alternateName = newOrder.getAlternateName();
    restaurantName = newOrder.getPickup().getName();
    dinerName = newOrder.getDropoff().getName();

    Location orderDropoff = newOrder.getDropoff();
    // The dropoff fields are passed in the order line1, line2, state, zip, city, then null, then
    // company name.
    address = new Address(orderDropoff.getAddress1(), orderDropoff.getAddress2(), orderDropoff.getState(),
        orderDropoff.getZip(), orderDropoff.getCity(), null, orderDropoff.getCompanyName());
    orderId = newOrder.getId();
    // The history order id is used as the delivery id, so lookups by deliveryId use it.
    deliveryId = orderId;
    this.hasAlcohol = newOrder.isOrderWithAlcohol();
    // -1 marks that no order count applies to a history task.
    this.orderCount = -1;
    this.phone = newOrder.getPickup().getPhone();
    this.specialInstructions = newOrder.getSetupInstructions();
    this.dropoffTime = null;
    this.placedTime = TimeConverter.mapTimestampToTime(newOrder.getTimes().getOrderTime());
    this.pickupTime = null;
    this.deliveredTime = TimeConverter.mapTimestampToTime(newOrder.getTimes().getActualDropoff());
    // The stored amount is divided by 100, for example 250 becomes 2.5.
    this.tip = newOrder.getTipAmount() / 100.0;
    this.lat = newOrder.getDropoff().getLat();
    this.lng = newOrder.getDropoff().getLng();

    this.brandName = resources.getString(R.string.brand_name_default);
    // History tasks always report PICKUP as their waypoint type.
    this.waypointType = WaypointType.PICKUP;
    updateBindings();
  }

  public void initialize(String waypointId) {
    // An id missing from TripCache yields null and marks the task invalid.
    Waypoint waypoint = tripCache.getWaypointById(waypointId);
    initialize(waypoint);
  }

  public PnpOrderType.Type getPnpOrderType() {
    return pnpOrderType;
  }

  public void observeAlcoholDeliveryStatus(Context context) {
    // Must run after initialize; each call replaces the stored observer, so call
    // unsubscribeAlcoholDeliveryStatusObserver first or the earlier one can no longer be
    // unregistered.
    if (deliveryId == null) return;

    alcoholDeliveryStatusObserver = deliveryRepository
            .observeAlcoholDeliveryStatus(
                    context,
                    deliveryId,
                    data -> handleAlcoholDeliveryStatus((String) data),
                    false
            );
  }

  public void unsubscribeAlcoholDeliveryStatusObserver(Context context) {
    if (alcoholDeliveryStatusObserver != null) {
      deliveryRepository
          .unregister(
              context,
              alcoholDeliveryStatusObserver
          );
      // Cleared so that a second unsubscribe call does nothing.
      alcoholDeliveryStatusObserver = null;
    }
  }

  public void startObservingDeliveryStatuses(Context context) {
    // Only pickups that carry delivery ids watch delivery statuses; each change is passed to
    // handlePickedUpAllOrders.
    if (deliveryIds == null || !isPickup) {
      return;
    }
    deliveryStatusesObserver = deliveryRepository
        .observeDeliveryStatuses(
            context,
            deliveryIds,
            data -> handlePickedUpAllOrders((Map<String, ProviderContract.Deliveries.DeliveryStatus>) data),
            false
        );
  }

  public void unsubscribeDeliveryStatusesObserver(Context context) {
    if (deliveryStatusesObserver != null) {
      deliveryRepository
          .unregister(
              context,
              deliveryStatusesObserver
          );
      // Cleared so that a second unsubscribe call does nothing.
      deliveryStatusesObserver = null;
    }
  }

  public void handlePickedUpAllOrders(Map<String, ProviderContract.Deliveries.DeliveryStatus> statuses) {
    statuses.toString();
    // Every status must be at or above PICKED_UP for the flag to become true, and an empty map
    // also gives true; for example one order at PICKED_UP and one below it gives false.
    for (ProviderContract.Deliveries.DeliveryStatus status : statuses.values()) {
      if (status.getValue() < ProviderContract.Deliveries.DeliveryStatus.PICKED_UP.getValue()) {
        // at least one order has not been picked up yet
        hasPickedUpAllOrders = false;
        // Only the tap button is updated here; the swipe button is left as it was.
        setActionButtonIsVisible(isPickup ? pickupButtonShouldBeVisible() : dropoffButtonShouldBeVisible());
        return;
      }
    }
    hasPickedUpAllOrders = true;
    setActionButtonIsVisible(isPickup ? pickupButtonShouldBeVisible() : dropoffButtonShouldBeVisible());
  }

  public interface DeliveryListener {
    void statusMismatchGoHome();
    void onDeliveryComplete();
    void onFastTapDetected();
  }

  public boolean warnNotToPlaceOrder() {
    return warnNotToPlaceOrder;
  }

  public boolean isPickupTask() {
    return isPickup;
  }

  public void markDoesNotHaveAlcohol() {
    // The alcohol observer then receives this status, switches to the delivered text and marks the
    // order id as checked.
    deliveryRepository
        .updateAlcoholDeliveryStatus(
            context,
            deliveryId,
            "THERE_IS_NO_ALCOHOL"
        );
  }

  @Bindable
  public boolean isMerchantPhoneSuppressed() {
    return merchantPhoneSuppressed;
  }

  public String getDropoffButtonText() {
    String dropoffButtonText;
    // A pending age check takes precedence over the waypoint status; DEPARTED and other statuses
    // give empty text, which hides the button through setActionButtonText.
    if (isAlcoholVerifyDinerAgePending()) {
      dropoffButtonText = resources.getString(R.string.verify_diner_age);
    }
    else {
      switch (statusType) {
        case NOT_ARRIVED:
          dropoffButtonText = resources.getString(R.string.arrived);
          break;
        case ARRIVED:
          dropoffButtonText = resources.getString(R.string.delivered);
          break;
        default:
          dropoffButtonText = "";
          break;
      }
    }

    setActionButtonText(dropoffButtonText);
    return dropoffButtonText;
  }

  public String getPickupButtonText() {
    String pickupButtonText;
    // NOT_ARRIVED gives the arrived text and ARRIVED the leaving text; any other status gives
    // empty text, which hides the button.
    switch (statusType) {
      case NOT_ARRIVED:
        pickupButtonText = resources.getString(R.string.arrived);
        break;
      case ARRIVED:
        pickupButtonText = resources.getString(R.string.leaving);
        break;
      default:
        pickupButtonText = "";
        break;
    }

    setActionButtonText(pickupButtonText);
    return pickupButtonText;
  }

  public final boolean isAlcoholVerifyDinerAgePending() {
    // Reads the repository on every call rather than the cached alcoholDeliveryStatus, and the
    // global verification switch overrides any stored status.
    return !AlcoholConfig.Companion.getDisableAlcoholVerification() &&
        "VERIFY_DINER_AGE_PENDING".equals(deliveryRepository.fetchAlcoholDeliveryStatus(context, deliveryId));
  }

  public TaskState getTaskState() {
    // History tasks have no state, so callers must check historyMode before switching on the
    // result; any status other than ARRIVED or DEPARTED maps to NOT_ARRIVED.
    if (historyMode) {
      return null;
    } else if (isPickupTask()) {
      switch (statusType) {
        case ARRIVED:
          return TaskState.PICKUP_ARRIVED;
        case DEPARTED:
          return TaskState.PICKUP_DEPARTED;
        case NOT_ARRIVED:
        default:
          return TaskState.PICKUP_NOT_ARRIVED;
      }
    } else {
      switch (statusType) {
        case ARRIVED:
          return TaskState.DELIVERY_ARRIVED;
        case DEPARTED:
          return TaskState.DELIVERY_DEPARTED;
        case NOT_ARRIVED:
        default:
          return TaskState.DELIVERY_NOT_ARRIVED;
      }
    }
  }

  public PublishSubject<TaskDetailsStateChange> observeTaskStatePatches() {
    // Events arrive from notifyTaskState after each patch result and from
    // notifyLastTaskStateIfAny.
    return RxHelper.renewIfTerminated(taskDetailsStateObservable);
  }

  // Re-emits the last notified task state, e.g. for newly subscribed observers.
  public void notifyLastTaskStateIfAny() {
    if (lastNotifiedTaskDetailsStateChange != null) {
      taskDetailsStateObservable.onNext(lastNotifiedTaskDetailsStateChange);
    }
  }

  public void clearLastNotifiedTaskState() {
    // After this, notifyLastTaskStateIfAny emits nothing until the next patch result is notified.
    lastNotifiedTaskDetailsStateChange = null;
  }

  /**
   * Flags the order id as having had its ID checked.
   */
  public void markCheckedId() {
    // The set is static, so a new view model for the same order also sees hasCheckedId as true.
    checkedIdOrders.add(orderId);
  }

  public final boolean hasCheckedId() {
    return checkedIdOrders.contains(orderId);
  }

  public boolean isOrderPaidFor() {
    return isOrderPaidFor;
  }

  public boolean isUnresponsiveDinerFlowEnabled() {
    return unresponsiveDinerFlowEnabled;
  }

  private void recordDinerContact() {
    // Records contact only when the flow is enabled and the driver has arrived at the drop-off.
    if (unresponsiveDinerFlowEnabled && statusType == StatusType.ARRIVED) {
      unresponsiveDinerManager.recordDinerContact(
          deliveryId,
          getWaypointId(),
          getLat(),
          getLng(),
          getBrandName(),
          getName(),
          getConcatenatedAddress(),
          true,
          getInstruction(),
          isContactlessDelivery(),
          getContactlessDropoffLocation(),
          getContactlessContactMethod()
      );
    }
  }

  public ContactlessDropoffLocation getContactlessDropoffLocation() {
    return contactlessDropoffLocation;
  }

  public boolean hasSeenOrderTutorial() {
    // Looks up this delivery id in the stored set of ids that have seen the order tutorial.
    return appDataStore.getPnpOrderTutorialDeliveryIds().contains(deliveryId);
  }

  public boolean hasSeenPayTutorial() {
    return appDataStore.getPnpPayTutorialDeliveryIds().contains(deliveryId);
  }

  public boolean shouldShowCateringOrderClockInDialog() {
    boolean hasSeenCateringOrderDialog = appDataStore.getCateringOrderClockedInDialogSeen()
        .contains(deliveryId);

    // Shown only for catering orders while the driver is not clocked in, and only until this
    // delivery is marked as seen.
    return isCatering() && !driverProperties.isClockedIn() && !hasSeenCateringOrderDialog;
  }

  public void setCateringClockInDialogSeen() {
    // The completion callback only returns Unit.INSTANCE and has no other effect.
    appDataStore.setCateringOrderClockedInDialogSeenForDelivery(deliveryId, unit -> Unit.INSTANCE);
  }

  public void setIsLargeOrder(boolean isLargeOrderLoadedAsynchronously) {
    // Does not notify data binding and does not recompute unresponsiveDinerFlowEnabled.
    isLargeOrder = isLargeOrderLoadedAsynchronously;
  }

  /**
   * getTaskState produces only the NOT_ARRIVED, ARRIVED and DEPARTED values; handleActionClick
   * treats the IN_PROGRESS values like ARRIVED.
   */
  public enum TaskState {
    DELIVERY_NOT_ARRIVED,
    DELIVERY_IN_PROGRESS,
    DELIVERY_ARRIVED,
    DELIVERY_DEPARTED,
    PICKUP_NOT_ARRIVED,
    PICKUP_IN_PROGRESS,
    PICKUP_ARRIVED,
    PICKUP_DEPARTED
  }
}
