/*
 * Sets four fields of a PhoneValidationFragment: the view model, phone number helper, analytics
 * helper and snackbar controller. The constructor or create keeps one Dagger provider per field.
 * injectMembers reads each provider once, casts the value and writes it through a static setter.
 * Each setter can also be called alone to replace a single field.
 */
package com.garvotia.driver.onboarding.screens.phonevalidation.view;

import com.garvotia.driver.analytics.MitekOnboardingAnalyticsHelper;
import com.garvotia.driver.helpers.PhoneNumberHelper;
import com.garvotia.driver.neon.common.SnackbarController;
import com.garvotia.driver.onboarding.screens.phonevalidation.model.PhoneValidationModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PhoneValidationFragment_MembersInjector implements MembersInjector {
    /**
     * These are raw providers, so a provider in the wrong slot compiles and only fails with a
     * ClassCastException during injection.
     */
    private final Provider viewModelProvider;
    private final Provider phoneNumberHelperProvider;
    private final Provider analyticsHelperProvider;
    private final Provider snackbarControllerProvider;

    /**
     * This is the untyped MembersInjector entry point. Any argument that is not a
     * PhoneValidationFragment fails the cast.
     */
    public void injectMembers(Object obj) {
        injectMembers((PhoneValidationFragment) obj);
    }

    /**
     * Fields are written in constructor order. A throw from any get() or cast leaves the earlier
     * fields set and the later ones unset.
     */
    public void injectMembers(PhoneValidationFragment fragment) {
        injectViewModel(fragment, (PhoneValidationModel)viewModelProvider.get());
        injectPhoneNumberHelper(fragment, (PhoneNumberHelper)phoneNumberHelperProvider.get());
        injectAnalyticsHelper(fragment, (MitekOnboardingAnalyticsHelper)analyticsHelperProvider.get());
        injectSnackbarController(fragment, (SnackbarController)snackbarControllerProvider.get());
    }

    public PhoneValidationFragment_MembersInjector(Provider viewModelProvider, Provider phoneNumberHelperProvider, Provider analyticsHelperProvider, Provider snackbarControllerProvider) {
        this.viewModelProvider = viewModelProvider;
        this.phoneNumberHelperProvider = phoneNumberHelperProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.snackbarControllerProvider = snackbarControllerProvider;
    }

    /**
     * Provider order is view model, phone number helper, analytics helper, snackbar controller.
     * This differs from the code-entry fragment's injector, which has no phone number helper slot,
     * so the two create methods cannot share argument lists.
     */
    public static MembersInjector create(Provider provider, Provider provider1, Provider provider2, Provider provider3) {
        return new PhoneValidationFragment_MembersInjector(provider, provider1, provider2, provider3);
    }

    public static void injectViewModel(PhoneValidationFragment fragment, PhoneValidationModel viewModel) {
        fragment.viewModel = viewModel;
    }

    public static void injectPhoneNumberHelper(PhoneValidationFragment fragment, PhoneNumberHelper phoneNumberHelper) {
        fragment.phoneNumberHelper = phoneNumberHelper;
    }

    public static void injectAnalyticsHelper(PhoneValidationFragment fragment, MitekOnboardingAnalyticsHelper analyticsHelper) {
        fragment.analyticsHelper = analyticsHelper;
    }

    public static void injectSnackbarController(PhoneValidationFragment fragment, SnackbarController snackbarController) {
        fragment.snackbarController = snackbarController;
    }
}
