/*
 * Fills four fields of an SNPPreferredSubstitutionItemFragment: its substitution-item model, an
 * SNPAnalyticsHelper stored as tracker, a DeliveryTelemetryHelper and a SnackbarController. The
 * constructor and create only keep the four providers. injectMembers then reads each provider and
 * hands the value to its matching static setter, and each setter writes one field directly. Those
 * fields must stay reachable from this package for the setters to compile.
 */
package com.garvotia.driver.tasks.shopAndPay.preferredSubstitutionItem;

import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper;
import com.garvotia.driver.analytics.SNPAnalyticsHelper;
import com.garvotia.driver.neon.common.SnackbarController;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SNPPreferredSubstitutionItemFragment_MembersInjector implements MembersInjector<SNPPreferredSubstitutionItemFragment> {
  private final Provider<SNPPreferredSubstitutionItemModel> preferredSubstitutionItemModelProvider;

  /**
   * Supplies the analytics helper that ends up in the fragment's tracker field.
   */
  private final Provider<SNPAnalyticsHelper> trackerProvider;

  private final Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider;

  private final Provider<SnackbarController> snackbarControllerProvider;

  public SNPPreferredSubstitutionItemFragment_MembersInjector(
      Provider<SNPPreferredSubstitutionItemModel> preferredSubstitutionItemModelProvider,
      Provider<SNPAnalyticsHelper> trackerProvider,
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider,
      Provider<SnackbarController> snackbarControllerProvider) {
    this.preferredSubstitutionItemModelProvider = preferredSubstitutionItemModelProvider;
    this.trackerProvider = trackerProvider;
    this.deliveryTelemetryHelperProvider = deliveryTelemetryHelperProvider;
    this.snackbarControllerProvider = snackbarControllerProvider;
  }

  public static MembersInjector<SNPPreferredSubstitutionItemFragment> create(
      Provider<SNPPreferredSubstitutionItemModel> preferredSubstitutionItemModelProvider,
      Provider<SNPAnalyticsHelper> trackerProvider,
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider,
      Provider<SnackbarController> snackbarControllerProvider) {
    return new SNPPreferredSubstitutionItemFragment_MembersInjector(preferredSubstitutionItemModelProvider, trackerProvider, deliveryTelemetryHelperProvider, snackbarControllerProvider);
  }

  @Override
  public void injectMembers(SNPPreferredSubstitutionItemFragment instance) {
    // Fields are set in this order: model, tracker, telemetry helper, snackbar controller. If a
    // later provider throws, the earlier fields are already assigned and the remaining ones stay
    // unset.
    injectPreferredSubstitutionItemModel(instance, preferredSubstitutionItemModelProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectDeliveryTelemetryHelper(instance, deliveryTelemetryHelperProvider.get());
    injectSnackbarController(instance, snackbarControllerProvider.get());
  }

  public static void injectPreferredSubstitutionItemModel(
      SNPPreferredSubstitutionItemFragment instance,
      SNPPreferredSubstitutionItemModel preferredSubstitutionItemModel) {
    instance.preferredSubstitutionItemModel = preferredSubstitutionItemModel;
  }

  /**
   * The setter is named for the field, not the type: the SNPAnalyticsHelper value is written to
   * tracker.
   */
  public static void injectTracker(
      SNPPreferredSubstitutionItemFragment instance, SNPAnalyticsHelper tracker) {
    instance.tracker = tracker;
  }

  public static void injectDeliveryTelemetryHelper(
      SNPPreferredSubstitutionItemFragment instance,
      DeliveryTelemetryHelper deliveryTelemetryHelper) {
    instance.deliveryTelemetryHelper = deliveryTelemetryHelper;
  }

  public static void injectSnackbarController(
      SNPPreferredSubstitutionItemFragment instance,
      SnackbarController snackbarController) {
    // Assigns as given with no null check, the same as the other three setters.
    instance.snackbarController = snackbarController;
  }
}
