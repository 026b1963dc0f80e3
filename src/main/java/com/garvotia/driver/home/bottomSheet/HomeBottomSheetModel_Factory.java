/*
 * Builds HomeBottomSheetModel instances for Dagger from four providers: driver repository,
 * delivery repository, tasks analytics helper and translation helper. get resolves each provider
 * in turn and hands the results to newInstance, which is the only place here that calls the
 * model's constructor. create is the static way to obtain the factory itself.
 */
package com.garvotia.driver.home.bottomSheet;

import com.garvotia.data.dao.IDeliveryRepository;
import com.garvotia.data.dao.IDriverRepository;
import com.garvotia.driver.analytics.TasksV2AnalyticsHelper;
import com.garvotia.driver.helpers.TranslationHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeBottomSheetModel_Factory implements Factory<HomeBottomSheetModel> {
    private final Provider<IDriverRepository> driverRepoProvider;

    private final Provider<IDeliveryRepository> deliveryRepoProvider;

    private final Provider<TasksV2AnalyticsHelper> tasksV2AnalyticsHelperProvider;

    private final Provider<TranslationHelper> translationHelperProvider;

    public HomeBottomSheetModel_Factory(Provider<IDriverRepository> driverRepoProvider, Provider<IDeliveryRepository> deliveryRepoProvider, Provider<TasksV2AnalyticsHelper> tasksV2AnalyticsHelperProvider, Provider<TranslationHelper> translationHelperProvider) {
        this.driverRepoProvider = driverRepoProvider;
        this.deliveryRepoProvider = deliveryRepoProvider;
        this.tasksV2AnalyticsHelperProvider = tasksV2AnalyticsHelperProvider;
        this.translationHelperProvider = translationHelperProvider;
    }

    @Override
    public HomeBottomSheetModel get() {
        return newInstance(driverRepoProvider.get(), deliveryRepoProvider.get(), tasksV2AnalyticsHelperProvider.get(), translationHelperProvider.get());
    }

    public static HomeBottomSheetModel_Factory create(Provider<IDriverRepository> driverRepoProvider, Provider<IDeliveryRepository> deliveryRepoProvider, Provider<TasksV2AnalyticsHelper> tasksV2AnalyticsHelperProvider, Provider<TranslationHelper> translationHelperProvider) {
        return new HomeBottomSheetModel_Factory(driverRepoProvider, deliveryRepoProvider, tasksV2AnalyticsHelperProvider, translationHelperProvider);
    }

    public static HomeBottomSheetModel newInstance(IDriverRepository driverRepo, IDeliveryRepository deliveryRepo, TasksV2AnalyticsHelper tasksV2AnalyticsHelper, TranslationHelper translationHelper) {
        return new HomeBottomSheetModel(driverRepo, deliveryRepo, tasksV2AnalyticsHelper, translationHelper);
    }
}
