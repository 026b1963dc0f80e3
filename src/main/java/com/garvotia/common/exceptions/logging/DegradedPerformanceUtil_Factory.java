/*
 * Supplies DegradedPerformanceUtil to Dagger by combining three loggers taken from providers:
 * Crashlytics, delivery telemetry and Logcat. create() stores the providers, get() resolves all
 * three on each call, and newInstance() passes them to the constructor. The argument order in both
 * get() and newInstance() must therefore match the constructor's order.
 */
package com.garvotia.common.exceptions.logging;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DegradedPerformanceUtil_Factory implements Factory<DegradedPerformanceUtil> {
  private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  private final Provider<DeliveryTelemetryLogger> deliveryTelemetryLoggerProvider;

  private final Provider<LogcatLogger> logcatLoggerProvider;

  public DegradedPerformanceUtil_Factory(
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider,
      Provider<DeliveryTelemetryLogger> deliveryTelemetryLoggerProvider,
      Provider<LogcatLogger> logcatLoggerProvider) {
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
    this.deliveryTelemetryLoggerProvider = deliveryTelemetryLoggerProvider;
    this.logcatLoggerProvider = logcatLoggerProvider;
  }

  @Override
  public DegradedPerformanceUtil get() {
    // All three loggers are obtained eagerly and in this order; unlike the interceptor factory,
    // none is deferred through a Lazy, so a failure in any of these providers stops construction.
    return newInstance(crashlyticsLoggerProvider.get(), deliveryTelemetryLoggerProvider.get(), logcatLoggerProvider.get());
  }

  public static DegradedPerformanceUtil_Factory create(
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider,
      Provider<DeliveryTelemetryLogger> deliveryTelemetryLoggerProvider,
      Provider<LogcatLogger> logcatLoggerProvider) {
    return new DegradedPerformanceUtil_Factory(crashlyticsLoggerProvider, deliveryTelemetryLoggerProvider, logcatLoggerProvider);
  }

  public static DegradedPerformanceUtil newInstance(CrashlyticsLogger crashlyticsLogger,
      DeliveryTelemetryLogger deliveryTelemetryLogger, LogcatLogger logcatLogger) {
    return new DegradedPerformanceUtil(crashlyticsLogger, deliveryTelemetryLogger, logcatLogger);
  }
}
