/*
 * Fills the three dependency fields of a ReapStreakBroadcastReceiver that already exists instead
 * of constructing one, following Dagger's MembersInjector contract. The constructor, or the static
 * create, stores one Provider per field. injectMembers then asks each provider for a value and
 * passes it to a static setter that writes the field directly. The setters can also be called on
 * their own to set a single field.
 */
package com.garvotia.driver.tasks;

import com.garvotia.driver.offer.StreakManager;
import com.garvotia.driver.toggle.feature.TripOfferExperimentFeatureToggle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReapStreakBroadcastReceiver_MembersInjector implements MembersInjector<ReapStreakBroadcastReceiver> {
  /**
   * Queried again on each injectMembers call, so whether receivers share one manager depends on
   * how this provider is bound.
   */
  private final Provider<ReapStreakManager> reapStreakManagerProvider;

  private final Provider<StreakManager> streakManagerProvider;

  private final Provider<TripOfferExperimentFeatureToggle> tripOfferExperimentFeatureToggleProvider;

  public ReapStreakBroadcastReceiver_MembersInjector(
      Provider<ReapStreakManager> reapStreakManagerProvider,
      Provider<StreakManager> streakManagerProvider,
      Provider<TripOfferExperimentFeatureToggle> tripOfferExperimentFeatureToggleProvider) {
    this.reapStreakManagerProvider = reapStreakManagerProvider;
    this.streakManagerProvider = streakManagerProvider;
    this.tripOfferExperimentFeatureToggleProvider = tripOfferExperimentFeatureToggleProvider;
  }

  public static MembersInjector<ReapStreakBroadcastReceiver> create(
      Provider<ReapStreakManager> reapStreakManagerProvider,
      Provider<StreakManager> streakManagerProvider,
      Provider<TripOfferExperimentFeatureToggle> tripOfferExperimentFeatureToggleProvider) {
    return new ReapStreakBroadcastReceiver_MembersInjector(
        reapStreakManagerProvider,
        streakManagerProvider,
        tripOfferExperimentFeatureToggleProvider);
  }

  @Override
  public void injectMembers(ReapStreakBroadcastReceiver instance) {
    // Providers are asked in order: reap streak manager, streak manager, then feature toggle; if
    // one throws, the fields after it stay unset by this call.
    injectReapStreakManager(instance, reapStreakManagerProvider.get());
    injectStreakManager(instance, streakManagerProvider.get());
    injectTripOfferExperimentFeatureToggle(instance, tripOfferExperimentFeatureToggleProvider.get());
  }

  public static void injectReapStreakManager(ReapStreakBroadcastReceiver instance,
      ReapStreakManager reapStreakManager) {
    // Writes the field directly with no check, so the receiver's field must not be private for
    // this same-package access to compile.
    instance.reapStreakManager = reapStreakManager;
  }

  public static void injectStreakManager(ReapStreakBroadcastReceiver instance,
      StreakManager streakManager) {
    instance.streakManager = streakManager;
  }

  public static void injectTripOfferExperimentFeatureToggle(ReapStreakBroadcastReceiver instance,
      TripOfferExperimentFeatureToggle tripOfferExperimentFeatureToggle) {
    instance.tripOfferExperimentFeatureToggle = tripOfferExperimentFeatureToggle;
  }
}
