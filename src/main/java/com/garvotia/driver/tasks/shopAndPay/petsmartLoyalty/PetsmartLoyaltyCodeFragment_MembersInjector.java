/*
 * Gives the loyalty-code fragment its model and SNPAnalyticsHelper: the two providers are stored
 * at construction, and injectMembers takes one value from each, model first, and hands them to
 * static setters that assign the fragment's fields directly.
 */
package com.garvotia.driver.tasks.shopAndPay.petsmartLoyalty;

import com.garvotia.driver.analytics.SNPAnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PetsmartLoyaltyCodeFragment_MembersInjector implements
    MembersInjector<PetsmartLoyaltyCodeFragment> {
  /**
   * A provider is held rather than the model itself, so each fragment gets its value at injection
   * time, not when the injector is created.
   */
  private final Provider<PetsmartLoyaltyCodeModel> petsmartLoyaltyCodeModelProvider;

  private final Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider;

  public PetsmartLoyaltyCodeFragment_MembersInjector(
      Provider<PetsmartLoyaltyCodeModel> petsmartLoyaltyCodeModelProvider,
      Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider) {
    this.petsmartLoyaltyCodeModelProvider = petsmartLoyaltyCodeModelProvider;
    this.snpAnalyticsHelperProvider = snpAnalyticsHelperProvider;
  }

  @Override
  public void injectMembers(PetsmartLoyaltyCodeFragment instance) {
    injectPetsmartLoyaltyCodeModel(instance, petsmartLoyaltyCodeModelProvider.get());
    injectSnpAnalyticsHelper(instance, snpAnalyticsHelperProvider.get());
  }

  public static MembersInjector<PetsmartLoyaltyCodeFragment> create(
      Provider<PetsmartLoyaltyCodeModel> petsmartLoyaltyCodeModelProvider,
      Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider) {
    // create is a static alternative to the constructor; it wraps the same two providers without
    // calling them, so nothing is fetched until injectMembers runs.
    return new PetsmartLoyaltyCodeFragment_MembersInjector(petsmartLoyaltyCodeModelProvider, snpAnalyticsHelperProvider);
  }

  public static void injectPetsmartLoyaltyCodeModel(
      PetsmartLoyaltyCodeFragment instance, PetsmartLoyaltyCodeModel petsmartLoyaltyCodeModel) {
    instance.petsmartLoyaltyCodeModel = petsmartLoyaltyCodeModel;
  }

  public static void injectSnpAnalyticsHelper(
      PetsmartLoyaltyCodeFragment instance, SNPAnalyticsHelper snpAnalyticsHelper) {
    instance.snpAnalyticsHelper = snpAnalyticsHelper;
  }
}
