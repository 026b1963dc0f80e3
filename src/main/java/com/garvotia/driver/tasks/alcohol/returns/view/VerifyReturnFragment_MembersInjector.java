/*
 * Fills three fields of a VerifyReturnFragment: viewModel with a VerifyReturnModel, a
 * ReturnBottomSheetHelper and a SnackbarController. Providers are kept from construction and read
 * only in injectMembers, once each per call. The values are written through static setters that
 * can also be called individually.
 */
package com.garvotia.driver.tasks.alcohol.returns.view;

import com.garvotia.driver.neon.common.SnackbarController;
import com.garvotia.driver.tasks.alcohol.returns.model.VerifyReturnModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class VerifyReturnFragment_MembersInjector implements MembersInjector<VerifyReturnFragment> {

    private final Provider<VerifyReturnModel> viewModelProvider;
    /**
     * If this provider is backed by ReturnBottomSheetHelper_Factory, each injection builds a fresh
     * ReturnBottomSheetHelper. That helper is not shared with other fragments.
     */
    private final Provider<ReturnBottomSheetHelper> returnBottomSheetHelperProvider;
    private final Provider<SnackbarController> snackbarControllerProvider;

    /**
     * Stores the three providers and fetches nothing.
     */
    public VerifyReturnFragment_MembersInjector(
        Provider<VerifyReturnModel> viewModelProvider,
        Provider<ReturnBottomSheetHelper> returnBottomSheetHelperProvider,
        Provider<SnackbarController> snackbarControllerProvider) {
        this.viewModelProvider = viewModelProvider;
        this.returnBottomSheetHelperProvider = returnBottomSheetHelperProvider;
        this.snackbarControllerProvider = snackbarControllerProvider; }

    /**
     * Equivalent to the constructor, taking the providers in the same order: model, bottom sheet
     * helper, snackbar controller.
     */
    public static MembersInjector<VerifyReturnFragment> create(
        Provider<VerifyReturnModel> viewModelProvider,
        Provider<ReturnBottomSheetHelper> returnBottomSheetHelperProvider,
        Provider<SnackbarController> snackbarControllerProvider) {
        return new VerifyReturnFragment_MembersInjector(viewModelProvider, returnBottomSheetHelperProvider, snackbarControllerProvider); }

    /**
     * Sets the model, then the bottom sheet helper, then the snackbar controller. No values are
     * checked for null.
     */
    @Override
    public void injectMembers(VerifyReturnFragment instance) {
        injectViewModel(instance, viewModelProvider.get());
        injectReturnBottomSheetHelper(instance, returnBottomSheetHelperProvider.get());
        injectSnackbarController(instance, snackbarControllerProvider.get());
    }

    /**
     * Writes the model into viewModel directly; the field must be reachable from this package.
     */
    public static void injectViewModel(VerifyReturnFragment instance, VerifyReturnModel viewModel) { instance.viewModel = viewModel; }

    public static void injectReturnBottomSheetHelper(VerifyReturnFragment instance, ReturnBottomSheetHelper returnBottomSheetHelper) { instance.returnBottomSheetHelper = returnBottomSheetHelper; }

    public static void injectSnackbarController(VerifyReturnFragment instance, SnackbarController snackbarController) { instance.snackbarController = snackbarController; }
}
