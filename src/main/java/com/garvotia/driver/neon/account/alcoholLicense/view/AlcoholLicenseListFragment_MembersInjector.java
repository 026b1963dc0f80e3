/*
 * Writes two fields of an AlcoholLicenseListFragment, its list model and its analytics helper,
 * taking each from a provider stored at construction. injectMembers fetches both values and
 * assigns them in a fixed order, view model first and then the helper. Each static inject method
 * performs exactly one field write and can be called on its own.
 */
package com.garvotia.driver.neon.account.alcoholLicense.view;

import com.garvotia.driver.analytics.AlcoholLicenseAnalyticsHelper;
import com.garvotia.driver.neon.account.alcoholLicense.model.AlcoholLicenseListModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AlcoholLicenseListFragment_MembersInjector implements MembersInjector<AlcoholLicenseListFragment> {
  /**
   * Asked once per injectMembers call; whether this yields a fresh model each time depends on how
   * the provider is bound.
   */
  private final Provider<AlcoholLicenseListModel> viewModelProvider;

  private final Provider<AlcoholLicenseAnalyticsHelper> alcoholLicenseAnalyticsHelperProvider;

  public AlcoholLicenseListFragment_MembersInjector(
      Provider<AlcoholLicenseListModel> viewModelProvider,
      Provider<AlcoholLicenseAnalyticsHelper> alcoholLicenseAnalyticsHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.alcoholLicenseAnalyticsHelperProvider = alcoholLicenseAnalyticsHelperProvider;
  }

  public static MembersInjector<AlcoholLicenseListFragment> create(
      Provider<AlcoholLicenseListModel> viewModelProvider,
      Provider<AlcoholLicenseAnalyticsHelper> alcoholLicenseAnalyticsHelperProvider) {
    return new AlcoholLicenseListFragment_MembersInjector(viewModelProvider, alcoholLicenseAnalyticsHelperProvider);
  }

  public static void injectAlcoholLicenseAnalyticsHelper(AlcoholLicenseListFragment instance,
      AlcoholLicenseAnalyticsHelper alcoholLicenseAnalyticsHelper) {
    instance.alcoholLicenseAnalyticsHelper = alcoholLicenseAnalyticsHelper;
  }

  public static void injectViewModel(AlcoholLicenseListFragment instance,
      AlcoholLicenseListModel viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(AlcoholLicenseListFragment instance) {
    // The two writes are independent of each other; the order only shows when the providers' get
    // calls happen.
    injectViewModel(instance, viewModelProvider.get());
    injectAlcoholLicenseAnalyticsHelper(instance, alcoholLicenseAnalyticsHelperProvider.get());
  }
}
