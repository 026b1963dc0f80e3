/*
 * Builds ResetCourierDocsModel objects from twelve dependencies: an application Context, ten
 * distinct nested types of SynchronizedValueMap, and a PnPTutorialConfig. The constructor and
 * create only store one provider per dependency. get resolves all twelve on each call and passes
 * them to newInstance, which calls the model constructor with the same positional order. That
 * order is shared by the fields, the constructor, create, get and newInstance, and a change to the
 * model's constructor has to be mirrored in each of them.
 */
package com.garvotia.driver.neon.account.screens.debug.resetCourierDocs;

import android.content.Context;

import com.garvotia.driver.toggle.config.PnPTutorialConfig;
import com.garvotia.services.util.SynchronizedValueMap;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResetCourierDocsModel_Factory implements Factory<ResetCourierDocsModel> {
  /**
   * Application context provider, first in every parameter list.
   */
  private final Provider<Context> appContextProvider;

  /**
   * Each SynchronizedValueMap nested type is its own binding key, so the ten providers are told
   * apart by type even though they share one enclosing class.
   */
  private final Provider<SynchronizedValueMap.HarassmentPolicyAgreed> harassmentPolicyAgreedProvider;

  private final Provider<SynchronizedValueMap.SafetyTrainingViewed> safetyTrainingViewedProvider;

  private final Provider<SynchronizedValueMap.DarkModePreference> darkModePreferenceProvider;

  private final Provider<SynchronizedValueMap.SNPTutorialPreference> snpTutorialPreferenceProvider;

  private final Provider<SynchronizedValueMap.SNPReadyToShopTutorialPreference> snpReadyToShopTutorialPreferenceProvider;

  private final Provider<SynchronizedValueMap.SNPIntroducingBarcodeScanningPreference> snpIntroducingBarcodeScanningPreferenceProvider;

  private final Provider<SynchronizedValueMap.AmazonKeyIntroPreference> amazonKeyIntroPreferenceProvider;

  private final Provider<SynchronizedValueMap.AmazonKeySurveyPreference> amazonKeySurveyPreferenceProvider;

  private final Provider<SynchronizedValueMap.DeliveryCodeIntroPreference> deliveryCodeIntroPreferenceProvider;

  private final Provider<SynchronizedValueMap.LanguageTranslationPreference> languageTranslationPreferenceProvider;

  /**
   * PnPTutorialConfig is the one dependency from the toggle config package rather than
   * SynchronizedValueMap, and it always comes last.
   */
  private final Provider<PnPTutorialConfig> pnPTutorialConfigProvider;

  /**
   * Stores the twelve providers without resolving or null-checking them; a null provider surfaces
   * only as a NullPointerException once get calls it.
   */
  public ResetCourierDocsModel_Factory(Provider<Context> appContextProvider,
      Provider<SynchronizedValueMap.HarassmentPolicyAgreed> harassmentPolicyAgreedProvider,
      Provider<SynchronizedValueMap.SafetyTrainingViewed> safetyTrainingViewedProvider,
      Provider<SynchronizedValueMap.DarkModePreference> darkModePreferenceProvider,
      Provider<SynchronizedValueMap.SNPTutorialPreference> snpTutorialPreferenceProvider,
      Provider<SynchronizedValueMap.SNPReadyToShopTutorialPreference> snpReadyToShopTutorialPreferenceProvider,
      Provider<SynchronizedValueMap.SNPIntroducingBarcodeScanningPreference> snpIntroducingBarcodeScanningPreferenceProvider,
      Provider<SynchronizedValueMap.AmazonKeyIntroPreference> amazonKeyIntroPreferenceProvider,
      Provider<SynchronizedValueMap.AmazonKeySurveyPreference> amazonKeySurveyPreferenceProvider,
      Provider<SynchronizedValueMap.DeliveryCodeIntroPreference> deliveryCodeIntroPreferenceProvider,
      Provider<SynchronizedValueMap.LanguageTranslationPreference> languageTranslationPreferenceProvider,
      Provider<PnPTutorialConfig> pnPTutorialConfigProvider) {
    this.appContextProvider = appContextProvider;
    this.harassmentPolicyAgreedProvider = harassmentPolicyAgreedProvider;
    this.safetyTrainingViewedProvider = safetyTrainingViewedProvider;
    this.darkModePreferenceProvider = darkModePreferenceProvider;
    this.snpTutorialPreferenceProvider = snpTutorialPreferenceProvider;
    this.snpReadyToShopTutorialPreferenceProvider = snpReadyToShopTutorialPreferenceProvider;
    this.snpIntroducingBarcodeScanningPreferenceProvider = snpIntroducingBarcodeScanningPreferenceProvider;
    this.amazonKeyIntroPreferenceProvider = amazonKeyIntroPreferenceProvider;
    this.amazonKeySurveyPreferenceProvider = amazonKeySurveyPreferenceProvider;
    this.deliveryCodeIntroPreferenceProvider = deliveryCodeIntroPreferenceProvider;
    this.languageTranslationPreferenceProvider = languageTranslationPreferenceProvider;
    this.pnPTutorialConfigProvider = pnPTutorialConfigProvider;
  }

  @Override
  public ResetCourierDocsModel get() {
    // Resolves the providers left to right in declaration order: context first, then the ten
    // preference values, then PnPTutorialConfig. If, for example, the sixth provider throws, the
    // first five have already been queried, the last six never are, and no model is returned.
    // Nothing is cached, so two calls fetch all twelve values twice.
    return newInstance(appContextProvider.get(), harassmentPolicyAgreedProvider.get(), safetyTrainingViewedProvider.get(), darkModePreferenceProvider.get(), snpTutorialPreferenceProvider.get(), snpReadyToShopTutorialPreferenceProvider.get(), snpIntroducingBarcodeScanningPreferenceProvider.get(), amazonKeyIntroPreferenceProvider.get(), amazonKeySurveyPreferenceProvider.get(), deliveryCodeIntroPreferenceProvider.get(), languageTranslationPreferenceProvider.get(), pnPTutorialConfigProvider.get());
  }

  /**
   * Same result as calling the constructor; it exists so wiring code has a static entry point with
   * the identical parameter order.
   */
  public static ResetCourierDocsModel_Factory create(
      Provider<Context> appContextProvider,
      Provider<SynchronizedValueMap.HarassmentPolicyAgreed> harassmentPolicyAgreedProvider,
      Provider<SynchronizedValueMap.SafetyTrainingViewed> safetyTrainingViewedProvider,
      Provider<SynchronizedValueMap.DarkModePreference> darkModePreferenceProvider,
      Provider<SynchronizedValueMap.SNPTutorialPreference> snpTutorialPreferenceProvider,
      Provider<SynchronizedValueMap.SNPReadyToShopTutorialPreference> snpReadyToShopTutorialPreferenceProvider,
      Provider<SynchronizedValueMap.SNPIntroducingBarcodeScanningPreference> snpIntroducingBarcodeScanningPreferenceProvider,
      Provider<SynchronizedValueMap.AmazonKeyIntroPreference> amazonKeyIntroPreferenceProvider,
      Provider<SynchronizedValueMap.AmazonKeySurveyPreference> amazonKeySurveyPreferenceProvider,
      Provider<SynchronizedValueMap.DeliveryCodeIntroPreference> deliveryCodeIntroPreferenceProvider,
      Provider<SynchronizedValueMap.LanguageTranslationPreference> languageTranslationPreferenceProvider,
      Provider<PnPTutorialConfig> pnPTutorialConfigProvider) {
    return new ResetCourierDocsModel_Factory(appContextProvider, harassmentPolicyAgreedProvider, safetyTrainingViewedProvider, darkModePreferenceProvider, snpTutorialPreferenceProvider, snpReadyToShopTutorialPreferenceProvider, snpIntroducingBarcodeScanningPreferenceProvider, amazonKeyIntroPreferenceProvider, amazonKeySurveyPreferenceProvider, deliveryCodeIntroPreferenceProvider, languageTranslationPreferenceProvider, pnPTutorialConfigProvider);
  }

  /**
   * Lets callers that already hold the twelve values build a model without providers. Adding a
   * thirteenth dependency means adding a field, a constructor and create parameter, a get lookup
   * and a parameter here, each in the same slot, or values shift into the wrong positions.
   */
  public static ResetCourierDocsModel newInstance(Context appContext,
      SynchronizedValueMap.HarassmentPolicyAgreed harassmentPolicyAgreed,
      SynchronizedValueMap.SafetyTrainingViewed safetyTrainingViewed,
      SynchronizedValueMap.DarkModePreference darkModePreference,
      SynchronizedValueMap.SNPTutorialPreference snpTutorialPreference,
      SynchronizedValueMap.SNPReadyToShopTutorialPreference snpReadyToShopTutorialPreference,
      SynchronizedValueMap.SNPIntroducingBarcodeScanningPreference snpIntroducingBarcodeScanningPreference,
      SynchronizedValueMap.AmazonKeyIntroPreference amazonKeyIntroPreference,
      SynchronizedValueMap.AmazonKeySurveyPreference amazonKeySurveyPreference,
      SynchronizedValueMap.DeliveryCodeIntroPreference deliveryCodeIntroPreference,
      SynchronizedValueMap.LanguageTranslationPreference languageTranslationPreference,
      PnPTutorialConfig pnPTutorialConfig) {
    // Arguments go through unchanged and unchecked, so any null value reaches the
    // ResetCourierDocsModel constructor as is.
    return new ResetCourierDocsModel(appContext, harassmentPolicyAgreed, safetyTrainingViewed, darkModePreference, snpTutorialPreference, snpReadyToShopTutorialPreference, snpIntroducingBarcodeScanningPreference, amazonKeyIntroPreference, amazonKeySurveyPreference, deliveryCodeIntroPreference, languageTranslationPreference, pnPTutorialConfig);
  }
}
