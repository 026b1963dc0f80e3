/*
 * Acts as a Dagger MembersInjector for an existing ProblemReasonsFragment and sets two of its
 * fields: the problem-flow analytics helper and the ProblemReasonsModel. The providers are stored
 * at construction. Each injectMembers call resolves the helper and then the model, handing them to
 * the two static setters, which assign the fields directly.
 */
package com.garvotia.driver.help.view;

import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper;
import com.garvotia.driver.help.model.ProblemReasonsModel;

import dagger.MembersInjector;

import javax.inject.Provider;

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
    return new ProblemReasonsFragment_MembersInjector(theresAProblemAnalyticsHelperProvider, viewModelProvider);
  }

  /**
   * Writes only the helper field. The fragment field must be visible to this package for this
   * assignment to compile.
   */
  public static void injectTheresAProblemAnalyticsHelper(ProblemReasonsFragment instance,
      TheresAProblemAnalyticsHelper theresAProblemAnalyticsHelper) {
    instance.theresAProblemAnalyticsHelper = theresAProblemAnalyticsHelper;
  }

  /**
   * Replaces any model already on the fragment.
   */
  public static void injectViewModel(ProblemReasonsFragment instance, ProblemReasonsModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * The helper is obtained and set first, then the model. Each provider is queried once per call,
   * and both fields are filled when this returns.
   */
  @Override
  public void injectMembers(ProblemReasonsFragment instance) {
    injectTheresAProblemAnalyticsHelper(instance, theresAProblemAnalyticsHelperProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }
}
