/*
 * Fills the dependency fields of an AvailabilityV2Fragment that already exists, rather than
 * constructing it. The constructor or the static create method stores eight providers. Each
 * injectMembers call then asks every provider for one value and hands it to the matching static
 * inject method, which assigns it straight to a field on the fragment. The static inject methods
 * can also be called alone to set a single field with a value the caller already holds, with no
 * provider involved.
 */
package com.garvotia.driver.availability.v2;

import com.garvotia.driver.analytics.AvailabilityAnalyticsHelper;
import com.garvotia.driver.analytics.ParkingAnalyticsHelper;
import com.garvotia.driver.analytics.TakeAPauseAnalyticsHelper;
import com.garvotia.driver.analytics.neon.account.AutoAcceptOffersAnalyticsHelper;
import com.garvotia.driver.availability.v2.model.AvailabilityModel;
import com.garvotia.driver.helpers.lifecycle.LifecycleInterceptGateway;
import com.garvotia.driver.neon.common.SnackbarController;
import com.garvotia.driver.notification.GHNotificationPoster;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AvailabilityV2Fragment_MembersInjector implements MembersInjector<AvailabilityV2Fragment> {
  /**
   * There is one provider per injected field. No value is resolved until injectMembers runs, so
   * building this injector does not create any of the eight dependencies.
   */
  private final Provider<AvailabilityModel> availabilityModelProvider;

  private final Provider<ParkingAnalyticsHelper> parkingAnalyticsHelperProvider;

  private final Provider<AvailabilityAnalyticsHelper> availabilityAnalyticsHelperProvider;

  private final Provider<TakeAPauseAnalyticsHelper> takeAPauseAnalyticsHelperProvider;

  private final Provider<LifecycleInterceptGateway> lifecycleInterceptGatewayProvider;

  private final Provider<GHNotificationPoster> ghNotificationPosterProvider;

  private final Provider<AutoAcceptOffersAnalyticsHelper> autoAcceptOffersAnalyticsHelperProvider;

  private final Provider<SnackbarController> snackbarControllerProvider;

  /**
   * Resolves the eight providers in the order written, model first and snackbar controller last,
   * and assigns each result before asking the next provider. Calling it twice on the same fragment
   * asks the providers again and overwrites every field. Whether the second values are the same
   * objects depends on how each provider was bound.
   */
  @Override
  public void injectMembers(AvailabilityV2Fragment instance) {
    injectAvailabilityModel(instance, availabilityModelProvider.get());
    injectParkingAnalyticsHelper(instance, parkingAnalyticsHelperProvider.get());
    injectAvailabilityAnalyticsHelper(instance, availabilityAnalyticsHelperProvider.get());
    injectTakeAPauseAnalyticsHelper(instance, takeAPauseAnalyticsHelperProvider.get());
    injectLifecycleInterceptGateway(instance, lifecycleInterceptGatewayProvider.get());
    injectGhNotificationPoster(instance, ghNotificationPosterProvider.get());
    injectAutoAcceptOffersAnalyticsHelper(instance, autoAcceptOffersAnalyticsHelperProvider.get());
    injectSnackbarController(instance, snackbarControllerProvider.get());
  }

  /**
   * Keeps the providers as given without calling them or checking them for null. A null provider
   * only fails later, with a NullPointerException on its get call inside injectMembers.
   */
  public AvailabilityV2Fragment_MembersInjector(
      Provider<AvailabilityModel> availabilityModelProvider,
      Provider<ParkingAnalyticsHelper> parkingAnalyticsHelperProvider,
      Provider<AvailabilityAnalyticsHelper> availabilityAnalyticsHelperProvider,
      Provider<TakeAPauseAnalyticsHelper> takeAPauseAnalyticsHelperProvider,
      Provider<LifecycleInterceptGateway> lifecycleInterceptGatewayProvider,
      Provider<GHNotificationPoster> ghNotificationPosterProvider,
      Provider<AutoAcceptOffersAnalyticsHelper> autoAcceptOffersAnalyticsHelperProvider,
      Provider<SnackbarController> snackbarControllerProvider) {
    this.availabilityModelProvider = availabilityModelProvider;
    this.parkingAnalyticsHelperProvider = parkingAnalyticsHelperProvider;
    this.availabilityAnalyticsHelperProvider = availabilityAnalyticsHelperProvider;
    this.takeAPauseAnalyticsHelperProvider = takeAPauseAnalyticsHelperProvider;
    this.lifecycleInterceptGatewayProvider = lifecycleInterceptGatewayProvider;
    this.ghNotificationPosterProvider = ghNotificationPosterProvider;
    this.autoAcceptOffersAnalyticsHelperProvider = autoAcceptOffersAnalyticsHelperProvider;
    this.snackbarControllerProvider = snackbarControllerProvider;
  }

  /**
   * Static entry point that returns a new injector for the given providers, typed as the
   * MembersInjector interface so callers depend only on injectMembers.
   */
  public static MembersInjector<AvailabilityV2Fragment> create(
      Provider<AvailabilityModel> availabilityModelProvider,
      Provider<ParkingAnalyticsHelper> parkingAnalyticsHelperProvider,
      Provider<AvailabilityAnalyticsHelper> availabilityAnalyticsHelperProvider,
      Provider<TakeAPauseAnalyticsHelper> takeAPauseAnalyticsHelperProvider,
      Provider<LifecycleInterceptGateway> lifecycleInterceptGatewayProvider,
      Provider<GHNotificationPoster> ghNotificationPosterProvider,
      Provider<AutoAcceptOffersAnalyticsHelper> autoAcceptOffersAnalyticsHelperProvider,
      Provider<SnackbarController> snackbarControllerProvider) {
    return new AvailabilityV2Fragment_MembersInjector(availabilityModelProvider, parkingAnalyticsHelperProvider, availabilityAnalyticsHelperProvider, takeAPauseAnalyticsHelperProvider, lifecycleInterceptGatewayProvider, ghNotificationPosterProvider, autoAcceptOffersAnalyticsHelperProvider, snackbarControllerProvider);
  }

  /**
   * Writes the argument directly into the fragment's field, so that field cannot be private in
   * AvailabilityV2Fragment. The value is stored as passed, null included, and replaces whatever
   * the field held.
   */
  public static void injectAutoAcceptOffersAnalyticsHelper(AvailabilityV2Fragment instance,
      AutoAcceptOffersAnalyticsHelper autoAcceptOffersAnalyticsHelper) {
    instance.autoAcceptOffersAnalyticsHelper = autoAcceptOffersAnalyticsHelper;
  }

  public static void injectAvailabilityAnalyticsHelper(AvailabilityV2Fragment instance,
      AvailabilityAnalyticsHelper availabilityAnalyticsHelper) {
    instance.availabilityAnalyticsHelper = availabilityAnalyticsHelper;
  }

  /**
   * Same direct field write as the other setters. This one carries the AvailabilityModel, the
   * first value injectMembers assigns.
   */
  public static void injectAvailabilityModel(AvailabilityV2Fragment instance,
      AvailabilityModel availabilityModel) {
    instance.availabilityModel = availabilityModel;
  }

  public static void injectGhNotificationPoster(AvailabilityV2Fragment instance,
      GHNotificationPoster ghNotificationPoster) {
    instance.ghNotificationPoster = ghNotificationPoster;
  }

  public static void injectLifecycleInterceptGateway(AvailabilityV2Fragment instance,
      LifecycleInterceptGateway lifecycleInterceptGateway) {
    instance.lifecycleInterceptGateway = lifecycleInterceptGateway;
  }

  public static void injectParkingAnalyticsHelper(AvailabilityV2Fragment instance,
      ParkingAnalyticsHelper parkingAnalyticsHelper) {
    instance.parkingAnalyticsHelper = parkingAnalyticsHelper;
  }

  public static void injectSnackbarController(AvailabilityV2Fragment instance,
      SnackbarController snackbarController) {
    instance.snackbarController = snackbarController;
  }

  /**
   * Last of the eight field setters, listed alphabetically here, though injectMembers calls it
   * fourth.
   */
  public static void injectTakeAPauseAnalyticsHelper(AvailabilityV2Fragment instance,
      TakeAPauseAnalyticsHelper takeAPauseAnalyticsHelper) {
    instance.takeAPauseAnalyticsHelper = takeAPauseAnalyticsHelper;
  }
}
