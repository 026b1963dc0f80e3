/*
 * Assembles FullscreenTakeoverHelper objects for Dagger from fifteen providers. These cover policy
 * and reminder configs, two SynchronizedValueMap stores, feature toggles, the driver card service
 * and manager, analytics, telemetry, the driver repository, clock-in restriction UI help and a
 * compliance controller. get() asks every provider for its value and passes all fifteen to
 * newInstance, which runs the helper's constructor. create() is the static way to wrap the
 * providers, and newInstance serves callers that already hold the dependencies. The factory keeps
 * no built helper, so every get() creates a new one, while sharing of the injected objects depends
 * on the providers.
 */
package com.garvotia.driver.helpers;

import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper;
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil;
import com.garvotia.data.dao.IDriverRepository;
import com.garvotia.driver.analytics.OttAnalyticsHelper;
import com.garvotia.driver.helpers.availability.ClockInRestrictionsUIHelper;
import com.garvotia.driver.neon.account.driverCard.digitalCard.model.DigitalCardManager;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.toggle.config.HarassmentPolicyVersionConfig;
import com.garvotia.driver.toggle.config.UpdateAddressReminderConfig;
import com.garvotia.driver.toggle.config.compliance.ComplianceController;
import com.garvotia.driver.toggle.feature.ExpandedRegionToggle;
import com.garvotia.driver.toggle.feature.OttDriverCardNagFeatureToggle;
import com.garvotia.services.domain.IDriverCardService;
import com.garvotia.services.util.SynchronizedValueMap;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Holds only final provider references, one per constructor parameter of FullscreenTakeoverHelper,
 * and no other state.
 */
public final class FullscreenTakeoverHelper_Factory implements Factory<FullscreenTakeoverHelper> {
  /**
   * Fields are declared in the same order as the parameters of the constructor, create and
   * newInstance. That order is what the positional calls in get() rely on.
   */
  private final Provider<HarassmentPolicyVersionConfig> harassmentPolicyVersionConfigProvider;

  /**
   * Typed by the nested SynchronizedValueMap.HarassmentPolicyAgreed class, so only a binding for
   * that exact type can satisfy it. The store instance itself comes from the provider.
   */
  private final Provider<SynchronizedValueMap.HarassmentPolicyAgreed> harassmentPolicyStoreProvider;

  /**
   * A separate nested SynchronizedValueMap type from the field above, so each store gets its own
   * provider and binding.
   */
  private final Provider<SynchronizedValueMap.SafetyTrainingViewed> safetyTrainingViewedStoreProvider;

  private final Provider<ExpandedRegionToggle> expandedRegionToggleProvider;

  private final Provider<UpdateAddressReminderConfig> updateAddressReminderConfigProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<OttDriverCardNagFeatureToggle> ottDriverCardNagFeatureToggleProvider;

  /**
   * Depends on the IDriverCardService interface, so whichever implementation the graph binds is
   * the one the helper receives.
   */
  private final Provider<IDriverCardService> driverCardServiceProvider;

  private final Provider<OttAnalyticsHelper> ottAnalyticsHelperProvider;

  private final Provider<IDriverRepository> driverRepositoryProvider;

  private final Provider<ClockInRestrictionsUIHelper> clockInRestrictionsUIHelperProvider;

  private final Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider;

  /**
   * Injected like every other dependency. The factory never calls it; it only forwards the
   * resolved value to the helper.
   */
  private final Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider;

  private final Provider<ComplianceController> complianceControllerProvider;

  private final Provider<DigitalCardManager> digitalCardManagerProvider;

  /**
   * Saves each provider as given. No provider is invoked and none is checked for null, so a bad
   * binding only shows up when get() runs.
   */
  public FullscreenTakeoverHelper_Factory(
      Provider<HarassmentPolicyVersionConfig> harassmentPolicyVersionConfigProvider,
      Provider<SynchronizedValueMap.HarassmentPolicyAgreed> harassmentPolicyStoreProvider,
      Provider<SynchronizedValueMap.SafetyTrainingViewed> safetyTrainingViewedStoreProvider,
      Provider<ExpandedRegionToggle> expandedRegionToggleProvider,
      Provider<UpdateAddressReminderConfig> updateAddressReminderConfigProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<OttDriverCardNagFeatureToggle> ottDriverCardNagFeatureToggleProvider,
      Provider<IDriverCardService> driverCardServiceProvider,
      Provider<OttAnalyticsHelper> ottAnalyticsHelperProvider,
      Provider<IDriverRepository> driverRepositoryProvider,
      Provider<ClockInRestrictionsUIHelper> clockInRestrictionsUIHelperProvider,
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider,
      Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider,
      Provider<ComplianceController> complianceControllerProvider,
      Provider<DigitalCardManager> digitalCardManagerProvider) {
    // Assignments follow parameter order. A new dependency must be added consistently here, in the
    // fields, in create, in newInstance and in get().
    this.harassmentPolicyVersionConfigProvider = harassmentPolicyVersionConfigProvider;
    this.harassmentPolicyStoreProvider = harassmentPolicyStoreProvider;
    this.safetyTrainingViewedStoreProvider = safetyTrainingViewedStoreProvider;
    this.expandedRegionToggleProvider = expandedRegionToggleProvider;
    this.updateAddressReminderConfigProvider = updateAddressReminderConfigProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.ottDriverCardNagFeatureToggleProvider = ottDriverCardNagFeatureToggleProvider;
    this.driverCardServiceProvider = driverCardServiceProvider;
    this.ottAnalyticsHelperProvider = ottAnalyticsHelperProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
    this.clockInRestrictionsUIHelperProvider = clockInRestrictionsUIHelperProvider;
    this.deliveryTelemetryHelperProvider = deliveryTelemetryHelperProvider;
    this.degradedPerformanceUtilProvider = degradedPerformanceUtilProvider;
    this.complianceControllerProvider = complianceControllerProvider;
    this.digitalCardManagerProvider = digitalCardManagerProvider;
  }

  /**
   * The fifteen get() calls are evaluated left to right, starting with the harassment policy
   * config and ending with the digital card manager. An exception from any provider stops the rest
   * from being called and no helper is returned.
   */
  @Override
  public FullscreenTakeoverHelper get() {
    return newInstance(harassmentPolicyVersionConfigProvider.get(), harassmentPolicyStoreProvider.get(), safetyTrainingViewedStoreProvider.get(), expandedRegionToggleProvider.get(), updateAddressReminderConfigProvider.get(), appDataStoreProvider.get(), ottDriverCardNagFeatureToggleProvider.get(), driverCardServiceProvider.get(), ottAnalyticsHelperProvider.get(), driverRepositoryProvider.get(), clockInRestrictionsUIHelperProvider.get(), deliveryTelemetryHelperProvider.get(), degradedPerformanceUtilProvider.get(), complianceControllerProvider.get(), digitalCardManagerProvider.get());
  }

  /**
   * Just forwards the providers to the constructor. It caches nothing, so each call makes a
   * separate factory.
   */
  public static FullscreenTakeoverHelper_Factory create(
      Provider<HarassmentPolicyVersionConfig> harassmentPolicyVersionConfigProvider,
      Provider<SynchronizedValueMap.HarassmentPolicyAgreed> harassmentPolicyStoreProvider,
      Provider<SynchronizedValueMap.SafetyTrainingViewed> safetyTrainingViewedStoreProvider,
      Provider<ExpandedRegionToggle> expandedRegionToggleProvider,
      Provider<UpdateAddressReminderConfig> updateAddressReminderConfigProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<OttDriverCardNagFeatureToggle> ottDriverCardNagFeatureToggleProvider,
      Provider<IDriverCardService> driverCardServiceProvider,
      Provider<OttAnalyticsHelper> ottAnalyticsHelperProvider,
      Provider<IDriverRepository> driverRepositoryProvider,
      Provider<ClockInRestrictionsUIHelper> clockInRestrictionsUIHelperProvider,
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider,
      Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider,
      Provider<ComplianceController> complianceControllerProvider,
      Provider<DigitalCardManager> digitalCardManagerProvider) {
    return new FullscreenTakeoverHelper_Factory(harassmentPolicyVersionConfigProvider, harassmentPolicyStoreProvider, safetyTrainingViewedStoreProvider, expandedRegionToggleProvider, updateAddressReminderConfigProvider, appDataStoreProvider, ottDriverCardNagFeatureToggleProvider, driverCardServiceProvider, ottAnalyticsHelperProvider, driverRepositoryProvider, clockInRestrictionsUIHelperProvider, deliveryTelemetryHelperProvider, degradedPerformanceUtilProvider, complianceControllerProvider, digitalCardManagerProvider);
  }

  /**
   * Lets callers build the helper without Dagger by supplying all fifteen objects directly.
   * Nothing is validated or defaulted here.
   */
  public static FullscreenTakeoverHelper newInstance(
      HarassmentPolicyVersionConfig harassmentPolicyVersionConfig,
      SynchronizedValueMap.HarassmentPolicyAgreed harassmentPolicyAgreed,
      SynchronizedValueMap.SafetyTrainingViewed safetyTrainingViewed,
      ExpandedRegionToggle expandedRegionToggle,
      UpdateAddressReminderConfig updateAddressReminderConfig, AppDataStore appDataStore,
      OttDriverCardNagFeatureToggle ottDriverCardNagFeatureToggle,
      IDriverCardService driverCardService, OttAnalyticsHelper ottAnalyticsHelper,
      IDriverRepository driverRepository, ClockInRestrictionsUIHelper clockInRestrictionsUIHelper,
      DeliveryTelemetryHelper deliveryTelemetryHelper,
      DegradedPerformanceUtil degradedPerformanceUtil,
      ComplianceController complianceController, DigitalCardManager digitalCardManager) {
    // Parameters go to the helper constructor in their declared order. This call and the one in
    // get() must be updated together whenever that constructor's signature changes.
    return new FullscreenTakeoverHelper(harassmentPolicyVersionConfig, harassmentPolicyAgreed, safetyTrainingViewed, expandedRegionToggle, updateAddressReminderConfig, appDataStore, ottDriverCardNagFeatureToggle, driverCardService, ottAnalyticsHelper, driverRepository, clockInRestrictionsUIHelper, deliveryTelemetryHelper, degradedPerformanceUtil, complianceController, digitalCardManager);
  }
}
