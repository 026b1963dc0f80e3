/*
 * Fills four fields of a StartReturnFragment from providers: viewModel with a StartReturnModel,
 * tracker with an AlcoholAnalyticsHelper, a TaskNavigationControllerV2 and a SnackbarController.
 * The constructor and create only keep the providers. injectMembers fetches one value from each
 * provider per call and assigns it through a static setter. The setters write the fragment's
 * fields directly and can be used alone to set one dependency.
 */
package com.garvotia.driver.tasks.alcohol.returns.view;

import com.garvotia.driver.analytics.AlcoholAnalyticsHelper;
import com.garvotia.driver.neon.common.SnackbarController;
import com.garvotia.driver.tasks.TaskNavigationControllerV2;
import com.garvotia.driver.tasks.alcohol.returns.model.StartReturnModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class StartReturnFragment_MembersInjector implements MembersInjector<StartReturnFragment> {

    /**
     * The field names differ from the types they hold: viewModelProvider yields a StartReturnModel
     * and trackerProvider yields an AlcoholAnalyticsHelper. The setters below follow the field
     * names.
     */
    private final Provider<StartReturnModel> viewModelProvider;
    private final Provider<AlcoholAnalyticsHelper> trackerProvider;
    private final Provider<TaskNavigationControllerV2> taskNavigationControllerV2Provider;
    private final Provider<SnackbarController> snackbarControllerProvider;

    /**
     * Stores the providers only. Nothing is fetched until injectMembers, so building this injector
     * has no effect on the dependencies.
     */
    public StartReturnFragment_MembersInjector(
        Provider<StartReturnModel> viewModelProvider,
        Provider<AlcoholAnalyticsHelper> trackerProvider,
        Provider<TaskNavigationControllerV2> taskNavigationControllerV2Provider,
        Provider<SnackbarController> snackbarControllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.trackerProvider = trackerProvider;
    this.taskNavigationControllerV2Provider = taskNavigationControllerV2Provider;
    this.snackbarControllerProvider = snackbarControllerProvider; }

    /**
     * Same as the constructor, with the providers in the same order: model, tracker, navigation
     * controller, snackbar controller.
     */
    public static MembersInjector<StartReturnFragment> create(
        Provider<StartReturnModel> viewModelProvider,
        Provider<AlcoholAnalyticsHelper> trackerProvider,
        Provider<TaskNavigationControllerV2> taskNavigationControllerV2Provider,
        Provider<SnackbarController> snackbarControllerProvider) {
        return new StartReturnFragment_MembersInjector(viewModelProvider, trackerProvider, taskNavigationControllerV2Provider, snackbarControllerProvider); }

    /**
     * Assigns fields in declaration order. Each provider is called once per injection, so a second
     * injection may replace the values with new instances when a binding is unscoped.
     */
    @Override
    public void injectMembers(StartReturnFragment instance) {
        injectViewModel(instance, viewModelProvider.get());
        injectTracker(instance, trackerProvider.get());
        injectTaskNavigationControllerV2(instance, taskNavigationControllerV2Provider.get());
        injectSnackbarController(instance, snackbarControllerProvider.get());
    }

    /**
     * No null check; a null model leaves the fragment's viewModel null.
     */
    public static void injectViewModel(StartReturnFragment instance, StartReturnModel viewModel) { instance.viewModel = viewModel; }

    /**
     * The tracker field receives the AlcoholAnalyticsHelper; there is no separate tracker type.
     */
    public static void injectTracker(StartReturnFragment instance, AlcoholAnalyticsHelper tracker) { instance.tracker = tracker; }

    public static void injectTaskNavigationControllerV2(StartReturnFragment instance, TaskNavigationControllerV2 taskNavigationControllerV2) { instance.taskNavigationControllerV2 = taskNavigationControllerV2; }

    public static void injectSnackbarController(StartReturnFragment instance, SnackbarController snackbarController) { instance.snackbarController = snackbarController; }
}
