/*
 * Fills the two fields of a ShopAndPaySurveyFragment, its survey model and its analytics helper.
 * During injectMembers it takes one value from each stored provider and assigns it directly to the
 * fragment.
 */
package com.garvotia.driver.tasks.shopAndPay.survey;

import com.garvotia.driver.analytics.SNPAnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopAndPaySurveyFragment_MembersInjector implements MembersInjector<ShopAndPaySurveyFragment> {
  private final Provider<ShopAndPaySurveyModel> viewModelProvider;

  private final Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider;

  public ShopAndPaySurveyFragment_MembersInjector(Provider<ShopAndPaySurveyModel> viewModelProvider,
      Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.snpAnalyticsHelperProvider = snpAnalyticsHelperProvider;
  }

  public static MembersInjector<ShopAndPaySurveyFragment> create(
      Provider<ShopAndPaySurveyModel> viewModelProvider,
      Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider) {
    return new ShopAndPaySurveyFragment_MembersInjector(viewModelProvider, snpAnalyticsHelperProvider);
  }

  /**
   * The model is set before the analytics helper. If the model provider throws, neither field
   * changes.
   */
  @Override
  public void injectMembers(ShopAndPaySurveyFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectSnpAnalyticsHelper(instance, snpAnalyticsHelperProvider.get());
  }

  /**
   * Writes the field directly through package access, so the fragment's viewModel field cannot be
   * private.
   */
  public static void injectViewModel(ShopAndPaySurveyFragment instance,
      ShopAndPaySurveyModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectSnpAnalyticsHelper(ShopAndPaySurveyFragment instance,
      SNPAnalyticsHelper snpAnalyticsHelper) {
    instance.snpAnalyticsHelper = snpAnalyticsHelper;
  }
}
