/*
 * Creates OfferNotificationSettingsRepository objects from an OfferNotificationSettingsDataStore
 * and the OfferNotificationSettings toggle, each read from its own provider when get() runs. The
 * data store is the type that OfferNotificationSettingsDataStore_Factory builds from a Context.
 * create() only keeps the two providers, and newInstance is where the constructor is called.
 */
package com.garvotia.driver.neon.account.screens.offerNotificationSettings.data;

import com.garvotia.driver.toggle.featureV2.OfferNotificationSettings;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OfferNotificationSettingsRepository_Factory implements Factory<OfferNotificationSettingsRepository> {
  private final Provider<OfferNotificationSettingsDataStore> dataStoreProvider;

  /**
   * Supplies the toggle from the featureV2 package, which the repository receives as its second
   * constructor argument.
   */
  private final Provider<OfferNotificationSettings> offerNotificationSettingsToggleProvider;

  public OfferNotificationSettingsRepository_Factory(
      Provider<OfferNotificationSettingsDataStore> dataStoreProvider,
      Provider<OfferNotificationSettings> offerNotificationSettingsToggleProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.offerNotificationSettingsToggleProvider = offerNotificationSettingsToggleProvider;
  }

  @Override
  public OfferNotificationSettingsRepository get() {
    // The data store is fetched first and the toggle second, matching the repository constructor.
    // Both are fetched again on every call.
    return newInstance(dataStoreProvider.get(), offerNotificationSettingsToggleProvider.get());
  }

  public static OfferNotificationSettingsRepository_Factory create(
      Provider<OfferNotificationSettingsDataStore> dataStoreProvider,
      Provider<OfferNotificationSettings> offerNotificationSettingsToggleProvider) {
    return new OfferNotificationSettingsRepository_Factory(dataStoreProvider, offerNotificationSettingsToggleProvider);
  }

  /**
   * Builds a repository directly when the caller already holds both dependencies.
   */
  public static OfferNotificationSettingsRepository newInstance(
      OfferNotificationSettingsDataStore dataStore,
      OfferNotificationSettings offerNotificationSettingsToggle) {
    return new OfferNotificationSettingsRepository(dataStore, offerNotificationSettingsToggle);
  }
}
