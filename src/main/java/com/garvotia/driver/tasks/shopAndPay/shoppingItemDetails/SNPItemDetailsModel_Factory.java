/*
 * Builds SNPItemDetailsModel objects from nine dependencies supplied through Dagger providers. The
 * constructor or create only captures the providers. Each get call reads every provider once and
 * hands the values to newInstance, which calls the model constructor with them in the same order.
 * No model is cached, so every get builds a new one. For example, two get calls give two distinct
 * models even when every provider returns the same shared objects. newInstance can be used
 * directly when the dependencies are already at hand.
 */
package com.garvotia.driver.tasks.shopAndPay.shoppingItemDetails;

import android.content.Context;

import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil;
import com.garvotia.data.dao.IDeliveryRepository;
import com.garvotia.data.dao.IShopAndPayRepository;
import com.garvotia.driver.analytics.SNPAnalyticsHelper;
import com.garvotia.driver.helpers.DeliveryCompletionRateEventHelper;
import com.garvotia.driver.tasks.MaskedPhoneNumberManager;
import com.garvotia.services.domain.shopAndPay.IShopAndPayService;
import com.garvotia.services.util.SynchronizedValueMap;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SNPItemDetailsModel_Factory implements Factory<SNPItemDetailsModel> {
  /**
   * Supplies the Context passed to the model as appContext; which Context that is depends on the
   * binding, not on this factory.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<IDeliveryRepository> deliveryRepoProvider;

  private final Provider<SNPAnalyticsHelper> trackerProvider;

  private final Provider<MaskedPhoneNumberManager> maskedPhoneNumberManagerProvider;

  /**
   * The preference type is nested in SynchronizedValueMap; its provider is read on each get like
   * the others.
   */
  private final Provider<SynchronizedValueMap.SNPIntroducingBarcodeScanningPreference> snpIntroducingBarcodeScanningPreferenceProvider;

  private final Provider<IShopAndPayRepository> snpRepoProvider;

  private final Provider<DeliveryCompletionRateEventHelper> deliveryCompletionRateEventHelperProvider;

  private final Provider<IShopAndPayService> snpServiceProvider;

  private final Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider;

  /**
   * Stores the providers without reading any of them, so building the factory creates none of the
   * dependencies. Nothing is checked for null here; a null provider only fails once get calls it.
   */
  public SNPItemDetailsModel_Factory(Provider<Context> appContextProvider,
      Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<SNPAnalyticsHelper> trackerProvider,
      Provider<MaskedPhoneNumberManager> maskedPhoneNumberManagerProvider,
      Provider<SynchronizedValueMap.SNPIntroducingBarcodeScanningPreference> snpIntroducingBarcodeScanningPreferenceProvider,
      Provider<IShopAndPayRepository> snpRepoProvider,
      Provider<DeliveryCompletionRateEventHelper> deliveryCompletionRateEventHelperProvider,
      Provider<IShopAndPayService> snpServiceProvider,
      Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider) {
    this.appContextProvider = appContextProvider;
    this.deliveryRepoProvider = deliveryRepoProvider;
    this.trackerProvider = trackerProvider;
    this.maskedPhoneNumberManagerProvider = maskedPhoneNumberManagerProvider;
    this.snpIntroducingBarcodeScanningPreferenceProvider = snpIntroducingBarcodeScanningPreferenceProvider;
    this.snpRepoProvider = snpRepoProvider;
    this.deliveryCompletionRateEventHelperProvider = deliveryCompletionRateEventHelperProvider;
    this.snpServiceProvider = snpServiceProvider;
    this.degradedPerformanceUtilProvider = degradedPerformanceUtilProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are read in parameter order. A
   * provider that throws stops the build before any model is constructed, and the providers after
   * it are never read.
   */
  @Override
  public SNPItemDetailsModel get() {
    return newInstance(
        appContextProvider.get(),
        deliveryRepoProvider.get(),
        trackerProvider.get(),
        maskedPhoneNumberManagerProvider.get(),
        snpIntroducingBarcodeScanningPreferenceProvider.get(),
        snpRepoProvider.get(),
        deliveryCompletionRateEventHelperProvider.get(),
        snpServiceProvider.get(),
        degradedPerformanceUtilProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same nine providers in the same order.
   */
  public static SNPItemDetailsModel_Factory create(
      Provider<Context> appContextProvider,
      Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<SNPAnalyticsHelper> trackerProvider,
      Provider<MaskedPhoneNumberManager> maskedPhoneNumberManagerProvider,
      Provider<SynchronizedValueMap.SNPIntroducingBarcodeScanningPreference> snpIntroducingBarcodeScanningPreferenceProvider,
      Provider<IShopAndPayRepository> snpRepoProvider,
      Provider<DeliveryCompletionRateEventHelper> deliveryCompletionRateEventHelperProvider,
      Provider<IShopAndPayService> snpServiceProvider,
      Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider) {
    return new SNPItemDetailsModel_Factory(
        appContextProvider,
        deliveryRepoProvider,
        trackerProvider,
        maskedPhoneNumberManagerProvider,
        snpIntroducingBarcodeScanningPreferenceProvider,
        snpRepoProvider,
        deliveryCompletionRateEventHelperProvider,
        snpServiceProvider,
        degradedPerformanceUtilProvider);
  }

  /**
   * Passes each argument unchanged and in the same order to the SNPItemDetailsModel constructor.
   * It adds no defaulting and no null check, so whatever values the caller supplies are exactly
   * what the model receives.
   */
  public static SNPItemDetailsModel newInstance(
      Context appContext,
      IDeliveryRepository deliveryRepo,
      SNPAnalyticsHelper tracker,
      MaskedPhoneNumberManager maskedPhoneNumberManager,
      SynchronizedValueMap.SNPIntroducingBarcodeScanningPreference snpIntroducingBarcodeScanningPreference,
      IShopAndPayRepository snpRepo,
      DeliveryCompletionRateEventHelper deliveryCompletionRateEventHelper,
      IShopAndPayService snpService,
      DegradedPerformanceUtil degradedPerformanceUtil) {
    return new SNPItemDetailsModel(
        appContext,
        deliveryRepo,
        tracker,
        maskedPhoneNumberManager,
        snpIntroducingBarcodeScanningPreference,
        snpRepo,
        deliveryCompletionRateEventHelper,
        snpService,
        degradedPerformanceUtil);
  }
}
