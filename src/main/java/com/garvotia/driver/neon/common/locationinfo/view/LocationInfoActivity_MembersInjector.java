/*
 * Injects a LocationInfoActivity in two steps. First it sets the Android injector field through
 * MviDaggerActivity_MembersInjector, then it sets the activity's own viewModel field with a
 * LocationInfoModel. Both values are fetched from their providers on each injectMembers call, in
 * that order.
 */
package com.garvotia.driver.neon.common.locationinfo.view;

import com.garvotia.driver.neon.MviDaggerActivity_MembersInjector;
import com.garvotia.driver.neon.common.locationinfo.model.LocationInfoModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

public final class LocationInfoActivity_MembersInjector implements MembersInjector<LocationInfoActivity> {
  private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

  private final Provider<LocationInfoModel> viewModelProvider;

  public LocationInfoActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<LocationInfoModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(LocationInfoActivity instance) {
    // The setter from MviDaggerActivity_MembersInjector is reused instead of duplicated, so any
    // change to how that field is written also applies to this activity.
    MviDaggerActivity_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
    injectViewModel(instance, this.viewModelProvider.get());
  }

  public static MembersInjector<LocationInfoActivity> create(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<LocationInfoModel> viewModelProvider) {
    return new LocationInfoActivity_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  /**
   * Plain field write with no null check; a later injection replaces the model. The field must be
   * visible to this package.
   */
  public static void injectViewModel(LocationInfoActivity instance, LocationInfoModel viewModel) {
    instance.viewModel = viewModel;
  }
}
