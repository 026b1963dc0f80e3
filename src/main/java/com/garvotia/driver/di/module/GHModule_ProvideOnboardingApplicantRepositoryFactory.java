/*
 * Supplies IOnboardingApplicantRepository by calling provideOnboardingApplicantRepository on the
 * stored GHModule on every get(), with no other dependencies, and rejects a null result.
 */
package com.garvotia.driver.di.module;

import com.garvotia.data.repos.onboarding.IOnboardingApplicantRepository;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GHModule_ProvideOnboardingApplicantRepositoryFactory implements Provider<IOnboardingApplicantRepository> {
  // The module is held for the factory's lifetime and used on each get(). Nothing is validated
  // when the factory is constructed.
  private final GHModule module;

  public GHModule_ProvideOnboardingApplicantRepositoryFactory(GHModule module) {
    this.module = module;
  }

  @Override
  public IOnboardingApplicantRepository get() {
    return provideOnboardingApplicantRepository(module);
  }

  public static GHModule_ProvideOnboardingApplicantRepositoryFactory create(GHModule module) {
    return new GHModule_ProvideOnboardingApplicantRepositoryFactory(module);
  }

  public static IOnboardingApplicantRepository provideOnboardingApplicantRepository(
      GHModule instance) {
    // A null result from the module throws NullPointerException with this message, so get() never
    // returns null.
    return Objects.requireNonNull(instance.provideOnboardingApplicantRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
