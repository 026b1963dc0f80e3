/*
 * Fills the dependency fields of an SNPUploadReceiptFragment from eight Dagger providers. The
 * constructor or create stores the providers, and injectMembers then calls get on each one once,
 * in a fixed order. Each resulting value goes to a static setter that assigns one field directly,
 * so those fragment fields cannot be private. The setters can also be called on their own to set a
 * single field. Nothing is cached here: every injectMembers call asks each provider again and
 * overwrites all eight fields.
 */
package com.garvotia.driver.tasks.shopAndPay.uploadReceipt;

import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper;
import com.garvotia.driver.analytics.SNPAnalyticsHelper;
import com.garvotia.driver.analytics.TasksAnalyticsHelper;
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper;
import com.garvotia.driver.helpers.CallCareHelper;
import com.garvotia.driver.helpers.CameraNRHelper;
import com.garvotia.driver.neon.common.SnackbarController;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SNPUploadReceiptFragment_MembersInjector implements MembersInjector<SNPUploadReceiptFragment> {
  /**
   * Providers are kept rather than their values, so nothing is resolved until injectMembers runs.
   * Whether get returns a new or shared object depends on how each provider was built elsewhere.
   */
  private final Provider<SNPUploadReceiptModel> uploadReceiptModelProvider;

  private final Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider;

  private final Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider;

  private final Provider<CameraNRHelper> cameraNRHelperProvider;

  private final Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider;

  private final Provider<CallCareHelper> callCareHelperProvider;

  private final Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider;

  private final Provider<SnackbarController> snackbarControllerProvider;

  /**
   * Stores the providers in argument order with no null checks, so a null provider only fails,
   * with a NullPointerException, when injectMembers calls its get.
   */
  public SNPUploadReceiptFragment_MembersInjector(Provider<SNPUploadReceiptModel> uploadReceiptModelProvider,
      Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider,
      Provider<CameraNRHelper> cameraNRHelperProvider,
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider,
      Provider<CallCareHelper> callCareHelperProvider,
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider,
      Provider<SnackbarController> snackbarControllerProvider) {
    this.uploadReceiptModelProvider = uploadReceiptModelProvider;
    this.snpAnalyticsHelperProvider = snpAnalyticsHelperProvider;
    this.tasksAnalyticsHelperProvider = tasksAnalyticsHelperProvider;
    this.cameraNRHelperProvider = cameraNRHelperProvider;
    this.deliveryTelemetryHelperProvider = deliveryTelemetryHelperProvider;
    this.callCareHelperProvider = callCareHelperProvider;
    this.theresAProblemAnalyticsHelperProvider = theresAProblemAnalyticsHelperProvider;
    this.snackbarControllerProvider = snackbarControllerProvider;
  }

  /**
   * Does the same as the constructor. Every parameter is a Provider of a distinct type, so
   * swapping two arguments fails to compile instead of wiring the wrong helper.
   */
  public static MembersInjector<SNPUploadReceiptFragment> create(
      Provider<SNPUploadReceiptModel> uploadReceiptModelProvider,
      Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider,
      Provider<CameraNRHelper> cameraNRHelperProvider,
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider,
      Provider<CallCareHelper> callCareHelperProvider,
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider,
      Provider<SnackbarController> snackbarControllerProvider) {
    return new SNPUploadReceiptFragment_MembersInjector(uploadReceiptModelProvider, snpAnalyticsHelperProvider, tasksAnalyticsHelperProvider, cameraNRHelperProvider, deliveryTelemetryHelperProvider, callCareHelperProvider, theresAProblemAnalyticsHelperProvider, snackbarControllerProvider);
  }

  /**
   * The fragment passed in must not be null, because the first setter writes to its field straight
   * away.
   */
  @Override
  public void injectMembers(SNPUploadReceiptFragment instance) {
    // Providers are resolved one after another in this order. If any get throws, fields set by
    // earlier lines stay assigned and later fields keep their previous values.
    injectUploadReceiptModel(instance, uploadReceiptModelProvider.get());
    injectSnpAnalyticsHelper(instance, snpAnalyticsHelperProvider.get());
    injectTasksAnalyticsHelper(instance, tasksAnalyticsHelperProvider.get());
    injectCameraNRHelper(instance, cameraNRHelperProvider.get());
    injectDeliveryTelemetryHelper(instance, deliveryTelemetryHelperProvider.get());
    injectCallCareHelper(instance, callCareHelperProvider.get());
    injectTheresAProblemAnalyticsHelper(instance, theresAProblemAnalyticsHelperProvider.get());
    injectSnackbarController(instance, snackbarControllerProvider.get());
  }

  /**
   * Assigns the field with no null check, so passing null leaves the fragment holding null.
   */
  public static void injectUploadReceiptModel(SNPUploadReceiptFragment instance,
      SNPUploadReceiptModel uploadReceiptModel) {
    instance.uploadReceiptModel = uploadReceiptModel;
  }

  public static void injectSnpAnalyticsHelper(SNPUploadReceiptFragment instance,
      SNPAnalyticsHelper snpAnalyticsHelper) {
    instance.snpAnalyticsHelper = snpAnalyticsHelper;
  }

  public static void injectTasksAnalyticsHelper(SNPUploadReceiptFragment instance,
      TasksAnalyticsHelper tasksAnalyticsHelper) {
    instance.tasksAnalyticsHelper = tasksAnalyticsHelper;
  }

  public static void injectCameraNRHelper(SNPUploadReceiptFragment instance,
      CameraNRHelper cameraNRHelper) {
    instance.cameraNRHelper = cameraNRHelper;
  }

  public static void injectDeliveryTelemetryHelper(SNPUploadReceiptFragment instance,
      DeliveryTelemetryHelper deliveryTelemetryHelper) {
    instance.deliveryTelemetryHelper = deliveryTelemetryHelper;
  }

  public static void injectCallCareHelper(SNPUploadReceiptFragment instance,
      CallCareHelper callCareHelper) {
    instance.callCareHelper = callCareHelper;
  }

  public static void injectTheresAProblemAnalyticsHelper(SNPUploadReceiptFragment instance,
      TheresAProblemAnalyticsHelper theresAProblemAnalyticsHelper) {
    instance.theresAProblemAnalyticsHelper = theresAProblemAnalyticsHelper;
  }

  public static void injectSnackbarController(SNPUploadReceiptFragment instance,
      SnackbarController snackbarController) {
    instance.snackbarController = snackbarController;
  }
}
