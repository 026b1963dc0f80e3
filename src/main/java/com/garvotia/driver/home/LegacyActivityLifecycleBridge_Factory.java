/*
 * Builds LegacyActivityLifecycleBridge instances for the Dagger graph from seventeen dependency
 * providers, one of which supplies an Android Context. The providers are stored by the constructor
 * or by create, and get() resolves each one once in parameter order, then passes the values to
 * newInstance, which calls the bridge's constructor. newInstance can also be used by itself with
 * resolved values. Several dependencies, such as FullscreenTakeoverHelper, CallCareHelper,
 * DegradedPerformanceUtil, PaymentRateDataStore and TasksFetchManager, are also requested for the
 * home fragment, its model or both, so whether they are shared depends on provider scoping.
 */
package com.garvotia.driver.home;

import android.content.Context;

import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil;
import com.garvotia.data.dao.IDriverRepository;
import com.garvotia.data.dao.IFullscreenMessagesRepository;
import com.garvotia.driver.DriverValidator;
import com.garvotia.driver.analytics.CashoutAnalyticsHelper;
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper;
import com.garvotia.driver.helpers.CallCareHelper;
import com.garvotia.driver.helpers.FullscreenTakeoverHelper;
import com.garvotia.driver.helpers.lifecycle.LifecycleInterceptGateway;
import com.garvotia.driver.notification.GHNotificationPoster;
import com.garvotia.driver.offer.StreakManager;
import com.garvotia.driver.pay.PaymentRateDataStore;
import com.garvotia.driver.tasks.network.TasksFetchManager;
import com.garvotia.driver.tasks.reapStreak.ReapStreakManager;
import com.garvotia.driver.toggle.feature.TripOfferExperimentFeatureToggle;
import com.garvotia.services.domain.driver.IDriverService;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Dagger's Factory contract for the bridge; apart from the final provider fields it
 * keeps no state, so one factory can serve any number of get() calls.
 */
public final class LegacyActivityLifecycleBridge_Factory implements Factory<LegacyActivityLifecycleBridge> {
  /**
   * Whatever Context this provider returns is handed to the bridge unchanged; the parameter is
   * named for an application context, but the kind of Context is decided by the provider.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<ReapStreakManager> reapStreakManagerProvider;

  private final Provider<TripOfferExperimentFeatureToggle> tripOfferExperimentFeatureToggleProvider;

  private final Provider<StreakManager> streakManagerProvider;

  private final Provider<PaymentRateDataStore> paymentRateDataStoreProvider;

  private final Provider<IDriverRepository> driverRepoProvider;

  private final Provider<FullscreenTakeoverHelper> fullscreenTakeoverHelperProvider;

  private final Provider<GHNotificationPoster> ghNotificationPosterProvider;

  private final Provider<IDriverService> driverServiceProvider;

  private final Provider<CallCareHelper> callCareHelperProvider;

  private final Provider<DriverValidator> driverValidatorProvider;

  private final Provider<CashoutAnalyticsHelper> cashoutAnalyticsHelperProvider;

  private final Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider;

  /**
   * Typed IFullscreenMessagesRepository and passed to the bridge's contentfulRepository parameter,
   * so the field name and the type do not match.
   */
  private final Provider<IFullscreenMessagesRepository> contentfulRepositoryProvider;

  private final Provider<LifecycleInterceptGateway> lifecycleGatewayProvider;

  private final Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider;

  private final Provider<TasksFetchManager> tasksFetchManagerProvider;

  /**
   * Makes a new bridge on every call, because newInstance always uses new; whether the seventeen
   * dependencies are shared across bridges is up to each provider.
   */
  @Override
  public LegacyActivityLifecycleBridge get() {
    // Left-to-right evaluation fixes the lookup order, from the context to the task fetch manager;
    // a provider that throws stops the call before the bridge is built, after the earlier
    // providers have already run.
    return newInstance(appContextProvider.get(), reapStreakManagerProvider.get(), tripOfferExperimentFeatureToggleProvider.get(), streakManagerProvider.get(), paymentRateDataStoreProvider.get(), driverRepoProvider.get(), fullscreenTakeoverHelperProvider.get(), ghNotificationPosterProvider.get(), driverServiceProvider.get(), callCareHelperProvider.get(), driverValidatorProvider.get(), cashoutAnalyticsHelperProvider.get(), theresAProblemAnalyticsHelperProvider.get(), contentfulRepositoryProvider.get(), lifecycleGatewayProvider.get(), degradedPerformanceUtilProvider.get(), tasksFetchManagerProvider.get());
  }

  /**
   * Takes the providers in the same order as the bridge constructor and stores them unresolved,
   * without null checks.
   */
  public LegacyActivityLifecycleBridge_Factory(Provider<Context> appContextProvider,
      Provider<ReapStreakManager> reapStreakManagerProvider,
      Provider<TripOfferExperimentFeatureToggle> tripOfferExperimentFeatureToggleProvider,
      Provider<StreakManager> streakManagerProvider,
      Provider<PaymentRateDataStore> paymentRateDataStoreProvider,
      Provider<IDriverRepository> driverRepoProvider,
      Provider<FullscreenTakeoverHelper> fullscreenTakeoverHelperProvider,
      Provider<GHNotificationPoster> ghNotificationPosterProvider,
      Provider<IDriverService> driverServiceProvider,
      Provider<CallCareHelper> callCareHelperProvider,
      Provider<DriverValidator> driverValidatorProvider,
      Provider<CashoutAnalyticsHelper> cashoutAnalyticsHelperProvider,
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider,
      Provider<IFullscreenMessagesRepository> contentfulRepositoryProvider,
      Provider<LifecycleInterceptGateway> lifecycleGatewayProvider,
      Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider,
      Provider<TasksFetchManager> tasksFetchManagerProvider) {
    // Generic types must match field for field, so assigning, for example, the StreakManager
    // provider to the ReapStreakManager field would not compile.
    this.appContextProvider = appContextProvider;
    this.reapStreakManagerProvider = reapStreakManagerProvider;
    this.tripOfferExperimentFeatureToggleProvider = tripOfferExperimentFeatureToggleProvider;
    this.streakManagerProvider = streakManagerProvider;
    this.paymentRateDataStoreProvider = paymentRateDataStoreProvider;
    this.driverRepoProvider = driverRepoProvider;
    this.fullscreenTakeoverHelperProvider = fullscreenTakeoverHelperProvider;
    this.ghNotificationPosterProvider = ghNotificationPosterProvider;
    this.driverServiceProvider = driverServiceProvider;
    this.callCareHelperProvider = callCareHelperProvider;
    this.driverValidatorProvider = driverValidatorProvider;
    this.cashoutAnalyticsHelperProvider = cashoutAnalyticsHelperProvider;
    this.theresAProblemAnalyticsHelperProvider = theresAProblemAnalyticsHelperProvider;
    this.contentfulRepositoryProvider = contentfulRepositoryProvider;
    this.lifecycleGatewayProvider = lifecycleGatewayProvider;
    this.degradedPerformanceUtilProvider = degradedPerformanceUtilProvider;
    this.tasksFetchManagerProvider = tasksFetchManagerProvider;
  }

  /**
   * Static factory with the constructor's parameter order; it returns the concrete class, so get()
   * can be called directly on the result.
   */
  public static LegacyActivityLifecycleBridge_Factory create(
      Provider<Context> appContextProvider,
      Provider<ReapStreakManager> reapStreakManagerProvider,
      Provider<TripOfferExperimentFeatureToggle> tripOfferExperimentFeatureToggleProvider,
      Provider<StreakManager> streakManagerProvider,
      Provider<PaymentRateDataStore> paymentRateDataStoreProvider,
      Provider<IDriverRepository> driverRepoProvider,
      Provider<FullscreenTakeoverHelper> fullscreenTakeoverHelperProvider,
      Provider<GHNotificationPoster> ghNotificationPosterProvider,
      Provider<IDriverService> driverServiceProvider,
      Provider<CallCareHelper> callCareHelperProvider,
      Provider<DriverValidator> driverValidatorProvider,
      Provider<CashoutAnalyticsHelper> cashoutAnalyticsHelperProvider,
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider,
      Provider<IFullscreenMessagesRepository> contentfulRepositoryProvider,
      Provider<LifecycleInterceptGateway> lifecycleGatewayProvider,
      Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider,
      Provider<TasksFetchManager> tasksFetchManagerProvider) {
    return new LegacyActivityLifecycleBridge_Factory(appContextProvider, reapStreakManagerProvider, tripOfferExperimentFeatureToggleProvider, streakManagerProvider, paymentRateDataStoreProvider, driverRepoProvider, fullscreenTakeoverHelperProvider, ghNotificationPosterProvider, driverServiceProvider, callCareHelperProvider, driverValidatorProvider, cashoutAnalyticsHelperProvider, theresAProblemAnalyticsHelperProvider, contentfulRepositoryProvider, lifecycleGatewayProvider, degradedPerformanceUtilProvider, tasksFetchManagerProvider);
  }

  /**
   * Constructs the bridge from already-resolved values; get() forwards here, and code holding all
   * seventeen objects can call it directly without providers.
   */
  public static LegacyActivityLifecycleBridge newInstance(Context appContext,
      ReapStreakManager reapStreakManager,
      TripOfferExperimentFeatureToggle tripOfferExperimentFeatureToggle,
      StreakManager streakManager, PaymentRateDataStore paymentRateDataStore,
      IDriverRepository driverRepo, FullscreenTakeoverHelper fullscreenTakeoverHelper,
      GHNotificationPoster ghNotificationPoster, IDriverService driverService,
      CallCareHelper callCareHelper, DriverValidator driverValidator,
      CashoutAnalyticsHelper cashoutAnalyticsHelper,
      TheresAProblemAnalyticsHelper theresAProblemAnalyticsHelper,
      IFullscreenMessagesRepository contentfulRepository,
      LifecycleInterceptGateway lifecycleGateway, DegradedPerformanceUtil degradedPerformanceUtil,
      TasksFetchManager tasksFetchManager) {
    // The argument order must line up with the LegacyActivityLifecycleBridge constructor, with
    // appContext first and tasksFetchManager last, matching the provider order used in get().
    return new LegacyActivityLifecycleBridge(appContext, reapStreakManager, tripOfferExperimentFeatureToggle, streakManager, paymentRateDataStore, driverRepo, fullscreenTakeoverHelper, ghNotificationPoster, driverService, callCareHelper, driverValidator, cashoutAnalyticsHelper, theresAProblemAnalyticsHelper, contentfulRepository, lifecycleGateway, degradedPerformanceUtil, tasksFetchManager);
  }
}
