/*
 * Wires six collaborators into a FirstLaunchFragment's fields: tutorial and feature-toggle
 * configuration, driver data access and help analytics. The injector holds one Dagger provider per
 * field, set once through the constructor or through create, which takes the same six providers in
 * the same order. injectMembers pulls a value from each provider and writes it through a matching
 * static setter, one field at a time. The static setters need no injector instance, so a single
 * field can be set on its own, for example on a fragment built by hand.
 */
package com.garvotia.driver.fullscreen_takeovers.first_launch.view;

import com.garvotia.data.dao.IDriverRepository;
import com.garvotia.driver.analytics.HelpAnalyticsHelper;
import com.garvotia.driver.helpers.EduMeHelper;
import com.garvotia.driver.toggle.config.TutorialConfig;
import com.garvotia.driver.toggle.feature.LearningHubMigrationFeatureToggle;
import com.garvotia.services.domain.driver.IDriverService;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FirstLaunchFragment_MembersInjector
  implements MembersInjector<FirstLaunchFragment>
{
  private final Provider<EduMeHelper> eduMeHelperProvider;
  private final Provider<TutorialConfig> tutorialConfigProvider;
  private final Provider<LearningHubMigrationFeatureToggle> learningHubMigrationFeatureToggleProvider;
  private final Provider<IDriverRepository> driverRepositoryProvider;
  private final Provider<IDriverService> driverServiceProvider;
  private final Provider<HelpAnalyticsHelper> helpAnalyticsHelperProvider;

  /**
   * All six parameters have distinct provider types, so passing them in the wrong order fails to
   * compile instead of silently mixing dependencies. The fields are assigned in parameter order.
   */
  public FirstLaunchFragment_MembersInjector(Provider<EduMeHelper> eduMeHelperProvider, Provider<TutorialConfig> tutorialConfigProvider, Provider<LearningHubMigrationFeatureToggle> learningHubMigrationFeatureToggleProvider, Provider<IDriverRepository> driverRepositoryProvider, Provider<IDriverService> driverServiceProvider, Provider<HelpAnalyticsHelper> helpAnalyticsHelperProvider)
  {
    this.eduMeHelperProvider = eduMeHelperProvider;
    this.tutorialConfigProvider = tutorialConfigProvider;
    this.learningHubMigrationFeatureToggleProvider = learningHubMigrationFeatureToggleProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
    this.driverServiceProvider = driverServiceProvider;
    this.helpAnalyticsHelperProvider = helpAnalyticsHelperProvider;
  }

  public void injectMembers(FirstLaunchFragment fragment)
  {
    // The providers are called in this order, from the EduMe helper to the help analytics helper.
    // If any get throws, the fields assigned above it stay set and the rest keep their previous
    // values, leaving the fragment partly injected.
    injectEduMeHelper(fragment, (EduMeHelper)this.eduMeHelperProvider.get());
    injectTutorialConfig(fragment, (TutorialConfig)this.tutorialConfigProvider.get());
    injectLearningHubMigrationFeatureToggle(fragment, (LearningHubMigrationFeatureToggle)this.learningHubMigrationFeatureToggleProvider.get());
    injectDriverRepository(fragment, (IDriverRepository)this.driverRepositoryProvider.get());
    injectDriverService(fragment, (IDriverService)this.driverServiceProvider.get());
    injectHelpAnalyticsHelper(fragment, (HelpAnalyticsHelper)this.helpAnalyticsHelperProvider.get());
  }

  public static MembersInjector<FirstLaunchFragment> create(Provider<EduMeHelper> eduMeHelperProvider, Provider<TutorialConfig> tutorialConfigProvider, Provider<LearningHubMigrationFeatureToggle> learningHubMigrationFeatureToggleProvider, Provider<IDriverRepository> driverRepositoryProvider, Provider<IDriverService> driverServiceProvider, Provider<HelpAnalyticsHelper> helpAnalyticsHelperProvider)
  {
    return new FirstLaunchFragment_MembersInjector(eduMeHelperProvider, tutorialConfigProvider, learningHubMigrationFeatureToggleProvider, driverRepositoryProvider, driverServiceProvider, helpAnalyticsHelperProvider);
  }

  /**
   * This and the five setters below write straight into the fragment, so each target field of
   * FirstLaunchFragment must stay non-private and non-final within this package. A null handed in
   * is stored as is.
   */
  public static void injectEduMeHelper(FirstLaunchFragment fragment, EduMeHelper eduMeHelper)
  {
    fragment.eduMeHelper = eduMeHelper;
  }

  public static void injectTutorialConfig(FirstLaunchFragment fragment, TutorialConfig tutorialConfig)
  {
    fragment.tutorialConfig = tutorialConfig;
  }

  public static void injectLearningHubMigrationFeatureToggle(FirstLaunchFragment fragment, LearningHubMigrationFeatureToggle learningHubMigrationFeatureToggle)
  {
    fragment.learningHubMigrationFeatureToggle = learningHubMigrationFeatureToggle;
  }

  public static void injectDriverRepository(FirstLaunchFragment fragment, IDriverRepository driverRepository)
  {
    fragment.driverRepository = driverRepository;
  }

  public static void injectDriverService(FirstLaunchFragment fragment, IDriverService driverService)
  {
    fragment.driverService = driverService;
  }

  public static void injectHelpAnalyticsHelper(FirstLaunchFragment fragment, HelpAnalyticsHelper helpAnalyticsHelper)
  {
    fragment.helpAnalyticsHelper = helpAnalyticsHelper;
  }
}
