/*
 * Fills the dependency fields of a UCOUploadReceiptFragment after the fragment already exists,
 * rather than through its constructor. The seven providers are captured once, through the
 * constructor or create. Each injectMembers call then pulls one value from every provider and
 * writes it into the matching field through the static inject methods. Those static methods can
 * also be called on their own to set a single field, for example from a test.
 */
package com.garvotia.driver.tasks.universalCheckout.uploadReceipt;

import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper;
import com.garvotia.driver.analytics.TasksAnalyticsHelper;
import com.garvotia.driver.analytics.UCOAnalyticsHelper;
import com.garvotia.driver.helpers.CallCareHelper;
import com.garvotia.driver.helpers.CameraNRHelper;
import com.garvotia.driver.tasks.universalCheckout.UniversalCheckoutManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Holds no per-fragment state, only the providers, so one injector can serve any number of
 * fragments.
 */
public final class UCOUploadReceiptFragment_MembersInjector implements MembersInjector<UCOUploadReceiptFragment> {
  /**
   * Providers are stored rather than their values, so each injection asks for a value at that
   * moment. Whether that value is shared or new depends on how the provider was bound.
   */
  private final Provider<UCOUploadReceiptModel> uploadReceiptModelProvider;

  private final Provider<UCOAnalyticsHelper> ucoAnalyticsHelperProvider;

  private final Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider;

  private final Provider<CameraNRHelper> cameraNRHelperProvider;

  private final Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider;

  private final Provider<CallCareHelper> callCareHelperProvider;

  private final Provider<UniversalCheckoutManager> universalCheckoutManagerProvider;

  public UCOUploadReceiptFragment_MembersInjector(
      Provider<UCOUploadReceiptModel> uploadReceiptModelProvider,
      Provider<UCOAnalyticsHelper> ucoAnalyticsHelperProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider,
      Provider<CameraNRHelper> cameraNRHelperProvider,
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider,
      Provider<CallCareHelper> callCareHelperProvider,
      Provider<UniversalCheckoutManager> universalCheckoutManagerProvider) {
    this.uploadReceiptModelProvider = uploadReceiptModelProvider;
    this.ucoAnalyticsHelperProvider = ucoAnalyticsHelperProvider;
    this.tasksAnalyticsHelperProvider = tasksAnalyticsHelperProvider;
    this.cameraNRHelperProvider = cameraNRHelperProvider;
    this.deliveryTelemetryHelperProvider = deliveryTelemetryHelperProvider;
    this.callCareHelperProvider = callCareHelperProvider;
    this.universalCheckoutManagerProvider = universalCheckoutManagerProvider;
  }

  /**
   * Equivalent to calling the constructor, but returns the injector typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<UCOUploadReceiptFragment> create(
      Provider<UCOUploadReceiptModel> uploadReceiptModelProvider,
      Provider<UCOAnalyticsHelper> ucoAnalyticsHelperProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider,
      Provider<CameraNRHelper> cameraNRHelperProvider,
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider,
      Provider<CallCareHelper> callCareHelperProvider,
      Provider<UniversalCheckoutManager> universalCheckoutManagerProvider) {
    return new UCOUploadReceiptFragment_MembersInjector(uploadReceiptModelProvider, ucoAnalyticsHelperProvider, tasksAnalyticsHelperProvider, cameraNRHelperProvider, deliveryTelemetryHelperProvider, callCareHelperProvider, universalCheckoutManagerProvider);
  }

  /**
   * Calls get on each provider exactly once per call, in the order listed, and assigns the result
   * without a null check, so a provider that returns null leaves that field null. Injecting the
   * same fragment twice overwrites all seven fields with fresh provider results.
   */
  @Override
  public void injectMembers(UCOUploadReceiptFragment instance) {
    injectUploadReceiptModel(instance, uploadReceiptModelProvider.get());
    injectUcoAnalyticsHelper(instance, ucoAnalyticsHelperProvider.get());
    injectTasksAnalyticsHelper(instance, tasksAnalyticsHelperProvider.get());
    injectCameraNRHelper(instance, cameraNRHelperProvider.get());
    injectDeliveryTelemetryHelper(instance, deliveryTelemetryHelperProvider.get());
    injectCallCareHelper(instance, callCareHelperProvider.get());
    injectUniversalCheckoutManager(instance, universalCheckoutManagerProvider.get());
  }

  /**
   * Writes the field directly, which compiles only because the fragment's field is not private and
   * this class shares its package. Making the field private breaks this method and every sibling
   * method like it.
   */
  public static void injectUploadReceiptModel(UCOUploadReceiptFragment instance,
      UCOUploadReceiptModel uploadReceiptModel) {
    instance.uploadReceiptModel = uploadReceiptModel;
  }

  public static void injectUcoAnalyticsHelper(UCOUploadReceiptFragment instance,
      UCOAnalyticsHelper ucoAnalyticsHelper) {
    instance.ucoAnalyticsHelper = ucoAnalyticsHelper;
  }

  public static void injectTasksAnalyticsHelper(UCOUploadReceiptFragment instance,
      TasksAnalyticsHelper tasksAnalyticsHelper) {
    instance.tasksAnalyticsHelper = tasksAnalyticsHelper;
  }

  public static void injectCameraNRHelper(UCOUploadReceiptFragment instance,
      CameraNRHelper cameraNRHelper) {
    instance.cameraNRHelper = cameraNRHelper;
  }

  public static void injectDeliveryTelemetryHelper(UCOUploadReceiptFragment instance,
      DeliveryTelemetryHelper deliveryTelemetryHelper) {
    instance.deliveryTelemetryHelper = deliveryTelemetryHelper;
  }

  public static void injectCallCareHelper(UCOUploadReceiptFragment instance,
      CallCareHelper callCareHelper) {
    instance.callCareHelper = callCareHelper;
  }

  /**
   * This is the last field injectMembers sets. Until injectMembers returns, this field still holds
   * whatever it had before.
   */
  public static void injectUniversalCheckoutManager(UCOUploadReceiptFragment instance,
      UniversalCheckoutManager universalCheckoutManager) {
    instance.universalCheckoutManager = universalCheckoutManager;
  }
}
