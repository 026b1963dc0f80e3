/*
 * Sets the view model, analytics helper and snackbar controller fields of a
 * PhoneValidationCodeFragment. The constructor or create keeps three Dagger providers.
 * injectMembers reads each provider once and writes the result through the static setters, which
 * can also be used alone to set one field.
 */
package com.garvotia.driver.onboarding.screens.phonevalidation.view;

import com.garvotia.driver.analytics.MitekOnboardingAnalyticsHelper;
import com.garvotia.driver.neon.common.SnackbarController;
import com.garvotia.driver.onboarding.screens.phonevalidation.model.PhoneValidationModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PhoneValidationCodeFragment_MembersInjector implements MembersInjector {
    /**
     * These are raw providers, so the expected types come only from the casts in injectMembers.
     */
    private final Provider viewModelProvider;
    private final Provider analyticsHelperProvider;
    private final Provider snackbarControllerProvider;

    /**
     * This is the untyped entry point from MembersInjector. Any object that is not a
     * PhoneValidationCodeFragment throws a ClassCastException.
     */
    public void injectMembers(Object obj) {
        injectMembers((PhoneValidationCodeFragment) obj);
    }

    /**
     * Writes the view model first, then the analytics helper, then the snackbar controller. If one
     * get() or cast fails, the fields after it stay unset.
     */
    public void injectMembers(PhoneValidationCodeFragment fragment) {
        injectViewModel(fragment, (PhoneValidationModel)viewModelProvider.get());
        injectAnalyticsHelper(fragment, (MitekOnboardingAnalyticsHelper)analyticsHelperProvider.get());
        injectSnackbarController(fragment, (SnackbarController)snackbarControllerProvider.get());
    }

    public PhoneValidationCodeFragment_MembersInjector(Provider viewModelProvider, Provider analyticsHelperProvider, Provider snackbarControllerProvider) {
        this.viewModelProvider = viewModelProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.snackbarControllerProvider = snackbarControllerProvider;
    }

    /**
     * Provider order is view model, analytics helper, snackbar controller.
     */
    public static MembersInjector create(Provider provider, Provider provider1, Provider provider2) {
        return new PhoneValidationCodeFragment_MembersInjector(provider, provider1, provider2);
    }

    public static void injectViewModel(PhoneValidationCodeFragment fragment, PhoneValidationModel viewModel) {
        fragment.viewModel = viewModel;
    }

    public static void injectAnalyticsHelper(PhoneValidationCodeFragment fragment, MitekOnboardingAnalyticsHelper analyticsHelper) {
        fragment.analyticsHelper = analyticsHelper;
    }

    public static void injectSnackbarController(PhoneValidationCodeFragment fragment, SnackbarController snackbarController) {
        fragment.snackbarController = snackbarController;
    }
}
