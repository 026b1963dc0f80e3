/*
 * Builds TaskListAdapter instances from eight providers, one per adapter constructor argument. The
 * providers are stored at construction and resolved only inside get(), which passes them in order
 * to newInstance, and newInstance calls the adapter constructor. Every get() yields a new adapter.
 */
package com.garvotia.driver.tasks;

import android.content.res.Resources;

import com.garvotia.driver.analytics.MapsAnalyticsHelper;
import com.garvotia.driver.analytics.TasksAnalyticsHelper;
import com.garvotia.driver.toggle.feature.EmergencyLevelThreeToggle;
import com.garvotia.driver.toggle.feature.HeatmapTaskLinkFeatureToggle;
import com.garvotia.driver.toggle.feature.JitPickupByFeatureToggle;
import com.garvotia.services.domain.PnpOrderTypeService;

import javax.inject.Provider;

/**
 * Raw Provider whose get() is narrowed to TaskListAdapter, so callers that hold this class get a
 * typed result.
 */
public final class TaskListAdapter_Factory implements Provider {
	private final Provider<Resources> resourcesProvider;
	private final Provider<MapsAnalyticsHelper> mapsAnalyticsHelperProvider;
	private final Provider<TaskNavigationController> taskNavigationControllerProvider;
	private final Provider<JitPickupByFeatureToggle> jitPickupByFeatureToggleProvider;
	private final Provider<EmergencyLevelThreeToggle> emergencyLevelThreeToggleProvider;
	private final Provider<HeatmapTaskLinkFeatureToggle> heatmapTaskLinkFeatureToggleProvider;
	private final Provider<PnpOrderTypeService> pnpOrderTypeServiceProvider;
	private final Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider;

	/**
	 * Stores the eight providers without calling them. A null one goes unnoticed until get()
	 * dereferences it and throws a NullPointerException.
	 */
	public TaskListAdapter_Factory(Provider<Resources> resourcesProvider, Provider<MapsAnalyticsHelper> mapsAnalyticsHelperProvider, Provider<TaskNavigationController> taskNavigationControllerProvider, Provider<JitPickupByFeatureToggle> jitPickupByFeatureToggleProvider, Provider<EmergencyLevelThreeToggle> emergencyLevelThreeToggleProvider, Provider<HeatmapTaskLinkFeatureToggle> heatmapTaskLinkFeatureToggleProvider, Provider<PnpOrderTypeService> pnpOrderTypeServiceProvider, Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider) {
		this.resourcesProvider = resourcesProvider;
		this.mapsAnalyticsHelperProvider = mapsAnalyticsHelperProvider;
		this.taskNavigationControllerProvider = taskNavigationControllerProvider;
		this.jitPickupByFeatureToggleProvider = jitPickupByFeatureToggleProvider;
		this.emergencyLevelThreeToggleProvider = emergencyLevelThreeToggleProvider;
		this.heatmapTaskLinkFeatureToggleProvider = heatmapTaskLinkFeatureToggleProvider;
		this.pnpOrderTypeServiceProvider = pnpOrderTypeServiceProvider;
		this.tasksAnalyticsHelperProvider = tasksAnalyticsHelperProvider;
	}

	/**
	 * Static equal of the constructor that returns a new factory on each call, taking the
	 * providers in the same order.
	 */
	public static TaskListAdapter_Factory create(Provider<Resources> resourcesProvider, Provider<MapsAnalyticsHelper> mapsAnalyticsHelperProvider, Provider<TaskNavigationController> taskNavigationControllerProvider, Provider<JitPickupByFeatureToggle> jitPickupByFeatureToggleProvider, Provider<EmergencyLevelThreeToggle> emergencyLevelThreeToggleProvider, Provider<HeatmapTaskLinkFeatureToggle> heatmapTaskLinkFeatureToggleProvider, Provider<PnpOrderTypeService> pnpOrderTypeServiceProvider, Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider) {
		return new TaskListAdapter_Factory(resourcesProvider, mapsAnalyticsHelperProvider, taskNavigationControllerProvider, jitPickupByFeatureToggleProvider, emergencyLevelThreeToggleProvider, heatmapTaskLinkFeatureToggleProvider, pnpOrderTypeServiceProvider, tasksAnalyticsHelperProvider);
	}

	/**
	 * Builds the adapter from ready objects and bypasses the providers. Arguments keep their
	 * positions, with resources first and the tasks analytics helper last, matching the adapter
	 * constructor.
	 */
	public static TaskListAdapter newInstance(Resources resources, MapsAnalyticsHelper mapsAnalyticsHelper, TaskNavigationController taskNavigationController, JitPickupByFeatureToggle jitPickupByFeatureToggle, EmergencyLevelThreeToggle emergencyLevelThreeToggle, HeatmapTaskLinkFeatureToggle heatmapTaskLinkFeatureToggle, PnpOrderTypeService pnpOrderTypeService, TasksAnalyticsHelper tasksAnalyticsHelper) {
		return new TaskListAdapter(resources, mapsAnalyticsHelper, taskNavigationController, jitPickupByFeatureToggle, emergencyLevelThreeToggle, heatmapTaskLinkFeatureToggle, pnpOrderTypeService, tasksAnalyticsHelper);
	}

	/**
	 * Resolves each provider once per call, from left to right; a provider that throws stops the
	 * ones after it, and no adapter is returned. Whether the navigation controller or the toggles
	 * are shared between adapters depends on what their providers return.
	 */
	@Override
	public TaskListAdapter get() {
		return newInstance(resourcesProvider.get(), mapsAnalyticsHelperProvider.get(), taskNavigationControllerProvider.get(), jitPickupByFeatureToggleProvider.get(), emergencyLevelThreeToggleProvider.get(), heatmapTaskLinkFeatureToggleProvider.get(), pnpOrderTypeServiceProvider.get(), tasksAnalyticsHelperProvider.get());
	}
}
