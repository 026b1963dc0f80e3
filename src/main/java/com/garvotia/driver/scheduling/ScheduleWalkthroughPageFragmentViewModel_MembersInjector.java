/*
 * Assigns the Resources field of an existing page view model. injectMembers fetches a value from
 * the provider on each call. The static injectMResources takes the value directly, which lets the
 * factory reuse the assignment without an injector instance.
 */
package com.garvotia.driver.scheduling;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ScheduleWalkthroughPageFragmentViewModel_MembersInjector implements MembersInjector<ScheduleWalkthroughPageFragmentViewModel> {
  private final Provider<Resources> mResourcesProvider;

  public ScheduleWalkthroughPageFragmentViewModel_MembersInjector(
      Provider<Resources> mResourcesProvider) {
    this.mResourcesProvider = mResourcesProvider;
  }

  public static MembersInjector<ScheduleWalkthroughPageFragmentViewModel> create(
      Provider<Resources> mResourcesProvider) {
    return new ScheduleWalkthroughPageFragmentViewModel_MembersInjector(mResourcesProvider);}

  @Override
  public void injectMembers(ScheduleWalkthroughPageFragmentViewModel instance) {
    injectMResources(instance, mResourcesProvider.get());
  }

  public static void injectMResources(ScheduleWalkthroughPageFragmentViewModel instance,
      Resources mResources) {
    // Direct access to the package-private field is why this class sits in the view model's
    // package.
    instance.mResources = mResources;
  }
}
