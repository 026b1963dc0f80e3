/*
 * Fills a ProblemReasonsFragment's analytics helper and view model fields from two stored Dagger
 * providers. injectMembers reads the analytics helper provider first and the view model provider
 * second. It then assigns each value through its own static method, which writes the field as
 * given, so a null from a provider lands in the field unchanged.
 */
package com.garvotia.driver.help.reason.view;

import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper;
import com.garvotia.driver.help.reason.model.ProblemReasonsModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ProblemReasonsFragment_MembersInjector implements MembersInjector<ProblemReasonsFragment> {
  private final Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider;

  private final Provider<ProblemReasonsModel> viewModelProvider;

  public ProblemReasonsFragment_MembersInjector(
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider,
      Provider<ProblemReasonsModel> viewModelProvider) {
    this.theresAProblemAnalyticsHelperProvider = theresAProblemAnalyticsHelperProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ProblemReasonsFragment> create(
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider,
      Provider<ProblemReasonsModel> viewModelProvider) {
    return new ProblemReasonsFragment_MembersInjector(
        theresAProblemAnalyticsHelperProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ProblemReasonsFragment instance) {
    injectTheresAProblemAnalyticsHelper(instance, theresAProblemAnalyticsHelperProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectTheresAProblemAnalyticsHelper(
      ProblemReasonsFragment instance,
      TheresAProblemAnalyticsHelper theresAProblemAnalyticsHelper) {
    instance.theresAProblemAnalyticsHelper = theresAProblemAnalyticsHelper;
  }

  /**
   * The field is assigned directly from another class in the same package, so the fragment's
   * viewModel field cannot be private.
   */
  public static void injectViewModel(
      ProblemReasonsFragment instance, ProblemReasonsModel viewModel) {
    instance.viewModel = viewModel;
  }
}
