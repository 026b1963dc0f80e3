/*
 * Dagger factory for ReapStreakViewModel: get pulls an Android Context and a ReapStreakManager
 * from their providers and passes both to newInstance, which calls the constructor, so each get
 * yields a new view model.
 */
package com.garvotia.driver.tasks;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReapStreakViewModel_Factory implements Factory<ReapStreakViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ReapStreakManager> reapStreakManagerProvider;

  public ReapStreakViewModel_Factory(Provider<Context> contextProvider,
      Provider<ReapStreakManager> reapStreakManagerProvider) {
    this.contextProvider = contextProvider;
    this.reapStreakManagerProvider = reapStreakManagerProvider;
  }

  @Override
  public ReapStreakViewModel get() {
    // The Context is requested before the manager, by Java's left-to-right argument evaluation.
    return newInstance(contextProvider.get(), reapStreakManagerProvider.get());
  }

  public static ReapStreakViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ReapStreakManager> reapStreakManagerProvider) {
    return new ReapStreakViewModel_Factory(contextProvider, reapStreakManagerProvider);
  }

  public static ReapStreakViewModel newInstance(Context context,
      ReapStreakManager reapStreakManager) {
    return new ReapStreakViewModel(context, reapStreakManager);
  }
}
