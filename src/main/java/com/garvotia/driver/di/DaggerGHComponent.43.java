package com.garvotia.driver.di;

import android.content.Context;
import com.garvotia.driver.analytics.DropoffTaskDetailsAnalyticsHelper_Factory;
import com.garvotia.driver.analytics.MarketHoursAnalyticsHelper_Factory;
import com.garvotia.driver.analytics.dropoffTaskDetails.DropoffTaskDetailsEventFactory_Factory;
import com.garvotia.driver.analytics.marketHours.MarketHoursAnalyticsEventFactory_Factory;
import com.garvotia.driver.di.module.AndroidModule_ProvidePowerManagerFactory;
import com.garvotia.driver.di.module.CoroutineDispatchersModule;
import com.garvotia.driver.di.module.GHModule;
import com.garvotia.driver.di.module.GHModule_ProvideAlcoholDeliveryServiceFactory;
import com.garvotia.driver.di.module.GHModule_ProvideCashoutWidgetFactory;
import com.garvotia.driver.di.module.GHModule_ProvideDeliveryApiFactory;
import com.garvotia.driver.di.module.GHModule_ProvideDropoffPhotoUploadApiFactory;
import com.garvotia.driver.di.module.GHModule_ProvideHeatMapDataApiFactory;
import com.garvotia.driver.di.module.GHModule_ProvideHyperwalletApiFactory;
import com.garvotia.driver.di.module.GHModule_ProvideIncentivesApiFactory;
import com.garvotia.driver.di.module.GHModule_ProvideOnboardingApiFactory;
import com.garvotia.driver.di.module.GHModule_ProvidePersonaInquiryApiFactory;
import com.garvotia.driver.di.module.GHModule_ProvideTasksServiceFactory;
import com.garvotia.driver.di.module.GHModule_ProvideTurboTaxApiFactory;
import com.garvotia.driver.di.module.GHModule_ProvideUniversalCheckoutServiceFactory;
import com.garvotia.driver.di.module.GHModule_ProvidesAlcoholLicenseApiFactory;
import com.garvotia.driver.di.module.GHModule_ProvidesAlcoholLicenseServiceFactory;
import com.garvotia.driver.di.module.GHModule_ProvidesAmazonKeyServiceFactory;
import com.garvotia.driver.di.module.GHModule_ProvidesAutomationUtilsRetroFitFactory;
import com.garvotia.driver.di.module.GHModule_ProvidesDeliveryCodeApiFactory;
import com.garvotia.driver.di.module.GHModule_ProvidesDigitalWalletApiFactory;
import com.garvotia.driver.di.module.GHModule_ProvidesDropoffPhotoApiFactory;
import com.garvotia.driver.di.module.GHModule_ProvidesTestOfferApiFactory;
import com.garvotia.driver.di.module.GHModule_ProvidesTestOfferV2ApiFactory;
import com.garvotia.driver.di.module.GHModule_ProvidesUniversalCheckoutApiFactory;
import com.garvotia.driver.di.module.GrubAPIModule;
import com.garvotia.driver.di.module.LocationServicesModule;
import com.garvotia.driver.di.module.NamedStringModule;
import com.garvotia.driver.di.module.RepositoryModule;
import com.garvotia.driver.di.module.ThirdPartyModule;
import com.garvotia.driver.di.module.ToggleModule;
import com.garvotia.driver.helpers.HomeScreenRenderTimeHelper_Factory;
import com.garvotia.driver.helpers.MaskedPhoneNumberDialogHelper_Factory;
import com.garvotia.driver.helpers.PasswordValidator_Factory;
import com.garvotia.driver.helpers.RegionBoundsManager_Factory;
import com.garvotia.driver.helpers.TranslationHelper_Factory;
import com.garvotia.driver.helpers.biometric.BiometricAuthHelper_Factory;
import com.garvotia.driver.helpers.biometric.cryptography.CipherTextWrapperDataStore_Factory;
import com.garvotia.driver.neon.account.screens.languageTranslation.TranslationPreferencesDataStore_Factory;
import com.garvotia.driver.notification.PersistentNotificationManager_Factory;
import com.garvotia.driver.onboarding.screens.resetpassword.model.ResetPasswordModel_Factory;
import com.garvotia.driver.services.PasswordValidatorService_Factory;
import com.garvotia.driver.tasks.MaskedPhoneNumberManager_Factory;
import com.garvotia.driver.tasks.dropoffTaskDetails.AutomatedDeliveryScheduler_Factory;
import com.garvotia.driver.tasks.dropoffTaskDetails.DeliveryCompletionCoordinator_Factory;
import com.garvotia.driver.tasks.universalCheckout.UniversalCheckoutManager_Factory;
import com.garvotia.driver.toggle.config.LocationHealthIntervalConfig_Factory;
import com.garvotia.driver.toggle.config.MaskedPhoneNumberDefaultConfig_Factory;
import com.garvotia.driver.toggle.config.PnPTutorialConfig_Factory;
import com.garvotia.driver.toggle.config.ShowRegionWarningsConfig_Factory;
import com.garvotia.driver.toggle.feature.DropoffPhotoHandToDinerPhotoFeatureToggle_Factory;
import com.garvotia.driver.toggle.feature.DropoffPhotoHideHandedToDinerFeatureToggle_Factory;
import com.garvotia.driver.toggle.feature.ExcludeStaleLocationUpdates_Factory;
import com.garvotia.driver.toggle.feature.LearningHubMigrationFeatureToggle_Factory;
import com.garvotia.driver.toggle.feature.MarketHoursFeatureToggle_Factory;
import com.garvotia.driver.toggle.feature.RapidSOSFrictionToggle_Factory;
import com.garvotia.services.domain.alcohol.AlcoholDeliveryService_Factory;
import com.garvotia.services.domain.alcohol.AlcoholLicenseService_Factory;
import com.garvotia.services.domain.amazonKey.AmazonKeyService_Factory;
import com.garvotia.services.domain.universalCheckout.UniversalCheckoutService_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Holds the dependency graph. Each binding is a Provider field wired once; asking a provider for a
 * value builds or returns the object.
 */
public final class DaggerGHComponent {

  /**
   * Every Provider field is assigned exactly once by the initialize steps. A factory keeps the
   * provider reference it is handed at create time, so a field must be assigned before any line
   * that passes it on. Otherwise that factory holds a stale null.
   */
  public static final class GHComponentImpl implements GHComponent {
    Provider alcoholDeliveryServiceProvider;

    Provider alcoholLicenseServiceProvider;

    Provider amazonKeyServiceProvider;

    Provider analyticsHelperProvider;

    Provider appCheckInterceptorProvider;

    Provider appDataStoreProvider;

    Provider authenticationAnalyticsHelperProvider;

    Provider automatedDeliverySchedulerProvider;

    Provider biometricAuthHelperProvider;

    Provider callCareHelperProvider;

    Provider cipherTextWrapperDataStoreProvider;

    Provider contextProvider;

    Provider dailyEarningsDataStoreProvider;

    Provider defaultFeatureFilterProvider;

    Provider degradedPerformanceUtilProvider;

    Provider deliveryCompletionCoordinatorProvider;

    Provider deliveryCompletionRateEventHelperProvider;

    Provider deliveryFunnelAnalyticsHelperProvider;

    Provider deliveryTelemetryHelperProvider;

    Provider driverCacheProvider;

    Provider dropoffPhotoHandToDinerPhotoFeatureToggleProvider;

    Provider dropoffPhotoHideHandedToDinerFeatureToggleProvider;

    Provider dropoffTaskDetailsAnalyticsHelperProvider;

    Provider dropoffTaskDetailsEventFactoryProvider;

    Provider excludeStaleLocationUpdatesProvider;

    Provider featureToggleDataStoreProvider;

    Provider gHNotificationPosterProvider;

    Provider homeScreenRenderTimeHelperProvider;

    Provider languageTranslationPreferenceProvider;

    Provider langugageSupportAnalyticsHelperProvider;

    Provider learningHubMigrationFeatureToggleProvider;

    Provider locationHealthIntervalConfigProvider;

    Provider marketHoursAnalyticsEventFactoryProvider;

    Provider marketHoursAnalyticsHelperProvider;

    Provider marketHoursFeatureToggleProvider;

    Provider maskedPhoneNumberDefaultConfigProvider;

    Provider maskedPhoneNumberDialogHelperProvider;

    Provider maskedPhoneNumberManagerProvider;

    Provider notificationChannelManagerProvider;

    Provider notificationsAnalyticsHelperProvider;

    Provider onboardingAppsflyerAnalyticsHelperProvider;

    Provider passwordValidatorServiceProvider;

    Provider persistentNotificationManagerProvider;

    Provider pnPTutorialConfigProvider;

    Provider provideAlcoholDeliveryServiceProvider;

    Provider provideCashoutWidgetProvider;

    Provider provideChuckerInterceptorProvider;

    Provider provideDeliveryApiProvider;

    Provider provideDriverPropertiesProvider;

    Provider provideDropoffPhotoUploadApiProvider;

    Provider provideGarvotiaAuthenticatorProvider;

    Provider provideHeaderInterceptorProvider;

    Provider provideHeatMapDataApiProvider;

    Provider provideHyperwalletApiProvider;

    Provider provideIAuthenticationServiceProvider;

    Provider provideIDeliveryRepositoryProvider;

    Provider provideIShopAndPayRepositoryProvider;

    Provider provideIncentivesApiProvider;

    Provider provideLanguageSupportToggleProvider;

    Provider provideMultiThreadedUnauthedRetrofitProvider;

    Provider provideOnboardingApiProvider;

    Provider providePersonaInquiryApiProvider;

    Provider providePowerManagerProvider;

    Provider provideRetrofitProvider;

    Provider provideSessionFeaturesHttpRequestInterceptorProvider;

    Provider provideTasksServiceProvider;

    Provider provideToggleRepositoryProvider;

    Provider provideTurboTaxApiProvider;

    Provider provideUnavailableItemServiceProvider;

    Provider provideUniversalCheckoutServiceProvider;

    Provider providesAlcoholLicenseApiProvider;

    Provider providesAlcoholLicenseServiceProvider;

    Provider providesAmazonKeyApiProvider;

    Provider providesAmazonKeyServiceProvider;

    Provider providesAutomationUtilsRetroFitProvider;

    Provider providesDeliveryCodeApiProvider;

    Provider providesDigitalWalletApiProvider;

    Provider providesDropoffPhotoApiProvider;

    Provider providesIoDispatcherProvider;

    Provider providesTestOfferApiProvider;

    Provider providesTestOfferV2ApiProvider;

    Provider providesUniversalCheckoutApiProvider;

    Provider rapidSOSFrictionToggleProvider;

    Provider regionBoundsManagerProvider;

    Provider resetPasswordModelProvider;

    Provider showRegionWarningsConfigProvider;

    Provider tasksAnalyticsHelperProvider;

    Provider tasksFetchManagerProvider;

    Provider tasksServiceProvider;

    Provider translationHelperProvider;

    Provider translationPreferencesDataStoreProvider;

    Provider universalCheckoutManagerProvider;

    Provider universalCheckoutServiceProvider;

    /**
     * Reads providers such as contextProvider, provideRetrofitProvider and
     * provideToggleRepositoryProvider without assigning them. They must already hold their final
     * providers when this step runs.
     */
    private void initialize15(final CoroutineDispatchersModule coroutineDispatchersModuleParam,
        final RepositoryModule repositoryModuleParam, final ThirdPartyModule thirdPartyModuleParam,
        final NamedStringModule namedStringModuleParam, final ToggleModule toggleModuleParam,
        final LocationServicesModule locationServicesModuleParam,
        final GrubAPIModule grubAPIModuleParam, final GHModule gHModuleParam,
        final Context contextParam) {
      // Unscoped, so every get() builds a new data store. The translation helper below is cached,
      // so it keeps the one instance it pulled first.
      this.translationPreferencesDataStoreProvider = TranslationPreferencesDataStore_Factory.create(contextProvider);
      // Must come after the data store line above, since the factory captures that field's current
      // value.
      this.translationHelperProvider = DoubleCheck.provider(TranslationHelper_Factory.create(languageTranslationPreferenceProvider, provideLanguageSupportToggleProvider, langugageSupportAnalyticsHelperProvider, translationPreferencesDataStoreProvider));
      this.cipherTextWrapperDataStoreProvider = CipherTextWrapperDataStore_Factory.create(contextProvider);
      // Assigned before the biometric helper because that factory takes this provider. It is
      // unscoped, so each consumer that asks gets its own validator service.
      this.passwordValidatorServiceProvider = PasswordValidatorService_Factory.create(provideDriverPropertiesProvider, provideGarvotiaAuthenticatorProvider);
      this.biometricAuthHelperProvider = DoubleCheck.provider(BiometricAuthHelper_Factory.create(cipherTextWrapperDataStoreProvider, passwordValidatorServiceProvider, degradedPerformanceUtilProvider));
      // DoubleCheck builds the API on first get() and then returns that same instance on every
      // call, including from other threads.
      this.provideHyperwalletApiProvider = DoubleCheck.provider(GHModule_ProvideHyperwalletApiFactory.create(provideRetrofitProvider));
      this.provideTurboTaxApiProvider = DoubleCheck.provider(GHModule_ProvideTurboTaxApiFactory.create(provideRetrofitProvider));
      // Unscoped, so each get() builds a separate Retrofit from the same interceptors. The two
      // cached test-offer APIs below each call it once, which gives two Retrofit instances in all.
      this.providesAutomationUtilsRetroFitProvider = GHModule_ProvidesAutomationUtilsRetroFitFactory.create(contextProvider, provideHeaderInterceptorProvider, appCheckInterceptorProvider, provideGarvotiaAuthenticatorProvider, provideSessionFeaturesHttpRequestInterceptorProvider, provideChuckerInterceptorProvider);
      this.providesTestOfferApiProvider = DoubleCheck.provider(GHModule_ProvidesTestOfferApiFactory.create(providesAutomationUtilsRetroFitProvider));
      this.providesTestOfferV2ApiProvider = DoubleCheck.provider(GHModule_ProvidesTestOfferV2ApiFactory.create(providesAutomationUtilsRetroFitProvider));
      this.pnPTutorialConfigProvider = DoubleCheck.provider(PnPTutorialConfig_Factory.create(appDataStoreProvider, provideToggleRepositoryProvider, featureToggleDataStoreProvider));
      this.learningHubMigrationFeatureToggleProvider = DoubleCheck.provider(LearningHubMigrationFeatureToggle_Factory.create(provideToggleRepositoryProvider, defaultFeatureFilterProvider, featureToggleDataStoreProvider));
      this.provideHeatMapDataApiProvider = DoubleCheck.provider(GHModule_ProvideHeatMapDataApiFactory.create(provideRetrofitProvider));
      this.marketHoursFeatureToggleProvider = DoubleCheck.provider(MarketHoursFeatureToggle_Factory.create(provideToggleRepositoryProvider, defaultFeatureFilterProvider, featureToggleDataStoreProvider));
      // Unscoped event factory. The cached analytics helper on the next line pulls one instance
      // and keeps it for the component's lifetime.
      this.marketHoursAnalyticsEventFactoryProvider = MarketHoursAnalyticsEventFactory_Factory.create(analyticsHelperProvider);
      this.marketHoursAnalyticsHelperProvider = DoubleCheck.provider(MarketHoursAnalyticsHelper_Factory.create(analyticsHelperProvider, marketHoursAnalyticsEventFactoryProvider));
      this.homeScreenRenderTimeHelperProvider = DoubleCheck.provider(HomeScreenRenderTimeHelper_Factory.create(deliveryTelemetryHelperProvider));
      // Calls through the module instance passed in, and is not cached. Every get() asks the
      // module again with whatever tasksServiceProvider yields. It must be assigned before the
      // masked phone number and universal checkout managers below, which both capture it.
      this.provideTasksServiceProvider = GHModule_ProvideTasksServiceFactory.create(gHModuleParam, tasksServiceProvider);
      // Unscoped config. The cached manager on the next line holds the one instance it was built
      // with.
      this.maskedPhoneNumberDefaultConfigProvider = MaskedPhoneNumberDefaultConfig_Factory.create(provideToggleRepositoryProvider, callCareHelperProvider, featureToggleDataStoreProvider);
      this.maskedPhoneNumberManagerProvider = DoubleCheck.provider(MaskedPhoneNumberManager_Factory.create(provideTasksServiceProvider, provideDriverPropertiesProvider, maskedPhoneNumberDefaultConfigProvider));
      // The checkout API must exist before the service that wraps it. The service must exist
      // before the module binding, and that binding before the manager. Reordering these four
      // lines hands a null to the next factory.
      this.providesUniversalCheckoutApiProvider = DoubleCheck.provider(GHModule_ProvidesUniversalCheckoutApiFactory.create(provideRetrofitProvider));
      this.universalCheckoutServiceProvider = UniversalCheckoutService_Factory.create(contextProvider, providesUniversalCheckoutApiProvider);
      this.provideUniversalCheckoutServiceProvider = GHModule_ProvideUniversalCheckoutServiceFactory.create(gHModuleParam, universalCheckoutServiceProvider);
      // Cached. It pulls one service, tasks service and repository instance on first use and holds
      // them.
      this.universalCheckoutManagerProvider = DoubleCheck.provider(UniversalCheckoutManager_Factory.create(contextProvider, provideUniversalCheckoutServiceProvider, provideTasksServiceProvider, provideIDeliveryRepositoryProvider, deliveryFunnelAnalyticsHelperProvider, provideIShopAndPayRepositoryProvider, deliveryCompletionRateEventHelperProvider));
      this.providesDropoffPhotoApiProvider = DoubleCheck.provider(GHModule_ProvidesDropoffPhotoApiFactory.create(provideRetrofitProvider));
    }

    /**
     * Must run after the step before it. It reads providers assigned there, such as
     * biometricAuthHelperProvider at the reset password model.
     */
    private void initialize16(final CoroutineDispatchersModule coroutineDispatchersModuleParam,
        final RepositoryModule repositoryModuleParam, final ThirdPartyModule thirdPartyModuleParam,
        final NamedStringModule namedStringModuleParam, final ToggleModule toggleModuleParam,
        final LocationServicesModule locationServicesModuleParam,
        final GrubAPIModule grubAPIModuleParam, final GHModule gHModuleParam,
        final Context contextParam) {
      // Uses the multi-threaded unauthed Retrofit rather than provideRetrofitProvider, so uploads
      // go through a different client than the other APIs here.
      this.provideDropoffPhotoUploadApiProvider = DoubleCheck.provider(GHModule_ProvideDropoffPhotoUploadApiFactory.create(provideMultiThreadedUnauthedRetrofitProvider));
      this.dropoffPhotoHideHandedToDinerFeatureToggleProvider = DoubleCheck.provider(DropoffPhotoHideHandedToDinerFeatureToggle_Factory.create(provideToggleRepositoryProvider, defaultFeatureFilterProvider, featureToggleDataStoreProvider));
      this.dropoffPhotoHandToDinerPhotoFeatureToggleProvider = DoubleCheck.provider(DropoffPhotoHandToDinerPhotoFeatureToggle_Factory.create(provideToggleRepositoryProvider, defaultFeatureFilterProvider, featureToggleDataStoreProvider));
      this.providesDeliveryCodeApiProvider = DoubleCheck.provider(GHModule_ProvidesDeliveryCodeApiFactory.create(provideRetrofitProvider));
      // The Amazon Key service is unscoped, but the module binding wrapping it is cached. Callers
      // of providesAmazonKeyServiceProvider share one instance.
      this.amazonKeyServiceProvider = AmazonKeyService_Factory.create(providesAmazonKeyApiProvider);
      this.providesAmazonKeyServiceProvider = DoubleCheck.provider(GHModule_ProvidesAmazonKeyServiceFactory.create(amazonKeyServiceProvider));
      this.dropoffTaskDetailsEventFactoryProvider = DropoffTaskDetailsEventFactory_Factory.create(analyticsHelperProvider);
      // Unscoped. The scheduler below gets one helper directly and another through the coordinator
      // it builds, so it ends up holding two separate helper instances.
      this.dropoffTaskDetailsAnalyticsHelperProvider = DropoffTaskDetailsAnalyticsHelper_Factory.create(analyticsHelperProvider, dropoffTaskDetailsEventFactoryProvider);
      // Unscoped coordinator. Each injection gets a new one; the cached scheduler on the next line
      // keeps the single instance it pulled.
      this.deliveryCompletionCoordinatorProvider = DeliveryCompletionCoordinator_Factory.create(provideTasksServiceProvider, onboardingAppsflyerAnalyticsHelperProvider, provideUnavailableItemServiceProvider, deliveryCompletionRateEventHelperProvider, deliveryFunnelAnalyticsHelperProvider, dailyEarningsDataStoreProvider, dropoffTaskDetailsAnalyticsHelperProvider);
      this.automatedDeliverySchedulerProvider = DoubleCheck.provider(AutomatedDeliveryScheduler_Factory.create(deliveryCompletionCoordinatorProvider, dropoffTaskDetailsAnalyticsHelperProvider, tasksFetchManagerProvider, gHNotificationPosterProvider, providesIoDispatcherProvider));
      this.maskedPhoneNumberDialogHelperProvider = DoubleCheck.provider(MaskedPhoneNumberDialogHelper_Factory.create(provideDriverPropertiesProvider, tasksAnalyticsHelperProvider));
      this.provideDeliveryApiProvider = DoubleCheck.provider(GHModule_ProvideDeliveryApiFactory.create(provideRetrofitProvider));
      this.providesAlcoholLicenseApiProvider = DoubleCheck.provider(GHModule_ProvidesAlcoholLicenseApiFactory.create(provideRetrofitProvider));
      // Same pattern as Amazon Key. An unscoped service is wrapped by a cached module binding, so
      // the API line must precede it and the binding must follow.
      this.alcoholLicenseServiceProvider = AlcoholLicenseService_Factory.create(providesAlcoholLicenseApiProvider);
      this.providesAlcoholLicenseServiceProvider = DoubleCheck.provider(GHModule_ProvidesAlcoholLicenseServiceFactory.create(alcoholLicenseServiceProvider));
      this.provideIncentivesApiProvider = DoubleCheck.provider(GHModule_ProvideIncentivesApiFactory.create(provideRetrofitProvider));
      this.provideOnboardingApiProvider = DoubleCheck.provider(GHModule_ProvideOnboardingApiFactory.create(provideRetrofitProvider));
      // PasswordValidator has no dependencies and a new factory is made inline. Because the reset
      // password model is cached, only one validator is ever built for it.
      this.resetPasswordModelProvider = DoubleCheck.provider(ResetPasswordModel_Factory.create(provideIAuthenticationServiceProvider, PasswordValidator_Factory.create(), authenticationAnalyticsHelperProvider, biometricAuthHelperProvider, degradedPerformanceUtilProvider));
      this.providePersonaInquiryApiProvider = DoubleCheck.provider(GHModule_ProvidePersonaInquiryApiFactory.create(provideRetrofitProvider));
      // Depends on provideDeliveryApiProvider, so it must stay after that assignment. The module
      // binding on the next line is not cached, and each get() goes through the module again.
      this.alcoholDeliveryServiceProvider = AlcoholDeliveryService_Factory.create(contextProvider, provideDeliveryApiProvider);
      this.provideAlcoholDeliveryServiceProvider = GHModule_ProvideAlcoholDeliveryServiceFactory.create(gHModuleParam, alcoholDeliveryServiceProvider);
      this.rapidSOSFrictionToggleProvider = DoubleCheck.provider(RapidSOSFrictionToggle_Factory.create(provideToggleRepositoryProvider, defaultFeatureFilterProvider, featureToggleDataStoreProvider));
      this.providesDigitalWalletApiProvider = DoubleCheck.provider(GHModule_ProvidesDigitalWalletApiFactory.create(provideRetrofitProvider));
      this.persistentNotificationManagerProvider = DoubleCheck.provider(PersistentNotificationManager_Factory.create(contextProvider, notificationChannelManagerProvider));
      // Unscoped config, assigned here because the region bounds manager in the next step captures
      // it.
      this.showRegionWarningsConfigProvider = ShowRegionWarningsConfig_Factory.create(provideToggleRepositoryProvider, featureToggleDataStoreProvider);
    }

    /**
     * Must run after the step before it, which assigns showRegionWarningsConfigProvider used on
     * the first line here.
     */
    private void initialize17(final CoroutineDispatchersModule coroutineDispatchersModuleParam,
        final RepositoryModule repositoryModuleParam, final ThirdPartyModule thirdPartyModuleParam,
        final NamedStringModule namedStringModuleParam, final ToggleModule toggleModuleParam,
        final LocationServicesModule locationServicesModuleParam,
        final GrubAPIModule grubAPIModuleParam, final GHModule gHModuleParam,
        final Context contextParam) {
      this.regionBoundsManagerProvider = DoubleCheck.provider(RegionBoundsManager_Factory.create(contextProvider, showRegionWarningsConfigProvider, notificationsAnalyticsHelperProvider, gHNotificationPosterProvider, driverCacheProvider, provideDriverPropertiesProvider, provideIDeliveryRepositoryProvider));
      this.locationHealthIntervalConfigProvider = DoubleCheck.provider(LocationHealthIntervalConfig_Factory.create(provideToggleRepositoryProvider, featureToggleDataStoreProvider));
      this.excludeStaleLocationUpdatesProvider = DoubleCheck.provider(ExcludeStaleLocationUpdates_Factory.create(provideToggleRepositoryProvider, defaultFeatureFilterProvider, featureToggleDataStoreProvider));
      // Cached, so the PowerManager is looked up from the context once and reused.
      this.providePowerManagerProvider = DoubleCheck.provider(AndroidModule_ProvidePowerManagerFactory.create(contextProvider));
      // Takes no dependencies. DoubleCheck keeps it to a single cashout widget for the whole
      // component.
      this.provideCashoutWidgetProvider = DoubleCheck.provider(GHModule_ProvideCashoutWidgetFactory.create());
    }
  }
}
