/*
 * Fills six dependency fields of an existing UnavailableItemsFragment. The providers are kept from
 * construction: the Android injector, the place-order navigation controller, the driver
 * properties, the unavailable-item service, its analytics helper and the delivery repository. Each
 * injectMembers call asks every provider once and assigns the results in that fixed order, the
 * Android injector through the DaggerFragment helper and the rest through the static setters
 * below. Each setter writes one field and can be used alone, which lets tests set a single
 * dependency without building the whole injector.
 */
package com.garvotia.driver.tasks;

import com.garvotia.data.dao.IDeliveryRepository;
import com.garvotia.driver.analytics.UnavailableItemAnalyticsHelper;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.services.domain.unavailableItem.IUnavailableItemService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

public final class UnavailableItemsFragment_MembersInjector implements MembersInjector<UnavailableItemsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * If this provider is PlaceOrderNavigationController_Factory, every injection gets a new
   * navigation controller, because that factory's get builds one per call.
   */
  private final Provider<PlaceOrderNavigationController> placeOrderNavigationControllerProvider;

  private final Provider<DriverProperties> driverPropertiesProvider;

  private final Provider<IUnavailableItemService> unavailableItemServiceProvider;

  private final Provider<UnavailableItemAnalyticsHelper> unavailableItemAnalyticsHelperProvider;

  private final Provider<IDeliveryRepository> deliveryRepoProvider;

  public UnavailableItemsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PlaceOrderNavigationController> placeOrderNavigationControllerProvider,
      Provider<DriverProperties> driverPropertiesProvider,
      Provider<IUnavailableItemService> unavailableItemServiceProvider,
      Provider<UnavailableItemAnalyticsHelper> unavailableItemAnalyticsHelperProvider,
      Provider<IDeliveryRepository> deliveryRepoProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.placeOrderNavigationControllerProvider = placeOrderNavigationControllerProvider;
    this.driverPropertiesProvider = driverPropertiesProvider;
    this.unavailableItemServiceProvider = unavailableItemServiceProvider;
    this.unavailableItemAnalyticsHelperProvider = unavailableItemAnalyticsHelperProvider;
    this.deliveryRepoProvider = deliveryRepoProvider;
  }

  /**
   * Builds the same injector as the constructor but returns it as the MembersInjector interface;
   * the argument order must match the constructor exactly, since several parameters share the
   * Provider type.
   */
  public static MembersInjector<UnavailableItemsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PlaceOrderNavigationController> placeOrderNavigationControllerProvider,
      Provider<DriverProperties> driverPropertiesProvider,
      Provider<IUnavailableItemService> unavailableItemServiceProvider,
      Provider<UnavailableItemAnalyticsHelper> unavailableItemAnalyticsHelperProvider,
      Provider<IDeliveryRepository> deliveryRepoProvider) {
    return new UnavailableItemsFragment_MembersInjector(androidInjectorProvider, placeOrderNavigationControllerProvider, driverPropertiesProvider, unavailableItemServiceProvider, unavailableItemAnalyticsHelperProvider, deliveryRepoProvider);
  }

  @Override
  public void injectMembers(UnavailableItemsFragment instance) {
    // The Android injector goes first because it belongs to the DaggerFragment base class; the
    // five writes after it do not read one another, so their order only controls the order of the
    // provider calls.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPlaceOrderNavigationController(instance, placeOrderNavigationControllerProvider.get());
    injectDriverProperties(instance, driverPropertiesProvider.get());
    injectUnavailableItemService(instance, unavailableItemServiceProvider.get());
    injectUnavailableItemAnalyticsHelper(instance, unavailableItemAnalyticsHelperProvider.get());
    // The delivery repository is resolved last, after the other providers have run.
    injectDeliveryRepo(instance, deliveryRepoProvider.get());
  }

  public static void injectPlaceOrderNavigationController(UnavailableItemsFragment instance,
      PlaceOrderNavigationController placeOrderNavigationController) {
    // Every setter is a direct field write, so the fragment's fields must stay visible to this
    // package and not become private.
    instance.placeOrderNavigationController = placeOrderNavigationController;
  }

  public static void injectDriverProperties(UnavailableItemsFragment instance,
      DriverProperties driverProperties) {
    instance.driverProperties = driverProperties;
  }

  public static void injectUnavailableItemService(UnavailableItemsFragment instance,
      IUnavailableItemService unavailableItemService) {
    instance.unavailableItemService = unavailableItemService;
  }

  public static void injectUnavailableItemAnalyticsHelper(UnavailableItemsFragment instance,
      UnavailableItemAnalyticsHelper unavailableItemAnalyticsHelper) {
    instance.unavailableItemAnalyticsHelper = unavailableItemAnalyticsHelper;
  }

  public static void injectDeliveryRepo(UnavailableItemsFragment instance,
      IDeliveryRepository deliveryRepo) {
    instance.deliveryRepo = deliveryRepo;
  }
}
