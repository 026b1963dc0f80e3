/*
 * Creates the page view model for Dagger. get builds it with the no-argument constructor and then
 * fills its Resources field through the members injector, so each call returns a new instance with
 * that field set.
 */
package com.garvotia.driver.scheduling;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScheduleWalkthroughPageFragmentViewModel_Factory implements Factory<ScheduleWalkthroughPageFragmentViewModel> {
  private final Provider<Resources> mResourcesProvider;

  public ScheduleWalkthroughPageFragmentViewModel_Factory(Provider<Resources> mResourcesProvider) {
    this.mResourcesProvider = mResourcesProvider;
  }

  @Override
  public ScheduleWalkthroughPageFragmentViewModel get() {
    ScheduleWalkthroughPageFragmentViewModel instance = newInstance();
    // The view model takes Resources as a field, not a constructor argument, so newInstance alone
    // leaves it null until this runs.
    ScheduleWalkthroughPageFragmentViewModel_MembersInjector.injectMResources(instance, mResourcesProvider.get());
    return instance;
  }

  public static ScheduleWalkthroughPageFragmentViewModel_Factory create(
      Provider<Resources> mResourcesProvider) {
    return new ScheduleWalkthroughPageFragmentViewModel_Factory(mResourcesProvider);
  }

  public static ScheduleWalkthroughPageFragmentViewModel newInstance() {
    return new ScheduleWalkthroughPageFragmentViewModel();
  }
}
