/*
 * Fills ProgramLevelFragment's injected fields: the DaggerFragment android injector, mViewModel
 * and tracker. Each field comes from its own provider, read once per injectMembers call. The
 * static inject methods assign the public fields directly, so each field can also be set on its
 * own.
 */
package com.garvotia.driver.driver.program_level;

import com.garvotia.driver.analytics.ProgramLevelAnalyticsHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ProgramLevelFragment_MembersInjector implements MembersInjector<ProgramLevelFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ProgramLevelViewModel> mViewModelProvider;

  private final Provider<ProgramLevelAnalyticsHelper> trackerProvider;

  public ProgramLevelFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProgramLevelViewModel> mViewModelProvider,
      Provider<ProgramLevelAnalyticsHelper> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mViewModelProvider = mViewModelProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<ProgramLevelFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProgramLevelViewModel> mViewModelProvider,
      Provider<ProgramLevelAnalyticsHelper> trackerProvider) {
    return new ProgramLevelFragment_MembersInjector(
        androidInjectorProvider, mViewModelProvider, trackerProvider);
  }

  /**
   * Writes the public field directly, which is why the fragment's injected fields cannot be
   * private.
   */
  public static void injectMViewModel(ProgramLevelFragment instance,
      ProgramLevelViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }

  public static void injectTracker(ProgramLevelFragment instance,
      ProgramLevelAnalyticsHelper tracker) {
    instance.tracker = tracker;
  }

  @Override
  public void injectMembers(ProgramLevelFragment instance) {
    // The base class's android injector is set first, then the view model and the tracker. Each
    // provider's get() runs on every call, so a fragment sees whatever instance its provider
    // yields at injection time.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMViewModel(instance, mViewModelProvider.get());
    injectTracker(instance, trackerProvider.get());
  }
}
