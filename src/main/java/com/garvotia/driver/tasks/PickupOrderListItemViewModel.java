/*
 * Holds the display state of one pickup order row and keeps it current from two content observers.
 * The active-task observer delivers the dropoff and pickup records to handleUpdates, which fills
 * names, counts, drink and note flags. The status observer delivers a map of delivery statuses to
 * handleStatusUpdate, which picks the highest pickup status and recomputes state. Every setter
 * calls notifyPropertyChanged so bound views refresh. startObserving must come before any updates
 * arrive, and stopObserving unregisters both observers through the same ContentResolver.
 */
package com.garvotia.driver.tasks;

import android.content.Context;
import android.content.res.Resources;
import android.database.ContentObserver;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.garvotia.data.callbackwrapper.SimpleRepositoryCallback;
import com.garvotia.data.callbackwrapper.delivery.IDeliveryCallbackRepository;
import com.garvotia.data.entities.Backlog;
import com.garvotia.data.entities.Delivery;
import com.garvotia.data.entities.Location;
import com.garvotia.data.entities.PnpOrderType;
import com.garvotia.data.provider.ProviderContract;
import com.garvotia.data.repos.delivery.IDeliveryRepository;
import com.garvotia.driver.R;
import com.garvotia.driver.helpers.FormatHelper;
import com.garvotia.driver.model.DrinkInfo;
import com.garvotia.driver.toggle.feature.ReceiptCaptureToggle;
import com.garvotia.services.domain.PnpOrderTypeService;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

public class PickupOrderListItemViewModel extends BaseObservable {

  private Resources resources;

  private String deliveryId;
  private String name;
  private String itemCountText;
  private String mealCountText;
  private boolean hasDrinks;
  private int drinkIcon;
  private String drinkText;
  private boolean hasOrderNotes;
  private boolean isSgo;
  private boolean isOtt;
  private boolean isOttOrderPlaced;
  /**
   * Set through the toggle callbacks passed in the constructor; it is read only when the
   * need-to-get text is chosen.
   */
  private boolean collectReceipts;
  private String needToGetText;
  private boolean showNeedToGetText;
  /**
   * Starts as NOT_READY, so the row shows not ready until the first status map arrives.
   */
  private State state = State.NOT_READY;
  private ContentObserver activeTaskByIdObserver;
  private ContentObserver deliveryStatusObserver;
  /**
   * Every delivery id in the pickup list, this one included; all of them are watched so the pickup
   * status can be taken across the whole group.
   */
  private List<String> pickupDeliveryIds;
  private IDeliveryCallbackRepository deliveryCallbackRepo;
  private final IDeliveryRepository deliveryRepo;
  private PnpOrderType.Type pnpOrderType;
  private TaskNavigationController taskNavigationController;

  /**
   * Weak, so a row never keeps the listening screen alive; a cleared reference just skips the
   * callback.
   */
  private WeakReference<StatusMismatchListener> statusMismatchListenerRef;

  public enum State {
    ORDER_NOT_PLACED,
    NOT_READY,
    NEED_TO_GET,
    PICKED_UP
  }

  public interface StatusMismatchListener {
    void onStatusMismatchGoHome();
  }

  public PickupOrderListItemViewModel(
      Resources resources,
      String deliveryId,
      ReceiptCaptureToggle receiptCaptureToggle,
      PnpOrderTypeService pnpOrderTypeService,
      IDeliveryCallbackRepository deliveryCallbackRepo,
      IDeliveryRepository deliveryRepository,
      List<String> pickupDeliveryIds,
      TaskNavigationController taskNavigationController,
      WeakReference<StatusMismatchListener> statusMismatchListenerRef) {
    this.statusMismatchListenerRef = statusMismatchListenerRef;
    this.resources = resources;
    this.deliveryCallbackRepo = deliveryCallbackRepo;
    this.deliveryId = deliveryId;
    this.deliveryRepo = deliveryRepository;
    this.pickupDeliveryIds = pickupDeliveryIds;
    this.taskNavigationController = taskNavigationController;

    // The toggle is given both receipt callbacks, and each of them only sets collectReceipts.
    receiptCaptureToggle.apply(this::enableReceiptCapture, this::disableReceiptCapture);

    // Fetched once here; later changes to the order type are not seen by this row.
    this.pnpOrderType = pnpOrderTypeService.fetchPnpOrderType(deliveryId);
  }

  @Bindable
  public String getDeliveryId() {
    return deliveryId;
  }

  @Bindable
  public int getDrinkIcon() {
    return drinkIcon;
  }

  @Bindable
  public String getDrinkText() {
    return drinkText;
  }

  @Bindable
  public boolean getHasDrinks() {
    return hasDrinks;
  }

  @Bindable
  public boolean getHasOrderNotes() {
    return hasOrderNotes;
  }

  @Bindable
  public boolean getIsSgo() {
    return isSgo;
  }

  /**
   * True for any non-OTT order and for an OTT order whose placed time was recorded as positive by
   * setDropoffData.
   */
  public boolean hasPlacedOrder() {
    return isOttOrderPlaced || !isOtt;
  }

  @Bindable
  public String getItemCount() {
    return itemCountText;
  }

  @Bindable
  public String getMealCountText() {
    return mealCountText;
  }

  @Bindable
  public String getName() {
    return name;
  }

  @Bindable
  public String getNeedToGetText() {
    return needToGetText;
  }

  @Bindable
  public boolean getShowNeedToGetText() {
    return showNeedToGetText;
  }

  @Bindable
  public State getState() {
    return state;
  }

  /**
   * Example: delivery id "42" gives "DROPOFF_42".
   */
  public String getWaypointId() {
    return "DROPOFF_" + deliveryId;
  }

  // The ids passed to notifyPropertyChanged are the generated data-binding property ids.
  public void setDrinkIcon(DrinkInfo drinkInfo) {
    drinkIcon = drinkInfo.hasAlcohol() ? R.drawable.icn_alcoholflag : R.drawable.icn_drink;
    notifyPropertyChanged(70);
  }

  /**
   * With alcohol and other drinks the text carries the total and the alcoholic count, with alcohol
   * only it is a fixed string, and otherwise the plural form is chosen by the drink total, which
   * is also the number shown.
   */
  public void setDrinkText(DrinkInfo drinkInfo) {
    if (drinkInfo.hasAlcohol()) {
      drinkText =
          drinkInfo.hasNonAlcoholicDrinks()
              ? resources.getString(
                  R.string.order_contains_drink_and_alcohol_with_quantities,
                  drinkInfo.getTotal(),
                  drinkInfo.getTotalAlcoholicDrinks())
              : resources.getString(R.string.order_contains_alcohol);
    } else {
      drinkText =
          resources.getQuantityString(
              R.plurals.order_contains_drink_with_quantity,
              drinkInfo.getTotal(),
              drinkInfo.getTotal());
    }

    notifyPropertyChanged(71);
  }

  /**
   * The OTT flags set here are also what setState later receives from handleStatusUpdate; until
   * the first call they are false, so the order counts as placed.
   */
  public void setDropoffData(final Delivery delivery, final Location dropoffLocation) {
    isOtt = delivery.isOtt();

    // A null or zero placed time counts as not placed; only a time above 0 marks an OTT order as
    // placed.
    isOttOrderPlaced =
        isOtt
            && delivery.getUncontractedOrderPlacedTime() != null
            && delivery.getUncontractedOrderPlacedTime() > 0;

    final boolean isSgo = delivery.isScheduledGroupOrder();
    final String dinerName;
    // Set before the branch so this.isSgo already holds the new value when the name and the show
    // flag are chosen.
    setIsSgo(isSgo);
    if (this.isSgo) {
      dinerName = dropoffLocation.getCompanyName();
    } else {
      dinerName = FormatHelper.getDinerDisplayName(dropoffLocation.getName());
    }

    setMealCountText(delivery);
    setName(dinerName);
    setItemCount(delivery.getTotalItems());

    final DrinkInfo drinkInfo = DrinkInfo.buildDeliveryDrinkInfo(delivery);
    setHasDrinks(drinkInfo);
    setDrinkIcon(drinkInfo);
    setDrinkText(drinkInfo);

    // Uses the state from the latest status update; setState does not recompute this flag, so it
    // changes only on the next dropoff update.
    setShowNeedToGetText(state == State.NEED_TO_GET || (this.isSgo && state == State.NOT_READY));
    setNeedToGetText(isOtt, collectReceipts, pnpOrderType, this.isSgo);
  }

  public void setHasDrinks(DrinkInfo drinkInfo) {
    hasDrinks = drinkInfo.hasDrinks();
    notifyPropertyChanged(89);
  }

  /**
   * Only the text after " Order Instructions: " counts. "Door code Order Instructions: Ring bell"
   * splits into two parts, so "Ring bell" is kept and the flag is true. Notes without the key, or
   * ending in it such as "abc Order Instructions: ", leave the text empty and the flag false.
   */
  public void setHasOrderNotes(String notes) {
    String orderInstructions = "";
    if (StringUtils.isNotEmpty(notes)) {
      String ORDER_INSTRUCTIONS_TEXT_KEY = " Order Instructions: ";
      if (notes.contains(ORDER_INSTRUCTIONS_TEXT_KEY)) {
        // String.split takes a regular expression and drops trailing empty parts, so only the part
        // right after the first key is used.
        String[] orderNotes = notes.split(ORDER_INSTRUCTIONS_TEXT_KEY);
        if (orderNotes.length > 1) {
          orderInstructions = orderNotes[1];
        } else {
          if (notes.startsWith(ORDER_INSTRUCTIONS_TEXT_KEY) && orderNotes.length > 0) {
            orderInstructions = orderNotes[0];
          }
        }
      }
    }
    hasOrderNotes = StringUtils.isNotEmpty(orderInstructions);
    notifyPropertyChanged(90);
  }

  public void setIsSgo(boolean isSgo) {
    this.isSgo = isSgo;
    notifyPropertyChanged(125);
  }

  public void setItemCount(int count) {
    itemCountText = resources.getQuantityString(R.plurals.delivery_item_count, count, count);
    notifyPropertyChanged(129);
  }

  /**
   * Text changes only for scheduled group orders, as the count of grouped items; for other orders
   * the previous text stays and no change is notified.
   */
  public void setMealCountText(Delivery delivery) {
    if (delivery.isScheduledGroupOrder()) {
      mealCountText =
          resources.getString(
              R.string.meal_count_format,
              delivery.getGroupedDeliveryItems().size());
      notifyPropertyChanged(135);
    }
  }

  public void setName(String name) {
    this.name = name;
    notifyPropertyChanged(141);
  }

  public void setNeedToGetText(
      boolean isOtt, boolean collectReceipts, PnpOrderType.Type pnpOrderType, boolean isSgo) {
    // The receipt prompt is shown only for OTT orders with receipt capture on that are not
    // PICKUP_DELIVER; every other case gets the plain get-order text.
    if (isOtt && collectReceipts && pnpOrderType != PnpOrderType.Type.PICKUP_DELIVER) {
      needToGetText = resources.getString(R.string.add_receipt);
    } else {
      needToGetText = resources.getString(R.string.get_order);
    }

    notifyPropertyChanged(143);
  }

  public void setShowNeedToGetText(boolean showNeedToGetText) {
    this.showNeedToGetText = showNeedToGetText;
    notifyPropertyChanged(227);
  }

  /**
   * With both statuses present: an OTT order not yet placed is ORDER_NOT_PLACED. Otherwise a
   * pickup still PICKUP_NOT_ARRIVED or a cancelled dropoff is NOT_READY. A pickup at
   * PICKUP_ARRIVED or later with a dropoff below PICKED_UP is NEED_TO_GET. Anything else is
   * PICKED_UP.
   */
  public void setState(
      ProviderContract.Deliveries.DeliveryStatus dropoffStatus,
      boolean isOtt,
      boolean isOttOrderPlaced,
      ProviderContract.Deliveries.DeliveryStatus pickupStatus) {
    if (dropoffStatus != null && pickupStatus != null) {
      if (!isOtt || isOttOrderPlaced) {
        if (pickupStatus == ProviderContract.Deliveries.DeliveryStatus.PICKUP_NOT_ARRIVED
            || dropoffStatus == ProviderContract.Deliveries.DeliveryStatus.CANCELLED) {
          state = State.NOT_READY;
        } else if (pickupStatus.getValue()
                >= ProviderContract.Deliveries.DeliveryStatus.PICKUP_ARRIVED.getValue()
            && dropoffStatus.getValue()
                < ProviderContract.Deliveries.DeliveryStatus.PICKED_UP.getValue()) {
          state = State.NEED_TO_GET;
        } else {
          state = State.PICKED_UP;
        }
      } else {
        state = State.ORDER_NOT_PLACED;
      }
    } else {
      state = State.NOT_READY;
      StatusMismatchListener statusMismatchListenerRef = this.statusMismatchListenerRef.get();

      if (statusMismatchListenerRef != null) {
        statusMismatchListenerRef.onStatusMismatchGoHome();
      }
    }
    notifyPropertyChanged(235);
  }

  /**
   * The active-task observer reaches this object through the callback, while the status observer
   * is returned directly; both are kept so stopObserving can unregister them.
   */
  public void startObserving(Context context) {
    deliveryCallbackRepo.observeActiveTasksById(
        deliveryId,
        this::handleUpdates,
        new SimpleRepositoryCallback<ContentObserver>() {
          @Override
          public void onFetched(ContentObserver contentObserver) {
            activeTaskByIdObserver = contentObserver;
          }
        });
    // Copied into a set so a repeated id is watched once.
    Set<String> ids = new HashSet<>();
    ids.addAll(pickupDeliveryIds);
    deliveryStatusObserver =
        deliveryRepo.observeDeliveryStatuses(
            context,
            ids,
            deliveryStatusesObj -> {
              // The callback hands over an untyped object that is cast to the status map; another
              // type would fail when the map is read.
              final Map<String, ProviderContract.Deliveries.DeliveryStatus> deliveryStatuses =
                  (Map<String, ProviderContract.Deliveries.DeliveryStatus>) deliveryStatusesObj;
              handleStatusUpdate(deliveryStatuses);
            },
            false);
  }

  /**
   * Each observer is nulled after it is unregistered, so calling this twice or before
   * startObserving does nothing.
   */
  public void stopObserving(Context context) {
    if (activeTaskByIdObserver != null) {
      context.getContentResolver().unregisterContentObserver(activeTaskByIdObserver);
      activeTaskByIdObserver = null;
    }
    if (deliveryStatusObserver != null) {
      context.getContentResolver().unregisterContentObserver(deliveryStatusObserver);
      deliveryStatusObserver = null;
    }
  }

  /**
   * Only a backlog of exactly two records is used; any other size is ignored and the row keeps its
   * last values. Types other than DROPOFF and PICKUP are skipped.
   */
  private void handleUpdates(List<? extends Backlog> backlog) {
    if (backlog.size() != 2) {
      return;
    }

    for (Backlog model : backlog) {
      switch (model.getType()) {
        case "DROPOFF":
          setDropoffData(model.delivery, model.location);
          break;
        case "PICKUP":
          setHasOrderNotes(model.location.getNotes());
          break;
      }
    }
  }

  /**
   * Returns the status with the largest value in the map; with ties the first one met wins, and an
   * empty map gives PICKUP_NOT_ARRIVED. Example: values 1, 3 and 2 give the status with value 3.
   */
  private ProviderContract.Deliveries.DeliveryStatus calculatePickupStatus(
      Map<String, ProviderContract.Deliveries.DeliveryStatus> deliveryStatuses) {
    String deliveryStatusesString = deliveryStatuses.toString();
    ProviderContract.Deliveries.DeliveryStatus highestStatus =
        ProviderContract.Deliveries.DeliveryStatus.PICKUP_NOT_ARRIVED;
    int highestStatusValue = -1;
    for (ProviderContract.Deliveries.DeliveryStatus status : deliveryStatuses.values()) {
      if (status.getValue() > highestStatusValue) {
        highestStatus = status;
        highestStatusValue = status.getValue();
      }
    }

    return highestStatus;
  }

  /**
   * The dropoff status is this delivery's own entry, and the pickup status is the highest across
   * the whole watched set, this delivery included.
   */
  private void handleStatusUpdate(
      Map<String, ProviderContract.Deliveries.DeliveryStatus> deliveryStatuses) {
    setState(
        deliveryStatuses.get(deliveryId),
        isOtt,
        isOttOrderPlaced,
        calculatePickupStatus(deliveryStatuses));
  }

  private void enableReceiptCapture(Void unused) {
    collectReceipts = true;
  }

  private void disableReceiptCapture(Void unused) {
    collectReceipts = false;
  }
}
