/*
 * Injects a FeatureStatusFragment with two values. The android injector is set first through
 * DaggerFragment_MembersInjector, then a FeatureStatusViewModel is set from the stored Provider.
 * Dagger drives both steps through injectMembers.
 */
package com.garvotia.driver.settings;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

public final class FeatureStatusFragment_MembersInjector implements MembersInjector<FeatureStatusFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FeatureStatusViewModel> viewModelProvider;

  public FeatureStatusFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FeatureStatusViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FeatureStatusFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FeatureStatusViewModel> viewModelProvider) {
    return new FeatureStatusFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(FeatureStatusFragment instance) {
    // The Dagger support injector fills the inherited android injector before this fragment's own
    // view model field is set.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Takes an Object and casts it to FeatureStatusViewModel. Any value of another type fails here
   * with ClassCastException, and a null value is stored as null.
   */
  public static void injectViewModel(FeatureStatusFragment instance,
      Object viewModel) {
    instance.viewModel = (FeatureStatusViewModel) viewModel;
  }
}
