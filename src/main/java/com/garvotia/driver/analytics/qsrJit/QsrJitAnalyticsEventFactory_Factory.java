/*
 * Builds QsrJitAnalyticsEventFactory objects from a supplier of AnalyticsHelper. get() asks the
 * stored provider for a helper and passes it to newInstance. create() builds the supplier itself,
 * and newInstance() builds one object from a helper the caller already holds.
 */
package com.garvotia.driver.analytics.qsrJit;

import com.garvotia.driver.analytics.AnalyticsHelper;

import javax.inject.Provider;

public final class QsrJitAnalyticsEventFactory_Factory implements Provider<QsrJitAnalyticsEventFactory> {
  private final Provider<AnalyticsHelper> utilsProvider;

  public QsrJitAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  @Override
  public QsrJitAnalyticsEventFactory get() {
    return newInstance(utilsProvider.get());
  }

  public static QsrJitAnalyticsEventFactory_Factory create(Provider<AnalyticsHelper> utilsProvider) {
    return new QsrJitAnalyticsEventFactory_Factory(utilsProvider);
  }

  public static QsrJitAnalyticsEventFactory newInstance(AnalyticsHelper utils) {
    return new QsrJitAnalyticsEventFactory(utils);
  }
}
