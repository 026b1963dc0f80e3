/*
 * Fills the dependency fields of an existing LocationNagActivity from two stored providers.
 * injectMembers asks each provider for one value on every call and writes it straight into the
 * activity's field, so those fields must not be private.
 */
package com.garvotia.driver.neon.common.locationnag.view;

import com.garvotia.driver.neon.MviDaggerActivity_MembersInjector;
import com.garvotia.driver.neon.common.locationnag.model.LocationNagModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

public final class LocationNagActivity_MembersInjector implements MembersInjector<LocationNagActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocationNagModel> viewModelProvider;

  public LocationNagActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocationNagModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<LocationNagActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocationNagModel> viewModelProvider) {
    return new LocationNagActivity_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(LocationNagActivity instance) {
    // The android injector is set through the base-class injector before this class's own view
    // model field, so superclass members are filled first.
    MviDaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Injects a value to the {@code viewModel} property.
   */
  public static void injectViewModel(LocationNagActivity instance, LocationNagModel viewModel) {
    instance.viewModel = viewModel;
  }
}
