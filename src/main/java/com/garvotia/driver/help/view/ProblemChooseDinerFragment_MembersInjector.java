/*
 * Injects only the problem-flow analytics helper into an existing ProblemChooseDinerFragment,
 * acting as a Dagger MembersInjector. Unlike the other fragment injectors in this package, it sets
 * no view model. The helper comes from a stored provider each time injectMembers runs.
 */
package com.garvotia.driver.help.view;

import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProblemChooseDinerFragment_MembersInjector implements MembersInjector<ProblemChooseDinerFragment> {
  private final Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider;

  public ProblemChooseDinerFragment_MembersInjector(
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider) {
    this.theresAProblemAnalyticsHelperProvider = theresAProblemAnalyticsHelperProvider;
  }

  public static MembersInjector<ProblemChooseDinerFragment> create(
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider) {
    return new ProblemChooseDinerFragment_MembersInjector(theresAProblemAnalyticsHelperProvider);
  }

  /**
   * Assigns the helper field directly, so the fragment's field must be visible to this package.
   * Any previously set helper is replaced.
   */
  public static void injectTheresAProblemAnalyticsHelper(ProblemChooseDinerFragment instance,
      TheresAProblemAnalyticsHelper theresAProblemAnalyticsHelper) {
    instance.theresAProblemAnalyticsHelper = theresAProblemAnalyticsHelper;
  }

  /**
   * The provider is queried on every call, so sharing of the helper across fragments depends on
   * that provider.
   */
  @Override
  public void injectMembers(ProblemChooseDinerFragment instance) {
    injectTheresAProblemAnalyticsHelper(instance, theresAProblemAnalyticsHelperProvider.get());
  }
}
