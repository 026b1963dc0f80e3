/*
 * Fills the injected fields of a PenalizedDropBlockFragment: first the base fragment's Android
 * injector, then the analytics helper, each fetched from its Provider on every injectMembers call.
 */
package com.garvotia.driver.scheduling;

import com.garvotia.driver.analytics.SchedulingAnalyticsHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

public final class PenalizedDropBlockFragment_MembersInjector implements MembersInjector<PenalizedDropBlockFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SchedulingAnalyticsHelper> mSchedulingAnalyticsHelperProvider;

  public PenalizedDropBlockFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SchedulingAnalyticsHelper> mSchedulingAnalyticsHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mSchedulingAnalyticsHelperProvider = mSchedulingAnalyticsHelperProvider;
  }

  public static MembersInjector<PenalizedDropBlockFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SchedulingAnalyticsHelper> mSchedulingAnalyticsHelperProvider) {
    return new PenalizedDropBlockFragment_MembersInjector(androidInjectorProvider, mSchedulingAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(PenalizedDropBlockFragment instance) {
        // Because get() is called per injection, whether two fragments share one helper instance
        // depends on the bindings behind the providers.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectMSchedulingAnalyticsHelper(instance, mSchedulingAnalyticsHelperProvider.get());
  }

  /**
   * Writes the field directly, which works because the fragment's field is package-private and
   * this class shares its package; the static form lets a helper be set without a Provider.
   */
  public static void injectMSchedulingAnalyticsHelper(PenalizedDropBlockFragment instance,
      SchedulingAnalyticsHelper mSchedulingAnalyticsHelper) {
    instance.mSchedulingAnalyticsHelper = mSchedulingAnalyticsHelper;
  }
}
