/*
 * Fills the dependencies of a NeonInterimNavActivity from eighteen providers handed to create or
 * the constructor. injectMembers first calls the static setters of the DaggerAppCompatActivity,
 * GHActivity and GHActivityWithBannerBar injectors, then the three setters declared here. Each
 * call pulls one value from each provider it uses. The providers sit in final fields for the
 * injector's lifetime, so one injector can serve many activity instances.
 */
package com.garvotia.driver.neon;

import com.garvotia.data.repos.delivery.IDeliveryRepository;
import com.garvotia.driver.ConnectionBarViewModel;
import com.garvotia.driver.DriverValidator;
import com.garvotia.driver.GHActivityWithBannerBar_MembersInjector;
import com.garvotia.driver.GHActivity_MembersInjector;
import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.analytics.HeartbeatAnalyticsHelper;
import com.garvotia.driver.banner.BannerController;
import com.garvotia.driver.banner.BannerViewModel;
import com.garvotia.driver.helpers.PlayStoreHelper;
import com.garvotia.driver.helpers.lifecycle.LifecycleInterceptGateway;
import com.garvotia.driver.model.DriverProperties;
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

public final class NeonInterimNavActivity_MembersInjector implements MembersInjector<NeonInterimNavActivity> {

	/**
	 * Takes providers in the same order as the constructor and passes them straight through. The
	 * two Provider<DriverProperties> parameters share a type, so swapping them still compiles but
	 * sends each value to the other setter.
	 */
	@SuppressWarnings("SameParameterValue")
	public static MembersInjector<NeonInterimNavActivity> create(
		Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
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
		Provider<DriverProperties> bannerDriverPropertiesProvider, 
		Provider<AirplaneModeWarningFeatureToggle> airplaneModeWarningFeatureToggleProvider, 
		Provider<IDeliveryRepository> deliveryRepositoryProvider, 
		Provider<LifecycleInterceptGateway> lifecycleGatewayProvider, 
		Provider<AppSharedPreferences> appSharedPreferencesProvider) {
		// Builds a new injector on every call; the injector keeps no per-activity state, so one
		// can be reused for many activities.
		return new NeonInterimNavActivity_MembersInjector(
			androidInjectorProvider, 
			mRequestControllerProvider, 
			mTrackerProvider, 
			mConnectionBarVMProvider, 
			mGHNotificationPosterProvider, 
			driverPropertiesProvider, 
			driverValidatorProvider, 
			heartbeatAnalyticsHelperProvider, 
			playStoreHelperProvider, 
			toggleServiceProvider, 
			darkModeFeatureToggleProvider, 
			mBannerControllerProvider, 
			mBannerViewModelProvider, 
			bannerDriverPropertiesProvider, 
			airplaneModeWarningFeatureToggleProvider, 
			deliveryRepositoryProvider, 
			lifecycleGatewayProvider, 
			appSharedPreferencesProvider);
	}

	/**
	 * Writes the field directly with no null check; injectMembers calls it last, after all the
	 * setters from other injectors.
	 */
	@SuppressWarnings("SameParameterValue")
	public static void injectAppSharedPreferences(
		NeonInterimNavActivity instance,
		AppSharedPreferences appSharedPreferences) {
		instance.appSharedPreferences = appSharedPreferences;
	}

	/**
	 * Static so other injectors can reuse it on the same instance; injectMembers runs it before
	 * the lifecycle gateway and preferences are set.
	 */
	@SuppressWarnings("SameParameterValue")
	public static void injectDeliveryRepository(
		NeonInterimNavActivity instance,
		IDeliveryRepository deliveryRepository) {
		instance.deliveryRepository = deliveryRepository;
	}

	/**
	 * Assigns the gateway exactly as given, without any checks.
	 */
	@SuppressWarnings("SameParameterValue")
	public static void injectLifecycleGateway(
		NeonInterimNavActivity instance,
		LifecycleInterceptGateway lifecycleGateway) {
		instance.lifecycleGateway = lifecycleGateway;
	}

	/**
	 * Supplies the dispatching injector, the first value injectMembers writes.
	 */
	public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

	public final Provider<RequestController> mRequestControllerProvider;

	public final Provider<AnalyticsHelper> mTrackerProvider;

	public final Provider<ConnectionBarViewModel> mConnectionBarVMProvider;

	public final Provider<GHNotificationPoster> mGHNotificationPosterProvider;

	/**
	 * Feeds the GHActivity setter for DriverProperties; driverPropertiesProvider2 feeds the
	 * banner-bar setter of the same type.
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
	 * Holds the constructor's bannerDriverPropertiesProvider under a different name, and only the
	 * GHActivityWithBannerBar setter reads it.
	 */
	public final Provider<DriverProperties> driverPropertiesProvider2;

	public final Provider<AirplaneModeWarningFeatureToggle> airplaneModeWarningFeatureToggleProvider;

	public final Provider<IDeliveryRepository> deliveryRepositoryProvider;

	public final Provider<LifecycleInterceptGateway> lifecycleGatewayProvider;

	public final Provider<AppSharedPreferences> appSharedPreferencesProvider;

	/**
	 * Stores each provider without calling it, so no dependency is created until injectMembers
	 * runs.
	 */
	public NeonInterimNavActivity_MembersInjector(
		Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, 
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
		Provider<DriverProperties> bannerDriverPropertiesProvider, 
		Provider<AirplaneModeWarningFeatureToggle> airplaneModeWarningFeatureToggleProvider, 
		Provider<IDeliveryRepository> deliveryRepositoryProvider, 
		Provider<LifecycleInterceptGateway> lifecycleGatewayProvider, 
		Provider<AppSharedPreferences> appSharedPreferencesProvider) {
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
		// The only field whose name differs from its parameter; keep this pairing when reordering
		// parameters, since both sides are Provider<DriverProperties>.
		this.driverPropertiesProvider2 = bannerDriverPropertiesProvider;
		this.airplaneModeWarningFeatureToggleProvider = airplaneModeWarningFeatureToggleProvider;
		this.deliveryRepositoryProvider = deliveryRepositoryProvider;
		this.lifecycleGatewayProvider = lifecycleGatewayProvider;
		this.appSharedPreferencesProvider = appSharedPreferencesProvider;
	}

	/**
	 * Each call asks its providers again, so reinjecting the same activity can replace earlier
	 * values, depending on provider scope. The order runs from the DaggerAppCompatActivity setter
	 * through the GHActivity and banner-bar setters to this class's own three. A provider that
	 * throws stops injection partway and leaves the later fields unset.
	 */
	@Override
	public void injectMembers(NeonInterimNavActivity instance) {
		// Written first, before any GHActivity field.
		DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
		// Six GHActivity fields follow, each taken from its own provider.
		GHActivity_MembersInjector.injectTracker(instance, mTrackerProvider.get());
		GHActivity_MembersInjector.injectGhNotificationPoster(instance, mGHNotificationPosterProvider.get());
		GHActivity_MembersInjector.injectDriverProperties(instance, driverPropertiesProvider.get());
		GHActivity_MembersInjector.injectDriverValidator(instance, driverValidatorProvider.get());
		GHActivity_MembersInjector.injectHeartbeatAnalyticsHelper(instance, heartbeatAnalyticsHelperProvider.get());
		GHActivity_MembersInjector.injectPlayStoreHelper(instance, playStoreHelperProvider.get());
		// Banner-bar setters come next; the DriverProperties value here comes from
		// driverPropertiesProvider2, not from the provider used for the GHActivity field.
		GHActivityWithBannerBar_MembersInjector.injectMBannerController(instance, mBannerControllerProvider.get());
		GHActivityWithBannerBar_MembersInjector.injectMBannerViewModel(instance, mBannerViewModelProvider.get());
		GHActivityWithBannerBar_MembersInjector.injectDriverProperties(instance, driverPropertiesProvider2.get());
		GHActivityWithBannerBar_MembersInjector.injectAirplaneModeWarningFeatureToggle(instance, airplaneModeWarningFeatureToggleProvider.get());
		// This class's own fields are set last, so by then every field written above is already in
		// place.
		injectDeliveryRepository(instance, deliveryRepositoryProvider.get());
		injectLifecycleGateway(instance, lifecycleGatewayProvider.get());
		injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
	}
}
