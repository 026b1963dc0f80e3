/*
 * Fills the three dependency fields of a PlaceOrderViewModel. Each provider's get() is called only
 * inside injectMembers, and the result is assigned through a static helper. Unlike the fragment
 * injectors it makes no DaggerFragment_MembersInjector call, since it holds no
 * DispatchingAndroidInjector provider to pass on.
 */
package com.garvotia.driver.tasks;

import android.content.res.Resources;

import com.garvotia.driver.tasks.network.TripRequestController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaceOrderViewModel_MembersInjector implements MembersInjector<PlaceOrderViewModel> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<TaskNavigationController> taskNavigationControllerProvider;

  /**
   * Named tripsControllerProvider and filling the field tripsController, although the type is
   * TripRequestController; the helper name injectTripsController follows the field.
   */
  private final Provider<TripRequestController> tripsControllerProvider;

  public PlaceOrderViewModel_MembersInjector(Provider<Resources> resourcesProvider, Provider<TaskNavigationController> taskNavigationControllerProvider, Provider<TripRequestController> tripsControllerProvider) {
    this.resourcesProvider = resourcesProvider;
    this.taskNavigationControllerProvider = taskNavigationControllerProvider;
    this.tripsControllerProvider = tripsControllerProvider;
  }

  public static MembersInjector<PlaceOrderViewModel> create(Provider<Resources> resourcesProvider, Provider<TaskNavigationController> taskNavigationControllerProvider, Provider<TripRequestController> tripsControllerProvider) {
    return new PlaceOrderViewModel_MembersInjector(resourcesProvider, taskNavigationControllerProvider, tripsControllerProvider);
  }

  @Override
  public void injectMembers(PlaceOrderViewModel instance) {
    injectResources(instance, resourcesProvider.get());
    injectTaskNavigationController(instance, taskNavigationControllerProvider.get());
    injectTripsController(instance, tripsControllerProvider.get());
  }

  /**
   * Resources goes straight into the field with no null check; a direct call, as in a test, can
   * supply any instance.
   */
  public static void injectResources(PlaceOrderViewModel instance, Resources resources) {
    instance.resources = resources;
  }

  public static void injectTaskNavigationController(PlaceOrderViewModel instance, TaskNavigationController taskNavigationController) {
    instance.taskNavigationController = taskNavigationController;
  }

  public static void injectTripsController(PlaceOrderViewModel instance, TripRequestController tripsController) {
    instance.tripsController = tripsController;
  }
}
