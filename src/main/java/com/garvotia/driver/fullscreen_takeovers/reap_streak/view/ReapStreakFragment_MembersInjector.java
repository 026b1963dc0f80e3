/*
 * Injects a ReapStreakFragment's view model and its streak analytics helper. The injector stores
 * two providers. injectMembers gets one value from each, view model first, and writes them through
 * the static setters. Those setters assign the fragment's fields directly, so the fields must stay
 * non-private and non-final within this package.
 */
package com.garvotia.driver.fullscreen_takeovers.reap_streak.view;

import com.garvotia.driver.analytics.ReapStreakAnalyticsHelper;
import com.garvotia.driver.fullscreen_takeovers.reap_streak.model.ReapStreakModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ReapStreakFragment_MembersInjector
  implements MembersInjector<ReapStreakFragment>
{
  private final Provider<ReapStreakAnalyticsHelper> reapStreakAnalyticsHelperProvider;
  private final Provider<ReapStreakModel> viewModelProvider;

  /**
   * The parameters come view model provider first and analytics provider second, which differs
   * from the field declaration order. create keeps the parameter order, and the distinct provider
   * types turn a swap into a compile error.
   */
  public ReapStreakFragment_MembersInjector(Provider<ReapStreakModel> viewModelProvider, Provider<ReapStreakAnalyticsHelper> reapStreakAnalyticsHelperProvider)
  {
    this.viewModelProvider = viewModelProvider;
    this.reapStreakAnalyticsHelperProvider = reapStreakAnalyticsHelperProvider;
  }

  public void injectMembers(ReapStreakFragment fragment)
  {
    // If the view-model provider throws here, the analytics field is never reached and the
    // fragment keeps its previous values.
    injectViewModel(fragment, (ReapStreakModel)this.viewModelProvider.get());
    injectReapStreakAnalyticsHelper(fragment, (ReapStreakAnalyticsHelper)this.reapStreakAnalyticsHelperProvider.get());
  }

  public static MembersInjector<ReapStreakFragment> create(Provider<ReapStreakModel> viewModelProvider, Provider<ReapStreakAnalyticsHelper> reapStreakAnalyticsHelperProvider)
  {
    return new ReapStreakFragment_MembersInjector(viewModelProvider, reapStreakAnalyticsHelperProvider);
  }

  public static void injectViewModel(ReapStreakFragment fragment, ReapStreakModel viewModel)
  {
    fragment.viewModel = viewModel;
  }

  public static void injectReapStreakAnalyticsHelper(ReapStreakFragment fragment, ReapStreakAnalyticsHelper reapStreakAnalyticsHelper)
  {
    fragment.reapStreakAnalyticsHelper = reapStreakAnalyticsHelper;
  }
}
