/*
 * Builds ReapModel objects for Dagger: get() pulls a TrackedOfferStore and a ReapStreakManager
 * from their providers and passes both, in that order, to the ReapModel constructor. create()
 * wraps two providers in a factory, and newInstance() builds a model from values already in hand.
 */
package com.garvotia.driver.tasks.reapStreak;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReapModel_Factory implements Factory<ReapModel> {
  private final Provider<TrackedOfferStore> storeProvider;

  private final Provider<ReapStreakManager> reapStreakManagerProvider;

  public ReapModel_Factory(
      Provider<TrackedOfferStore> storeProvider,
      Provider<ReapStreakManager> reapStreakManagerProvider) {
    this.storeProvider = storeProvider;
    this.reapStreakManagerProvider = reapStreakManagerProvider;
  }

  @Override
  public ReapModel get() {
    // Both providers are asked again on every call, so each get() returns a new ReapModel built
    // from whatever the providers hand back at that moment.
    return newInstance(storeProvider.get(), reapStreakManagerProvider.get());
  }

  public static ReapModel_Factory create(
      Provider<TrackedOfferStore> storeProvider,
      Provider<ReapStreakManager> reapStreakManagerProvider) {
    return new ReapModel_Factory(storeProvider, reapStreakManagerProvider);
  }

  public static ReapModel newInstance(TrackedOfferStore store,
      ReapStreakManager reapStreakManager) {
    return new ReapModel(store, reapStreakManager);
  }
}
