/*
 * Fills the four dependency fields of an SNPSubstitutionItemDetailsFragment through Dagger's
 * MembersInjector contract. The injector is built once with four providers. injectMembers pulls
 * one value from each provider and hands it to the matching static inject method, which writes
 * straight into the fragment's field. The static methods can also be called on their own, so a
 * caller can set one field without building the injector.
 */
package com.garvotia.driver.tasks.shopAndPay.substitutionItemDetails;

import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper;
import com.garvotia.driver.analytics.SNPAnalyticsHelper;
import com.garvotia.driver.neon.common.SnackbarController;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SNPSubstitutionItemDetailsFragment_MembersInjector implements MembersInjector<SNPSubstitutionItemDetailsFragment> {
  /**
   * The providers themselves are kept rather than their values, so each injectMembers call asks
   * them again. Whether that yields a shared or a fresh object depends on how each provider is
   * bound.
   */
  private final Provider<SNPSubstitutionItemDetailsModel> substitutionItemDetailsModelProvider;

  private final Provider<SNPAnalyticsHelper> trackerProvider;

  private final Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider;

  private final Provider<SnackbarController> snackbarControllerProvider;

  public SNPSubstitutionItemDetailsFragment_MembersInjector(Provider<SNPSubstitutionItemDetailsModel> substitutionItemDetailsModelProvider, Provider<SNPAnalyticsHelper> trackerProvider, Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider, Provider<SnackbarController> snackbarControllerProvider) {
    this.substitutionItemDetailsModelProvider = substitutionItemDetailsModelProvider;
    this.trackerProvider = trackerProvider;
    this.deliveryTelemetryHelperProvider = deliveryTelemetryHelperProvider;
    this.snackbarControllerProvider = snackbarControllerProvider;
  }

  @Override
  public void injectMembers(SNPSubstitutionItemDetailsFragment instance) {
    injectSubstitutionItemDetailsModel(instance, substitutionItemDetailsModelProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectDeliveryTelemetryHelper(instance, deliveryTelemetryHelperProvider.get());
    injectSnackbarController(instance, snackbarControllerProvider.get());
  }

  public static MembersInjector<SNPSubstitutionItemDetailsFragment> create(Provider<SNPSubstitutionItemDetailsModel> substitutionItemDetailsModelProvider, Provider<SNPAnalyticsHelper> trackerProvider, Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider, Provider<SnackbarController> snackbarControllerProvider) {
    return new SNPSubstitutionItemDetailsFragment_MembersInjector(substitutionItemDetailsModelProvider, trackerProvider, deliveryTelemetryHelperProvider, snackbarControllerProvider);
  }

  /**
   * Writes the field directly, so the fragment's field must be visible from this package and
   * cannot be private.
   */
  public static void injectDeliveryTelemetryHelper(SNPSubstitutionItemDetailsFragment instance, DeliveryTelemetryHelper deliveryTelemetryHelper) {
    instance.deliveryTelemetryHelper = deliveryTelemetryHelper;
  }

  public static void injectSnackbarController(SNPSubstitutionItemDetailsFragment instance, SnackbarController snackbarController) {
    instance.snackbarController = snackbarController;
  }

  public static void injectSubstitutionItemDetailsModel(SNPSubstitutionItemDetailsFragment instance, SNPSubstitutionItemDetailsModel substitutionItemDetailsModel) {
    instance.substitutionItemDetailsModel = substitutionItemDetailsModel;
  }

  public static void injectTracker(SNPSubstitutionItemDetailsFragment instance, SNPAnalyticsHelper tracker) {
    instance.tracker = tracker;
  }
}
