/*
 * Builds a CrashRecoveryDataStore from a Context that an injected provider supplies, and reads
 * that provider once on each get() call.
 */
package com.garvotia.driver.offer_redesign.util;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CrashRecoveryDataStore_Factory implements Factory<CrashRecoveryDataStore> {
  private final Provider<Context> contextProvider;

  public CrashRecoveryDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CrashRecoveryDataStore get() {
    // Each call yields a new CrashRecoveryDataStore, because this factory keeps no instance of its
    // own.
    return newInstance(contextProvider.get());
  }

  public static CrashRecoveryDataStore_Factory create(Provider<Context> contextProvider) {
    return new CrashRecoveryDataStore_Factory(contextProvider);
  }

  public static CrashRecoveryDataStore newInstance(Context context) {
    return new CrashRecoveryDataStore(context);
  }
}
