/*
 * Fills the three dependency fields of a DriverCardActivationFragment: its model, a snackbar
 * controller and an analytics helper. The constructor, or the static create, keeps one provider
 * for each dependency. injectMembers then takes one value from each provider and passes it to the
 * matching static setter, which writes straight into the fragment's field, so those fields must be
 * reachable from this package. The static setters can also be called on their own to set a single
 * field.
 */
package com.garvotia.driver.neon.account.driverCard.views;

import com.garvotia.driver.analytics.OttAnalyticsHelper;
import com.garvotia.driver.neon.account.driverCard.model.DriverCardActivationModel;
import com.garvotia.driver.neon.common.SnackbarController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverCardActivationFragment_MembersInjector implements MembersInjector<DriverCardActivationFragment> {
  /**
   * get is called on this provider at every injectMembers run, so whether fragments share one
   * model or each gets a new one is decided by the provider, not here.
   */
  private final Provider<DriverCardActivationModel> driverCardModelProvider;

  private final Provider<SnackbarController> snackbarControllerProvider;

  private final Provider<OttAnalyticsHelper> trackerProvider;

  public DriverCardActivationFragment_MembersInjector(
      Provider<DriverCardActivationModel> driverCardModelProvider,
      Provider<SnackbarController> snackbarControllerProvider,
      Provider<OttAnalyticsHelper> trackerProvider) {
    this.driverCardModelProvider = driverCardModelProvider;
    this.snackbarControllerProvider = snackbarControllerProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<DriverCardActivationFragment> create(
      Provider<DriverCardActivationModel> driverCardModelProvider,
      Provider<SnackbarController> snackbarControllerProvider,
      Provider<OttAnalyticsHelper> trackerProvider) {
    return new DriverCardActivationFragment_MembersInjector(driverCardModelProvider, snackbarControllerProvider, trackerProvider);
  }

  @Override
  public void injectMembers(DriverCardActivationFragment instance) {
    injectDriverCardModel(instance, driverCardModelProvider.get());
    injectSnackbarController(instance, snackbarControllerProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectDriverCardModel(DriverCardActivationFragment instance,
      DriverCardActivationModel driverCardModel) {
    instance.driverCardModel = driverCardModel;
  }

  public static void injectSnackbarController(DriverCardActivationFragment instance,
      SnackbarController snackbarController) {
    instance.snackbarController = snackbarController;
  }

  public static void injectTracker(DriverCardActivationFragment instance,
      OttAnalyticsHelper tracker) {
    instance.tracker = tracker;
  }
}
