/*
 * Fills a CheckIdFragment's dependencies. injectMembers first sets the Android injector through
 * DaggerFragment_MembersInjector, then takes a CheckIdViewModel from its provider and stores it in
 * the public viewModel field. It must run before the fragment creates its view, because
 * onCreateView passes viewModel to the binding.
 */
package com.garvotia.driver.tasks.alcohol;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CheckIdFragment_MembersInjector implements MembersInjector<CheckIdFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CheckIdViewModel> viewModelProvider;

  public CheckIdFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CheckIdViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CheckIdFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CheckIdViewModel> viewModelProvider) {
    return new CheckIdFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(CheckIdFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each call takes a new get(). With CheckIdViewModel_Factory as the provider, that builds a
    // new view model every time.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Plain assignment with no null check; it can be called alone to swap the view model.
   */
  public static void injectViewModel(CheckIdFragment instance, CheckIdViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
