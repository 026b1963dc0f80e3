/*
 * Provides a DriverCardSettingsFragment with its model, a snackbar controller and an analytics
 * helper. The providers are captured once at construction or through create. Each injectMembers
 * call then pulls a value from every provider and assigns it through the static setter for that
 * field. The setters write the fragment's fields directly, so those fields must be visible in this
 * package, and they can also be called alone to set one dependency.
 */
package com.garvotia.driver.neon.account.driverCard.views;

import com.garvotia.driver.analytics.OttAnalyticsHelper;
import com.garvotia.driver.neon.account.driverCard.model.DriverCardSettingsModel;
import com.garvotia.driver.neon.common.SnackbarController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverCardSettingsFragment_MembersInjector implements MembersInjector<DriverCardSettingsFragment> {
  /**
   * Queried at every injection, so the provider determines whether the settings model is shared
   * between fragments or created anew each time.
   */
  private final Provider<DriverCardSettingsModel> driverCardModelProvider;

  private final Provider<SnackbarController> snackbarControllerProvider;

  private final Provider<OttAnalyticsHelper> trackerProvider;

  public DriverCardSettingsFragment_MembersInjector(
      Provider<DriverCardSettingsModel> driverCardModelProvider,
      Provider<SnackbarController> snackbarControllerProvider,
      Provider<OttAnalyticsHelper> trackerProvider) {
    this.driverCardModelProvider = driverCardModelProvider;
    this.snackbarControllerProvider = snackbarControllerProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<DriverCardSettingsFragment> create(
      Provider<DriverCardSettingsModel> driverCardModelProvider,
      Provider<SnackbarController> snackbarControllerProvider,
      Provider<OttAnalyticsHelper> trackerProvider) {
    return new DriverCardSettingsFragment_MembersInjector(driverCardModelProvider, snackbarControllerProvider, trackerProvider);
  }

  @Override
  public void injectMembers(DriverCardSettingsFragment instance) {
    injectDriverCardModel(instance, driverCardModelProvider.get());
    injectSnackbarController(instance, snackbarControllerProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectDriverCardModel(DriverCardSettingsFragment instance,
      DriverCardSettingsModel driverCardModel) {
    instance.driverCardModel = driverCardModel;
  }

  public static void injectSnackbarController(DriverCardSettingsFragment instance,
      SnackbarController snackbarController) {
    instance.snackbarController = snackbarController;
  }

  public static void injectTracker(DriverCardSettingsFragment instance,
      OttAnalyticsHelper tracker) {
    instance.tracker = tracker;
  }
}
