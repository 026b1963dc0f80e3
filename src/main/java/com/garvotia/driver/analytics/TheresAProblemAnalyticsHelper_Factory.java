/*
 * Produces TheresAProblemAnalyticsHelper instances. The constructor records an AnalyticsHelper
 * provider and a TheresAProblemAnalyticsEventFactory provider; get() resolves both and passes them
 * through the static newInstance, which is where the helper's constructor is called.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.theresAProblem.TheresAProblemAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TheresAProblemAnalyticsHelper_Factory
    implements Factory<TheresAProblemAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  private final Provider<TheresAProblemAnalyticsEventFactory>
      theresAProblemAnalyticsEventFactoryProvider;

  public TheresAProblemAnalyticsHelper_Factory(
      Provider<AnalyticsHelper> utilsProvider,
      Provider<TheresAProblemAnalyticsEventFactory> theresAProblemAnalyticsEventFactoryProvider) {
    // Final fields set once; neither is checked for null, so a missing provider only fails when
    // get() dereferences it.
    this.utilsProvider = utilsProvider;
    this.theresAProblemAnalyticsEventFactoryProvider = theresAProblemAnalyticsEventFactoryProvider;
  }

  @Override
  public TheresAProblemAnalyticsHelper get() {
    // Each call queries both providers in order and returns another helper. An exception from
    // either provider propagates unchanged.
    return newInstance(
        utilsProvider.get(), theresAProblemAnalyticsEventFactoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, keeping the same argument order.
   */
  public static TheresAProblemAnalyticsHelper_Factory create(
      Provider<AnalyticsHelper> utilsProvider,
      Provider<TheresAProblemAnalyticsEventFactory> theresAProblemAnalyticsEventFactoryProvider) {
    return new TheresAProblemAnalyticsHelper_Factory(
        utilsProvider, theresAProblemAnalyticsEventFactoryProvider);
  }

  /**
   * Proxies {@link TheresAProblemAnalyticsHelper#TheresAProblemAnalyticsHelper(AnalyticsHelper,
   * TheresAProblemAnalyticsEventFactory)}.
   */
  public static TheresAProblemAnalyticsHelper newInstance(
      AnalyticsHelper utils,
      TheresAProblemAnalyticsEventFactory theresAProblemAnalyticsEventFactory) {
    // Passes the dependencies straight through without transformation.
    return new TheresAProblemAnalyticsHelper(utils, theresAProblemAnalyticsEventFactory);
  }
}
