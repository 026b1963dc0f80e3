/*
 * Fills the fields of an existing UpdateAddressReminderFragment in a fixed order. The Android
 * injector is set first, through DaggerFragment_MembersInjector, then the analytics tracker, the
 * view model and the driver repository. Each value is taken from its provider at the moment
 * injectMembers runs, not when the injector is built. The static inject methods assign the
 * fragment's fields directly and can be called alone to set one dependency.
 */
package com.garvotia.driver.driver.address;

import com.garvotia.data.dao.IDriverRepository;
import com.garvotia.driver.analytics.DriverAddressAnalyticsHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

public final class UpdateAddressReminderFragment_MembersInjector implements MembersInjector<UpdateAddressReminderFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * This provider is named tracker although it yields a DriverAddressAnalyticsHelper, and the
   * fragment field it fills is also called tracker.
   */
  private final Provider<DriverAddressAnalyticsHelper> trackerProvider;

  private final Provider<UpdateAddressReminderViewModel> updateAddressReminderViewModelProvider;

  private final Provider<IDriverRepository> driverRepositoryProvider;

  /**
   * Stores the four providers without calling them, so constructing the injector never creates any
   * dependency.
   */
  public UpdateAddressReminderFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DriverAddressAnalyticsHelper> trackerProvider,
      Provider<UpdateAddressReminderViewModel> updateAddressReminderViewModelProvider,
      Provider<IDriverRepository> driverRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.trackerProvider = trackerProvider;
    this.updateAddressReminderViewModelProvider = updateAddressReminderViewModelProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
  }

  public static MembersInjector<UpdateAddressReminderFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DriverAddressAnalyticsHelper> trackerProvider,
      Provider<UpdateAddressReminderViewModel> updateAddressReminderViewModelProvider,
      Provider<IDriverRepository> driverRepositoryProvider) {
    return new UpdateAddressReminderFragment_MembersInjector(
        androidInjectorProvider,
        trackerProvider,
        updateAddressReminderViewModelProvider,
        driverRepositoryProvider);
  }

  @Override
  public void injectMembers(UpdateAddressReminderFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    injectTracker(instance, trackerProvider.get());
    // The view model comes from its own provider, so whether fragments share one view model
    // depends on how that provider is scoped.
    injectUpdateAddressReminderViewModel(instance, updateAddressReminderViewModelProvider.get());
    injectDriverRepository(instance, driverRepositoryProvider.get());
  }

  public static void injectTracker(
      UpdateAddressReminderFragment instance, DriverAddressAnalyticsHelper tracker) {
    instance.tracker = tracker;
  }

  public static void injectUpdateAddressReminderViewModel(
      UpdateAddressReminderFragment instance,
      UpdateAddressReminderViewModel updateAddressReminderViewModel) {
    instance.updateAddressReminderViewModel = updateAddressReminderViewModel;
  }

  public static void injectDriverRepository(
      UpdateAddressReminderFragment instance, IDriverRepository driverRepository) {
    // Direct assignment with no null check, and calling it again overwrites the previous
    // repository.
    instance.driverRepository = driverRepository;
  }
}
