/*
 * Injects a ShippingStatusModel, an OttAnalyticsHelper and a SnackbarController into a
 * ShippingStatusFragment. injectMembers gets each from its provider and passes it to a static
 * setter that assigns the fragment field directly. It therefore runs on an already constructed
 * fragment and must finish before the fragment reads those fields.
 */
package com.garvotia.driver.neon.account.driverCard.shippingStatus.view;

import com.garvotia.driver.analytics.OttAnalyticsHelper;
import com.garvotia.driver.neon.account.driverCard.shippingStatus.model.ShippingStatusModel;
import com.garvotia.driver.neon.common.SnackbarController;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ShippingStatusFragment_MembersInjector implements MembersInjector<ShippingStatusFragment> {

    private final Provider<ShippingStatusModel> viewModelProvider;
    private final Provider<OttAnalyticsHelper> trackerProvider;
    private final Provider<SnackbarController> snackbarControllerProvider;

    public ShippingStatusFragment_MembersInjector(Provider<ShippingStatusModel> viewModelProvider, Provider<OttAnalyticsHelper> trackerProvider, Provider<SnackbarController> snackbarControllerProvider) {
        this.viewModelProvider = viewModelProvider;
        this.trackerProvider = trackerProvider;
        this.snackbarControllerProvider = snackbarControllerProvider;
    }

    @Override
    public void injectMembers(ShippingStatusFragment fragment) {
        // Fields are set in the order model, tracker, snackbar controller. If a provider throws,
        // the fields after it stay unassigned.
        injectViewModel(fragment, viewModelProvider.get());
        injectTracker(fragment, trackerProvider.get());
        injectSnackbarController(fragment, snackbarControllerProvider.get());
    }

    public static MembersInjector<ShippingStatusFragment> create(Provider<ShippingStatusModel> viewModelProvider, Provider<OttAnalyticsHelper> trackerProvider, Provider<SnackbarController> snackbarControllerProvider) {
        return new ShippingStatusFragment_MembersInjector(viewModelProvider, trackerProvider, snackbarControllerProvider);
    }

    /**
     * The parameter name differs from the field name viewModel, but the value written is the model
     * passed in, and no null check is made.
     */
    public static void injectViewModel(ShippingStatusFragment fragment, ShippingStatusModel shippingStatusModel) {
        fragment.viewModel = shippingStatusModel;
    }

    public static void injectTracker(ShippingStatusFragment instance, OttAnalyticsHelper tracker) {
        instance.tracker = tracker;
    }

    public static void injectSnackbarController(ShippingStatusFragment instance, SnackbarController snackbarController) {
        instance.snackbarController = snackbarController;
    }
}
