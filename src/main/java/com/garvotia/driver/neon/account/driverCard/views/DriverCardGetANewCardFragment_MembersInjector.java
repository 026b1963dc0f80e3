/*
 * Injects a DriverCardGetANewCardFragment with its model, a snackbar controller and an analytics
 * helper. The three providers are stored when the injector is built through the constructor or
 * create. Each injectMembers call asks every provider for one value and routes it through the
 * static setter for that field, which assigns the fragment's field directly without any checks.
 * Because the setters are static and need no providers, a caller can also use one alone to set or
 * replace a single dependency on an existing fragment.
 */
package com.garvotia.driver.neon.account.driverCard.views;

import com.garvotia.driver.analytics.OttAnalyticsHelper;
import com.garvotia.driver.neon.account.driverCard.model.DriverCardGetANewCardModel;
import com.garvotia.driver.neon.common.SnackbarController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverCardGetANewCardFragment_MembersInjector implements MembersInjector<DriverCardGetANewCardFragment> {
  /**
   * Read at every injection, so the provider decides whether each fragment instance receives its
   * own model or a shared one.
   */
  private final Provider<DriverCardGetANewCardModel> driverCardModelProvider;

  private final Provider<SnackbarController> snackbarControllerProvider;

  private final Provider<OttAnalyticsHelper> trackerProvider;

  public DriverCardGetANewCardFragment_MembersInjector(
      Provider<DriverCardGetANewCardModel> driverCardModelProvider,
      Provider<SnackbarController> snackbarControllerProvider,
      Provider<OttAnalyticsHelper> trackerProvider) {
    this.driverCardModelProvider = driverCardModelProvider;
    this.snackbarControllerProvider = snackbarControllerProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<DriverCardGetANewCardFragment> create(
      Provider<DriverCardGetANewCardModel> driverCardModelProvider,
      Provider<SnackbarController> snackbarControllerProvider,
      Provider<OttAnalyticsHelper> trackerProvider) {
    return new DriverCardGetANewCardFragment_MembersInjector(driverCardModelProvider, snackbarControllerProvider, trackerProvider);
  }

  @Override
  public void injectMembers(DriverCardGetANewCardFragment instance) {
    injectDriverCardModel(instance, driverCardModelProvider.get());
    injectSnackbarController(instance, snackbarControllerProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectDriverCardModel(DriverCardGetANewCardFragment instance,
      DriverCardGetANewCardModel driverCardModel) {
    instance.driverCardModel = driverCardModel;
  }

  public static void injectSnackbarController(DriverCardGetANewCardFragment instance,
      SnackbarController snackbarController) {
    instance.snackbarController = snackbarController;
  }

  public static void injectTracker(DriverCardGetANewCardFragment instance,
      OttAnalyticsHelper tracker) {
    instance.tracker = tracker;
  }
}
