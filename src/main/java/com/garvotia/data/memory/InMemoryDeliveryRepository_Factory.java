/*
 * Dagger factory for InMemoryDeliveryRepository, which needs an AutoAcceptOffersDataStore; the
 * factory keeps the store's provider and passes the store to the repository's constructor.
 */
package com.garvotia.data.memory;

import com.garvotia.data.stores.AutoAcceptOffersDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InMemoryDeliveryRepository_Factory implements Factory<InMemoryDeliveryRepository> {
  /**
   * Held as a provider rather than a store, so the store is looked up when a repository is built,
   * not when the factory is created.
   */
  private final Provider<AutoAcceptOffersDataStore> autoAcceptOffersDataStoreProvider;

  public InMemoryDeliveryRepository_Factory(
      Provider<AutoAcceptOffersDataStore> autoAcceptOffersDataStoreProvider) {
    this.autoAcceptOffersDataStoreProvider = autoAcceptOffersDataStoreProvider;
  }

  @Override
  public InMemoryDeliveryRepository get() {
    // Each call asks the provider again, so every repository receives whatever store the provider
    // returns at that moment.
    return newInstance(autoAcceptOffersDataStoreProvider.get());
  }

  /**
   * Unlike the dependency-free factories, this makes a new factory per call because each factory
   * is bound to its provider.
   */
  public static InMemoryDeliveryRepository_Factory create(
      Provider<AutoAcceptOffersDataStore> autoAcceptOffersDataStoreProvider) {
    return new InMemoryDeliveryRepository_Factory(autoAcceptOffersDataStoreProvider);
  }

  public static InMemoryDeliveryRepository newInstance(
      AutoAcceptOffersDataStore autoAcceptOffersDataStore) {
    return new InMemoryDeliveryRepository(autoAcceptOffersDataStore);
  }
}
