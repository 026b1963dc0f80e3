/*
 * Builds the list behind the pickup order screen: initialize turns the pickup waypoints into one
 * PickupOrderListItemViewModel per non-cancelled waypoint, and getCount and getItem expose them by
 * position. Every item receives the same injected services and the full pickup id list, cancelled
 * waypoints included, so status is judged across the whole group. startObserving and stopObserving
 * pass the same Context to every item, so the observers they register are unregistered through the
 * same ContentResolver.
 */
package com.garvotia.driver.tasks;

import android.content.Context;
import android.content.res.Resources;

import com.garvotia.data.callbackwrapper.delivery.DeliveryCallbackRepository;
import com.garvotia.data.repos.delivery.IDeliveryRepository;
import com.garvotia.driver.model.OrderStatus;
import com.garvotia.driver.tasks.model.Waypoint;
import com.garvotia.driver.toggle.feature.ReceiptCaptureToggle;
import com.garvotia.services.domain.PnpOrderTypeService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PickupOrderListViewModel {

  @Inject
  public PickupOrderListViewModel(
      final Resources resources,
      final ReceiptCaptureToggle receiptCaptureToggle,
      final PnpOrderTypeService pnpOrderTypeService,
      final DeliveryCallbackRepository deliveryCallbackRepository,
      final IDeliveryRepository deliveryRepository,
      final TaskNavigationController taskNavigationController) {
    this.resources = resources;
    this.receiptCaptureToggle = receiptCaptureToggle;
    this.pnpOrderTypeService = pnpOrderTypeService;
    this.deliveryCallbackRepository = deliveryCallbackRepository;
    this.deliveryRepository = deliveryRepository;
    this.taskNavigationController = taskNavigationController;
  }

  private final List<PickupOrderListItemViewModel> viewModelList = new ArrayList<>();
  private final Resources resources;
  private ReceiptCaptureToggle receiptCaptureToggle;
  private PnpOrderTypeService pnpOrderTypeService;
  private DeliveryCallbackRepository deliveryCallbackRepository;
  private IDeliveryRepository deliveryRepository;
  private TaskNavigationController taskNavigationController;

  public int getCount() {
    return viewModelList.size();
  }

  /**
   * Reads the list directly, so a position outside 0 to getCount() minus 1 throws
   * IndexOutOfBoundsException.
   */
  public PickupOrderListItemViewModel getItem(int position) {
    return viewModelList.get(position);
  }

  public void initialize(
      PickupOrderListItemViewModel.StatusMismatchListener statusMismatchListener,
      List<Waypoint> pickupWaypointList) {
    // Ids are gathered in a first pass over all waypoints before any item is built, so every item
    // sees every id.
    List<String> pickupDeliveryIds = new ArrayList<>();
    for (Waypoint waypoint : pickupWaypointList) {
      pickupDeliveryIds.add(waypoint.getDeliveryId());
    }
    for (final Waypoint waypoint : pickupWaypointList) {
      // Cancelled waypoints get no row, but their ids stay in pickupDeliveryIds. Items are
      // appended to viewModelList.
      if (waypoint.getOrderStatus() != OrderStatus.Cancelled)
        viewModelList.add(
            new PickupOrderListItemViewModel(
                resources,
                waypoint.getDeliveryId(),
                receiptCaptureToggle,
                pnpOrderTypeService,
                deliveryCallbackRepository,
                deliveryRepository,
                pickupDeliveryIds,
                taskNavigationController,
                new WeakReference<PickupOrderListItemViewModel.StatusMismatchListener>(
                    statusMismatchListener)));
    }
  }

  public void startObserving(Context context) {
    for (PickupOrderListItemViewModel viewModel : viewModelList) {
      viewModel.startObserving(context);
    }
  }

  public void stopObserving(Context context) {
    for (PickupOrderListItemViewModel viewModel : viewModelList) {
      viewModel.stopObserving(context);
    }
  }
}
