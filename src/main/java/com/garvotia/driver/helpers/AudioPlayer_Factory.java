/*
 * Builds AudioPlayer instances for Dagger from a Context provider and a DegradedPerformanceUtil
 * provider. get() reads both, the context first, and passes them to newInstance, which calls the
 * AudioPlayer constructor. create wraps the two providers in a new factory.
 */
package com.garvotia.driver.helpers;

import android.content.Context;

import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AudioPlayer_Factory implements Factory<AudioPlayer> {
  /**
   * The field is typed as plain Context. Which Context the player receives is decided by whatever
   * binding supplies this provider.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider;

  public AudioPlayer_Factory(
      Provider<Context> appContextProvider,
      Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider) {
    this.appContextProvider = appContextProvider;
    this.degradedPerformanceUtilProvider = degradedPerformanceUtilProvider;
  }

  @Override
  public AudioPlayer get() {
    return newInstance(appContextProvider.get(), degradedPerformanceUtilProvider.get());
  }

  public static AudioPlayer_Factory create(
      Provider<Context> appContextProvider,
      Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider) {
    return new AudioPlayer_Factory(appContextProvider, degradedPerformanceUtilProvider);
  }

  public static AudioPlayer newInstance(
      Context appContext, DegradedPerformanceUtil degradedPerformanceUtil) {
    return new AudioPlayer(appContext, degradedPerformanceUtil);
  }
}
