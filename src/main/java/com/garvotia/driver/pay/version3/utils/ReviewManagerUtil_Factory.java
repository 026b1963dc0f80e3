/*
 * Creates ReviewManagerUtil objects from an AppDataStore provider and an Android Context provider.
 * Both are fetched only when get is called and are passed to newInstance, store first, so each get
 * constructs a new ReviewManagerUtil.
 */
package com.garvotia.driver.pay.version3.utils;

import android.content.Context;

import com.garvotia.driver.preferences.AppDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReviewManagerUtil_Factory implements Factory<ReviewManagerUtil> {
  private final Provider<AppDataStore> appDataStoreProvider;

  /**
   * Whatever Context this provider supplies goes straight to ReviewManagerUtil; this factory
   * neither picks it nor wraps it.
   */
  private final Provider<Context> contextProvider;

  @Override
  public ReviewManagerUtil get() {
    return newInstance(appDataStoreProvider.get(), contextProvider.get());
  }

  public ReviewManagerUtil_Factory(Provider<AppDataStore> appDataStoreProvider,
      Provider<Context> contextProvider) {
    this.appDataStoreProvider = appDataStoreProvider;
    this.contextProvider = contextProvider;
  }

  public static ReviewManagerUtil_Factory create(Provider<AppDataStore> appDataStoreProvider,
      Provider<Context> contextProvider) {
    return new ReviewManagerUtil_Factory(appDataStoreProvider, contextProvider);
  }

  public static ReviewManagerUtil newInstance(AppDataStore appDataStore, Context context) {
    return new ReviewManagerUtil(appDataStore, context);
  }
}
