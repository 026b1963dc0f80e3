/*
 * Sets the viewModel field of a LogoutFragment to a LogoutModel taken from a stored provider each
 * time injectMembers runs. injectViewModel does that single field write and can also be called
 * directly.
 */
package com.garvotia.driver.neon.account.delete.view;

import com.garvotia.driver.neon.account.delete.model.LogoutModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LogoutFragment_MembersInjector implements MembersInjector<LogoutFragment> {
  private final Provider<LogoutModel> viewModelProvider;

  public LogoutFragment_MembersInjector(Provider<LogoutModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<LogoutFragment> create(
      Provider<LogoutModel> viewModelProvider) {
    return new LogoutFragment_MembersInjector(viewModelProvider);
  }

  /**
   * Overwrites any earlier value, so injecting a fragment twice replaces its model.
   */
  public static void injectViewModel(LogoutFragment instance, LogoutModel viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(LogoutFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }
}
