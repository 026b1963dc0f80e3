/*
 * Fills the injectable fields of an already created DriverCardShippingStatusFragment with its
 * android injector, analytics tracker and view model. The constructor or create stores one
 * provider per field. injectMembers then resolves each provider and writes the result straight
 * into the fragment, so those fields must be reachable from this package. The static inject
 * methods make the same single assignments when a value is already resolved.
 */
package com.garvotia.driver.settings.drivercard;

import com.garvotia.driver.analytics.OttAnalyticsHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DriverCardShippingStatusFragment_MembersInjector implements MembersInjector<DriverCardShippingStatusFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<OttAnalyticsHelper> trackerProvider;

  public final Provider<DriverCardShippingStatusViewModel> viewModelProvider;

  public DriverCardShippingStatusFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OttAnalyticsHelper> trackerProvider,
      Provider<DriverCardShippingStatusViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.trackerProvider = trackerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DriverCardShippingStatusFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OttAnalyticsHelper> trackerProvider,
      Provider<DriverCardShippingStatusViewModel> viewModelProvider) {
    return new DriverCardShippingStatusFragment_MembersInjector(androidInjectorProvider, trackerProvider, viewModelProvider);
  }

  /**
   * Every call asks each provider anew, so injecting the same fragment twice may swap in a
   * different view model, depending on the provider's scope. If a provider throws, the fields
   * assigned before it stay set.
   */
  @Override
  public void injectMembers(DriverCardShippingStatusFragment instance) {
    // Unlike tracker and view model, androidInjector has no static helper here and is written
    // directly.
    instance.androidInjector = androidInjectorProvider.get();
    injectTracker(instance, trackerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectTracker(DriverCardShippingStatusFragment instance, OttAnalyticsHelper tracker) {
    instance.tracker = tracker;
  }

  public static void injectViewModel(DriverCardShippingStatusFragment instance,
      DriverCardShippingStatusViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
