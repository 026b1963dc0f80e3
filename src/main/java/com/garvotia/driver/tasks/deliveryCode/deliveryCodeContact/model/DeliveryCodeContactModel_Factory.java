/*
 * Creates a DeliveryCodeContactModel on each get from six collaborators: two repositories, a
 * masked phone number manager, an unresponsive diner manager, an app data store and the delivery
 * code analytics helper. The constructor and create only keep the providers. The values are
 * fetched inside get and passed by position through newInstance to the model constructor.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeContact.model;

import com.garvotia.data.dao.IDeliveryRepository;
import com.garvotia.data.dao.IDriverRepository;
import com.garvotia.driver.analytics.DeliveryCodeAnalyticsHelper;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.tasks.MaskedPhoneNumberManager;
import com.garvotia.driver.tasks.pinVerification.UnresponsiveDinerManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeliveryCodeContactModel_Factory implements Factory<DeliveryCodeContactModel> {
  private final Provider<IDeliveryRepository> deliveryRepoProvider;

  private final Provider<MaskedPhoneNumberManager> phoneNumberManagerProvider;

  private final Provider<IDriverRepository> driverRepositoryProvider;

  private final Provider<UnresponsiveDinerManager> unresponsiveDinerManagerProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<DeliveryCodeAnalyticsHelper> analyticsHelperProvider;

  public DeliveryCodeContactModel_Factory(Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<MaskedPhoneNumberManager> phoneNumberManagerProvider,
      Provider<IDriverRepository> driverRepositoryProvider,
      Provider<UnresponsiveDinerManager> unresponsiveDinerManagerProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<DeliveryCodeAnalyticsHelper> analyticsHelperProvider) {
    this.deliveryRepoProvider = deliveryRepoProvider;
    this.phoneNumberManagerProvider = phoneNumberManagerProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
    this.unresponsiveDinerManagerProvider = unresponsiveDinerManagerProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static DeliveryCodeContactModel_Factory create(
      Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<MaskedPhoneNumberManager> phoneNumberManagerProvider,
      Provider<IDriverRepository> driverRepositoryProvider,
      Provider<UnresponsiveDinerManager> unresponsiveDinerManagerProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<DeliveryCodeAnalyticsHelper> analyticsHelperProvider) {
    return new DeliveryCodeContactModel_Factory(deliveryRepoProvider, phoneNumberManagerProvider, driverRepositoryProvider, unresponsiveDinerManagerProvider, appDataStoreProvider, analyticsHelperProvider);
  }

  /**
   * Builds the model without touching any provider. Each call yields a separate object, so any
   * state the model keeps belongs to that instance and is not shared across get calls.
   */
  public static DeliveryCodeContactModel newInstance(IDeliveryRepository deliveryRepo,
      MaskedPhoneNumberManager phoneNumberManager, IDriverRepository driverRepository,
      UnresponsiveDinerManager unresponsiveDinerManager, AppDataStore appDataStore,
      DeliveryCodeAnalyticsHelper analyticsHelper) {
    return new DeliveryCodeContactModel(deliveryRepo, phoneNumberManager, driverRepository, unresponsiveDinerManager, appDataStore, analyticsHelper);
  }

  @Override
  public DeliveryCodeContactModel get() {
    // The six provider calls run in field order; an exception from any one stops the rest and no
    // model is created. The analytics helper fetched here comes from its own provider call,
    // separate from the one a fragment injector receives, so whether they are shared depends on
    // its binding.
    return newInstance(deliveryRepoProvider.get(), phoneNumberManagerProvider.get(), driverRepositoryProvider.get(), unresponsiveDinerManagerProvider.get(), appDataStoreProvider.get(), analyticsHelperProvider.get());
  }
}
