/*
 * Fills the viewModel field of an OTPLoginFragment with an OtpModel taken from the held provider,
 * asking the provider again on every injectMembers call.
 */
package com.garvotia.driver.onboarding.screens.security;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class OTPLoginFragment_MembersInjector implements MembersInjector<OTPLoginFragment> {
  private final Provider<OtpModel> viewModelProvider;

  public OTPLoginFragment_MembersInjector(Provider<OtpModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<OTPLoginFragment> create(Provider<OtpModel> viewModelProvider) {
    return new OTPLoginFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(OTPLoginFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static so a caller can set the field without a provider; it stores whatever is passed, null
   * included, and replaces any earlier value.
   */
  public static void injectViewModel(OTPLoginFragment instance, OtpModel viewModel) {
    instance.viewModel = viewModel;
  }
}
