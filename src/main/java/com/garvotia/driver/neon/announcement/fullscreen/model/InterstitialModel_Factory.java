/*
 * Supplies InterstitialModel objects to Dagger from four providers: a fullscreen-messages
 * repository, a content analytics helper, a Braze helper and an EduMe helper. get pulls one value
 * from each provider and hands them, in a fixed order, to newInstance, which is the only place
 * that calls the model constructor. The constructor and create only keep the providers for later.
 */
package com.garvotia.driver.neon.announcement.fullscreen.model;

import com.garvotia.data.dao.IFullscreenMessagesRepository;
import com.garvotia.driver.analytics.BrazeHelper;
import com.garvotia.driver.analytics.ContentfulAnalyticsHelper;
import com.garvotia.driver.helpers.EduMeHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InterstitialModel_Factory implements Factory<InterstitialModel> {
  private final Provider<IFullscreenMessagesRepository> repoProvider;

  private final Provider<ContentfulAnalyticsHelper> analyticsProvider;

  private final Provider<BrazeHelper> brazeHelperProvider;

  private final Provider<EduMeHelper> eduMeHelperProvider;

  public InterstitialModel_Factory(
      Provider<IFullscreenMessagesRepository> repoProvider,
      Provider<ContentfulAnalyticsHelper> analyticsProvider,
      Provider<BrazeHelper> brazeHelperProvider,
      Provider<EduMeHelper> eduMeHelperProvider) {
    this.repoProvider = repoProvider;
    this.analyticsProvider = analyticsProvider;
    this.brazeHelperProvider = brazeHelperProvider;
    this.eduMeHelperProvider = eduMeHelperProvider;
  }

  @Override
  public InterstitialModel get() {
    // The providers are resolved left to right, so an exception in an earlier one means the later
    // ones are never asked. Each call builds a separate model.
    return newInstance(
        repoProvider.get(),
        analyticsProvider.get(),
        brazeHelperProvider.get(),
        eduMeHelperProvider.get());
  }

  public static InterstitialModel_Factory create(
      Provider<IFullscreenMessagesRepository> repoProvider,
      Provider<ContentfulAnalyticsHelper> analyticsProvider,
      Provider<BrazeHelper> brazeHelperProvider,
      Provider<EduMeHelper> eduMeHelperProvider) {
    return new InterstitialModel_Factory(
        repoProvider, analyticsProvider, brazeHelperProvider, eduMeHelperProvider);
  }

  /**
   * Usable without providers when the caller already holds the four dependencies. Adding a model
   * dependency means adding a field, a constructor argument, a create argument and a parameter
   * here, in matching positions.
   */
  public static InterstitialModel newInstance(
      IFullscreenMessagesRepository repo,
      ContentfulAnalyticsHelper analytics,
      BrazeHelper brazeHelper,
      EduMeHelper eduMeHelper) {
    return new InterstitialModel(repo, analytics, brazeHelper, eduMeHelper);
  }
}
