/*
 * Fills the injectable fields of a DriverCardActivationFragment from four Dagger providers.
 * injectMembers takes one value from each provider in a fixed order (android injector, tracker,
 * view model, slider notification) and writes it into the fragment. The static inject methods each
 * do a single assignment and can be called on their own. Values are fetched on every injectMembers
 * call, so whether a fragment gets a shared or a fresh object depends on how each provider is
 * bound.
 */
package com.garvotia.driver.settings.drivercard;

import com.garvotia.driver.analytics.OttAnalyticsHelper;
import com.garvotia.driver.views.SliderNotification;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DriverCardActivationFragment_MembersInjector
    implements MembersInjector<DriverCardActivationFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<OttAnalyticsHelper> trackerProvider;

  public final Provider<DriverCardActivationViewModel> viewModelProvider;

  public final Provider<SliderNotification> sliderNotificationProvider;

  public DriverCardActivationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OttAnalyticsHelper> trackerProvider,
      Provider<DriverCardActivationViewModel> viewModelProvider,
      Provider<SliderNotification> sliderNotificationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.trackerProvider = trackerProvider;
    this.viewModelProvider = viewModelProvider;
    this.sliderNotificationProvider = sliderNotificationProvider;
  }

  public static MembersInjector<DriverCardActivationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OttAnalyticsHelper> trackerProvider,
      Provider<DriverCardActivationViewModel> viewModelProvider,
      Provider<SliderNotification> sliderNotificationProvider) {
    return new DriverCardActivationFragment_MembersInjector(
        androidInjectorProvider, trackerProvider, viewModelProvider, sliderNotificationProvider);
  }

  @Override
  public void injectMembers(DriverCardActivationFragment instance) {
    // This field is assigned directly because no static helper exists for it here, so it must stay
    // visible from this package.
    instance.androidInjector = androidInjectorProvider.get();
    injectTracker(instance, trackerProvider.get());
    // The view model is obtained from its own provider and is not built here, so its dependencies
    // are resolved by that binding.
    injectViewModel(instance, viewModelProvider.get());
    injectSliderNotification(instance, sliderNotificationProvider.get());
  }

  public static void injectTracker(
      DriverCardActivationFragment instance, OttAnalyticsHelper tracker) {
    instance.tracker = tracker;
  }

  public static void injectViewModel(
      DriverCardActivationFragment instance, DriverCardActivationViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectSliderNotification(
      DriverCardActivationFragment instance, SliderNotification sliderNotification) {
    // Each helper overwrites the field without checking for an earlier value, so injecting the
    // same fragment twice replaces the earlier references.
    instance.sliderNotification = sliderNotification;
  }
}
