/*
 * Fills the fields of an already constructed DisabledComponentFragment. injectMembers first sets
 * the Android injector through DaggerFragment_MembersInjector, then the view model, then the
 * toggle service, each taken from its provider at that moment. The static inject methods write the
 * fields directly, so those fields must be visible to this package. They also let other code set a
 * single field without running the rest.
 */
package com.garvotia.driver.disabled_component;

import com.garvotia.services.domain.ToggleService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

public final class DisabledComponentFragment_MembersInjector implements MembersInjector<DisabledComponentFragment> {
  /**
   * The injector keeps providers rather than values, so each injectMembers call fetches instances
   * at that time instead of ones captured at construction.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DisabledComponentViewModel> viewModelProvider;

  private final Provider<ToggleService> toggleServiceProvider;

  public DisabledComponentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DisabledComponentViewModel> viewModelProvider,
      Provider<ToggleService> toggleServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.toggleServiceProvider = toggleServiceProvider;
  }

  public static MembersInjector<DisabledComponentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DisabledComponentViewModel> viewModelProvider,
      Provider<ToggleService> toggleServiceProvider) {
    return new DisabledComponentFragment_MembersInjector(
        androidInjectorProvider, viewModelProvider, toggleServiceProvider);
  }

  @Override
  public void injectMembers(DisabledComponentFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectToggleService(instance, toggleServiceProvider.get());
  }

  public static void injectViewModel(
      DisabledComponentFragment instance,
      DisabledComponentViewModel viewModel) {
    // This is a plain assignment with no null check, and a later call replaces the earlier value.
    instance.viewModel = viewModel;
  }

  public static void injectToggleService(
      DisabledComponentFragment instance,
      ToggleService toggleService) {
    instance.toggleService = toggleService;
  }
}
