/*
 * Creates OnboardingService objects from a Context, an OnboardingApi and an onboarding applicant
 * repository. The three providers are held from construction and read on each get. get delegates
 * to newInstance, so provider-driven and direct construction share one path.
 */
package com.garvotia.services.domain;

import android.content.Context;

import com.garvotia.api.onboarding.OnboardingApi;
import com.garvotia.data.repos.onboarding.IOnboardingApplicantRepository;

import javax.inject.Provider;

public final class OnboardingService_Factory implements Provider {
    private final Provider<Context> contextProvider;
    private final Provider<OnboardingApi> apiProvider;
    private final Provider<IOnboardingApplicantRepository> applicantRepoProvider;

    public OnboardingService_Factory(Provider<Context> contextProvider, Provider<OnboardingApi> apiProvider, Provider<IOnboardingApplicantRepository> applicantRepoProvider) {
        this.contextProvider = contextProvider;
        this.apiProvider = apiProvider;
        this.applicantRepoProvider = applicantRepoProvider;
    }

    public static OnboardingService_Factory create(Provider<Context> contextProvider, Provider<OnboardingApi> apiProvider, Provider<IOnboardingApplicantRepository> applicantRepoProvider) {
        return new OnboardingService_Factory(contextProvider, apiProvider, applicantRepoProvider);
    }

    /**
     * The parameter names differ from the field names (onboardingApi versus apiProvider). Only
     * position decides where each dependency lands in the constructor.
     */
    public static OnboardingService newInstance(Context context, OnboardingApi onboardingApi, IOnboardingApplicantRepository onboardingApplicantRepository) {
        return new OnboardingService(context, onboardingApi, onboardingApplicantRepository);
    }

    @Override
    public OnboardingService get() {
        // A new OnboardingService results from each call, built after all three providers have
        // been queried.
        return newInstance(contextProvider.get(), apiProvider.get(), applicantRepoProvider.get());
    }
}
