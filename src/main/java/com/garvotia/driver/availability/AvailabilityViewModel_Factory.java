/*
 * Builds AvailabilityViewModel instances from three providers. get() resolves each provider and
 * calls the constructor, create() wraps the providers in a new factory, and newInstance() takes
 * ready-made values directly.
 */
package com.garvotia.driver.availability;

import android.content.res.Resources;

import com.garvotia.data.repos.accounts.IDriverRepository;
import com.garvotia.driver.toggle.feature.ClockInPpeReminderFeatureToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvailabilityViewModel_Factory implements Factory<AvailabilityViewModel> {
  public final Provider<Resources> resourcesProvider;

  public final Provider<ClockInPpeReminderFeatureToggle> clockInPpeReminderFeatureToggleProvider;

  public final Provider<IDriverRepository> driverRepositoryProvider;

  public AvailabilityViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<ClockInPpeReminderFeatureToggle> clockInPpeReminderFeatureToggleProvider,
      Provider<IDriverRepository> driverRepositoryProvider) {
    this.resourcesProvider = resourcesProvider;
    this.clockInPpeReminderFeatureToggleProvider = clockInPpeReminderFeatureToggleProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
  }

  @Override
  public AvailabilityViewModel get() {
    return new AvailabilityViewModel(
        resourcesProvider.get(),
        clockInPpeReminderFeatureToggleProvider.get(),
        driverRepositoryProvider.get());
  }

  public static AvailabilityViewModel_Factory create(
      Provider<Resources> resourcesProvider,
      Provider<ClockInPpeReminderFeatureToggle> clockInPpeReminderFeatureToggleProvider,
      Provider<IDriverRepository> driverRepositoryProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new AvailabilityViewModel_Factory(
        resourcesProvider,
        clockInPpeReminderFeatureToggleProvider,
        driverRepositoryProvider);
  }

  /** Proxies {@link AvailabilityViewModel#AvailabilityViewModel(Resources, ClockInPpeReminderFeatureToggle, IDriverRepository)}. */
  public static AvailabilityViewModel newInstance(
      Resources resources,
      ClockInPpeReminderFeatureToggle clockInPpeFeatureToggle,
      IDriverRepository driverRepository) {
    // Skips the providers entirely: the caller supplies all three values, and the constructor runs
    // the toggle's apply at once.
    return new AvailabilityViewModel(resources, clockInPpeFeatureToggle, driverRepository);
  }
}
