/*
 * Fills a page fragment's injected fields: the Android injector that DaggerFragment uses to inject
 * its own children, and the page view model. Each provider is asked for a value on every
 * injectMembers call. Whether fragments share a view model therefore depends on how the view model
 * provider is scoped.
 */
package com.garvotia.driver.scheduling;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

public final class ScheduleWalkthroughPageFragment_MembersInjector implements MembersInjector<ScheduleWalkthroughPageFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ScheduleWalkthroughPageFragmentViewModel> mViewModelProvider;

  public ScheduleWalkthroughPageFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScheduleWalkthroughPageFragmentViewModel> mViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<ScheduleWalkthroughPageFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScheduleWalkthroughPageFragmentViewModel> mViewModelProvider) {
    return new ScheduleWalkthroughPageFragment_MembersInjector(androidInjectorProvider, mViewModelProvider);}

  @Override
  public void injectMembers(ScheduleWalkthroughPageFragment instance) {
    // The base-class field is filled first through DaggerFragment's own injector, then the view
    // model; neither assignment reads the other.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMViewModel(ScheduleWalkthroughPageFragment instance,
      ScheduleWalkthroughPageFragmentViewModel mViewModel) {
    // Assigning the package-private field directly requires this class to be in the fragment's
    // package.
    instance.mViewModel = mViewModel;
  }
}
