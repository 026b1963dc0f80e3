/*
 * Creates OnboardingDataStore objects for injection: create wraps a Context provider, and each
 * get() reads that provider and passes the Context to newInstance, which calls the constructor.
 */
package com.garvotia.driver.onboarding;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnboardingDataStore_Factory implements Factory<OnboardingDataStore> {
  private final Provider<Context> contextProvider;

  public OnboardingDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OnboardingDataStore get() {
    return newInstance(contextProvider.get());
  }

  public static OnboardingDataStore_Factory create(Provider<Context> contextProvider) {
    return new OnboardingDataStore_Factory(contextProvider);
  }

  /**
   * Lets callers that already hold a Context build the store without a factory object.
   */
  public static OnboardingDataStore newInstance(Context context) {
    return new OnboardingDataStore(context);
  }
}
