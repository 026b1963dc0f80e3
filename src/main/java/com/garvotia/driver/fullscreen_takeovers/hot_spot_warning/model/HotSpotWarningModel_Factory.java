/*
 * Produces a HotSpotWarningModel whose only dependency is a clock-out analytics helper. get
 * fetches a helper from the stored provider on every call and passes it to newInstance, which
 * calls the model's constructor. create is a static shorthand for the constructor, and newInstance
 * alone builds a model from a helper already in hand.
 */
package com.garvotia.driver.fullscreen_takeovers.hot_spot_warning.model;

import com.garvotia.driver.analytics.ClockOutAnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HotSpotWarningModel_Factory
  implements Factory<HotSpotWarningModel>
{
  private final Provider<ClockOutAnalyticsHelper> clockOutAnalyticsHelperProvider;

  public HotSpotWarningModel_Factory(Provider<ClockOutAnalyticsHelper> clockOutAnalyticsHelperProvider)
  {
    this.clockOutAnalyticsHelperProvider = clockOutAnalyticsHelperProvider;
  }

  public HotSpotWarningModel get()
  {
    return newInstance((ClockOutAnalyticsHelper)this.clockOutAnalyticsHelperProvider.get());
  }

  public static HotSpotWarningModel_Factory create(Provider<ClockOutAnalyticsHelper> clockOutAnalyticsHelperProvider)
  {
    return new HotSpotWarningModel_Factory(clockOutAnalyticsHelperProvider);
  }

  public static HotSpotWarningModel newInstance(ClockOutAnalyticsHelper helper)
  {
    return new HotSpotWarningModel(helper);
  }
}
