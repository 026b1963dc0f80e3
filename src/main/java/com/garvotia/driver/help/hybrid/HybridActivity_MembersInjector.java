/*
 * Fills the injectable fields of a HybridActivity after it is constructed. injectMembers first
 * sets the Android injector through the base activity's injector, then assigns a view model. Both
 * providers are asked again on every call, so the activity receives whatever instances they supply
 * at that moment.
 */
package com.garvotia.driver.help.hybrid;

import com.garvotia.driver.neon.MviDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HybridActivity_MembersInjector implements MembersInjector<HybridActivity> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<HybridViewModel> viewModelProvider;

  public HybridActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HybridViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<HybridActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HybridViewModel> viewModelProvider) {
    return new HybridActivity_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(HybridActivity instance) {
    // The inherited injector field is set first, through the base class's static helper, so this
    // class does not repeat that assignment.
    MviDaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(HybridActivity instance, HybridViewModel viewModel) {
    // Writes the field directly, so viewModel must stay non-private and visible within this
    // package.
    instance.viewModel = viewModel;
  }
}
