/*
 * Fills the fields of an EditPhoneSuccessFragment. injectMembers sets the DaggerFragment Android
 * injector first, then the view model from its provider, and reads each provider once per call.
 * The static injectViewModel writes the field directly, so the fragment's viewModel field must be
 * visible from this package.
 */
package com.garvotia.driver.settings.editphone;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class EditPhoneSuccessFragment_MembersInjector implements MembersInjector<EditPhoneSuccessFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<EditPhoneSuccessViewModel> viewModelProvider;

  public EditPhoneSuccessFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EditPhoneSuccessViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<EditPhoneSuccessFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EditPhoneSuccessViewModel> viewModelProvider) {
    // Only stores the providers; neither is read until injectMembers runs.
    return new EditPhoneSuccessFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(EditPhoneSuccessFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(EditPhoneSuccessFragment instance,
      EditPhoneSuccessViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
