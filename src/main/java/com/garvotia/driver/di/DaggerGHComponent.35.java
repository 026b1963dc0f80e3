package com.garvotia.driver.di;

import com.google.common.collect.RegularImmutableMap;
import com.garvotia.driver.DriverValidator;
import com.garvotia.driver.analytics.AvailabilityAnalyticsHelper;
import com.garvotia.driver.analytics.BottomTabAnalyticsHelper;
import com.garvotia.driver.analytics.CashoutAnalyticsHelper;
import com.garvotia.driver.analytics.availability.AvailabilityAnalyticsEventFactory;
import com.garvotia.driver.analytics.bottomtab.BottomTabAnalyticsEventFactory;
import com.garvotia.driver.analytics.cashout.CashoutAnalyticsEventFactory;
import com.garvotia.driver.di.module.ActivitiesModule_BindHomeActivity;
import com.garvotia.driver.helpers.DeepLinkNavigationController;
import com.garvotia.driver.helpers.FullscreenTakeoverHelper;
import com.garvotia.driver.helpers.availability.ClockInRestrictionsUIHelper;
import com.garvotia.driver.home.HomeActivityModel;
import com.garvotia.driver.home.LegacyActivityLifecycleBridge;
import com.garvotia.driver.offer_redesign.util.CrashRecoveryDataStore;
import com.garvotia.driver.toggle.config.ArrivalRetryModalConfig;
import com.garvotia.driver.toggle.config.ArrivalRetryModalConfig_Factory;
import com.garvotia.driver.toggle.config.CourierUpdateIntervalConfig;
import com.garvotia.driver.toggle.config.CourierUpdateIntervalConfig_Factory;
import com.garvotia.driver.toggle.config.HarassmentPolicyVersionConfig;
import com.garvotia.driver.toggle.config.HarassmentPolicyVersionConfig_Factory;
import com.garvotia.driver.toggle.config.compliance.ComplianceConfig;
import com.garvotia.driver.toggle.config.compliance.ComplianceConfig_Factory;
import com.garvotia.driver.toggle.config.compliance.ComplianceController;
import com.garvotia.driver.toggle.feature.AutoAcceptFeatureToggle;
import com.garvotia.driver.toggle.feature.AutoAcceptFeatureToggle_Factory;
import com.garvotia.driver.toggle.feature.DipPhase2ExperimentToggle;
import com.garvotia.driver.toggle.feature.DipPhase2ExperimentToggle_Factory;
import com.garvotia.driver.toggle.feature.EnableRelaxedGeofenceToggle;
import com.garvotia.driver.toggle.feature.EnableRelaxedGeofenceToggle_Factory;
import com.garvotia.services.domain.contentful.ContentfulContentSyncService;
import com.garvotia.services.domain.contentful.FullScreenContentProcessor;
import com.garvotia.services.domain.earnings.EarningsService;
import com.garvotia.services.util.SynchronizedValueMap;
import dagger.android.DispatchingAndroidInjector;

public final class DaggerGHComponent {

    /**
     * Subcomponent for the home activity. No method here caches its result: every call constructs
     * new objects. For example, each caller of complianceController() gets a separate instance.
     * Only values reached through gHComponentImpl providers can be shared, depending on how those
     * providers are scoped.
     */
    public static final class HomeActivitySubcomponentImpl implements ActivitiesModule_BindHomeActivity.HomeActivitySubcomponent {
        private final GHComponentImpl gHComponentImpl;

        /**
         * Built in two steps. The factory runs the constructor with the toggle repository and the
         * default feature filter, then injectAutoAcceptFeatureToggle applies member injection to
         * that same object. Callers only ever see the object after both steps.
         */
        public AutoAcceptFeatureToggle autoAcceptFeatureToggle() {
          return injectAutoAcceptFeatureToggle(
              AutoAcceptFeatureToggle_Factory.newInstance(
                  gHComponentImpl.provideToggleRepositoryProvider.get(),
                  gHComponentImpl.defaultFeatureFilter())
              );
          }

        /**
         * Same two-step pattern as autoAcceptFeatureToggle, reading the same repository and
         * filter.
         */
        public EnableRelaxedGeofenceToggle enableRelaxedGeofenceToggle() {
          return injectEnableRelaxedGeofenceToggle(
              EnableRelaxedGeofenceToggle_Factory.newInstance(
                  gHComponentImpl.provideToggleRepositoryProvider.get(),
                  gHComponentImpl.defaultFeatureFilter())
              );
          }

        public FullScreenContentProcessor fullScreenContentProcessor() {
          return new FullScreenContentProcessor(gHComponentImpl.iFullscreenMessagesRepository());
        }

        /**
         * Unlike the feature toggles, configs receive only the toggle repository and no feature
         * filter.
         */
        public ArrivalRetryModalConfig arrivalRetryModalConfig() {
            return injectArrivalRetryModalConfig(
                ArrivalRetryModalConfig_Factory.newInstance(
                    gHComponentImpl.provideToggleRepositoryProvider.get())
                );
        }

        public AvailabilityAnalyticsEventFactory availabilityAnalyticsEventFactory() {
          return new AvailabilityAnalyticsEventFactory(gHComponentImpl.analyticsHelperProvider.get());
        }

        /**
         * The helper and its event factory both draw from analyticsHelperProvider. A fresh event
         * factory is built for every helper. The bottom tab and cashout helpers below follow the
         * same shape.
         */
        public AvailabilityAnalyticsHelper availabilityAnalyticsHelper() {
          return new AvailabilityAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), availabilityAnalyticsEventFactory());
        }

        public BottomTabAnalyticsEventFactory bottomTabAnalyticsEventFactory() {
          return new BottomTabAnalyticsEventFactory(gHComponentImpl.analyticsHelperProvider.get());
        }

        public BottomTabAnalyticsHelper bottomTabAnalyticsHelper() {
          return new BottomTabAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), bottomTabAnalyticsEventFactory());
        }

        public CashoutAnalyticsEventFactory cashoutAnalyticsEventFactory() {
          return new CashoutAnalyticsEventFactory(gHComponentImpl.analyticsHelperProvider.get());
        }

        public CashoutAnalyticsHelper cashoutAnalyticsHelper() {
          return new CashoutAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), cashoutAnalyticsEventFactory());
        }

        public ClockInRestrictionsUIHelper clockInRestrictionsUIHelper() {
          return new ClockInRestrictionsUIHelper(gHComponentImpl.context, gHComponentImpl.playStoreHelperProvider.get(), gHComponentImpl.iClockInRestrictionRepository(), availabilityAnalyticsHelper());
        }

        /**
         * One call builds a whole new subgraph, including its own clockInRestrictionsUIHelper,
         * availability analytics helper and complianceController chain. Argument order must match
         * the FullscreenTakeoverHelper constructor.
         */
        public FullscreenTakeoverHelper fullscreenTakeoverHelper() {
          return new FullscreenTakeoverHelper(
            harassmentPolicyVersionConfig(),
            harassmentPolicyAgreed(),
            safetyTrainingViewed(),
            gHComponentImpl.expandedRegionToggleProvider.get(),
            gHComponentImpl.updateAddressReminderConfigProvider.get(),
            gHComponentImpl.appDataStore(), gHComponentImpl.ottDriverCardNagFeatureToggleProvider.get(),
            gHComponentImpl.iDriverCardService(),
            ottAnalyticsHelper(),
            gHComponentImpl.iDriverRepository(),
            clockInRestrictionsUIHelper(),
            gHComponentImpl.deliveryTelemetryHelperProvider.get(),
            gHComponentImpl.degradedPerformanceUtilProvider.get(),
            complianceController(),
            gHComponentImpl.digitalCardManagerProvider.get());
        }

        public ComplianceConfig complianceConfig() {
            return injectComplianceConfig(
                ComplianceConfig_Factory.newInstance(
                    gHComponentImpl.provideToggleRepositoryProvider.get())
                );
        }

        /**
         * This is the only config that also reads appDataStore, so it depends on stored app data
         * as well as on the toggle repository.
         */
        public CourierUpdateIntervalConfig courierUpdateIntervalConfig() {
            return injectCourierUpdateIntervalConfig(
                CourierUpdateIntervalConfig_Factory.newInstance(
                    gHComponentImpl.provideToggleRepositoryProvider.get(),
                    gHComponentImpl.appDataStore())
                );
        }

        public SynchronizedValueMap.HarassmentPolicyAgreed harassmentPolicyAgreed() {
            return new SynchronizedValueMap.HarassmentPolicyAgreed(gHComponentImpl.iSynchronizedValuesService());
        }

        public HarassmentPolicyVersionConfig harassmentPolicyVersionConfig() {
            return injectHarassmentPolicyVersionConfig(
                HarassmentPolicyVersionConfig_Factory.newInstance(
                    gHComponentImpl.provideToggleRepositoryProvider.get())
                );
        }

        /**
         * Each call builds its own complianceConfig and autoAcceptFeatureToggle. So
         * fullscreenTakeoverHelper, deepLinkNavigationController and homeActivityModel never share
         * one controller instance.
         */
        public ComplianceController complianceController() {
            return new ComplianceController(
                complianceConfig(),
                autoAcceptFeatureToggle(),
                gHComponentImpl.appDataStore()
            );
        }

        public DeepLinkNavigationController deepLinkNavigationController() {
            return new DeepLinkNavigationController(
                gHComponentImpl.appDataStore(),
                gHComponentImpl.gasBuddyFeatureToggleProvider.get(),
                neonFeatureToggle(),
                complianceController(),
                gHComponentImpl.tutorialsDataStore(),
                gHComponentImpl.eduMeHelperProvider.get(),
                dipPhase2ExperimentToggle(),
                tutorialConfig(),
                gHComponentImpl.driverSelfServiceFeatureToggleProvider.get()
            );
        }

        /**
         * The string-keyed factory map is always empty here, so dispatch relies only on the
         * class-keyed map. Injecting a type that map lacks fails at runtime.
         */
        public DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            return new DispatchingAndroidInjector<Object>(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), RegularImmutableMap.EMPTY);
        }

        public DriverValidator driverValidator() {
          return new DriverValidator(gHComponentImpl.provideDriverPropertiesProvider.get());
        }

        public EarningsService earningsService() {
          return new EarningsService(gHComponentImpl.provideEarningsApiProvider.get(),
              gHComponentImpl.iPayRepository(),
              gHComponentImpl.iDriverRepository(),
              gHComponentImpl.dailyEarningsDataStoreProvider.get(),
              gHComponentImpl.degradedPerformanceUtilProvider.get()
          );
        }

        public DipPhase2ExperimentToggle dipPhase2ExperimentToggle() {
            return injectDipPhase2ExperimentToggle(
                DipPhase2ExperimentToggle_Factory.newInstance(
                    gHComponentImpl.provideToggleRepositoryProvider.get(),
                    gHComponentImpl.defaultFeatureFilter())
            );
        }

        public SynchronizedValueMap.DarkModePreference darkModePreference() {
          return new SynchronizedValueMap.DarkModePreference(gHComponentImpl.iSynchronizedValuesService());
        }

        /**
         * The second and eighth arguments both come from iFullscreenMessagesRepository(). Whether
         * they receive one object depends on that method in gHComponentImpl. Keep the argument
         * order aligned with the constructor, since a swap between same-typed parameters still
         * compiles.
         */
        public HomeActivityModel homeActivityModel() {
            return new HomeActivityModel(gHComponentImpl.iDeliveryRepository(),
                    gHComponentImpl.iFullscreenMessagesRepository(),
                    gHComponentImpl.iRegionBoundaryRepository(),
                    gHComponentImpl.iDriverRepository(),
                    rapidSOSToggle(),
                    versionToggle(),
                    complianceController(),
                    gHComponentImpl.iFullscreenMessagesRepository(),
                    navigationAppDataStore(),
                    gHComponentImpl.iDriverService(),
                    gHComponentImpl.appDataStore(),
                    gHComponentImpl.offerAnalyticsHelper(),
                    thankDinerForTipAnalyticsHelper(),
                    gHComponentImpl.alvotiaEventHelperProvider.get(),
                    gHComponentImpl.inMemoryPositionRepositoryProvider.get(),
                    crashRecoveryDataStore(),
                    gHComponentImpl.analyticsHelperProvider.get());
        }

        /**
         * Each call constructs a new store over gHComponentImpl.context. Separate instances
         * therefore share only that context.
         */
        public CrashRecoveryDataStore crashRecoveryDataStore() {
            return new CrashRecoveryDataStore(gHComponentImpl.context);
        }

        /**
         * Building the bridge also builds fullscreenTakeoverHelper and everything beneath it, plus
         * a new driverValidator and cashout analytics helper. Each call repeats all of that
         * construction.
         */
        public LegacyActivityLifecycleBridge legacyActivityLifecycleBridge() {
          return new LegacyActivityLifecycleBridge(gHComponentImpl.context,
              reapStreakManager(),
              gHComponentImpl.tripOfferExperimentFeatureToggle(),
              gHComponentImpl.streakManagerProvider.get(),
              gHComponentImpl.paymentRateDataStore(),
              gHComponentImpl.iDriverRepository(),
              fullscreenTakeoverHelper(),
              gHComponentImpl.gHNotificationPosterProvider.get(),
              gHComponentImpl.iDriverService(),
              gHComponentImpl.callCareHelperProvider.get(),
              driverValidator(),
              cashoutAnalyticsHelper(),
              theresAProblemAnalyticsHelper(),
              gHComponentImpl.iFullscreenMessagesRepository(),
              gHComponentImpl.lifecycleInterceptGatewayProvider.get(),
              gHComponentImpl.degradedPerformanceUtilProvider.get(),
              gHComponentImpl.tasksFetchManagerProvider.get());
        }

        /**
         * fullScreenContentProcessor() makes its own iFullscreenMessagesRepository() call,
         * separate from the repository passed as the fourth argument.
         */
        public ContentfulContentSyncService contentfulContentSyncService() {
            return new ContentfulContentSyncService(gHComponentImpl.context,
                    gHComponentImpl.provideBrazeProvider.get(),
                    gHComponentImpl.provideToggleApiProvider.get(),
                    gHComponentImpl.iFullscreenMessagesRepository(),
                    gHComponentImpl.iContentfulStateRepository(),
                    gHComponentImpl.iDriverService(),
                    gHComponentImpl.iDriverRepository(),
                    gHComponentImpl.cDAClient(),
                    gHComponentImpl.contentfulSyncInterval(), gHComponentImpl.contentfulAnalyticsHelper(), fullScreenContentProcessor());
        }
      }
}
