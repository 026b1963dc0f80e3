/*
 * Fills the fields of an already created EditHomeAddressFragment with its android injector, view
 * model and address analytics tracker. The android injector goes through the dagger-android
 * DaggerFragment helper. The other two fields are written by this class's static methods. Each
 * injectMembers call resolves all three providers anew, so repeated injection may replace earlier
 * values.
 */
package com.garvotia.driver.settings.editaddress;

import com.garvotia.driver.analytics.DriverAddressAnalyticsHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class EditHomeAddressFragment_MembersInjector implements MembersInjector<EditHomeAddressFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<EditHomeAddressViewModel> viewModelProvider;

  public final Provider<DriverAddressAnalyticsHelper> trackerProvider;

  public EditHomeAddressFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EditHomeAddressViewModel> viewModelProvider,
      Provider<DriverAddressAnalyticsHelper> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<EditHomeAddressFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EditHomeAddressViewModel> viewModelProvider,
      Provider<DriverAddressAnalyticsHelper> trackerProvider) {
    return new EditHomeAddressFragment_MembersInjector(androidInjectorProvider, viewModelProvider, trackerProvider);
  }

  @Override
  public void injectMembers(EditHomeAddressFragment instance) {
    // The field belongs to the dagger-android fragment base class, so it is assigned through that
    // library's helper instead of by name. It is set first, before the view model and tracker.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Overwrites any earlier view model. Null is stored as is.
   */
  public static void injectViewModel(EditHomeAddressFragment instance, EditHomeAddressViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectTracker(EditHomeAddressFragment instance, DriverAddressAnalyticsHelper tracker) {
    instance.tracker = tracker;
  }
}
