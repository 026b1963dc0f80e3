/*
 * Supplies DigitalCardManager objects for Dagger by combining three providers: an Android Context,
 * an IDriverCardService and a DigitalCardAnalyticsHelper. The constructor and create only keep the
 * providers. Nothing is resolved until get, which queries them in constructor-argument order and
 * hands the results to newInstance, building a new manager on every call.
 */
package com.garvotia.driver.neon.account.driverCard.digitalCard.model;

import android.content.Context;

import com.garvotia.driver.analytics.DigitalCardAnalyticsHelper;
import com.garvotia.services.domain.IDriverCardService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DigitalCardManager_Factory implements Factory<DigitalCardManager> {
  private final Provider<Context> contextProvider;

  private final Provider<IDriverCardService> driverCardServiceProvider;

  private final Provider<DigitalCardAnalyticsHelper> digitalCardAnalyticsHelperProvider;

  /**
   * Holding providers rather than values defers creating the dependencies until a manager is
   * actually requested.
   */
  public DigitalCardManager_Factory(
      Provider<Context> contextProvider,
      Provider<IDriverCardService> driverCardServiceProvider,
      Provider<DigitalCardAnalyticsHelper> digitalCardAnalyticsHelperProvider) {
    this.contextProvider = contextProvider;
    this.driverCardServiceProvider = driverCardServiceProvider;
    this.digitalCardAnalyticsHelperProvider = digitalCardAnalyticsHelperProvider;
  }

  @Override
  public DigitalCardManager get() {
    return newInstance(
        contextProvider.get(),
        driverCardServiceProvider.get(),
        digitalCardAnalyticsHelperProvider.get());
  }

  public static DigitalCardManager_Factory create(
      Provider<Context> contextProvider,
      Provider<IDriverCardService> driverCardServiceProvider,
      Provider<DigitalCardAnalyticsHelper> digitalCardAnalyticsHelperProvider) {
    return new DigitalCardManager_Factory(
        contextProvider, driverCardServiceProvider, digitalCardAnalyticsHelperProvider);
  }

  /**
   * Static path for callers that already hold all three dependencies. The arguments are forwarded
   * unchanged, in the same order as the manager constructor takes them.
   */
  public static DigitalCardManager newInstance(
      Context context,
      IDriverCardService driverCardService,
      DigitalCardAnalyticsHelper digitalCardAnalyticsHelper) {
    return new DigitalCardManager(context, driverCardService, digitalCardAnalyticsHelper);
  }
}
