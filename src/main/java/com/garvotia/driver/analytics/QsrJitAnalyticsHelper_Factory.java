/*
 * Supplies QsrJitAnalyticsHelper objects by pulling an AnalyticsHelper and a
 * QsrJitAnalyticsEventFactory from their providers on each get() and handing both to the helper's
 * constructor. Nothing is cached, so each call yields a new helper.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.qsrJit.QsrJitAnalyticsEventFactory;

import javax.inject.Provider;

public final class QsrJitAnalyticsHelper_Factory implements Provider<QsrJitAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  private final Provider<QsrJitAnalyticsEventFactory> qsrJitAnalyticsEventFactoryProvider;

  public QsrJitAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider,
      Provider<QsrJitAnalyticsEventFactory> qsrJitAnalyticsEventFactoryProvider) {
    this.utilsProvider = utilsProvider;
    this.qsrJitAnalyticsEventFactoryProvider = qsrJitAnalyticsEventFactoryProvider;
  }

  public static QsrJitAnalyticsHelper_Factory create(Provider<AnalyticsHelper> utilsProvider,
      Provider<QsrJitAnalyticsEventFactory> qsrJitAnalyticsEventFactoryProvider) {
    return new QsrJitAnalyticsHelper_Factory(utilsProvider, qsrJitAnalyticsEventFactoryProvider);
  }

  public static QsrJitAnalyticsHelper newInstance(AnalyticsHelper utils,
      QsrJitAnalyticsEventFactory qsrJitAnalyticsEventFactory) {
    return new QsrJitAnalyticsHelper(utils, qsrJitAnalyticsEventFactory);
  }

  /**
   * Both providers are asked anew on every call, utils first since Java evaluates arguments left
   * to right; whether the dependencies are shared between helpers is up to those providers.
   */
  @Override
  public QsrJitAnalyticsHelper get() {
    return newInstance(utilsProvider.get(), qsrJitAnalyticsEventFactoryProvider.get());
  }
}
