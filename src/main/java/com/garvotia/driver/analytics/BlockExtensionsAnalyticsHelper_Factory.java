/*
 * Supplies BlockExtensionsAnalyticsHelper objects to Dagger's object graph. The two stored
 * providers are read only inside get(), which passes their values to newInstance, the one place
 * the helper's constructor is called; create builds the factory itself.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.blockExtensions.BlockExtensionsAnalyticsEventFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlockExtensionsAnalyticsHelper_Factory implements Factory<BlockExtensionsAnalyticsHelper> {
  public final Provider<AnalyticsHelper> utilsProvider;

  public final Provider<BlockExtensionsAnalyticsEventFactory> blockExtensionsAnalyticsEventFactoryProvider;

  public BlockExtensionsAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider,
      Provider<BlockExtensionsAnalyticsEventFactory> blockExtensionsAnalyticsEventFactoryProvider) {
    this.utilsProvider = utilsProvider;
    this.blockExtensionsAnalyticsEventFactoryProvider = blockExtensionsAnalyticsEventFactoryProvider;
  }

  @Override
  public BlockExtensionsAnalyticsHelper get() {
    // Both providers are asked again on every call, utils first, so each call returns a freshly
    // constructed helper; whether the two arguments are shared objects is decided by the
    // providers, not here.
    return newInstance(utilsProvider.get(), blockExtensionsAnalyticsEventFactoryProvider.get());
  }

  public static BlockExtensionsAnalyticsHelper_Factory create(
      Provider<AnalyticsHelper> utilsProvider,
      Provider<BlockExtensionsAnalyticsEventFactory> blockExtensionsAnalyticsEventFactoryProvider) {
    return new BlockExtensionsAnalyticsHelper_Factory(utilsProvider, blockExtensionsAnalyticsEventFactoryProvider);
  }

  public static BlockExtensionsAnalyticsHelper newInstance(AnalyticsHelper utils,
      BlockExtensionsAnalyticsEventFactory blockExtensionsAnalyticsEventFactory) {
    return new BlockExtensionsAnalyticsHelper(utils, blockExtensionsAnalyticsEventFactory);
  }
}
