/*
 * Sets the two injected fields of a ProblemConfirmationFragment, its analytics helper and its view
 * model, from Dagger providers. The providers are stored at construction. Each injectMembers call
 * reads both of them, the analytics helper first and then the view model, and writes the values
 * straight into the fragment's fields through the static inject methods. Other injection code can
 * also call those static methods directly.
 */
package com.garvotia.driver.help.confirmation.view;

import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper;
import com.garvotia.driver.help.confirmation.model.ProblemConfirmationModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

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
    return new ProblemConfirmationFragment_MembersInjector(
        theresAProblemAnalyticsHelperProvider, viewModelProvider);
  }

  /**
   * Each call takes a value from each provider. Whether that value is a new object or a shared one
   * depends on how the provider is scoped, not on this class.
   */
  @Override
  public void injectMembers(ProblemConfirmationFragment instance) {
    injectTheresAProblemAnalyticsHelper(instance, theresAProblemAnalyticsHelperProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectTheresAProblemAnalyticsHelper(
      ProblemConfirmationFragment instance,
      TheresAProblemAnalyticsHelper theresAProblemAnalyticsHelper) {
    instance.theresAProblemAnalyticsHelper = theresAProblemAnalyticsHelper;
  }

  public static void injectViewModel(
      ProblemConfirmationFragment instance, ProblemConfirmationModel viewModel) {
    instance.viewModel = viewModel;
  }
}
