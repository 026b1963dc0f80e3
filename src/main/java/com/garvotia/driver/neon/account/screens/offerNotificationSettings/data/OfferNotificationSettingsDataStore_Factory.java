/*
 * Supplies OfferNotificationSettingsDataStore objects, each constructed from a Context read from
 * the held provider. It works the same way as the translation preferences data store factory.
 */
package com.garvotia.driver.neon.account.screens.offerNotificationSettings.data;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OfferNotificationSettingsDataStore_Factory implements Factory<OfferNotificationSettingsDataStore> {
  private final Provider<Context> contextProvider;

  public OfferNotificationSettingsDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OfferNotificationSettingsDataStore get() {
    // Each call makes a new store, and the Context is fetched on each call rather than kept.
    return newInstance(contextProvider.get());
  }

  public static OfferNotificationSettingsDataStore_Factory create(
      Provider<Context> contextProvider) {
    return new OfferNotificationSettingsDataStore_Factory(contextProvider);
  }

  public static OfferNotificationSettingsDataStore newInstance(Context context) {
    return new OfferNotificationSettingsDataStore(context);
  }
}
