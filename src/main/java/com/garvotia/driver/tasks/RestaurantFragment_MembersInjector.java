/*
 * Fills the dependency fields of an existing RestaurantFragment from six providers. The
 * constructor or create only stores the providers. injectMembers then asks each provider for one
 * value and writes it into the fragment. The Android injector goes through DaggerFragment's
 * injector into the base-class field, and the other five values go into RestaurantFragment's own
 * fields. Each static inject method assigns one field directly, so those fields must be visible
 * within this package.
 */
package com.garvotia.driver.tasks;

import dagger.android.support.DaggerFragment_MembersInjector;
import com.garvotia.data.repos.delivery.IDeliveryRepository;
import com.garvotia.driver.analytics.TasksAnalyticsHelper;
import com.garvotia.driver.tasks.network.TripCache;
import com.garvotia.driver.toggle.feature.JitPickupByFeatureToggle;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Never constructs the fragment; it only sets fields on an instance created elsewhere, so one
 * injector can serve many fragments.
 */
public final class RestaurantFragment_MembersInjector implements MembersInjector<RestaurantFragment> {
  /**
   * Its value goes into the field inherited from DaggerFragment, not into a field declared by
   * RestaurantFragment, so no injectAndroidInjector method appears below.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PlaceOrderNavigationController> placeOrderNavigationControllerProvider;

  private final Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider;

  private final Provider<TripCache> tripCacheProvider;

  private final Provider<JitPickupByFeatureToggle> jitPickupByFeatureToggleProvider;

  private final Provider<IDeliveryRepository> deliveryRepositoryProvider;

  /**
   * No provider is called here, so nothing is resolved until injectMembers runs.
   */
  public RestaurantFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PlaceOrderNavigationController> placeOrderNavigationControllerProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider,
      Provider<TripCache> tripCacheProvider,
      Provider<JitPickupByFeatureToggle> jitPickupByFeatureToggleProvider,
      Provider<IDeliveryRepository> deliveryRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.placeOrderNavigationControllerProvider = placeOrderNavigationControllerProvider;
    this.tasksAnalyticsHelperProvider = tasksAnalyticsHelperProvider;
    this.tripCacheProvider = tripCacheProvider;
    this.jitPickupByFeatureToggleProvider = jitPickupByFeatureToggleProvider;
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
  }

  /**
   * Same result as the constructor, with the parameters in the same order.
   */
  public static MembersInjector<RestaurantFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PlaceOrderNavigationController> placeOrderNavigationControllerProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider,
      Provider<TripCache> tripCacheProvider,
      Provider<JitPickupByFeatureToggle> jitPickupByFeatureToggleProvider,
      Provider<IDeliveryRepository> deliveryRepositoryProvider) {
    return new RestaurantFragment_MembersInjector(androidInjectorProvider, placeOrderNavigationControllerProvider, tasksAnalyticsHelperProvider, tripCacheProvider, jitPickupByFeatureToggleProvider, deliveryRepositoryProvider);
  }

  /**
   * Each static inject method is a plain assignment with no null check, so a null argument leaves
   * the fragment holding null for that dependency.
   */
  public static void injectDeliveryRepository(RestaurantFragment instance,
      IDeliveryRepository deliveryRepository) {
    instance.deliveryRepository = deliveryRepository;
  }

  public static void injectJitPickupByFeatureToggle(RestaurantFragment instance,
      JitPickupByFeatureToggle jitPickupByFeatureToggle) {
    instance.jitPickupByFeatureToggle = jitPickupByFeatureToggle;
  }

  public static void injectPlaceOrderNavigationController(RestaurantFragment instance,
      PlaceOrderNavigationController placeOrderNavigationController) {
    instance.placeOrderNavigationController = placeOrderNavigationController;
  }

  public static void injectTasksAnalyticsHelper(RestaurantFragment instance,
      TasksAnalyticsHelper tasksAnalyticsHelper) {
    instance.tasksAnalyticsHelper = tasksAnalyticsHelper;
  }

  public static void injectTripCache(RestaurantFragment instance, TripCache tripCache) {
    instance.tripCache = tripCache;
  }

  @Override
  public void injectMembers(RestaurantFragment instance) {
    // androidInjector is set through DaggerFragment's injector. Each get() runs once per
    // injection and nothing is cached here. Whether two fragments share an instance depends on how
    // that type is bound.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The get() calls run in this order, which matters only if creating one dependency has side
    // effects that another depends on.
    injectPlaceOrderNavigationController(instance, placeOrderNavigationControllerProvider.get());
    injectTasksAnalyticsHelper(instance, tasksAnalyticsHelperProvider.get());
    injectTripCache(instance, tripCacheProvider.get());
    injectJitPickupByFeatureToggle(instance, jitPickupByFeatureToggleProvider.get());
    // If any get() throws, the fields already assigned above stay set and the later ones stay
    // unset.
    injectDeliveryRepository(instance, deliveryRepositoryProvider.get());
  }
}
