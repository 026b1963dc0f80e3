/*
 * Sets four fields on an existing SNPContactDinerFragment. injectMembers() fetches the contact
 * model, the SNPAnalyticsHelper, the DeliveryTelemetryHelper and the SnackbarController from their
 * providers and assigns them in that order. Each static inject method writes exactly one field, so
 * a field can be filled alone, for example when only the snackbar controller needs replacing.
 */
package com.garvotia.driver.tasks.shopAndPay.contactDiner;

import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper;
import com.garvotia.driver.analytics.SNPAnalyticsHelper;
import com.garvotia.driver.neon.common.SnackbarController;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SNPContactDinerFragment_MembersInjector implements
    MembersInjector<SNPContactDinerFragment> {
  private final Provider<SNPContactDinerModel> snpContactDinerModelProvider;

  private final Provider<SNPAnalyticsHelper> trackerProvider;

  private final Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider;

  private final Provider<SnackbarController> snackbarControllerProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers() runs.
   */
  public SNPContactDinerFragment_MembersInjector(
      Provider<SNPContactDinerModel> snpContactDinerModelProvider,
      Provider<SNPAnalyticsHelper> trackerProvider,
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider,
      Provider<SnackbarController> snackbarControllerProvider) {
    this.snpContactDinerModelProvider = snpContactDinerModelProvider;
    this.trackerProvider = trackerProvider;
    this.deliveryTelemetryHelperProvider = deliveryTelemetryHelperProvider;
    this.snackbarControllerProvider = snackbarControllerProvider;
  }

  public static MembersInjector<SNPContactDinerFragment> create(
      Provider<SNPContactDinerModel> snpContactDinerModelProvider,
      Provider<SNPAnalyticsHelper> trackerProvider,
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider,
      Provider<SnackbarController> snackbarControllerProvider) {
    return new SNPContactDinerFragment_MembersInjector(snpContactDinerModelProvider, trackerProvider, deliveryTelemetryHelperProvider, snackbarControllerProvider);
  }

  @Override
  public void injectMembers(SNPContactDinerFragment instance) {
    // Assignment order is model, tracker, telemetry helper, snackbar controller. It differs from
    // the order of the static methods below, and only this sequence decides which fields are
    // already set if a provider throws partway.
    injectSnpContactDinerModel(instance, snpContactDinerModelProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectDeliveryTelemetryHelper(instance, deliveryTelemetryHelperProvider.get());
    injectSnackbarController(instance, snackbarControllerProvider.get());
  }

  /**
   * Writes the telemetry helper straight into the fragment's field, which must be visible to this
   * package.
   */
  public static void injectDeliveryTelemetryHelper(SNPContactDinerFragment instance,
      DeliveryTelemetryHelper deliveryTelemetryHelper) {
    instance.deliveryTelemetryHelper = deliveryTelemetryHelper;
  }

  /**
   * Same single-field write for the snackbar controller.
   */
  public static void injectSnackbarController(SNPContactDinerFragment instance,
      SnackbarController snackbarController) {
    instance.snackbarController = snackbarController;
  }

  /**
   * Sets the contact model field, the first one filled by injectMembers().
   */
  public static void injectSnpContactDinerModel(SNPContactDinerFragment instance,
      SNPContactDinerModel snpContactDinerModel) {
    instance.snpContactDinerModel = snpContactDinerModel;
  }

  /**
   * Stores the SNPAnalyticsHelper in the field named tracker.
   */
  public static void injectTracker(SNPContactDinerFragment instance, SNPAnalyticsHelper tracker) {
    instance.tracker = tracker;
  }
}
