/*
 * Fills the injectable fields of an existing AccountActivity from nineteen stored providers. The
 * constructor and the static create method only capture the providers, and nothing is resolved
 * until injectMembers runs. injectMembers calls get() on each provider it uses and hands the
 * result to a static setter. Those setters belong to the injectors named after
 * DaggerAppCompatActivity, GHActivity, GHActivityWithBannerBar and NeonInterimNavActivity, and
 * this class's own setter for the navigation analytics field runs last.
 */
package com.garvotia.driver.neon.account;

import com.garvotia.data.repos.delivery.IDeliveryRepository;
import com.garvotia.driver.ConnectionBarViewModel;
import com.garvotia.driver.DriverValidator;
import com.garvotia.driver.GHActivityWithBannerBar_MembersInjector;
import com.garvotia.driver.GHActivity_MembersInjector;
import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.analytics.HeartbeatAnalyticsHelper;
import com.garvotia.driver.analytics.NavigationAnalyticsHelper;
import com.garvotia.driver.banner.BannerController;
import com.garvotia.driver.banner.BannerViewModel;
import com.garvotia.driver.helpers.PlayStoreHelper;
import com.garvotia.driver.helpers.lifecycle.LifecycleInterceptGateway;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.neon.NeonInterimNavActivity_MembersInjector;
import com.garvotia.driver.network.RequestController;
import com.garvotia.driver.notification.GHNotificationPoster;
import com.garvotia.driver.preferences.AppSharedPreferences;
import com.garvotia.driver.toggle.feature.AirplaneModeWarningFeatureToggle;
import com.garvotia.driver.toggle.feature.DarkModeFeatureToggle;
import com.garvotia.services.domain.ToggleService;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, so a component can inject an activity that it did not
 * construct itself; every field is final, so the set of providers cannot change after
 * construction.
 */
public final class AccountActivity_MembersInjector implements MembersInjector<AccountActivity> {
    /**
     * Supplies the DispatchingAndroidInjector, which is the first value written in injectMembers,
     * through the DaggerAppCompatActivity injector.
     */
    public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    public final Provider<RequestController> mRequestControllerProvider;
    public final Provider<AnalyticsHelper> mTrackerProvider;
    public final Provider<ConnectionBarViewModel> mConnectionBarVMProvider;
    public final Provider<GHNotificationPoster> mGHNotificationPosterProvider;
    /**
     * Feeds only the DriverProperties setter of the GHActivity injector.
     */
    public final Provider<DriverProperties> driverPropertiesProvider;
    public final Provider<DriverValidator> driverValidatorProvider;
    public final Provider<HeartbeatAnalyticsHelper> heartbeatAnalyticsHelperProvider;
    public final Provider<PlayStoreHelper> playStoreHelperProvider;
    public final Provider<ToggleService> toggleServiceProvider;
    public final Provider<DarkModeFeatureToggle> darkModeFeatureToggleProvider;
    public final Provider<BannerController> mBannerControllerProvider;
    public final Provider<BannerViewModel> mBannerViewModelProvider;
    /**
     * Second DriverProperties provider, kept apart from driverPropertiesProvider so that each of
     * the two setters taking this type has its own source; get() is called on each separately, so
     * whether both fields receive the same object depends on how the bindings are scoped.
     */
    public final Provider<DriverProperties> driverPropertiesProvider2;
    public final Provider<AirplaneModeWarningFeatureToggle> airplaneModeWarningFeatureToggleProvider;
    public final Provider<IDeliveryRepository> deliveryRepositoryProvider;
    public final Provider<LifecycleInterceptGateway> lifecycleGatewayProvider;
    public final Provider<AppSharedPreferences> appSharedPreferencesProvider;
    public final Provider<NavigationAnalyticsHelper> navigationAnalyticsHelperProvider;

    /**
     * Stores the providers in parameter order without calling any of them. The argument order must
     * match create and the field list: because two parameters share the DriverProperties type,
     * swapping them would still compile but would feed the wrong setters.
     */
    public AccountActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                           Provider<RequestController> mRequestControllerProvider,
                                           Provider<AnalyticsHelper> mTrackerProvider,
                                           Provider<ConnectionBarViewModel> mConnectionBarVMProvider,
                                           Provider<GHNotificationPoster> mGHNotificationPosterProvider,
                                           Provider<DriverProperties> driverPropertiesProvider,
                                           Provider<DriverValidator> driverValidatorProvider,
                                           Provider<HeartbeatAnalyticsHelper> heartbeatAnalyticsHelperProvider,
                                           Provider<PlayStoreHelper> playStoreHelperProvider,
                                           Provider<ToggleService> toggleServiceProvider,
                                           Provider<DarkModeFeatureToggle> darkModeFeatureToggleProvider,
                                           Provider<BannerController> mBannerControllerProvider,
                                           Provider<BannerViewModel> mBannerViewModelProvider,
                                           Provider<DriverProperties> driverPropertiesProvider2,
                                           Provider<AirplaneModeWarningFeatureToggle> airplaneModeWarningFeatureToggleProvider,
                                           Provider<IDeliveryRepository> deliveryRepositoryProvider,
                                           Provider<LifecycleInterceptGateway> lifecycleGatewayProvider,
                                           Provider<AppSharedPreferences> appSharedPreferencesProvider,
                                           Provider<NavigationAnalyticsHelper> navigationAnalyticsHelperProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.mRequestControllerProvider = mRequestControllerProvider;
        this.mTrackerProvider = mTrackerProvider;
        this.mConnectionBarVMProvider = mConnectionBarVMProvider;
        this.mGHNotificationPosterProvider = mGHNotificationPosterProvider;
        this.driverPropertiesProvider = driverPropertiesProvider;
        this.driverValidatorProvider = driverValidatorProvider;
        this.heartbeatAnalyticsHelperProvider = heartbeatAnalyticsHelperProvider;
        this.playStoreHelperProvider = playStoreHelperProvider;
        this.toggleServiceProvider = toggleServiceProvider;
        this.darkModeFeatureToggleProvider = darkModeFeatureToggleProvider;
        this.mBannerControllerProvider = mBannerControllerProvider;
        this.mBannerViewModelProvider = mBannerViewModelProvider;
        this.driverPropertiesProvider2 = driverPropertiesProvider2;
        this.airplaneModeWarningFeatureToggleProvider = airplaneModeWarningFeatureToggleProvider;
        this.deliveryRepositoryProvider = deliveryRepositoryProvider;
        this.lifecycleGatewayProvider = lifecycleGatewayProvider;
        this.appSharedPreferencesProvider = appSharedPreferencesProvider;
        this.navigationAnalyticsHelperProvider = navigationAnalyticsHelperProvider;
    }

    /**
     * Static entry point that forwards all nineteen providers to the constructor in the same
     * order; it returns the MembersInjector interface type, so callers depend only on that
     * contract.
     */
    public static MembersInjector<AccountActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                          Provider<RequestController> mRequestControllerProvider,
                                                          Provider<AnalyticsHelper> mTrackerProvider,
                                                          Provider<ConnectionBarViewModel> mConnectionBarVMProvider,
                                                          Provider<GHNotificationPoster> mGHNotificationPosterProvider,
                                                          Provider<DriverProperties> driverPropertiesProvider,
                                                          Provider<DriverValidator> driverValidatorProvider,
                                                          Provider<HeartbeatAnalyticsHelper> heartbeatAnalyticsHelperProvider,
                                                          Provider<PlayStoreHelper> playStoreHelperProvider,
                                                          Provider<ToggleService> toggleServiceProvider,
                                                          Provider<DarkModeFeatureToggle> darkModeFeatureToggleProvider,
                                                          Provider<BannerController> mBannerControllerProvider,
                                                          Provider<BannerViewModel> mBannerViewModelProvider,
                                                          Provider<DriverProperties> driverPropertiesProvider2,
                                                          Provider<AirplaneModeWarningFeatureToggle> airplaneModeWarningFeatureToggleProvider,
                                                          Provider<IDeliveryRepository> deliveryRepositoryProvider,
                                                          Provider<LifecycleInterceptGateway> lifecycleGatewayProvider,
                                                          Provider<AppSharedPreferences> appSharedPreferencesProvider,
                                                          Provider<NavigationAnalyticsHelper> navigationAnalyticsHelperProvider) {
        return new AccountActivity_MembersInjector(androidInjectorProvider, mRequestControllerProvider, mTrackerProvider, mConnectionBarVMProvider, mGHNotificationPosterProvider, driverPropertiesProvider, driverValidatorProvider, heartbeatAnalyticsHelperProvider, playStoreHelperProvider, toggleServiceProvider, darkModeFeatureToggleProvider, mBannerControllerProvider, mBannerViewModelProvider, driverPropertiesProvider2, airplaneModeWarningFeatureToggleProvider, deliveryRepositoryProvider, lifecycleGatewayProvider, appSharedPreferencesProvider, navigationAnalyticsHelperProvider);
    }

    /**
     * Reads each provider it uses once per call, so injecting two activities makes two rounds of
     * get() calls, and whether they share objects depends on the bindings' scopes.
     */
    @Override
    public void injectMembers(AccountActivity instance) {
        // Setters run grouped by owning injector, from DaggerAppCompatActivity through GHActivity,
        // GHActivityWithBannerBar and NeonInterimNavActivity to this class. Each get() is
        // evaluated just before its setter, so if a provider throws, fields set by earlier
        // statements stay set and later ones are left untouched.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        GHActivity_MembersInjector.injectTracker(instance, mTrackerProvider.get());
        GHActivity_MembersInjector.injectGhNotificationPoster(instance, mGHNotificationPosterProvider.get());
        GHActivity_MembersInjector.injectDriverProperties(instance, driverPropertiesProvider.get());
        GHActivity_MembersInjector.injectDriverValidator(instance, driverValidatorProvider.get());
        GHActivity_MembersInjector.injectHeartbeatAnalyticsHelper(instance, heartbeatAnalyticsHelperProvider.get());
        GHActivity_MembersInjector.injectPlayStoreHelper(instance, playStoreHelperProvider.get());
        GHActivityWithBannerBar_MembersInjector.injectMBannerController(instance, mBannerControllerProvider.get());
        GHActivityWithBannerBar_MembersInjector.injectMBannerViewModel(instance, mBannerViewModelProvider.get());
        // Uses the second DriverProperties provider, not the one given to the GHActivity setter
        // above, so this banner-bar field is filled from its own binding.
        GHActivityWithBannerBar_MembersInjector.injectDriverProperties(instance, driverPropertiesProvider2.get());
        GHActivityWithBannerBar_MembersInjector.injectAirplaneModeWarningFeatureToggle(instance, airplaneModeWarningFeatureToggleProvider.get());
        NeonInterimNavActivity_MembersInjector.injectDeliveryRepository(instance, deliveryRepositoryProvider.get());
        NeonInterimNavActivity_MembersInjector.injectLifecycleGateway(instance, lifecycleGatewayProvider.get());
        NeonInterimNavActivity_MembersInjector.injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
        // The only field written by this class's own setter rather than by a delegated injector;
        // it comes after all the delegated setters.
        injectNavigationAnalyticsHelper(instance, navigationAnalyticsHelperProvider.get());
    }

    /**
     * Writes the field directly, so AccountActivity must keep navigationAnalyticsHelper visible to
     * this package. A null instance throws NullPointerException, while a null helper is stored
     * without any check. Because the method is public and static, it can be called without
     * building this injector.
     */
    public static void injectNavigationAnalyticsHelper(AccountActivity instance, NavigationAnalyticsHelper navigationAnalyticsHelper) {
        instance.navigationAnalyticsHelper = navigationAnalyticsHelper;
    }
}
