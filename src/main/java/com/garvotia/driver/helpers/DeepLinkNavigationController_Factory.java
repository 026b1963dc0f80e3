/*
 * Builds DeepLinkNavigationController objects for Dagger. The factory keeps one provider per
 * constructor dependency, nine in all. Each get() call resolves every provider and passes the
 * results to newInstance, which calls the controller's constructor. create() is the static way to
 * wire the providers, and newInstance lets code build a controller from objects it already has,
 * with no providers involved. The factory holds no controller of its own, so whether two get()
 * calls share dependencies depends on what the injected providers return.
 */
package com.garvotia.driver.helpers;

import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.preferences.TutorialsDataStore;
import com.garvotia.driver.toggle.config.TutorialConfig;
import com.garvotia.driver.toggle.config.compliance.ComplianceController;
import com.garvotia.driver.toggle.feature.DipPhase2ExperimentToggle;
import com.garvotia.driver.toggle.feature.DriverSelfServiceFeatureToggle;
import com.garvotia.driver.toggle.feature.GasBuddyFeatureToggle;
import com.garvotia.driver.toggle.feature.NeonFeatureToggle;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Every field is final and set only in the constructor, so the provider set is fixed for the
 * factory's lifetime.
 */
public final class DeepLinkNavigationController_Factory implements Factory<DeepLinkNavigationController> {
  /**
   * The field order matches the parameter order of the constructor, create and newInstance.
   * Keeping all four in step lets get() pass values by position without reordering.
   */
  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<GasBuddyFeatureToggle> gasBuddyFeatureToggleProvider;

  private final Provider<NeonFeatureToggle> neonFeatureToggleProvider;

  private final Provider<ComplianceController> complianceControllerProvider;

  private final Provider<TutorialsDataStore> tutorialsDataStoreProvider;

  private final Provider<EduMeHelper> eduMeHelperProvider;

  private final Provider<DipPhase2ExperimentToggle> dipPhase2ExperimentToggleProvider;

  private final Provider<TutorialConfig> tutorialConfigProvider;

  private final Provider<DriverSelfServiceFeatureToggle> driverSelfServiceFeatureToggleProvider;

  /**
   * Stores the providers without calling them or checking for null. A null provider shows up only
   * later, as a NullPointerException when get() dereferences it.
   */
  public DeepLinkNavigationController_Factory(Provider<AppDataStore> appDataStoreProvider,
      Provider<GasBuddyFeatureToggle> gasBuddyFeatureToggleProvider,
      Provider<NeonFeatureToggle> neonFeatureToggleProvider,
      Provider<ComplianceController> complianceControllerProvider,
      Provider<TutorialsDataStore> tutorialsDataStoreProvider,
      Provider<EduMeHelper> eduMeHelperProvider,
      Provider<DipPhase2ExperimentToggle> dipPhase2ExperimentToggleProvider,
      Provider<TutorialConfig> tutorialConfigProvider,
      Provider<DriverSelfServiceFeatureToggle> driverSelfServiceFeatureToggleProvider) {
    this.appDataStoreProvider = appDataStoreProvider;
    this.gasBuddyFeatureToggleProvider = gasBuddyFeatureToggleProvider;
    this.neonFeatureToggleProvider = neonFeatureToggleProvider;
    this.complianceControllerProvider = complianceControllerProvider;
    this.tutorialsDataStoreProvider = tutorialsDataStoreProvider;
    this.eduMeHelperProvider = eduMeHelperProvider;
    this.dipPhase2ExperimentToggleProvider = dipPhase2ExperimentToggleProvider;
    this.tutorialConfigProvider = tutorialConfigProvider;
    this.driverSelfServiceFeatureToggleProvider = driverSelfServiceFeatureToggleProvider;
  }

  /**
   * Java evaluates the nine provider calls left to right before newInstance runs. If one provider
   * throws, the later providers are never asked and no controller is built. A successful call
   * always yields a new controller, because newInstance always uses new.
   */
  @Override
  public DeepLinkNavigationController get() {
    return newInstance(appDataStoreProvider.get(), gasBuddyFeatureToggleProvider.get(), neonFeatureToggleProvider.get(), complianceControllerProvider.get(), tutorialsDataStoreProvider.get(), eduMeHelperProvider.get(), dipPhase2ExperimentToggleProvider.get(), tutorialConfigProvider.get(), driverSelfServiceFeatureToggleProvider.get());
  }

  /**
   * Does the same as the constructor and adds no caching. Two create() calls with the same
   * providers give two independent factories.
   */
  public static DeepLinkNavigationController_Factory create(
      Provider<AppDataStore> appDataStoreProvider,
      Provider<GasBuddyFeatureToggle> gasBuddyFeatureToggleProvider,
      Provider<NeonFeatureToggle> neonFeatureToggleProvider,
      Provider<ComplianceController> complianceControllerProvider,
      Provider<TutorialsDataStore> tutorialsDataStoreProvider,
      Provider<EduMeHelper> eduMeHelperProvider,
      Provider<DipPhase2ExperimentToggle> dipPhase2ExperimentToggleProvider,
      Provider<TutorialConfig> tutorialConfigProvider,
      Provider<DriverSelfServiceFeatureToggle> driverSelfServiceFeatureToggleProvider) {
    return new DeepLinkNavigationController_Factory(appDataStoreProvider, gasBuddyFeatureToggleProvider, neonFeatureToggleProvider, complianceControllerProvider, tutorialsDataStoreProvider, eduMeHelperProvider, dipPhase2ExperimentToggleProvider, tutorialConfigProvider, driverSelfServiceFeatureToggleProvider);
  }

  /**
   * Static and independent of any provider. Each argument goes to the controller constructor in
   * the same position, and nothing is validated here.
   */
  public static DeepLinkNavigationController newInstance(AppDataStore appDataStore,
      GasBuddyFeatureToggle gasBuddyFeatureToggle, NeonFeatureToggle neonFeatureToggle,
      ComplianceController complianceController, TutorialsDataStore tutorialsDataStore,
      EduMeHelper eduMeHelper, DipPhase2ExperimentToggle dipPhase2ExperimentToggle,
      TutorialConfig tutorialConfig, DriverSelfServiceFeatureToggle driverSelfServiceFeatureToggle) {
    return new DeepLinkNavigationController(appDataStore, gasBuddyFeatureToggle, neonFeatureToggle, complianceController, tutorialsDataStore, eduMeHelper, dipPhase2ExperimentToggle, tutorialConfig, driverSelfServiceFeatureToggle);
  }
}
