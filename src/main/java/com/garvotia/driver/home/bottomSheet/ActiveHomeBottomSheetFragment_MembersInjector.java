/*
 * Sets the five dependency fields of an ActiveHomeBottomSheetFragment from Dagger providers. The
 * providers are captured once, through the constructor or create. Each later injectMembers call
 * pulls a value from every provider and writes it straight into the fragment's fields. The static
 * inject methods each write a single field from a value the caller already holds, without touching
 * any provider.
 */
package com.garvotia.driver.home.bottomSheet;

import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper;
import com.garvotia.driver.analytics.TasksV2AnalyticsHelper;
import com.garvotia.driver.helpers.NavigationAppHelper;
import com.garvotia.driver.tasks.TaskNavigationControllerV2;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ActiveHomeBottomSheetFragment_MembersInjector
        implements MembersInjector<ActiveHomeBottomSheetFragment> {
    /**
     * Each provider field is read only in injectMembers. Whether get returns a new object or a
     * shared one depends on how the binding is scoped, not on this class.
     */
    private final Provider<HomeBottomSheetModel> homeBottomSheetModelProvider;

    private final Provider<NavigationAppHelper> navigationAppHelperProvider;

    private final Provider<TasksV2AnalyticsHelper> tasksV2AnalyticsHelperProvider;

    private final Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider;

    private final Provider<TaskNavigationControllerV2> tasksNavigationControllerV2Provider;

    public ActiveHomeBottomSheetFragment_MembersInjector(Provider<HomeBottomSheetModel> homeBottomSheetModelProvider, Provider<NavigationAppHelper> navigationAppHelperProvider, Provider<TasksV2AnalyticsHelper> tasksV2AnalyticsHelperProvider, Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider, Provider<TaskNavigationControllerV2> tasksNavigationControllerV2Provider) {
        this.homeBottomSheetModelProvider = homeBottomSheetModelProvider;
        this.navigationAppHelperProvider = navigationAppHelperProvider;
        this.tasksV2AnalyticsHelperProvider = tasksV2AnalyticsHelperProvider;
        this.deliveryTelemetryHelperProvider = deliveryTelemetryHelperProvider;
        this.tasksNavigationControllerV2Provider = tasksNavigationControllerV2Provider;
    }

    /**
     * Static entry point equivalent to the constructor, typed as the MembersInjector interface so
     * callers only see injectMembers.
     */
    public static MembersInjector<ActiveHomeBottomSheetFragment> create(
            Provider<HomeBottomSheetModel> homeBottomSheetModelProvider, Provider<NavigationAppHelper> navigationAppHelperProvider, Provider<TasksV2AnalyticsHelper> tasksV2AnalyticsHelperProvider, Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider, Provider<TaskNavigationControllerV2> tasksNavigationControllerV2Provider) {
        return new ActiveHomeBottomSheetFragment_MembersInjector(homeBottomSheetModelProvider, navigationAppHelperProvider, tasksV2AnalyticsHelperProvider, deliveryTelemetryHelperProvider, tasksNavigationControllerV2Provider);
    }

    @Override
    public void injectMembers(ActiveHomeBottomSheetFragment instance) {
        instance.homeBottomSheetModel = homeBottomSheetModelProvider.get();
        instance.navigationAppHelper = navigationAppHelperProvider.get();
        instance.tasksV2AnalyticsHelper = tasksV2AnalyticsHelperProvider.get();
        instance.deliveryTelemetryHelper = deliveryTelemetryHelperProvider.get();
        instance.tasksNavigationControllerV2 = tasksNavigationControllerV2Provider.get();
    }

    /**
     * Each of the five static setters assigns one field with no null check, so passing null leaves
     * that field null. They let code that already holds a dependency fill a field without building
     * a provider.
     */
    public static void injectDeliveryTelemetryHelper(ActiveHomeBottomSheetFragment instance, DeliveryTelemetryHelper deliveryTelemetryHelper) {
        instance.deliveryTelemetryHelper = deliveryTelemetryHelper;
    }

    public static void injectHomeBottomSheetModel(ActiveHomeBottomSheetFragment instance, HomeBottomSheetModel homeBottomSheetModel) {
        instance.homeBottomSheetModel = homeBottomSheetModel;
    }

    public static void injectNavigationAppHelper(ActiveHomeBottomSheetFragment instance, NavigationAppHelper navigationAppHelper) {
        instance.navigationAppHelper = navigationAppHelper;
    }

    public static void injectTasksNavigationControllerV2(ActiveHomeBottomSheetFragment instance, TaskNavigationControllerV2 tasksNavigationControllerV2) {
        instance.tasksNavigationControllerV2 = tasksNavigationControllerV2;
    }

    public static void injectTasksV2AnalyticsHelper(ActiveHomeBottomSheetFragment instance, TasksV2AnalyticsHelper tasksV2AnalyticsHelper) {
        instance.tasksV2AnalyticsHelper = tasksV2AnalyticsHelper;
    }
}
