/*
 * Fills an AlcoholFailureFragment's viewModel and tracker fields from two Dagger providers;
 * injectMembers reads each provider once per call and passes the values to static setters that
 * write the fragment's fields directly.
 */
package com.garvotia.driver.tasks.alcohol.v2.view;

import com.garvotia.driver.analytics.AlcoholAnalyticsHelper;
import com.garvotia.driver.tasks.alcohol.v2.model.AlcoholFailureModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no per-fragment state, so one injector can serve any number of fragments, and each call to
 * injectMembers overwrites both fields.
 */
public final class AlcoholFailureFragment_MembersInjector implements MembersInjector<AlcoholFailureFragment> {
  private final Provider<AlcoholFailureModel> viewModelProvider;

  private final Provider<AlcoholAnalyticsHelper> trackerProvider;

  public AlcoholFailureFragment_MembersInjector(
      Provider<AlcoholFailureModel> viewModelProvider,
      Provider<AlcoholAnalyticsHelper> trackerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public void injectMembers(AlcoholFailureFragment instance) {
    // The view model is assigned before the tracker; if the tracker provider throws, the view
    // model stays set.
    injectViewModel(instance, viewModelProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static MembersInjector<AlcoholFailureFragment> create(
      Provider<AlcoholFailureModel> viewModelProvider,
      Provider<AlcoholAnalyticsHelper> trackerProvider) {
    return new AlcoholFailureFragment_MembersInjector(viewModelProvider, trackerProvider);
  }

  public static void injectViewModel(
      AlcoholFailureFragment instance, AlcoholFailureModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectTracker(
      AlcoholFailureFragment instance, AlcoholAnalyticsHelper tracker) {
    instance.tracker = tracker;
  }
}
