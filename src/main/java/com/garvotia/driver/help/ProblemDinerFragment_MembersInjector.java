/*
 * Injects a ProblemDinerFragment in two steps: first the android injector through
 * DaggerFragment_MembersInjector, then theresAProblemAnalyticsHelper through this class's own
 * static setter. create and the constructor only keep the two providers, and each injectMembers
 * call asks both providers for a value.
 */
package com.garvotia.driver.help;

import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ProblemDinerFragment_MembersInjector implements MembersInjector<ProblemDinerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider;

  public ProblemDinerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.theresAProblemAnalyticsHelperProvider = theresAProblemAnalyticsHelperProvider;
  }

  public static MembersInjector<ProblemDinerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider) {
    return new ProblemDinerFragment_MembersInjector(androidInjectorProvider, theresAProblemAnalyticsHelperProvider);
  }

  /**
   * Writes the public field directly. It needs no injector instance, so a caller can set the
   * helper on a fragment it built itself.
   */
  public static void injectTheresAProblemAnalyticsHelper(ProblemDinerFragment instance,
      TheresAProblemAnalyticsHelper theresAProblemAnalyticsHelper) {
    instance.theresAProblemAnalyticsHelper = theresAProblemAnalyticsHelper;
  }

  @Override
  public void injectMembers(ProblemDinerFragment instance) {
    // The base-class field is filled first, so the fragment already holds its android injector
    // when the analytics helper is assigned.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectTheresAProblemAnalyticsHelper(instance, theresAProblemAnalyticsHelperProvider.get());
  }
}
