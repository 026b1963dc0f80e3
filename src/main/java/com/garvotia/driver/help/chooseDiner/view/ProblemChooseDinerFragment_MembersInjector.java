/*
 * Gives a ProblemChooseDinerFragment its problem-flow analytics helper. injectMembers takes one
 * helper from the provider and writes it into the fragment's theresAProblemAnalyticsHelper field
 * through the static injectTheresAProblemAnalyticsHelper.
 */
package com.garvotia.driver.help.chooseDiner.view;

import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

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

  @Override
  public void injectMembers(ProblemChooseDinerFragment instance) {
    // Only this one field is set. The provider is consulted on each call, so re-injecting replaces
    // the stored helper.
    injectTheresAProblemAnalyticsHelper(instance, theresAProblemAnalyticsHelperProvider.get());
  }

  public static void injectTheresAProblemAnalyticsHelper(ProblemChooseDinerFragment instance, TheresAProblemAnalyticsHelper theresAProblemAnalyticsHelper) {
    // The direct assignment needs the field to be reachable from this package, and a null fragment
    // raises NullPointerException.
    instance.theresAProblemAnalyticsHelper = theresAProblemAnalyticsHelper;
  }
}
