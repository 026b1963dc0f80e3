/*
 * Fills six fields of a ReturnAlcoholTaskFragment from providers: its model, map helper, analytics
 * helper, bottom sheet helper, navigation app helper and snackbar controller. The constructor and
 * create only store the providers. Each injectMembers call asks every provider for a value exactly
 * once and assigns it through a matching static setter. The static setters write straight into the
 * fragment's fields, so those fields must be visible from this package. They can also be used
 * alone to set a single dependency.
 */
package com.garvotia.driver.tasks.alcohol.returns.view;

import com.garvotia.driver.analytics.AlcoholAnalyticsHelper;
import com.garvotia.driver.helpers.MapHelper;
import com.garvotia.driver.helpers.NavigationAppHelper;
import com.garvotia.driver.neon.common.SnackbarController;
import com.garvotia.driver.tasks.alcohol.returns.model.ReturnAlcoholTaskModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ReturnAlcoholTaskFragment_MembersInjector implements MembersInjector<ReturnAlcoholTaskFragment> {
    /**
     * One provider per injected field. The order of the fields here matches the order of the
     * constructor and create parameters, which callers must follow because several of these types
     * could be confused if swapped.
     */
    private final Provider<ReturnAlcoholTaskModel> returnAlcoholTaskModelProvider;
    private final Provider<MapHelper> mapHelperProvider;
    private final Provider<AlcoholAnalyticsHelper> alcoholAnalyticsHelperProvider;
    private final Provider<ReturnBottomSheetHelper> returnBottomActionSheetHelperProvider;
    private final Provider<NavigationAppHelper> navigationAppHelperProvider;
    private final Provider<SnackbarController> snackbarControllerProvider;

    /**
     * Only stores the providers; no provider is called here, so nothing is built until
     * injectMembers runs.
     */
    public ReturnAlcoholTaskFragment_MembersInjector(Provider<ReturnAlcoholTaskModel> returnAlcoholTaskModelProvider, Provider<MapHelper> mapHelperProvider, Provider<AlcoholAnalyticsHelper> alcoholAnalyticsHelperProvider, Provider<ReturnBottomSheetHelper> returnBottomActionSheetHelperProvider, Provider<NavigationAppHelper> navigationAppHelperProvider, Provider<SnackbarController> snackbarControllerProvider) { this.returnAlcoholTaskModelProvider = returnAlcoholTaskModelProvider;
        this.mapHelperProvider = mapHelperProvider;
        this.alcoholAnalyticsHelperProvider = alcoholAnalyticsHelperProvider;
        this.returnBottomActionSheetHelperProvider = returnBottomActionSheetHelperProvider;
        this.navigationAppHelperProvider = navigationAppHelperProvider;
        this.snackbarControllerProvider = snackbarControllerProvider; }

    /**
     * Static entry point equal to the constructor, taking the six providers in the same order.
     */
    public static MembersInjector<ReturnAlcoholTaskFragment> create(Provider<ReturnAlcoholTaskModel> returnAlcoholTaskModelProvider, Provider<MapHelper> mapHelperProvider, Provider<AlcoholAnalyticsHelper> alcoholAnalyticsHelperProvider, Provider<ReturnBottomSheetHelper> returnBottomActionSheetHelperProvider, Provider<NavigationAppHelper> navigationAppHelperProvider, Provider<SnackbarController> snackbarControllerProvider) {  return new ReturnAlcoholTaskFragment_MembersInjector(returnAlcoholTaskModelProvider, mapHelperProvider, alcoholAnalyticsHelperProvider, returnBottomActionSheetHelperProvider, navigationAppHelperProvider, snackbarControllerProvider); }

    /**
     * Sets the fields in a fixed order: model, map helper, analytics helper, bottom sheet helper,
     * navigation helper, snackbar controller. Every value is fetched fresh from its provider on
     * each call, so injecting twice may swap in new instances if a provider is not scoped.
     */
    @Override
    public void injectMembers(ReturnAlcoholTaskFragment instance) {
        injectReturnAlcoholTaskModel(instance, returnAlcoholTaskModelProvider.get());
        injectMapHelper(instance, mapHelperProvider.get());
        injectAlcoholAnalyticsHelper(instance, alcoholAnalyticsHelperProvider.get());
        injectReturnBottomActionSheetHelper(instance, returnBottomActionSheetHelperProvider.get());
        injectNavigationAppHelper(instance, navigationAppHelperProvider.get());
        injectSnackbarController(instance, snackbarControllerProvider.get());
    }

    /**
     * No null check, so a null argument simply clears the field.
     */
    public static void injectAlcoholAnalyticsHelper(ReturnAlcoholTaskFragment instance, AlcoholAnalyticsHelper alcoholAnalyticsHelper) { instance.alcoholAnalyticsHelper = alcoholAnalyticsHelper; }

    public static void injectMapHelper(ReturnAlcoholTaskFragment instance, MapHelper mapHelper) { instance.mapHelper = mapHelper; }

    public static void injectNavigationAppHelper(ReturnAlcoholTaskFragment instance, NavigationAppHelper navigationAppHelper) { instance.navigationAppHelper = navigationAppHelper; }

    public static void injectReturnAlcoholTaskModel(ReturnAlcoholTaskFragment instance, ReturnAlcoholTaskModel returnAlcoholTaskModel) { instance.returnAlcoholTaskModel = returnAlcoholTaskModel; }

    public static void injectReturnBottomActionSheetHelper(ReturnAlcoholTaskFragment instance, ReturnBottomSheetHelper returnBottomActionSheetHelper) { instance.returnBottomActionSheetHelper = returnBottomActionSheetHelper; }

    public static void injectSnackbarController(ReturnAlcoholTaskFragment instance, SnackbarController snackbarController) { instance.snackbarController = snackbarController; }
}
