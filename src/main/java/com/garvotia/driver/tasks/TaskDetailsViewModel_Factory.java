/*
 * Builds TaskDetailsViewModel instances from nineteen injected providers, one per constructor
 * argument. The factory keeps the providers and resolves none of them until get() runs. get() then
 * asks each provider once, in the view model's parameter order, and passes the results to
 * newInstance, which calls the constructor. create is a static way to build the factory, and
 * newInstance lets a caller skip providers and pass ready objects. Calls share no state except the
 * stored providers, so every get() yields a separate view model.
 */
package com.garvotia.driver.tasks;

import android.content.Context;
import android.content.res.Resources;

import com.garvotia.data.repos.delivery.IDeliveryRepository;
import com.garvotia.driver.analytics.PhoneCallAnalyticsHelper;
import com.garvotia.driver.analytics.TasksAnalyticsHelper;
import com.garvotia.driver.helpers.DeliveryCompletionRateEventHelper;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.tasks.network.TripCache;
import com.garvotia.driver.tasks.network.TripRequestController;
import com.garvotia.driver.tasks.unresponsive_diner.UnresponsiveDinerManager;
import com.garvotia.driver.toggle.config.ArrivalRetryModalConfig;
import com.garvotia.driver.toggle.config.InstantDeliveryIntervalConfig;
import com.garvotia.driver.toggle.feature.DisableInstantDeliveryWarningsToggle;
import com.garvotia.driver.toggle.feature.UnresponsiveDinerFeatureToggle;
import com.garvotia.driver.views.Toaster;
import com.garvotia.services.domain.ArrivalEstimateService;
import com.garvotia.services.domain.PnpOrderTypeService;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, and get() narrows the return type to TaskDetailsViewModel.
 * Callers that hold this class can use the result without a cast; through a raw Provider reference
 * the result is only an Object.
 */
public final class TaskDetailsViewModel_Factory implements Provider {
	/**
	 * Each field holds one provider and is final, so the set of sources stays fixed for the
	 * factory's life. Each provider decides whether its get() returns a new or a shared object;
	 * this class does not control that.
	 */
	private final Provider<TripRequestController> tripsControllerProvider;
	private final Provider<Resources> resourcesProvider;
	private final Provider<Toaster> toasterProvider;
	private final Provider<TripCache> tripCacheProvider;
	private final Provider<Context> contextProvider;
	private final Provider<DriverProperties> driverPropertiesProvider;
	private final Provider<ArrivalRetryModalConfig> arrivalRetryModalConfigProvider;
	private final Provider<AppDataStore> appDataStoreProvider;
	private final Provider<DisableInstantDeliveryWarningsToggle> disableInstantDeliveryWarningsToggleProvider;
	private final Provider<UnresponsiveDinerFeatureToggle> unresponsiveDinerFeatureToggleProvider;
	private final Provider<UnresponsiveDinerManager> unresponsiveDinerManagerProvider;
	private final Provider<RangeValidation> rangeValidationProvider;
	private final Provider<PhoneCallAnalyticsHelper> phoneCallAnalyticsHelperProvider;
	private final Provider<ArrivalEstimateService> arrivalEstimateServiceProvider;
	private final Provider<PnpOrderTypeService> pnpOrderTypeServiceProvider;
	private final Provider<InstantDeliveryIntervalConfig> instantDeliveryIntervalConfigProvider;
	private final Provider<IDeliveryRepository> deliveryRepositoryProvider;
	private final Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider;
	private final Provider<DeliveryCompletionRateEventHelper> deliveryCompletionRateEventHelperProvider;

	/**
	 * Stores the nineteen providers in the order given and calls none of them, so building the
	 * factory cannot fail because a dependency is unavailable. A null provider is accepted here
	 * and only fails, with a NullPointerException, when get() dereferences it.
	 */
	public TaskDetailsViewModel_Factory(Provider<TripRequestController> tripsControllerProvider, Provider<Resources> resourcesProvider, Provider<Toaster> toasterProvider, Provider<TripCache> tripCacheProvider, Provider<Context> contextProvider, Provider<DriverProperties> driverPropertiesProvider, Provider<ArrivalRetryModalConfig> arrivalRetryModalConfigProvider, Provider<AppDataStore> appDataStoreProvider, Provider<DisableInstantDeliveryWarningsToggle> disableInstantDeliveryWarningsToggleProvider, Provider<UnresponsiveDinerFeatureToggle> unresponsiveDinerFeatureToggleProvider, Provider<UnresponsiveDinerManager> unresponsiveDinerManagerProvider, Provider<RangeValidation> rangeValidationProvider, Provider<PhoneCallAnalyticsHelper> phoneCallAnalyticsHelperProvider, Provider<ArrivalEstimateService> arrivalEstimateServiceProvider, Provider<PnpOrderTypeService> pnpOrderTypeServiceProvider, Provider<InstantDeliveryIntervalConfig> instantDeliveryIntervalConfigProvider, Provider<IDeliveryRepository> deliveryRepositoryProvider, Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider, Provider<DeliveryCompletionRateEventHelper> deliveryCompletionRateEventHelperProvider) {
		this.tripsControllerProvider = tripsControllerProvider;
		this.resourcesProvider = resourcesProvider;
		this.toasterProvider = toasterProvider;
		this.tripCacheProvider = tripCacheProvider;
		this.contextProvider = contextProvider;
		this.driverPropertiesProvider = driverPropertiesProvider;
		this.arrivalRetryModalConfigProvider = arrivalRetryModalConfigProvider;
		this.appDataStoreProvider = appDataStoreProvider;
		this.disableInstantDeliveryWarningsToggleProvider = disableInstantDeliveryWarningsToggleProvider;
		this.unresponsiveDinerFeatureToggleProvider = unresponsiveDinerFeatureToggleProvider;
		this.unresponsiveDinerManagerProvider = unresponsiveDinerManagerProvider;
		this.rangeValidationProvider = rangeValidationProvider;
		this.phoneCallAnalyticsHelperProvider = phoneCallAnalyticsHelperProvider;
		this.arrivalEstimateServiceProvider = arrivalEstimateServiceProvider;
		this.pnpOrderTypeServiceProvider = pnpOrderTypeServiceProvider;
		this.instantDeliveryIntervalConfigProvider = instantDeliveryIntervalConfigProvider;
		this.deliveryRepositoryProvider = deliveryRepositoryProvider;
		this.tasksAnalyticsHelperProvider = tasksAnalyticsHelperProvider;
		this.deliveryCompletionRateEventHelperProvider = deliveryCompletionRateEventHelperProvider;
	}

	/**
	 * Static entry equal to the constructor, taking the same arguments in the same order. It adds
	 * no checks and returns a new factory on every call, so two calls never share a factory.
	 */
	public static TaskDetailsViewModel_Factory create(Provider<TripRequestController> tripsControllerProvider, Provider<Resources> resourcesProvider, Provider<Toaster> toasterProvider, Provider<TripCache> tripCacheProvider, Provider<Context> contextProvider, Provider<DriverProperties> driverPropertiesProvider, Provider<ArrivalRetryModalConfig> arrivalRetryModalConfigProvider, Provider<AppDataStore> appDataStoreProvider, Provider<DisableInstantDeliveryWarningsToggle> disableInstantDeliveryWarningsToggleProvider, Provider<UnresponsiveDinerFeatureToggle> unresponsiveDinerFeatureToggleProvider, Provider<UnresponsiveDinerManager> unresponsiveDinerManagerProvider, Provider<RangeValidation> rangeValidationProvider, Provider<PhoneCallAnalyticsHelper> phoneCallAnalyticsHelperProvider, Provider<ArrivalEstimateService> arrivalEstimateServiceProvider, Provider<PnpOrderTypeService> pnpOrderTypeServiceProvider, Provider<InstantDeliveryIntervalConfig> instantDeliveryIntervalConfigProvider, Provider<IDeliveryRepository> deliveryRepositoryProvider, Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider, Provider<DeliveryCompletionRateEventHelper> deliveryCompletionRateEventHelperProvider) {
		return new TaskDetailsViewModel_Factory(tripsControllerProvider, resourcesProvider, toasterProvider, tripCacheProvider, contextProvider, driverPropertiesProvider, arrivalRetryModalConfigProvider, appDataStoreProvider, disableInstantDeliveryWarningsToggleProvider, unresponsiveDinerFeatureToggleProvider, unresponsiveDinerManagerProvider, rangeValidationProvider, phoneCallAnalyticsHelperProvider, arrivalEstimateServiceProvider, pnpOrderTypeServiceProvider, instantDeliveryIntervalConfigProvider, deliveryRepositoryProvider, tasksAnalyticsHelperProvider, deliveryCompletionRateEventHelperProvider);
	}

	/**
	 * Calls the TaskDetailsViewModel constructor directly with objects that are already built, so
	 * a view model can be created without providers. Arguments pass straight through by position,
	 * so their order here must match the constructor's order, and a null argument is passed on as
	 * it is.
	 */
	public static TaskDetailsViewModel newInstance(TripRequestController tripsController, Resources resources, Toaster toaster, TripCache tripCache, Context context, DriverProperties driverProperties, ArrivalRetryModalConfig arrivalRetryModalConfig, AppDataStore appDataStore, DisableInstantDeliveryWarningsToggle disableInstantDeliveryWarningsToggle, UnresponsiveDinerFeatureToggle unresponsiveDinerFeatureToggle, UnresponsiveDinerManager unresponsiveDinerManager, RangeValidation rangeValidation, PhoneCallAnalyticsHelper phoneCallAnalyticsHelper, ArrivalEstimateService arrivalEstimateService, PnpOrderTypeService pnpOrderTypeService, InstantDeliveryIntervalConfig instantDeliveryIntervalConfig, IDeliveryRepository deliveryRepository, TasksAnalyticsHelper tasksAnalyticsHelper, DeliveryCompletionRateEventHelper deliveryCompletionRateEventHelper) {
		return new TaskDetailsViewModel(tripsController, resources, toaster, tripCache, context, driverProperties, arrivalRetryModalConfig, appDataStore, disableInstantDeliveryWarningsToggle, unresponsiveDinerFeatureToggle, unresponsiveDinerManager, rangeValidation, phoneCallAnalyticsHelper, arrivalEstimateService, pnpOrderTypeService, instantDeliveryIntervalConfig, deliveryRepository, tasksAnalyticsHelper, deliveryCompletionRateEventHelper);
	}

	/**
	 * Each call builds a new TaskDetailsViewModel by resolving all nineteen providers again. For
	 * example, if the Toaster provider returns one shared instance, two view models from two get()
	 * calls hold that same Toaster but are still two different objects.
	 */
	@Override
	public TaskDetailsViewModel get() {
		// Java evaluates the arguments left to right, so the providers are called from the trip
		// controller through to the completion-rate helper. If any provider throws, the ones after
		// it are not called and no view model is created.
		return newInstance(tripsControllerProvider.get(), resourcesProvider.get(), toasterProvider.get(), tripCacheProvider.get(), contextProvider.get(), driverPropertiesProvider.get(), arrivalRetryModalConfigProvider.get(), appDataStoreProvider.get(), disableInstantDeliveryWarningsToggleProvider.get(), unresponsiveDinerFeatureToggleProvider.get(), unresponsiveDinerManagerProvider.get(), rangeValidationProvider.get(), phoneCallAnalyticsHelperProvider.get(), arrivalEstimateServiceProvider.get(), pnpOrderTypeServiceProvider.get(), instantDeliveryIntervalConfigProvider.get(), deliveryRepositoryProvider.get(), tasksAnalyticsHelperProvider.get(), deliveryCompletionRateEventHelperProvider.get());
	}
}
