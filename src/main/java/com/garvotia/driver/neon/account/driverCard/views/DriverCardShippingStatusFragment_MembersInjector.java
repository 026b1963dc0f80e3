/*
 * Injects a DriverCardShippingStatusFragment. Its model goes into a field named viewModel,
 * alongside an analytics helper and a snackbar controller. The providers are kept from
 * construction, and each injectMembers call draws one value from each and writes it through a
 * static setter straight into the fragment's field. The order here differs from the other card
 * injectors: the tracker is assigned before the snackbar controller.
 */
package com.garvotia.driver.neon.account.driverCard.views;

import com.garvotia.driver.analytics.OttAnalyticsHelper;
import com.garvotia.driver.neon.account.driverCard.model.DriverCardShippingStatusModel;
import com.garvotia.driver.neon.common.SnackbarController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverCardShippingStatusFragment_MembersInjector implements MembersInjector<DriverCardShippingStatusFragment> {
  /**
   * Feeds the fragment's viewModel field. It is queried on every injection, so any sharing of the
   * model across fragments depends on this provider.
   */
  private final Provider<DriverCardShippingStatusModel> viewModelProvider;

  private final Provider<OttAnalyticsHelper> trackerProvider;

  private final Provider<SnackbarController> snackbarControllerProvider;

  public DriverCardShippingStatusFragment_MembersInjector(
      Provider<DriverCardShippingStatusModel> viewModelProvider,
      Provider<OttAnalyticsHelper> trackerProvider,
      Provider<SnackbarController> snackbarControllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.trackerProvider = trackerProvider;
    this.snackbarControllerProvider = snackbarControllerProvider;
  }

  public static MembersInjector<DriverCardShippingStatusFragment> create(
      Provider<DriverCardShippingStatusModel> viewModelProvider,
      Provider<OttAnalyticsHelper> trackerProvider,
      Provider<SnackbarController> snackbarControllerProvider) {
    return new DriverCardShippingStatusFragment_MembersInjector(viewModelProvider, trackerProvider, snackbarControllerProvider);
  }

  @Override
  public void injectMembers(DriverCardShippingStatusFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectSnackbarController(instance, snackbarControllerProvider.get());
  }

  public static void injectViewModel(DriverCardShippingStatusFragment instance,
      DriverCardShippingStatusModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectTracker(DriverCardShippingStatusFragment instance,
      OttAnalyticsHelper tracker) {
    instance.tracker = tracker;
  }

  public static void injectSnackbarController(DriverCardShippingStatusFragment instance,
      SnackbarController snackbarController) {
    instance.snackbarController = snackbarController;
  }
}
