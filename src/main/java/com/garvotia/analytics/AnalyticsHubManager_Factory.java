package com.garvotia.analytics;

import com.garvotia.analytics.providers.ProviderCollection;
import com.garvotia.analytics.reporters.braze.BrazeReporter;
import com.garvotia.analytics.reporters.kinesis.KinesisReporter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds a new AnalyticsHubManager on every get(). It holds providers rather than instances, so
 * each dependency is resolved only when get() runs.
 */
public final class AnalyticsHubManager_Factory implements Factory<AnalyticsHubManager> {
  private final Provider<CoroutineDispatcher> coroutineContextProvider;

  private final Provider<KinesisReporter> kinesisReporterProvider;

  private final Provider<BrazeReporter> brazeReporterProvider;

  private final Provider<ProviderCollection> providerCollectionProvider;

  public AnalyticsHubManager_Factory(Provider<CoroutineDispatcher> coroutineContextProvider,
      Provider<KinesisReporter> kinesisReporterProvider,
      Provider<BrazeReporter> brazeReporterProvider,
      Provider<ProviderCollection> providerCollectionProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.kinesisReporterProvider = kinesisReporterProvider;
    this.brazeReporterProvider = brazeReporterProvider;
    this.providerCollectionProvider = providerCollectionProvider;
  }

  @Override
  public AnalyticsHubManager get() {
    // Queries each provider once per call, in constructor order. Whether a dependency is shared or
    // rebuilt is decided by its provider, not here.
    return newInstance(coroutineContextProvider.get(), kinesisReporterProvider.get(), brazeReporterProvider.get(), providerCollectionProvider.get());
  }

  public static AnalyticsHubManager_Factory create(
      Provider<CoroutineDispatcher> coroutineContextProvider,
      Provider<KinesisReporter> kinesisReporterProvider,
      Provider<BrazeReporter> brazeReporterProvider,
      Provider<ProviderCollection> providerCollectionProvider) {
    return new AnalyticsHubManager_Factory(coroutineContextProvider, kinesisReporterProvider, brazeReporterProvider, providerCollectionProvider);
  }

  /**
   * Constructs directly from already-resolved dependencies, skipping the providers. The argument
   * order must match the AnalyticsHubManager constructor.
   */
  public static AnalyticsHubManager newInstance(CoroutineDispatcher coroutineContext,
      KinesisReporter kinesisReporter, BrazeReporter brazeReporter,
      ProviderCollection providerCollection) {
    return new AnalyticsHubManager(coroutineContext, kinesisReporter, brazeReporter, providerCollection);
  }
}
