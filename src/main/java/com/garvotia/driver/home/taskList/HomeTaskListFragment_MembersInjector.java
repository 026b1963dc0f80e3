/*
 * Fills the four dependency fields of a HomeTaskListFragment from providers captured at
 * construction. injectMembers takes one value from each provider per call and hands it to a static
 * setter, which writes straight into the fragment's field. The static setters can also be called
 * on their own to set a single field without an injector instance.
 */
package com.garvotia.driver.home.taskList;

import com.garvotia.driver.analytics.TasksV2AnalyticsHelper;
import com.garvotia.driver.helpers.NavigationAppHelper;
import com.garvotia.driver.tasks.TaskNavigationControllerV2;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HomeTaskListFragment_MembersInjector implements MembersInjector<HomeTaskListFragment> {
    /**
     * Fields are declared in alphabetical order. The constructor, create and injectMembers use a
     * different order: model, navigation app helper, analytics helper, then navigation controller.
     */
    private final Provider<HomeTaskListModel> homeTaskListModelProvider;
    private final Provider<NavigationAppHelper> navigationAppHelperProvider;
    private final Provider<TasksV2AnalyticsHelper> tasksV2AnalyticsHelperProvider;
    private final Provider<TaskNavigationControllerV2> taskNavigationControllerV2Provider;

    /**
     * Only stores the providers. Nothing is fetched until injectMembers runs, so a provider that
     * throws does so from injectMembers, not here.
     */
    public HomeTaskListFragment_MembersInjector(Provider<HomeTaskListModel> provider, Provider<NavigationAppHelper> provider2, Provider<TasksV2AnalyticsHelper> provider3, Provider<TaskNavigationControllerV2> provider4) {
        this.homeTaskListModelProvider = provider;
        this.navigationAppHelperProvider = provider2;
        this.tasksV2AnalyticsHelperProvider = provider3;
        this.taskNavigationControllerV2Provider = provider4;
    }

    /**
     * Returns the injector typed as the MembersInjector interface, so callers depend only on
     * injectMembers.
     */
    public static MembersInjector<HomeTaskListFragment> create(Provider<HomeTaskListModel> provider, Provider<NavigationAppHelper> provider2, Provider<TasksV2AnalyticsHelper> provider3, Provider<TaskNavigationControllerV2> provider4) {
        return new HomeTaskListFragment_MembersInjector(provider, provider2, provider3, provider4);
    }

    /**
     * Calls get() on every provider each time. Injecting the same fragment twice replaces all four
     * fields with whatever the providers return then, and no value is checked for null.
     */
    public void injectMembers(HomeTaskListFragment homeTaskListFragment) {
        injectHomeTaskListModel(homeTaskListFragment, (HomeTaskListModel) this.homeTaskListModelProvider.get());
        injectNavigationAppHelper(homeTaskListFragment, (NavigationAppHelper) this.navigationAppHelperProvider.get());
        injectTasksV2AnalyticsHelper(homeTaskListFragment, (TasksV2AnalyticsHelper) this.tasksV2AnalyticsHelperProvider.get());
        injectTaskNavigationControllerV2(homeTaskListFragment, (TaskNavigationControllerV2) this.taskNavigationControllerV2Provider.get());
    }

    /**
     * Writes the field directly, so homeTaskListModel must stay non-private in
     * HomeTaskListFragment, which is in this same package; the same holds for the three setters
     * below.
     */
    public static void injectHomeTaskListModel(HomeTaskListFragment homeTaskListFragment, HomeTaskListModel homeTaskListModel) {
        homeTaskListFragment.homeTaskListModel = homeTaskListModel;
    }

    public static void injectNavigationAppHelper(HomeTaskListFragment homeTaskListFragment, NavigationAppHelper navigationAppHelper) {
        homeTaskListFragment.navigationAppHelper = navigationAppHelper;
    }

    public static void injectTasksV2AnalyticsHelper(HomeTaskListFragment homeTaskListFragment, TasksV2AnalyticsHelper tasksV2AnalyticsHelper) {
        homeTaskListFragment.tasksV2AnalyticsHelper = tasksV2AnalyticsHelper;
    }

    public static void injectTaskNavigationControllerV2(HomeTaskListFragment homeTaskListFragment, TaskNavigationControllerV2 taskNavigationControllerV2) {
        homeTaskListFragment.taskNavigationControllerV2 = taskNavigationControllerV2;
    }
}
