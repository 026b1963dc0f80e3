package com.garvotia.analytics.reporters.kinesis;

import android.content.Context;

import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class KinesisReporter_Factory implements Factory<KinesisReporter> {
  private final Provider<Context> contextProvider;

  /**
   * userProvider, kinesisDirProvider and streamNameProvider all share the type Provider<String>,
   * so passing them in the wrong order still compiles. Keep the order user, dir, stream name in
   * every signature here.
   */
  private final Provider<String> userProvider;

  private final Provider<String> kinesisDirProvider;

  private final Provider<String> streamNameProvider;

  private final Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider;

  public KinesisReporter_Factory(Provider<Context> contextProvider,
      Provider<String> userProvider, Provider<String> kinesisDirProvider,
      Provider<String> streamNameProvider,
      Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider) {
    this.contextProvider = contextProvider;
    this.userProvider = userProvider;
    this.kinesisDirProvider = kinesisDirProvider;
    this.streamNameProvider = streamNameProvider;
    this.degradedPerformanceUtilProvider = degradedPerformanceUtilProvider;
  }

  @Override
  public KinesisReporter get() {
    // Resolves all five providers and builds a new KinesisReporter on each call.
    return newInstance(contextProvider.get(), userProvider.get(), kinesisDirProvider.get(), streamNameProvider.get(), degradedPerformanceUtilProvider.get());
  }

  public static KinesisReporter_Factory create(Provider<Context> contextProvider,
      Provider<String> userProvider, Provider<String> kinesisDirProvider,
      Provider<String> streamNameProvider,
      Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider) {
    return new KinesisReporter_Factory(contextProvider, userProvider, kinesisDirProvider, streamNameProvider, degradedPerformanceUtilProvider);
  }

  /**
   * Bypasses the providers. The three String arguments are identified only by their position.
   */
  public static KinesisReporter newInstance(Context context, String user, String kinesisDir,
      String streamName, DegradedPerformanceUtil degradedPerformanceUtil) {
    return new KinesisReporter(context, user, kinesisDir, streamName, degradedPerformanceUtil);
  }
}
