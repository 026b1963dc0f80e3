/*
 * Builds HomeTaskListModel instances from four providers. get() asks each provider for a value
 * once and passes the values to newInstance, which calls the model's constructor. newInstance also
 * serves callers that already hold the four values. Each get() yields a new model, but whether its
 * dependencies are shared depends on the providers passed in.
 */
package com.garvotia.driver.home.taskList;

import com.garvotia.data.dao.IDeliveryRepository;
import com.garvotia.driver.analytics.TasksV2AnalyticsHelper;
import com.garvotia.driver.tasks.network.TasksFetchManager;
import com.garvotia.driver.toggle.feature.BundledOrdersHideAddressInfoFeatureToggle;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeTaskListModel_Factory implements Factory<HomeTaskListModel> {
    /**
     * Field order differs from constructor order: the toggle comes last in the constructor and in
     * newInstance.
     */
    private final Provider<BundledOrdersHideAddressInfoFeatureToggle> bundledOrdersHideAddressInfoFeatureToggleProvider;
    private final Provider<IDeliveryRepository> deliveryRepoProvider;
    private final Provider<TasksV2AnalyticsHelper> tasksV2AnalyticsHelperProvider;
    private final Provider<TasksFetchManager> tasksFetchManagerProvider;

    /**
     * Argument order must match newInstance and get(): repository, analytics helper, fetch
     * manager, then toggle. All four types differ, so passing two providers in swapped positions
     * does not compile.
     */
    public HomeTaskListModel_Factory(Provider<IDeliveryRepository> provider, Provider<TasksV2AnalyticsHelper> provider2, Provider<TasksFetchManager> provider3, Provider<BundledOrdersHideAddressInfoFeatureToggle> provider4) {
        this.deliveryRepoProvider = provider;
        this.tasksV2AnalyticsHelperProvider = provider2;
        this.tasksFetchManagerProvider = provider3;
        this.bundledOrdersHideAddressInfoFeatureToggleProvider = provider4;
    }

    public static HomeTaskListModel_Factory create(Provider<IDeliveryRepository> provider, Provider<TasksV2AnalyticsHelper> provider2, Provider<TasksFetchManager> provider3, Provider<BundledOrdersHideAddressInfoFeatureToggle> provider4) {
        return new HomeTaskListModel_Factory(provider, provider2, provider3, provider4);
    }

    /**
     * Passes the values straight through in constructor order, with no null check.
     */
    public static HomeTaskListModel newInstance(IDeliveryRepository iDeliveryRepository, TasksV2AnalyticsHelper tasksV2AnalyticsHelper, TasksFetchManager tasksFetchManager, BundledOrdersHideAddressInfoFeatureToggle bundledOrdersHideAddressInfoFeatureToggle) {
        return new HomeTaskListModel(iDeliveryRepository, tasksV2AnalyticsHelper, tasksFetchManager, bundledOrdersHideAddressInfoFeatureToggle);
    }

    @Override
    public HomeTaskListModel get() {
        // Providers are queried left to right in argument order, each exactly once per call.
        return newInstance(this.deliveryRepoProvider.get(), this.tasksV2AnalyticsHelperProvider.get(), this.tasksFetchManagerProvider.get(), this.bundledOrdersHideAddressInfoFeatureToggleProvider.get());
    }
}
