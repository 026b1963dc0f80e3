/*
 * Supplies PickupOrderListViewModel instances through the javax.inject Provider interface, built
 * from six dependency providers. The constructor and create only store the providers. Each get
 * call asks every provider once, in constructor order, and passes the results to newInstance, so
 * each call returns a new view model built from whatever the providers return at that moment.
 * newInstance can also be called directly when the dependencies are already at hand, with no
 * providers involved.
 */
package com.garvotia.driver.tasks;

import android.content.res.Resources;

import com.garvotia.data.callbackwrapper.delivery.DeliveryCallbackRepository;
import com.garvotia.data.repos.delivery.IDeliveryRepository;
import com.garvotia.driver.toggle.feature.ReceiptCaptureToggle;
import com.garvotia.services.domain.PnpOrderTypeService;

import javax.inject.Provider;

public final class PickupOrderListViewModel_Factory implements Provider<PickupOrderListViewModel> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<ReceiptCaptureToggle> receiptCaptureToggleProvider;

  private final Provider<PnpOrderTypeService> pnpOrderTypeServiceProvider;

  private final Provider<DeliveryCallbackRepository> deliveryCallbackRepositoryProvider;

  private final Provider<IDeliveryRepository> deliveryRepositoryProvider;

  private final Provider<TaskNavigationController> taskNavigationControllerProvider;

  public PickupOrderListViewModel_Factory(
      Provider<Resources> resourcesProvider,
      Provider<ReceiptCaptureToggle> receiptCaptureToggleProvider,
      Provider<PnpOrderTypeService> pnpOrderTypeServiceProvider,
      Provider<DeliveryCallbackRepository> deliveryCallbackRepositoryProvider,
      Provider<IDeliveryRepository> deliveryRepositoryProvider,
      Provider<TaskNavigationController> taskNavigationControllerProvider) {
    this.resourcesProvider = resourcesProvider;
    this.receiptCaptureToggleProvider = receiptCaptureToggleProvider;
    this.pnpOrderTypeServiceProvider = pnpOrderTypeServiceProvider;
    this.deliveryCallbackRepositoryProvider = deliveryCallbackRepositoryProvider;
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
    this.taskNavigationControllerProvider = taskNavigationControllerProvider;
  }

  /**
   * Nothing is cached here, so two calls give two separate view models; sharing depends on the
   * providers themselves.
   */
  @Override
  public PickupOrderListViewModel get() {
    return newInstance(
        resourcesProvider.get(),
        receiptCaptureToggleProvider.get(),
        pnpOrderTypeServiceProvider.get(),
        deliveryCallbackRepositoryProvider.get(),
        deliveryRepositoryProvider.get(),
        taskNavigationControllerProvider.get());
  }

  /**
   * Does the same as the constructor and keeps each provider as given, without checking it; a null
   * provider fails only later, when get calls it.
   */
  public static PickupOrderListViewModel_Factory create(
      Provider<Resources> resourcesProvider,
      Provider<ReceiptCaptureToggle> receiptCaptureToggleProvider,
      Provider<PnpOrderTypeService> pnpOrderTypeServiceProvider,
      Provider<DeliveryCallbackRepository> deliveryCallbackRepositoryProvider,
      Provider<IDeliveryRepository> deliveryRepositoryProvider,
      Provider<TaskNavigationController> taskNavigationControllerProvider) {
    return new PickupOrderListViewModel_Factory(
        resourcesProvider,
        receiptCaptureToggleProvider,
        pnpOrderTypeServiceProvider,
        deliveryCallbackRepositoryProvider,
        deliveryRepositoryProvider,
        taskNavigationControllerProvider);
  }

  /**
   * Passes its arguments straight to the view model constructor, in the same order.
   */
  public static PickupOrderListViewModel newInstance(
      Resources resources,
      ReceiptCaptureToggle receiptCaptureToggle,
      PnpOrderTypeService pnpOrderTypeService,
      DeliveryCallbackRepository deliveryCallbackRepository,
      IDeliveryRepository deliveryRepository,
      TaskNavigationController taskNavigationController) {
    return new PickupOrderListViewModel(
        resources,
        receiptCaptureToggle,
        pnpOrderTypeService,
        deliveryCallbackRepository,
        deliveryRepository,
        taskNavigationController);
  }
}
