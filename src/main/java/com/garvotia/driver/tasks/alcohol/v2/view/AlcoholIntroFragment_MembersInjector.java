/*
 * Supplies an AlcoholIntroFragment with its intro model, call-care helper and tracker: the three
 * providers are captured at construction, and each injectMembers call takes one value from each
 * and passes it to the matching static setter, which assigns the fragment field directly.
 */
package com.garvotia.driver.tasks.alcohol.v2.view;

import com.garvotia.driver.analytics.AlcoholAnalyticsHelper;
import com.garvotia.driver.helpers.CallCareHelper;
import com.garvotia.driver.tasks.alcohol.v2.model.AlcoholIntroModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Providers are kept rather than values, so each injected fragment gets whatever its provider
 * returns at injection time, not a value fixed when the injector was built.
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
    // Fields are set in the order model, call-care helper, tracker; if any get() throws, the
    // fields before it stay assigned and the ones after it are left untouched.
    injectAlcoholIntroModel(instance, alcoholIntroModelProvider.get());
    injectCallCareHelper(instance, callCareHelperProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static MembersInjector<AlcoholIntroFragment> create(
      Provider<AlcoholIntroModel> alcoholIntroModelProvider,
      Provider<CallCareHelper> callCareHelperProvider,
      Provider<AlcoholAnalyticsHelper> trackerProvider) {
    return new AlcoholIntroFragment_MembersInjector(
        alcoholIntroModelProvider, callCareHelperProvider, trackerProvider);
  }

  public static void injectAlcoholIntroModel(
      AlcoholIntroFragment instance, AlcoholIntroModel alcoholIntroModel) {
    instance.alcoholIntroModel = alcoholIntroModel;
  }

  public static void injectCallCareHelper(
      AlcoholIntroFragment instance, CallCareHelper callCareHelper) {
    instance.callCareHelper = callCareHelper;
  }

  public static void injectTracker(
      AlcoholIntroFragment instance, AlcoholAnalyticsHelper tracker) {
    instance.tracker = tracker;
  }
}
