/*
 * Creates GeneralTemplateModel objects for Dagger from five providers. These are the same
 * repository, analytics, Braze and EduMe helpers used by InterstitialModel_Factory, plus a
 * DegradedPerformanceUtil passed as the logger. get resolves all five in declaration order and
 * forwards the results to newInstance, the single place that calls the model constructor, while
 * create and the public constructor only keep the providers.
 */
package com.garvotia.driver.neon.announcement.general.model;

import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil;
import com.garvotia.data.dao.IFullscreenMessagesRepository;
import com.garvotia.driver.analytics.BrazeHelper;
import com.garvotia.driver.analytics.ContentfulAnalyticsHelper;
import com.garvotia.driver.helpers.EduMeHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GeneralTemplateModel_Factory implements Factory<GeneralTemplateModel> {
  private final Provider<IFullscreenMessagesRepository> repoProvider;

  private final Provider<ContentfulAnalyticsHelper> analyticsProvider;

  private final Provider<BrazeHelper> brazeHelperProvider;

  private final Provider<EduMeHelper> eduMeHelperProvider;

  /**
   * This is the one dependency InterstitialModel_Factory lacks. It is always passed last to the
   * model constructor, under the parameter name logger.
   */
  private final Provider<DegradedPerformanceUtil> loggerProvider;

  public GeneralTemplateModel_Factory(
      Provider<IFullscreenMessagesRepository> repoProvider,
      Provider<ContentfulAnalyticsHelper> analyticsProvider,
      Provider<BrazeHelper> brazeHelperProvider,
      Provider<EduMeHelper> eduMeHelperProvider,
      Provider<DegradedPerformanceUtil> loggerProvider) {
    this.repoProvider = repoProvider;
    this.analyticsProvider = analyticsProvider;
    this.brazeHelperProvider = brazeHelperProvider;
    this.eduMeHelperProvider = eduMeHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GeneralTemplateModel get() {
    // Every call resolves the five providers anew and builds a separate model; nothing is cached
    // here. If an earlier provider throws, the later providers are not asked.
    return newInstance(
        repoProvider.get(),
        analyticsProvider.get(),
        brazeHelperProvider.get(),
        eduMeHelperProvider.get(),
        loggerProvider.get());
  }

  public static GeneralTemplateModel_Factory create(
      Provider<IFullscreenMessagesRepository> repoProvider,
      Provider<ContentfulAnalyticsHelper> analyticsProvider,
      Provider<BrazeHelper> brazeHelperProvider,
      Provider<EduMeHelper> eduMeHelperProvider,
      Provider<DegradedPerformanceUtil> loggerProvider) {
    return new GeneralTemplateModel_Factory(
        repoProvider, analyticsProvider, brazeHelperProvider, eduMeHelperProvider, loggerProvider);
  }

  /**
   * Callable directly with ready dependencies to bypass the providers. The arguments are forwarded
   * unchanged in constructor order, nulls included.
   */
  public static GeneralTemplateModel newInstance(
      IFullscreenMessagesRepository repo,
      ContentfulAnalyticsHelper analytics,
      BrazeHelper brazeHelper,
      EduMeHelper eduMeHelper,
      DegradedPerformanceUtil logger) {
    return new GeneralTemplateModel(repo, analytics, brazeHelper, eduMeHelper, logger);
  }
}
