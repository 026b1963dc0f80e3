/*
 * Fills the two injected fields of GasBuddyOfferFragment, the model and the analytics tracker,
 * from providers held since construction. injectMembers takes one value from each provider and
 * hands it to a public static setter.
 */
package com.garvotia.driver.settings.gasBuddy;

import com.garvotia.driver.analytics.GasBuddyAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class GasBuddyOfferFragment_MembersInjector implements MembersInjector<GasBuddyOfferFragment> {
  private final Provider<GasBuddyModel> gasBuddyModelProvider;

  private final Provider<GasBuddyAnalyticsHelper> trackerProvider;

  public GasBuddyOfferFragment_MembersInjector(Provider<GasBuddyModel> gasBuddyModelProvider,
      Provider<GasBuddyAnalyticsHelper> trackerProvider) {
    this.gasBuddyModelProvider = gasBuddyModelProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<GasBuddyOfferFragment> create(
      Provider<GasBuddyModel> gasBuddyModelProvider,
      Provider<GasBuddyAnalyticsHelper> trackerProvider) {
    return new GasBuddyOfferFragment_MembersInjector(gasBuddyModelProvider, trackerProvider);
  }

  @Override
  public void injectMembers(GasBuddyOfferFragment instance) {
    // Model first, then tracker. Each call to injectMembers asks the providers again, so injecting
    // the same fragment twice overwrites both fields.
    injectGasBuddyModel(instance, gasBuddyModelProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectGasBuddyModel(GasBuddyOfferFragment instance,
      GasBuddyModel gasBuddyModel) {
    // This is a direct field write, so the fragment's field must stay non-private and non-final
    // for this same-package assignment to compile.
    instance.gasBuddyModel = gasBuddyModel;
  }

  public static void injectTracker(GasBuddyOfferFragment instance,
      GasBuddyAnalyticsHelper tracker) {
    instance.tracker = tracker;
  }
}
