package com.garvotia.driver.tasks.alcohol.intro.view;

import com.garvotia.driver.analytics.AlcoholAnalyticsHelper;
import com.garvotia.driver.helpers.CallCareHelper;
import com.garvotia.driver.tasks.alcohol.intro.model.AlcoholIntroModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * A {@linkplain MembersInjector members injector} for {@link AlcoholIntroFragment} using
 * {@link AlcoholIntroFragment_MembersInjector#injectMembers}.
 *
 * @generated
 */
public final class AlcoholIntroFragment_MembersInjector implements MembersInjector<AlcoholIntroFragment> {
  private final Provider<AlcoholIntroModel> alcoholIntroModelProvider;

  private final Provider<CallCareHelper> callCareHelperProvider;

  private final Provider<AlcoholAnalyticsHelper> trackerProvider;

  public AlcoholIntroFragment_MembersInjector(
      Provider<AlcoholIntroModel> alcoholIntroModelProvider,
      Provider<CallCareHelper> callCareHelperProvider,
      Provider<AlcoholAnalyticsHelper> trackerProvider) {
    this.alcoholIntroModelProvider = alcoholIntroModelProvider;
    this.callCareHelperProvider = callCareHelperProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public void injectMembers(AlcoholIntroFragment instance) {
    injectAlcoholIntroModel(instance, alcoholIntroModelProvider.get());
    injectCallCareHelper(instance, callCareHelperProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static MembersInjector<AlcoholIntroFragment> create(
      Provider<AlcoholIntroModel> alcoholIntroModelProvider,
      Provider<CallCareHelper> callCareHelperProvider,
      Provider<AlcoholAnalyticsHelper> trackerProvider) {
    return new AlcoholIntroFragment_MembersInjector(alcoholIntroModelProvider, callCareHelperProvider, trackerProvider);
  }

  /**
   * Injects the alcoholIntroModel property
   *
   * @generated
   */
  public static void injectAlcoholIntroModel(AlcoholIntroFragment instance,
      AlcoholIntroModel alcoholIntroModel) {
    instance.alcoholIntroModel = alcoholIntroModel;
  }

  /**
   * Injects the callCareHelper property
   *
   * @generated
   */
  public static void injectCallCareHelper(AlcoholIntroFragment instance,
      CallCareHelper callCareHelper) {
    instance.callCareHelper = callCareHelper;
  }

  /**
   * Injects the tracker property
   *
   * @generated
   */
  public static void injectTracker(AlcoholIntroFragment instance,
      AlcoholAnalyticsHelper tracker) {
    instance.tracker = tracker;
  }
}
