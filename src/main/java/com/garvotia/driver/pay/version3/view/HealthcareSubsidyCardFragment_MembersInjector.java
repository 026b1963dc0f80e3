/*
 * Sets the viewModel field of a HealthcareSubsidyCardFragment to a SubsidyModel from a provider;
 * this is the model type that SubsidyModel_Factory builds. injectMembers reads the provider once
 * per call and passes the value to injectViewModel.
 */
package com.garvotia.driver.pay.version3.view;

import com.garvotia.driver.pay.version3.model.SubsidyModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HealthcareSubsidyCardFragment_MembersInjector implements MembersInjector<HealthcareSubsidyCardFragment> {
  private final Provider<SubsidyModel> viewModelProvider;

  public HealthcareSubsidyCardFragment_MembersInjector(Provider<SubsidyModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<HealthcareSubsidyCardFragment> create(
      Provider<SubsidyModel> viewModelProvider) {
    return new HealthcareSubsidyCardFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(HealthcareSubsidyCardFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(HealthcareSubsidyCardFragment instance,
      SubsidyModel viewModel) {
    // Overwrites any model already held in the field.
    instance.viewModel = viewModel;
  }
}
