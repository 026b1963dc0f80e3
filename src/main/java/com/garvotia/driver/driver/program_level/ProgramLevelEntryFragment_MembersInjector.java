/*
 * Dagger members injector for ProgramLevelEntryFragment. It holds three providers: the dispatching
 * Android injector, the view model, and the analytics helper. injectMembers takes one instance
 * from each provider and assigns it to the fragment. The static inject methods assign one field
 * each and can also be called directly.
 */
package com.garvotia.driver.driver.program_level;

import com.garvotia.driver.analytics.ProgramLevelAnalyticsHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ProgramLevelEntryFragment_MembersInjector implements MembersInjector<ProgramLevelEntryFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ProgramLevelEntryViewModel> mViewModelProvider;

  private final Provider<ProgramLevelAnalyticsHelper> trackerProvider;

  public ProgramLevelEntryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProgramLevelEntryViewModel> mViewModelProvider,
      Provider<ProgramLevelAnalyticsHelper> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mViewModelProvider = mViewModelProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<ProgramLevelEntryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProgramLevelEntryViewModel> mViewModelProvider,
      Provider<ProgramLevelAnalyticsHelper> trackerProvider) {
    return new ProgramLevelEntryFragment_MembersInjector(
        androidInjectorProvider, mViewModelProvider, trackerProvider);
  }

  @Override
  public void injectMembers(ProgramLevelEntryFragment instance) {
    // The base-class injector is applied first, then the fragment's own @Inject fields. Each get()
    // may return a new instance depending on the provider's scope.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMViewModel(instance, mViewModelProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Writes straight to the public field, which is why mViewModel must not be private.
   */
  public static void injectMViewModel(ProgramLevelEntryFragment instance,
      ProgramLevelEntryViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }

  public static void injectTracker(ProgramLevelEntryFragment instance,
      ProgramLevelAnalyticsHelper tracker) {
    // Same direct field write for the tracker.
    instance.tracker = tracker;
  }
}
