/*
 * Supplies a FutureHomeBottomSheetFragment with its model and TasksV2AnalyticsHelper. The two
 * providers are stored at construction, and injectMembers reads both and assigns the results to
 * the fragment's fields. The static methods each assign one field from a value already in hand.
 */
package com.garvotia.driver.home.bottomSheet;

import com.garvotia.driver.analytics.TasksV2AnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FutureHomeBottomSheetFragment_MembersInjector
        implements MembersInjector<FutureHomeBottomSheetFragment> {
    private final Provider<HomeBottomSheetModel> homeBottomSheetModelProvider;

    private final Provider<TasksV2AnalyticsHelper> tasksV2AnalyticsHelperProvider;

    public FutureHomeBottomSheetFragment_MembersInjector(Provider<HomeBottomSheetModel> homeBottomSheetModelProvider, Provider<TasksV2AnalyticsHelper> tasksV2AnalyticsHelperProvider) {
        this.homeBottomSheetModelProvider = homeBottomSheetModelProvider;
        this.tasksV2AnalyticsHelperProvider = tasksV2AnalyticsHelperProvider;
    }

    public static MembersInjector<FutureHomeBottomSheetFragment> create(
            Provider<HomeBottomSheetModel> homeBottomSheetModelProvider, Provider<TasksV2AnalyticsHelper> tasksV2AnalyticsHelperProvider) {
        return new FutureHomeBottomSheetFragment_MembersInjector(homeBottomSheetModelProvider, tasksV2AnalyticsHelperProvider);
    }

    @Override
    public void injectMembers(FutureHomeBottomSheetFragment instance) {
        instance.homeBottomSheetModel = homeBottomSheetModelProvider.get();
        instance.tasksV2AnalyticsHelper = tasksV2AnalyticsHelperProvider.get();
    }

    /**
     * Plain assignment with no check, so a null argument is stored as is.
     */
    public static void injectHomeBottomSheetModel(FutureHomeBottomSheetFragment instance, HomeBottomSheetModel homeBottomSheetModel) {
        instance.homeBottomSheetModel = homeBottomSheetModel;
    }

    public static void injectTasksV2AnalyticsHelper(FutureHomeBottomSheetFragment instance, TasksV2AnalyticsHelper tasksV2AnalyticsHelper) {
        instance.tasksV2AnalyticsHelper = tasksV2AnalyticsHelper;
    }
}
