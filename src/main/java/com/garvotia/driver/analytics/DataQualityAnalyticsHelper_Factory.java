/*
 * Supplies DataQualityAnalyticsHelper to Dagger. Providers for AnalyticsHelper and
 * DataQualityAnalyticsEventFactory are stored by the constructor or create, and get resolves both
 * and passes them to newInstance.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.dataQuality.DataQualityAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DataQualityAnalyticsHelper_Factory implements Factory<DataQualityAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  /**
   * Held as a provider so the event factory is resolved on each get call, not when this factory is
   * created.
   */
  private final Provider<DataQualityAnalyticsEventFactory> dataQualityAnalyticsEventFactoryProvider;

  public DataQualityAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider,
      Provider<DataQualityAnalyticsEventFactory> dataQualityAnalyticsEventFactoryProvider) {
    this.utilsProvider = utilsProvider;
    this.dataQualityAnalyticsEventFactoryProvider = dataQualityAnalyticsEventFactoryProvider;
  }

  @Override
  public DataQualityAnalyticsHelper get() {
    return newInstance(utilsProvider.get(), dataQualityAnalyticsEventFactoryProvider.get());
  }

  /**
   * Has the same effect as the constructor; it calls neither provider.
   */
  public static DataQualityAnalyticsHelper_Factory create(Provider<AnalyticsHelper> utilsProvider,
      Provider<DataQualityAnalyticsEventFactory> dataQualityAnalyticsEventFactoryProvider) {
    return new DataQualityAnalyticsHelper_Factory(utilsProvider, dataQualityAnalyticsEventFactoryProvider);
  }

  /**
   * Order matters here: utils first and the event factory second, as in the helper's constructor.
   */
  public static DataQualityAnalyticsHelper newInstance(AnalyticsHelper utils,
      DataQualityAnalyticsEventFactory dataQualityAnalyticsEventFactory) {
    return new DataQualityAnalyticsHelper(utils, dataQualityAnalyticsEventFactory);
  }
}
