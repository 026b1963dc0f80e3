/*
 * Fills the injectable fields of a BarcodeXScanningActivity that already exists, for Dagger's
 * MembersInjector interface, instead of constructing the activity. injectMembers resolves three
 * providers and writes their values into the instance. The Android injector goes through the
 * static helper of MviDaggerActivity_MembersInjector, and the view model and tracker go through
 * this class's own static setters.
 */
package com.garvotia.driver.barcodescanner.screens.view;

import com.garvotia.driver.analytics.AlcoholAnalyticsHelper;
import com.garvotia.driver.barcodescanner.screens.model.BarcodeXModel;
import com.garvotia.driver.neon.MviDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

public final class BarcodeXScanningActivity_MembersInjector implements MembersInjector<BarcodeXScanningActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BarcodeXModel> viewModelProvider;

  private final Provider<AlcoholAnalyticsHelper> trackerProvider;

  public BarcodeXScanningActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BarcodeXModel> viewModelProvider,
      Provider<AlcoholAnalyticsHelper> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<BarcodeXScanningActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BarcodeXModel> viewModelProvider,
      Provider<AlcoholAnalyticsHelper> trackerProvider) {
    return new BarcodeXScanningActivity_MembersInjector(androidInjectorProvider, viewModelProvider, trackerProvider);
  }

  @Override
  public void injectMembers(BarcodeXScanningActivity instance) {
    // Runs first, so the Android injector is resolved and set before the view model and tracker
    // providers are queried; if this provider throws, the later fields stay unset.
    MviDaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    // A separate BarcodeXModel comes from viewModelProvider and is set one line earlier; this line
    // only sets the AlcoholAnalyticsHelper field.
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectTracker(BarcodeXScanningActivity instance,
      AlcoholAnalyticsHelper tracker) {
    // Direct field assignment, so tracker must be visible to this class in the same package; a
    // null instance throws a NullPointerException here.
    instance.tracker = tracker;
  }

  public static void injectViewModel(BarcodeXScanningActivity instance, BarcodeXModel viewModel) {
    instance.viewModel = viewModel;
  }
}
