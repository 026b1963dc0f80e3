/*
 * Supplies ShopAndPaySurveyModel objects built from an EduMeHelper, the survey config, a
 * tutorial-completion preference held in SynchronizedValueMap, and the analytics helper. get pulls
 * one value from each provider in that order and passes them to newInstance, which calls the model
 * constructor directly. create and the constructor only store the providers.
 */
package com.garvotia.driver.tasks.shopAndPay.survey;

import com.garvotia.driver.analytics.SNPAnalyticsHelper;
import com.garvotia.driver.helpers.EduMeHelper;
import com.garvotia.driver.toggle.config.ShopAndPaySurveyConfig;
import com.garvotia.services.util.SynchronizedValueMap;

import javax.inject.Provider;

public final class ShopAndPaySurveyModel_Factory implements Provider<ShopAndPaySurveyModel> {
  private final Provider<EduMeHelper> eduMeHelperProvider;

  private final Provider<ShopAndPaySurveyConfig> surveyConfigProvider;

  /**
   * Typed on the nested SNPCompleteTutorialPreference class, so only a binding for that specific
   * preference type satisfies it, not SynchronizedValueMap in general.
   */
  private final Provider<SynchronizedValueMap.SNPCompleteTutorialPreference> completeTutorialPreferenceProvider;

  private final Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider;

  public ShopAndPaySurveyModel_Factory(Provider<EduMeHelper> eduMeHelperProvider,
      Provider<ShopAndPaySurveyConfig> surveyConfigProvider,
      Provider<SynchronizedValueMap.SNPCompleteTutorialPreference> completeTutorialPreferenceProvider,
      Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider) {
    this.eduMeHelperProvider = eduMeHelperProvider;
    this.surveyConfigProvider = surveyConfigProvider;
    this.completeTutorialPreferenceProvider = completeTutorialPreferenceProvider;
    this.snpAnalyticsHelperProvider = snpAnalyticsHelperProvider;
  }

  /**
   * Every call constructs a new model. Whether the dependencies it receives are shared with other
   * objects depends on how their providers are bound.
   */
  @Override
  public ShopAndPaySurveyModel get() {
    return newInstance(eduMeHelperProvider.get(), surveyConfigProvider.get(), completeTutorialPreferenceProvider.get(), snpAnalyticsHelperProvider.get());
  }

  public static ShopAndPaySurveyModel_Factory create(Provider<EduMeHelper> eduMeHelperProvider,
      Provider<ShopAndPaySurveyConfig> surveyConfigProvider,
      Provider<SynchronizedValueMap.SNPCompleteTutorialPreference> completeTutorialPreferenceProvider,
      Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider) {
    return new ShopAndPaySurveyModel_Factory(eduMeHelperProvider, surveyConfigProvider, completeTutorialPreferenceProvider, snpAnalyticsHelperProvider);
  }

  /**
   * Lets a caller build the model from ready values without going through any provider.
   */
  public static ShopAndPaySurveyModel newInstance(EduMeHelper eduMeHelper,
      ShopAndPaySurveyConfig surveyConfig,
      SynchronizedValueMap.SNPCompleteTutorialPreference completeTutorialPreference,
      SNPAnalyticsHelper snpAnalyticsHelper) {
    return new ShopAndPaySurveyModel(eduMeHelper, surveyConfig, completeTutorialPreference, snpAnalyticsHelper);
  }
}
