/*
 * Fills ProblemReasonsFragment's two injected fields from providers kept by the constructor and
 * the static create factory. injectMembers fetches the android injector first and then the
 * TheresAProblemAnalyticsHelper, calling get() once per provider per injection. Each fragment
 * therefore receives whatever instance that provider's scope hands out.
 */
package com.garvotia.driver.help;

import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ProblemReasonsFragment_MembersInjector implements MembersInjector<ProblemReasonsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider;

  public ProblemReasonsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.theresAProblemAnalyticsHelperProvider = theresAProblemAnalyticsHelperProvider;
  }

  public static MembersInjector<ProblemReasonsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider) {
    return new ProblemReasonsFragment_MembersInjector(androidInjectorProvider, theresAProblemAnalyticsHelperProvider);
  }

  /**
   * A public static setter that writes the field directly, so a caller can use it on an instance
   * it built itself without any provider.
   */
  public static void injectTheresAProblemAnalyticsHelper(ProblemReasonsFragment instance,
      TheresAProblemAnalyticsHelper theresAProblemAnalyticsHelper) {
    instance.theresAProblemAnalyticsHelper = theresAProblemAnalyticsHelper;
  }

  @Override
  public void injectMembers(ProblemReasonsFragment instance) {
    // DaggerFragment's own injector sets its field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // If the first provider's get() throws, this line never runs and the analytics helper stays
    // unset.
    injectTheresAProblemAnalyticsHelper(instance, theresAProblemAnalyticsHelperProvider.get());
  }
}
