/*
 * Fills the viewModel and analyticsHelper fields of IdVerificationConsentFragment by direct
 * assignment, so those fields must stay visible to this package and must not be final.
 * injectMembers resolves both providers and sets the model before the analytics helper. The static
 * inject methods can set either field alone.
 */
package com.garvotia.driver.onboarding.screens.idverification.view;

import com.garvotia.driver.analytics.MitekOnboardingAnalyticsHelper;
import com.garvotia.driver.onboarding.screens.idverification.model.IdVerificationModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdVerificationConsentFragment_MembersInjector implements MembersInjector<IdVerificationConsentFragment> {
    private final Provider<IdVerificationModel> viewModelProvider;
    private final Provider<MitekOnboardingAnalyticsHelper> analyticsHelperProvider;

    public IdVerificationConsentFragment_MembersInjector(Provider<IdVerificationModel> viewModelProvider,
                                                         Provider<MitekOnboardingAnalyticsHelper> analyticsHelperProvider) {
        this.viewModelProvider = viewModelProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
    }

    @Override
    public void injectMembers(IdVerificationConsentFragment instance) {
        // Every call fetches fresh values from the providers, so injecting the same fragment twice
        // overwrites both fields with whatever the providers return at that moment.
        injectViewModel(instance, viewModelProvider.get());
        injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    }

    public static MembersInjector<IdVerificationConsentFragment> create(Provider<IdVerificationModel> viewModelProvider,
                                                                        Provider<MitekOnboardingAnalyticsHelper> analyticsHelperProvider) {
        // Returns the injector as the MembersInjector interface, so callers depend only on
        // injectMembers and not on this class.
        return new IdVerificationConsentFragment_MembersInjector(viewModelProvider, analyticsHelperProvider);
    }

    /**
     * Plain field write with no null check; a null argument leaves the fragment's helper null.
     */
    public static void injectAnalyticsHelper(IdVerificationConsentFragment instance, MitekOnboardingAnalyticsHelper analyticsHelper) {
        instance.analyticsHelper = analyticsHelper;
    }

    public static void injectViewModel(IdVerificationConsentFragment instance, IdVerificationModel viewModel) {
        instance.viewModel = viewModel;
    }
}
