/*
 * Produces SnackbarController objects for Dagger. On each get it resolves a
 * DegradedPerformanceUtil from the stored provider and passes it to the controller constructor
 * through newInstance.
 */
package com.garvotia.driver.neon.common;

import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SnackbarController_Factory implements Factory<SnackbarController> {
  private final Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider;

  public SnackbarController_Factory(
      Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider) {
    this.degradedPerformanceUtilProvider = degradedPerformanceUtilProvider;
  }

  @Override
  public SnackbarController get() {
    // No instance is cached here, so every call builds a new controller around the provider's
    // current value.
    return newInstance(degradedPerformanceUtilProvider.get());
  }

  public static SnackbarController_Factory create(
      Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider) {
    return new SnackbarController_Factory(degradedPerformanceUtilProvider);
  }

  /**
   * Lets callers that already hold a DegradedPerformanceUtil build a controller without going
   * through a provider.
   */
  public static SnackbarController newInstance(DegradedPerformanceUtil degradedPerformanceUtil) {
    return new SnackbarController(degradedPerformanceUtil);
  }
}
