/*
 * Fills a LocalResponseOverrideFragment's viewModel field with a LocalResponseOverrideModel as a
 * Dagger MembersInjector. injectMembers asks the stored provider for a model on each call and
 * forwards it to the static injectViewModel, which callers holding a model can also use directly.
 */
package com.garvotia.driver.neon.account.screens.debug.localResponseOverride;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LocalResponseOverrideFragment_MembersInjector implements MembersInjector<LocalResponseOverrideFragment> {
  private final Provider<LocalResponseOverrideModel> viewModelProvider;

  public LocalResponseOverrideFragment_MembersInjector(
      Provider<LocalResponseOverrideModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<LocalResponseOverrideFragment> create(
      Provider<LocalResponseOverrideModel> viewModelProvider) {
    return new LocalResponseOverrideFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(LocalResponseOverrideFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(LocalResponseOverrideFragment instance,
      LocalResponseOverrideModel viewModel) {
    // The assignment overwrites any model already in the field, and a null argument is stored as
    // is, since nothing here checks it.
    instance.viewModel = viewModel;
  }
}
