/*
 * Builds the loyalty-code model from an SNPAnalyticsHelper and a PaymentMethodDataStore: get()
 * takes one value from each stored provider and passes them to newInstance, which calls the
 * model's constructor with the helper first and the store second.
 */
package com.garvotia.driver.tasks.shopAndPay.petsmartLoyalty;

import com.garvotia.data.stores.PaymentMethodDataStore;
import com.garvotia.driver.analytics.SNPAnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() call constructs a new model, because newInstance always uses new.
 */
public final class PetsmartLoyaltyCodeModel_Factory implements Factory<PetsmartLoyaltyCodeModel> {
  private final Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider;

  private final Provider<PaymentMethodDataStore> paymentMethodDataStoreProvider;

  public PetsmartLoyaltyCodeModel_Factory(
      Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider,
      Provider<PaymentMethodDataStore> paymentMethodDataStoreProvider) {
    this.snpAnalyticsHelperProvider = snpAnalyticsHelperProvider;
    this.paymentMethodDataStoreProvider = paymentMethodDataStoreProvider;
  }

  @Override
  public PetsmartLoyaltyCodeModel get() {
    // Java evaluates arguments left to right, so the analytics helper is fetched before the data
    // store.
    return newInstance(
        snpAnalyticsHelperProvider.get(), paymentMethodDataStoreProvider.get());
  }

  /**
   * Wrapping the providers without calling them defers fetching the helper and the data store
   * until get() runs.
   */
  public static PetsmartLoyaltyCodeModel_Factory create(
      Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider,
      Provider<PaymentMethodDataStore> paymentMethodDataStoreProvider) {
    return new PetsmartLoyaltyCodeModel_Factory(
        snpAnalyticsHelperProvider, paymentMethodDataStoreProvider);
  }

  /** Proxies {@link PetsmartLoyaltyCodeModel#PetsmartLoyaltyCodeModel(SNPAnalyticsHelper, PaymentMethodDataStore)}. */
  public static PetsmartLoyaltyCodeModel newInstance(
      SNPAnalyticsHelper snpAnalyticsHelper,
      PaymentMethodDataStore paymentMethodDataStore) {
    return new PetsmartLoyaltyCodeModel(snpAnalyticsHelper, paymentMethodDataStore);
  }
}
