/*
 * Builds a ReapStreakModel from a clock-out analytics helper and a streak manager. The factory
 * keeps one provider for each. get asks both providers and passes the pair to newInstance, which
 * calls the model's two-argument constructor. create mirrors the constructor, and newInstance
 * works without providers when both objects already exist.
 */
package com.garvotia.driver.fullscreen_takeovers.reap_streak.model;

import com.garvotia.driver.analytics.ClockOutAnalyticsHelper;
import com.garvotia.driver.tasks.reapStreak.ReapStreakManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReapStreakModel_Factory
  implements Factory<ReapStreakModel>
{
  private final Provider<ClockOutAnalyticsHelper> clockOutAnalyticsHelperProvider;
  private final Provider<ReapStreakManager> reapStreakManagerProvider;

  public ReapStreakModel_Factory(Provider<ClockOutAnalyticsHelper> clockOutAnalyticsHelperProvider, Provider<ReapStreakManager> reapStreakManagerProvider)
  {
    this.clockOutAnalyticsHelperProvider = clockOutAnalyticsHelperProvider;
    this.reapStreakManagerProvider = reapStreakManagerProvider;
  }

  public ReapStreakModel get()
  {
    // Java evaluates arguments left to right, so the helper is fetched before the manager provider
    // is called. If the manager provider throws, the fetched helper is discarded and no model is
    // built. Because the two types differ, swapped arguments would not compile.
    return newInstance((ClockOutAnalyticsHelper)this.clockOutAnalyticsHelperProvider.get(), (ReapStreakManager)this.reapStreakManagerProvider.get());
  }

  public static ReapStreakModel_Factory create(Provider<ClockOutAnalyticsHelper> clockOutAnalyticsHelperProvider, Provider<ReapStreakManager> reapStreakManagerProvider)
  {
    return new ReapStreakModel_Factory(clockOutAnalyticsHelperProvider, reapStreakManagerProvider);
  }

  public static ReapStreakModel newInstance(ClockOutAnalyticsHelper helper, ReapStreakManager manager)
  {
    return new ReapStreakModel(helper, manager);
  }
}
