/*
 * Injects IdentityVerificationFragment the same way as the consent fragment injector, with the
 * same two field types, so the screens can be given IdVerificationModel values from one provider.
 * injectMembers pulls a model and then an analytics helper, and writes each straight into the
 * fragment's fields, which therefore cannot be private or final.
 */
package com.garvotia.driver.onboarding.screens.idverification.view;

import com.garvotia.driver.analytics.MitekOnboardingAnalyticsHelper;
import com.garvotia.driver.onboarding.screens.idverification.model.IdVerificationModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdentityVerificationFragment_MembersInjector implements MembersInjector<IdentityVerificationFragment> {
    private final Provider<IdVerificationModel> idVerificationModelProvider;
    private final Provider<MitekOnboardingAnalyticsHelper> analyticsHelperProvider;

    public IdentityVerificationFragment_MembersInjector(Provider<IdVerificationModel> idVerificationModelProvider,
                                                        Provider<MitekOnboardingAnalyticsHelper> analyticsHelperProvider) {
        this.idVerificationModelProvider = idVerificationModelProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
    }

    @Override
    public void injectMembers(IdentityVerificationFragment instance) {
        // The model is resolved and assigned before the helper is requested; if the helper
        // provider throws, the fragment keeps the new model but not a helper.
        injectViewModel(instance, idVerificationModelProvider.get());
        injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    }

    public static MembersInjector<IdentityVerificationFragment> create(Provider<IdVerificationModel> idVerificationModelProvider,
                                                                       Provider<MitekOnboardingAnalyticsHelper> analyticsHelperProvider) {
        return new IdentityVerificationFragment_MembersInjector(idVerificationModelProvider, analyticsHelperProvider);
    }

    /**
     * Usable without an injector instance, for example to give the fragment a replacement helper
     * directly.
     */
    public static void injectAnalyticsHelper(IdentityVerificationFragment instance, MitekOnboardingAnalyticsHelper analyticsHelper) {
        instance.analyticsHelper = analyticsHelper;
    }

    /**
     * Overwrites any existing viewModel without checking it, and null is accepted as is.
     */
    public static void injectViewModel(IdentityVerificationFragment instance, IdVerificationModel viewModel) {
        instance.viewModel = viewModel;
    }
}
