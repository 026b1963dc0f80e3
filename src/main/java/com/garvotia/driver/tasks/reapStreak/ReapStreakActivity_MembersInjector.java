/*
 * Fills the injectable fields of a ReapStreakActivity that already exists rather than constructing
 * one. injectMembers() first passes a DispatchingAndroidInjector to
 * MviDaggerComposeActivity_MembersInjector, then stores a ReapModel in the activity's viewModel
 * field; injectViewModel() can do that second step on its own.
 */
package com.garvotia.driver.tasks.reapStreak;

import com.garvotia.driver.neon.MviDaggerComposeActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

public final class ReapStreakActivity_MembersInjector implements
    MembersInjector<ReapStreakActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ReapModel> viewModelProvider;

  public ReapStreakActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ReapModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ReapStreakActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ReapModel> viewModelProvider) {
    return new ReapStreakActivity_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ReapStreakActivity instance) {
    // The android injector step runs before the view model is set, and the same two steps run in
    // this order on every call.
    MviDaggerComposeActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ReapStreakActivity instance, ReapModel viewModel) {
    // Plain field write, so viewModel must stay reachable from this package for this line to
    // compile.
    instance.viewModel = viewModel;
  }
}
