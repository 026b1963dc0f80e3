/*
 * Fills two fields of an existing ProblemConfirmationFragment, the problem-flow analytics helper
 * and its ProblemConfirmationModel, acting as a Dagger MembersInjector. Both providers are kept
 * from construction. injectMembers resolves them one after the other and passes each result to its
 * own static setter, which writes the field directly.
 */
package com.garvotia.driver.help.view;

import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper;
import com.garvotia.driver.help.model.ProblemConfirmationModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProblemConfirmationFragment_MembersInjector implements MembersInjector<ProblemConfirmationFragment> {
  private final Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider;

  private final Provider<ProblemConfirmationModel> viewModelProvider;

  public ProblemConfirmationFragment_MembersInjector(
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider,
      Provider<ProblemConfirmationModel> viewModelProvider) {
    this.theresAProblemAnalyticsHelperProvider = theresAProblemAnalyticsHelperProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ProblemConfirmationFragment> create(
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider,
      Provider<ProblemConfirmationModel> viewModelProvider) {
    return new ProblemConfirmationFragment_MembersInjector(theresAProblemAnalyticsHelperProvider, viewModelProvider);
  }

  /**
   * Sets only the helper field, leaving the model untouched. Useful when a caller holds the value
   * and does not need the full injection.
   */
  public static void injectTheresAProblemAnalyticsHelper(ProblemConfirmationFragment instance,
      TheresAProblemAnalyticsHelper theresAProblemAnalyticsHelper) {
    instance.theresAProblemAnalyticsHelper = theresAProblemAnalyticsHelper;
  }

  /**
   * Direct field write for the model, which overwrites any earlier model.
   */
  public static void injectViewModel(ProblemConfirmationFragment instance,
      ProblemConfirmationModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Resolves and assigns the helper before the model, each from a new provider call. Both fields
   * are set before this returns.
   */
  @Override
  public void injectMembers(ProblemConfirmationFragment instance) {
    injectTheresAProblemAnalyticsHelper(instance, theresAProblemAnalyticsHelperProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }
}
