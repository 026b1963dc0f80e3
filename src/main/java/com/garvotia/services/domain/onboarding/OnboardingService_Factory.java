/*
 * Builds an OnboardingService from three providers. The constructor and create only store the
 * providers, and nothing is resolved until get() asks each one for an instance and passes the
 * results to newInstance. newInstance is the one place that calls the service constructor, so
 * get() and any caller that already holds the objects build the service the same way.
 */
package com.garvotia.services.domain.onboarding;

import android.content.Context;

import com.garvotia.api.onboarding.OnboardingApi;
import com.garvotia.data.dao.IOnboardingApplicantRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnboardingService_Factory implements Factory<OnboardingService> {
  private final Provider<Context> contextProvider;

  private final Provider<OnboardingApi> apiProvider;

  private final Provider<IOnboardingApplicantRepository> applicantRepoProvider;

  public OnboardingService_Factory(Provider<Context> contextProvider,
      Provider<OnboardingApi> apiProvider,
      Provider<IOnboardingApplicantRepository> applicantRepoProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.applicantRepoProvider = applicantRepoProvider;
  }

  @Override
  public OnboardingService get() {
    // Java evaluates arguments left to right, so the context is requested first and the repository
    // last; if a provider throws, the later ones are never asked and no service is built.
    return newInstance(contextProvider.get(), apiProvider.get(), applicantRepoProvider.get());
  }

  public static OnboardingService_Factory create(Provider<Context> contextProvider,
      Provider<OnboardingApi> apiProvider,
      Provider<IOnboardingApplicantRepository> applicantRepoProvider) {
    return new OnboardingService_Factory(contextProvider, apiProvider, applicantRepoProvider);
  }

  public static OnboardingService newInstance(Context context, OnboardingApi api,
      IOnboardingApplicantRepository applicantRepo) {
    return new OnboardingService(context, api, applicantRepo);
  }
}
