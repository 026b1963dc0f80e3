/*
 * Fills the injectable fields of a FutureRestaurantFragment. injectMembers first sets the Android
 * injector inherited from DaggerFragment, then assigns a view model obtained from its provider.
 * The static helper lets the same field assignment be reused without an instance of this class.
 */
package com.garvotia.driver.tasks.future;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FutureRestaurantFragment_MembersInjector implements MembersInjector<FutureRestaurantFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FutureRestaurantFragmentViewModel> futureRestaurantFragmentViewModelProvider;

  public FutureRestaurantFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FutureRestaurantFragmentViewModel> futureRestaurantFragmentViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.futureRestaurantFragmentViewModelProvider = futureRestaurantFragmentViewModelProvider;
  }

  public static MembersInjector<FutureRestaurantFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FutureRestaurantFragmentViewModel> futureRestaurantFragmentViewModelProvider) {
    return new FutureRestaurantFragment_MembersInjector(androidInjectorProvider, futureRestaurantFragmentViewModelProvider);
  }

  public static void injectFutureRestaurantFragmentViewModel(
      FutureRestaurantFragment instance,
      FutureRestaurantFragmentViewModel futureRestaurantFragmentViewModel) {
    // The field is written directly, so it must stay visible to this package and cannot be
    // private.
    instance.futureRestaurantFragmentViewModel = futureRestaurantFragmentViewModel;
  }

  @Override
  public void injectMembers(FutureRestaurantFragment instance) {
    // Each call takes a new value from each provider. The view model is assigned only after the
    // Android injector, so the fragment must not read it before injection returns.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFutureRestaurantFragmentViewModel(instance, futureRestaurantFragmentViewModelProvider.get());
  }
}
