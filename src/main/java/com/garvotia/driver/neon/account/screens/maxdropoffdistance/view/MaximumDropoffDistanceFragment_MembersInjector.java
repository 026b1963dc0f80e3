/*
 * Fills the viewModel and analyticsHelper fields of a MaximumDropoffDistanceFragment from two
 * providers, through Dagger's MembersInjector interface. injectMembers resolves both providers and
 * writes the fields through the static inject methods, which can also be called alone to set one
 * field. The fields are assigned directly, so they must stay non-private and reachable from this
 * package.
 */
package com.garvotia.driver.neon.account.screens.maxdropoffdistance.view;

import com.garvotia.driver.analytics.MaxDropoffDistanceAnalyticsHelper;
import com.garvotia.driver.neon.account.screens.maxdropoffdistance.model.MaximumDropoffDistanceModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaximumDropoffDistanceFragment_MembersInjector implements MembersInjector<MaximumDropoffDistanceFragment> {
  private final Provider<MaximumDropoffDistanceModel> viewModelProvider;

  private final Provider<MaxDropoffDistanceAnalyticsHelper> analyticsHelperProvider;

  public MaximumDropoffDistanceFragment_MembersInjector(
      Provider<MaximumDropoffDistanceModel> viewModelProvider,
      Provider<MaxDropoffDistanceAnalyticsHelper> analyticsHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public void injectMembers(MaximumDropoffDistanceFragment instance) {
    // The model is set before the analytics helper. Each injectMembers call asks both providers
    // again and overwrites whatever the fields held before.
    injectViewModel(instance, viewModelProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  public static MembersInjector<MaximumDropoffDistanceFragment> create(
      Provider<MaximumDropoffDistanceModel> viewModelProvider,
      Provider<MaxDropoffDistanceAnalyticsHelper> analyticsHelperProvider) {
    return new MaximumDropoffDistanceFragment_MembersInjector(viewModelProvider, analyticsHelperProvider);
  }

  public static void injectViewModel(MaximumDropoffDistanceFragment instance,
      MaximumDropoffDistanceModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAnalyticsHelper(MaximumDropoffDistanceFragment instance,
      MaxDropoffDistanceAnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
