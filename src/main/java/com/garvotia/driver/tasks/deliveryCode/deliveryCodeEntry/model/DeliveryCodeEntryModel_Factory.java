/*
 * Builds DeliveryCodeEntryModel objects for dependency injection from nine providers. They cover
 * the delivery repository, the delivery code service, location history, the app and
 * unresponsive-diner data stores, the unresponsive-diner manager, analytics, the
 * PinUpdateWithPhone toggle and TestOfferService. get resolves every provider and hands the
 * results to newInstance, the only place in this class that calls the model's constructor. create
 * is the static way for a Dagger component to obtain the factory, and newInstance can be called
 * directly with ready-made dependencies.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeEntry.model;

import com.garvotia.data.dao.IDeliveryRepository;
import com.garvotia.driver.analytics.DeliveryCodeAnalyticsHelper;
import com.garvotia.driver.location.LocationHistoryManager;
import com.garvotia.driver.neon.account.screens.debug.testoffer.TestOfferService;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.preferences.UnresponsiveDinerDataStore;
import com.garvotia.driver.tasks.pinVerification.UnresponsiveDinerManager;
import com.garvotia.driver.toggle.featureV2.PinUpdateWithPhone;
import com.garvotia.services.domain.deliveryCode.IDeliveryCodeService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeliveryCodeEntryModel_Factory implements Factory<DeliveryCodeEntryModel> {
  /**
   * Provider references are kept unchanged and never checked for null. A missing one surfaces as a
   * NullPointerException on the first get, not at construction.
   */
  private final Provider<IDeliveryRepository> deliveryRepoProvider;

  private final Provider<IDeliveryCodeService> deliveryCodeServiceProvider;

  private final Provider<LocationHistoryManager> locationHistoryManagerProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<UnresponsiveDinerManager> unresponsiveDinerManagerProvider;

  private final Provider<UnresponsiveDinerDataStore> unresponsiveDinerDataStoreProvider;

  private final Provider<DeliveryCodeAnalyticsHelper> analyticsHelperProvider;

  private final Provider<PinUpdateWithPhone> pinUpdateWithPhoneProvider;

  private final Provider<TestOfferService> testOfferServiceProvider;

  public DeliveryCodeEntryModel_Factory(Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<IDeliveryCodeService> deliveryCodeServiceProvider,
      Provider<LocationHistoryManager> locationHistoryManagerProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<UnresponsiveDinerManager> unresponsiveDinerManagerProvider,
      Provider<UnresponsiveDinerDataStore> unresponsiveDinerDataStoreProvider,
      Provider<DeliveryCodeAnalyticsHelper> analyticsHelperProvider,
      Provider<PinUpdateWithPhone> pinUpdateWithPhoneProvider,
      Provider<TestOfferService> testOfferServiceProvider) {
    this.deliveryRepoProvider = deliveryRepoProvider;
    this.deliveryCodeServiceProvider = deliveryCodeServiceProvider;
    this.locationHistoryManagerProvider = locationHistoryManagerProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.unresponsiveDinerManagerProvider = unresponsiveDinerManagerProvider;
    this.unresponsiveDinerDataStoreProvider = unresponsiveDinerDataStoreProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.pinUpdateWithPhoneProvider = pinUpdateWithPhoneProvider;
    this.testOfferServiceProvider = testOfferServiceProvider;
  }

  @Override
  public DeliveryCodeEntryModel get() {
    // Java evaluates these arguments left to right, so the providers are queried in field order.
    // If any get throws, the later providers are never queried and no model is built. Every call
    // to this method repeats all nine lookups and constructs a new model object.
    return newInstance(deliveryRepoProvider.get(), deliveryCodeServiceProvider.get(), locationHistoryManagerProvider.get(), appDataStoreProvider.get(), unresponsiveDinerManagerProvider.get(), unresponsiveDinerDataStoreProvider.get(), analyticsHelperProvider.get(), pinUpdateWithPhoneProvider.get(), testOfferServiceProvider.get());
  }

  public static DeliveryCodeEntryModel_Factory create(
      Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<IDeliveryCodeService> deliveryCodeServiceProvider,
      Provider<LocationHistoryManager> locationHistoryManagerProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<UnresponsiveDinerManager> unresponsiveDinerManagerProvider,
      Provider<UnresponsiveDinerDataStore> unresponsiveDinerDataStoreProvider,
      Provider<DeliveryCodeAnalyticsHelper> analyticsHelperProvider,
      Provider<PinUpdateWithPhone> pinUpdateWithPhoneProvider,
      Provider<TestOfferService> testOfferServiceProvider) {
    // create adds nothing beyond the constructor. It only gives callers a static way to get a
    // factory.
    return new DeliveryCodeEntryModel_Factory(deliveryRepoProvider, deliveryCodeServiceProvider, locationHistoryManagerProvider, appDataStoreProvider, unresponsiveDinerManagerProvider, unresponsiveDinerDataStoreProvider, analyticsHelperProvider, pinUpdateWithPhoneProvider, testOfferServiceProvider);
  }

  /**
   * Arguments reach the DeliveryCodeEntryModel constructor by position, so this parameter order
   * must match that constructor. Because all nine types differ, a mismatch fails compilation
   * rather than silently swapping values. Null arguments are passed through unchecked.
   */
  public static DeliveryCodeEntryModel newInstance(IDeliveryRepository deliveryRepo,
      IDeliveryCodeService deliveryCodeService, LocationHistoryManager locationHistoryManager,
      AppDataStore appDataStore, UnresponsiveDinerManager unresponsiveDinerManager,
      UnresponsiveDinerDataStore unresponsiveDinerDataStore,
      DeliveryCodeAnalyticsHelper analyticsHelper, PinUpdateWithPhone pinUpdateWithPhone,
      TestOfferService testOfferService) {
    return new DeliveryCodeEntryModel(deliveryRepo, deliveryCodeService, locationHistoryManager, appDataStore, unresponsiveDinerManager, unresponsiveDinerDataStore, analyticsHelper, pinUpdateWithPhone, testOfferService);
  }
}
