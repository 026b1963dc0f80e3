/*
 * Builds HelpModel objects out of nine dependencies: an analytics event factory, an EduMeHelper,
 * the tutorial config, the compliance controller, three toggle values, the driver service and an
 * analytics helper. The providers are handed in once, through the constructor or create, and
 * stored unchanged. Every get() call draws one value from each provider. It passes the nine values
 * to newInstance, which forwards them in the same order to the HelpModel constructor.
 */
package com.garvotia.driver.neon.account.screens.help;

import com.garvotia.driver.analytics.HelpAnalyticsHelper;
import com.garvotia.driver.analytics.help.HelpAnalyticsEventFactory;
import com.garvotia.driver.helpers.EduMeHelper;
import com.garvotia.driver.toggle.config.TutorialConfig;
import com.garvotia.driver.toggle.config.compliance.ComplianceController;
import com.garvotia.driver.toggle.feature.DisableChatFeatureToggle;
import com.garvotia.driver.toggle.feature.LearningHubMigrationFeatureToggle;
import com.garvotia.driver.toggle.featureV2.ReplaceCallsWithChatV2;
import com.garvotia.services.domain.driver.IDriverService;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * This class holds only providers and no cached HelpModel.
 */
public final class HelpModel_Factory implements Factory<HelpModel> {
  private final Provider<HelpAnalyticsEventFactory> helpAnalyticsEventFactoryProvider;

  private final Provider<EduMeHelper> eduMeHelperProvider;

  private final Provider<TutorialConfig> tutorialConfigProvider;

  private final Provider<ComplianceController> complianceControllerProvider;

  private final Provider<LearningHubMigrationFeatureToggle> learningHubMigrationFeatureToggleProvider;

  private final Provider<IDriverService> driverServiceProvider;

  private final Provider<HelpAnalyticsHelper> helpAnalyticsHelperProvider;

  private final Provider<DisableChatFeatureToggle> disableChatFeatureToggleProvider;

  private final Provider<ReplaceCallsWithChatV2> replaceCallsWithChatV2ToggleProvider;

  /**
   * No provider is called during construction, so creating the factory only stores references and
   * does not depend on any dependency value being available.
   */
  public HelpModel_Factory(Provider<HelpAnalyticsEventFactory> helpAnalyticsEventFactoryProvider,
      Provider<EduMeHelper> eduMeHelperProvider,
      Provider<TutorialConfig> tutorialConfigProvider,
      Provider<ComplianceController> complianceControllerProvider,
      Provider<LearningHubMigrationFeatureToggle> learningHubMigrationFeatureToggleProvider,
      Provider<IDriverService> driverServiceProvider,
      Provider<HelpAnalyticsHelper> helpAnalyticsHelperProvider,
      Provider<DisableChatFeatureToggle> disableChatFeatureToggleProvider,
      Provider<ReplaceCallsWithChatV2> replaceCallsWithChatV2ToggleProvider) {
    this.helpAnalyticsEventFactoryProvider = helpAnalyticsEventFactoryProvider;
    this.eduMeHelperProvider = eduMeHelperProvider;
    this.tutorialConfigProvider = tutorialConfigProvider;
    this.complianceControllerProvider = complianceControllerProvider;
    this.learningHubMigrationFeatureToggleProvider = learningHubMigrationFeatureToggleProvider;
    this.driverServiceProvider = driverServiceProvider;
    this.helpAnalyticsHelperProvider = helpAnalyticsHelperProvider;
    this.disableChatFeatureToggleProvider = disableChatFeatureToggleProvider;
    this.replaceCallsWithChatV2ToggleProvider = replaceCallsWithChatV2ToggleProvider;
  }

  /**
   * Each call builds a separate HelpModel and calls get() on all nine providers, left to right. If
   * one throws, the providers after it are not called and no model is made. Any null a provider
   * returns is forwarded unchecked.
   */
  @Override
  public HelpModel get() {
    return newInstance(helpAnalyticsEventFactoryProvider.get(), eduMeHelperProvider.get(), tutorialConfigProvider.get(), complianceControllerProvider.get(), learningHubMigrationFeatureToggleProvider.get(), driverServiceProvider.get(), helpAnalyticsHelperProvider.get(), disableChatFeatureToggleProvider.get(), replaceCallsWithChatV2ToggleProvider.get());
  }

  /**
   * Equivalent to calling the constructor. The parameter order is the same as in newInstance and
   * the HelpModel constructor.
   */
  public static HelpModel_Factory create(
      Provider<HelpAnalyticsEventFactory> helpAnalyticsEventFactoryProvider,
      Provider<EduMeHelper> eduMeHelperProvider,
      Provider<TutorialConfig> tutorialConfigProvider,
      Provider<ComplianceController> complianceControllerProvider,
      Provider<LearningHubMigrationFeatureToggle> learningHubMigrationFeatureToggleProvider,
      Provider<IDriverService> driverServiceProvider,
      Provider<HelpAnalyticsHelper> helpAnalyticsHelperProvider,
      Provider<DisableChatFeatureToggle> disableChatFeatureToggleProvider,
      Provider<ReplaceCallsWithChatV2> replaceCallsWithChatV2ToggleProvider) {
    return new HelpModel_Factory(helpAnalyticsEventFactoryProvider, eduMeHelperProvider, tutorialConfigProvider, complianceControllerProvider, learningHubMigrationFeatureToggleProvider, driverServiceProvider, helpAnalyticsHelperProvider, disableChatFeatureToggleProvider, replaceCallsWithChatV2ToggleProvider);
  }

  /**
   * Usable without providers when all nine values are already at hand. The argument order must
   * match the HelpModel constructor, and the distinct types make any reordering a compile error.
   */
  public static HelpModel newInstance(HelpAnalyticsEventFactory helpAnalyticsEventFactory,
      EduMeHelper eduMeHelper, TutorialConfig tutorialConfig,
      ComplianceController complianceController,
      LearningHubMigrationFeatureToggle learningHubMigrationFeatureToggle,
      IDriverService driverService, HelpAnalyticsHelper helpAnalyticsHelper,
      DisableChatFeatureToggle disableChatFeatureToggle,
      ReplaceCallsWithChatV2 replaceCallsWithChatV2Toggle) {
    return new HelpModel(helpAnalyticsEventFactory, eduMeHelper, tutorialConfig, complianceController, learningHubMigrationFeatureToggle, driverService, helpAnalyticsHelper, disableChatFeatureToggle, replaceCallsWithChatV2Toggle);
  }
}
