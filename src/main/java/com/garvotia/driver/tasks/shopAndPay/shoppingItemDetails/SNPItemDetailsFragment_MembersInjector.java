/*
 * Fills the four dependency fields of an SNPItemDetailsFragment from Dagger providers. The
 * constructor or create stores one Provider per field. injectMembers then reads each provider once
 * and passes the value to a static setter that assigns the fragment field directly. Because of
 * that direct assignment, the fragment's fields must be reachable from this package. The setters
 * can also be called on their own to set a single field.
 */
package com.garvotia.driver.tasks.shopAndPay.shoppingItemDetails;

import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper;
import com.garvotia.driver.analytics.SNPAnalyticsHelper;
import com.garvotia.driver.neon.common.SnackbarController;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SNPItemDetailsFragment_MembersInjector implements MembersInjector<SNPItemDetailsFragment> {
  /**
   * Holds the provider rather than its value, so each injectMembers call asks it again; whether
   * that yields a fresh or a shared object depends on how the provider is bound.
   */
  private final Provider<SNPItemDetailsModel> itemDetailsModelProvider;

  private final Provider<SNPAnalyticsHelper> trackerProvider;

  private final Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider;

  private final Provider<SnackbarController> snackbarControllerProvider;

  /**
   * Only stores the providers, with no null check, so a null provider fails with a
   * NullPointerException later, when injectMembers calls get on it.
   */
  public SNPItemDetailsFragment_MembersInjector(
      Provider<SNPItemDetailsModel> itemDetailsModelProvider,
      Provider<SNPAnalyticsHelper> trackerProvider,
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider,
      Provider<SnackbarController> snackbarControllerProvider) {
    this.itemDetailsModelProvider = itemDetailsModelProvider;
    this.trackerProvider = trackerProvider;
    this.deliveryTelemetryHelperProvider = deliveryTelemetryHelperProvider;
    this.snackbarControllerProvider = snackbarControllerProvider;
  }

  /**
   * Same as the constructor, but returned as the MembersInjector interface type.
   */
  public static MembersInjector<SNPItemDetailsFragment> create(
      Provider<SNPItemDetailsModel> itemDetailsModelProvider,
      Provider<SNPAnalyticsHelper> trackerProvider,
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider,
      Provider<SnackbarController> snackbarControllerProvider) {
    return new SNPItemDetailsFragment_MembersInjector(
        itemDetailsModelProvider,
        trackerProvider,
        deliveryTelemetryHelperProvider,
        snackbarControllerProvider);
  }

  /**
   * Sets the fields in a fixed order: model, tracker, telemetry helper, snackbar controller. If
   * one provider's get throws, the fields before it are already written and those after it stay
   * unset; for example, a failure in deliveryTelemetryHelperProvider leaves only itemDetailsModel
   * and tracker set.
   */
  @Override
  public void injectMembers(SNPItemDetailsFragment instance) {
    injectItemDetailsModel(instance, itemDetailsModelProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectDeliveryTelemetryHelper(instance, deliveryTelemetryHelperProvider.get());
    injectSnackbarController(instance, snackbarControllerProvider.get());
  }

  /**
   * Assigns directly with no null check, so passing null simply replaces whatever the fragment
   * held.
   */
  public static void injectItemDetailsModel(SNPItemDetailsFragment instance,
      SNPItemDetailsModel itemDetailsModel) {
    instance.itemDetailsModel = itemDetailsModel;
  }

  public static void injectTracker(SNPItemDetailsFragment instance,
      SNPAnalyticsHelper tracker) {
    instance.tracker = tracker;
  }

  public static void injectDeliveryTelemetryHelper(SNPItemDetailsFragment instance,
      DeliveryTelemetryHelper deliveryTelemetryHelper) {
    instance.deliveryTelemetryHelper = deliveryTelemetryHelper;
  }

  public static void injectSnackbarController(SNPItemDetailsFragment instance,
      SnackbarController snackbarController) {
    instance.snackbarController = snackbarController;
  }
}
