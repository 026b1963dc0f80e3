package com.garvotia.driver.driver.program_level;

import com.garvotia.driver.analytics.ProgramLevelAnalyticsHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ProgramLevelLapsedFragment_MembersInjector implements MembersInjector<ProgramLevelLapsedFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ProgramLevelLapsedViewModel> mViewModelProvider;

  private final Provider<ProgramLevelAnalyticsHelper> trackerProvider;

  public ProgramLevelLapsedFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProgramLevelLapsedViewModel> mViewModelProvider,
      Provider<ProgramLevelAnalyticsHelper> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mViewModelProvider = mViewModelProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<ProgramLevelLapsedFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProgramLevelLapsedViewModel> mViewModelProvider,
      Provider<ProgramLevelAnalyticsHelper> trackerProvider) {
    return new ProgramLevelLapsedFragment_MembersInjector(androidInjectorProvider, mViewModelProvider, trackerProvider);
  }

  /**
   * Writes the public field directly, so the fragment's injected fields must stay non-private.
   */
  public static void injectMViewModel(ProgramLevelLapsedFragment instance,
      ProgramLevelLapsedViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }

  public static void injectTracker(ProgramLevelLapsedFragment instance,
      ProgramLevelAnalyticsHelper tracker) {
    instance.tracker = tracker;
  }

  @Override
  public void injectMembers(ProgramLevelLapsedFragment instance) {
    // The base class injector is set first, then the view model, then the tracker. Every call
    // reads each provider again, so repeated injection can hand the fragment new instances,
    // depending on provider scope.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMViewModel(instance, mViewModelProvider.get());
    injectTracker(instance, trackerProvider.get());
  }
}
