/*
 * Sets the viewModel and idVerificationAnalyticsHelper fields of an IdVerification2Fragment.
 * injectMembers asks each provider for a value, view model first, and writes it through the
 * matching static inject method. Those methods assign the fields directly, so the fields must be
 * visible within this package, and they can be called alone to set one field.
 */
package com.garvotia.driver.onboarding.screens.idverification2.view;

import com.garvotia.driver.analytics.IdVerificationAnalyticsHelper;
import com.garvotia.driver.onboarding.screens.idverification2.model.IdVerification2Model;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class IdVerification2Fragment_MembersInjector implements MembersInjector<IdVerification2Fragment> {
  private final Provider<IdVerification2Model> viewModelProvider;

  private final Provider<IdVerificationAnalyticsHelper> idVerificationAnalyticsHelperProvider;

  public IdVerification2Fragment_MembersInjector(
      Provider<IdVerification2Model> viewModelProvider,
      Provider<IdVerificationAnalyticsHelper> idVerificationAnalyticsHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.idVerificationAnalyticsHelperProvider = idVerificationAnalyticsHelperProvider;
  }

  public static MembersInjector<IdVerification2Fragment> create(
      Provider<IdVerification2Model> viewModelProvider,
      Provider<IdVerificationAnalyticsHelper> idVerificationAnalyticsHelperProvider) {
    return new IdVerification2Fragment_MembersInjector(viewModelProvider, idVerificationAnalyticsHelperProvider);
  }

  /**
   * Each call fetches both values anew and overwrites the fields; if viewModelProvider is an
   * IdVerification2Model_Factory, that means a fresh model per call.
   */
  @Override
  public void injectMembers(IdVerification2Fragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectIdVerificationAnalyticsHelper(instance, idVerificationAnalyticsHelperProvider.get());
  }

  public static void injectIdVerificationAnalyticsHelper(IdVerification2Fragment instance,
      IdVerificationAnalyticsHelper idVerificationAnalyticsHelper) {
    instance.idVerificationAnalyticsHelper = idVerificationAnalyticsHelper;
  }

  public static void injectViewModel(IdVerification2Fragment instance,
      IdVerification2Model viewModel) {
    instance.viewModel = viewModel;
  }
}
