/*
 * Supplies BlockExtensionsAnalyticsEventFactory objects from a single AnalyticsHelper provider;
 * get() reads that provider and passes the value to newInstance, which runs the constructor.
 */
package com.garvotia.driver.analytics.blockExtensions;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlockExtensionsAnalyticsEventFactory_Factory implements Factory<BlockExtensionsAnalyticsEventFactory> {
  public final Provider<AnalyticsHelper> utilsProvider;

  public BlockExtensionsAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  @Override
  public BlockExtensionsAnalyticsEventFactory get() {
    // The provider is read on every call, so each call yields a newly constructed event factory
    // holding whatever helper the provider returns.
    return newInstance(utilsProvider.get());
  }

  public static BlockExtensionsAnalyticsEventFactory_Factory create(
      Provider<AnalyticsHelper> utilsProvider) {
    return new BlockExtensionsAnalyticsEventFactory_Factory(utilsProvider);
  }

  public static BlockExtensionsAnalyticsEventFactory newInstance(AnalyticsHelper utils) {
    return new BlockExtensionsAnalyticsEventFactory(utils);
  }
}
