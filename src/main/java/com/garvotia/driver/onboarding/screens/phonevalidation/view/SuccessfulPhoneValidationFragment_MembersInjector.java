/*
 * Sets the view model, degraded performance util and snackbar controller fields of a
 * SuccessfulPhoneValidationFragment. The constructor or create stores three Dagger providers.
 * injectMembers reads each provider once and writes the value through the static setters, which
 * also work alone for a single field.
 */
package com.garvotia.driver.onboarding.screens.phonevalidation.view;

import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil;
import com.garvotia.driver.neon.common.SnackbarController;
import com.garvotia.driver.onboarding.screens.phonevalidation.model.PhoneValidationModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SuccessfulPhoneValidationFragment_MembersInjector implements MembersInjector {
    /**
     * These are raw providers, so the types come only from the casts in injectMembers. A misplaced
     * provider fails there with a ClassCastException.
     */
    private final Provider viewModelProvider;
    private final Provider degradedPerformanceUtilProvider;
    private final Provider snackbarControllerProvider;

    /**
     * An argument of any other type fails the cast with a ClassCastException.
     */
    public void injectMembers(Object obj) {
        injectMembers((SuccessfulPhoneValidationFragment) obj);
    }

    /**
     * Writes the view model, then the degraded performance util, then the snackbar controller. If
     * a get() or cast throws, the fields after it stay unset.
     */
    public void injectMembers(SuccessfulPhoneValidationFragment fragment) {
        injectViewModel(fragment, (PhoneValidationModel)viewModelProvider.get());
        injectDegradedPerformanceUtil(fragment, (DegradedPerformanceUtil)degradedPerformanceUtilProvider.get());
        injectSnackbarController(fragment, (SnackbarController)snackbarControllerProvider.get());
    }

    public SuccessfulPhoneValidationFragment_MembersInjector(Provider viewModelProvider, Provider degradedPerformanceUtilProvider, Provider snackbarControllerProvider) {
        this.viewModelProvider = viewModelProvider;
        this.degradedPerformanceUtilProvider = degradedPerformanceUtilProvider;
        this.snackbarControllerProvider = snackbarControllerProvider;
    }

    public static MembersInjector create(Provider provider, Provider provider1, Provider provider2) {
        return new SuccessfulPhoneValidationFragment_MembersInjector(provider, provider1, provider2);
    }

    /**
     * The view model type is PhoneValidationModel, as in the two other phone validation fragments.
     * Whether they all receive one shared instance depends only on the provider passed in.
     */
    public static void injectViewModel(SuccessfulPhoneValidationFragment fragment, PhoneValidationModel viewModel) {
        fragment.viewModel = viewModel;
    }

    public static void injectDegradedPerformanceUtil(SuccessfulPhoneValidationFragment fragment, DegradedPerformanceUtil degradedPerformanceUtil) {
        fragment.degradedPerformanceUtil = degradedPerformanceUtil;
    }

    public static void injectSnackbarController(SuccessfulPhoneValidationFragment fragment, SnackbarController snackbarController) {
        fragment.snackbarController = snackbarController;
    }
}
