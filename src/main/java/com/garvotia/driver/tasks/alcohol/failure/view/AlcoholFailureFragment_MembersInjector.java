package com.garvotia.driver.tasks.alcohol.failure.view;

import com.garvotia.driver.analytics.AlcoholAnalyticsHelper;
import com.garvotia.driver.tasks.alcohol.failure.model.AlcoholFailureModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * A {@linkplain MembersInjector members injector} for {@link AlcoholFailureFragment} using
 * {@link AlcoholFailureFragment_MembersInjector#injectMembers}.
 *
 * @generated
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
    injectViewModel(instance, viewModelProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static MembersInjector<AlcoholFailureFragment> create(
      Provider<AlcoholFailureModel> viewModelProvider,
      Provider<AlcoholAnalyticsHelper> trackerProvider) {
    return new AlcoholFailureFragment_MembersInjector(viewModelProvider, trackerProvider);
  }

  /**
   * Injects the viewModel property
   *
   * @generated
   */
  public static void injectViewModel(AlcoholFailureFragment instance,
      AlcoholFailureModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Injects the tracker property
   *
   * @generated
   */
  public static void injectTracker(AlcoholFailureFragment instance,
      AlcoholAnalyticsHelper tracker) {
    instance.tracker = tracker;
  }
}
