/*
 * Sets the seven dependency fields of this package's PersonalInfoFragment from Dagger providers.
 * The constructor or create stores one provider per dependency, and injectMembers later pulls one
 * value from each and passes it to the matching static inject method. That method assigns the
 * value to the fragment's field. The injector holds no other state, so one instance can inject any
 * number of fragments, and each call asks every provider again.
 */
package com.garvotia.driver.neon.account.personalinfo.view;

import com.garvotia.driver.analytics.AccountDeletionAnalyticsHelper;
import com.garvotia.driver.analytics.BiometricsAnalyticsHelper;
import com.garvotia.driver.analytics.NeonPersonalInfoAnalyticsHelper;
import com.garvotia.driver.helpers.CallCareHelper;
import com.garvotia.driver.helpers.biometric.BiometricAuthHelper;
import com.garvotia.driver.neon.account.personalinfo.data.PersonalInfoViewModel;
import com.garvotia.driver.preferences.AppDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PersonalInfoFragment_MembersInjector implements MembersInjector<PersonalInfoFragment> {
  /**
   * Each provider type matches exactly one fragment field; deleteAnalyticsProvider feeds the field
   * named deleteAnalytics, which holds an AccountDeletionAnalyticsHelper.
   */
  private final Provider<PersonalInfoViewModel> viewModelProvider;
  private final Provider<NeonPersonalInfoAnalyticsHelper> neonPersonalInfoAnalyticsHelperProvider;
  private final Provider<CallCareHelper> callCareHelperProvider;
  private final Provider<AppDataStore> appDataStoreProvider;
  private final Provider<AccountDeletionAnalyticsHelper> deleteAnalyticsProvider;
  private final Provider<BiometricAuthHelper> biometricAuthHelperProvider;
  private final Provider<BiometricsAnalyticsHelper> biometricsAnalyticsHelperProvider;

  public PersonalInfoFragment_MembersInjector(Provider<PersonalInfoViewModel> viewModelProvider,
      Provider<NeonPersonalInfoAnalyticsHelper> neonPersonalInfoAnalyticsHelperProvider,
      Provider<CallCareHelper> callCareHelperProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<AccountDeletionAnalyticsHelper> deleteAnalyticsProvider,
      Provider<BiometricAuthHelper> biometricAuthHelperProvider,
      Provider<BiometricsAnalyticsHelper> biometricsAnalyticsHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.neonPersonalInfoAnalyticsHelperProvider = neonPersonalInfoAnalyticsHelperProvider;
    this.callCareHelperProvider = callCareHelperProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.deleteAnalyticsProvider = deleteAnalyticsProvider;
    this.biometricAuthHelperProvider = biometricAuthHelperProvider;
    this.biometricsAnalyticsHelperProvider = biometricsAnalyticsHelperProvider;
  }

  public static MembersInjector<PersonalInfoFragment> create(
      Provider<PersonalInfoViewModel> viewModelProvider,
      Provider<NeonPersonalInfoAnalyticsHelper> neonPersonalInfoAnalyticsHelperProvider,
      Provider<CallCareHelper> callCareHelperProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<AccountDeletionAnalyticsHelper> deleteAnalyticsProvider,
      Provider<BiometricAuthHelper> biometricAuthHelperProvider,
      Provider<BiometricsAnalyticsHelper> biometricsAnalyticsHelperProvider) {
    // The arguments are passed in the constructor's parameter order; because several parameters
    // share the shape Provider of some helper type, the compiler catches a swap only where the
    // generic types differ.
    return new PersonalInfoFragment_MembersInjector(viewModelProvider, neonPersonalInfoAnalyticsHelperProvider, callCareHelperProvider, appDataStoreProvider, deleteAnalyticsProvider, biometricAuthHelperProvider, biometricsAnalyticsHelperProvider) ;

  }

  @Override
  public void injectMembers(PersonalInfoFragment instance) {
    // Values are fetched and assigned one at a time in declaration order, so if a provider throws,
    // the fields before it are already set and the ones after it stay unset.
    injectViewModel(instance, viewModelProvider.get());
    injectNeonPersonalInfoAnalyticsHelper(instance, neonPersonalInfoAnalyticsHelperProvider.get());
    injectCallCareHelper(instance, callCareHelperProvider.get());
    injectAppDataStore(instance, appDataStoreProvider.get());
    injectDeleteAnalytics(instance, deleteAnalyticsProvider.get());
    injectBiometricAuthHelper(instance, biometricAuthHelperProvider.get());
    injectBiometricsAnalyticsHelper(instance, biometricsAnalyticsHelperProvider.get());
  }

  public static void injectViewModel(PersonalInfoFragment instance,
      PersonalInfoViewModel viewModel) {
    // Direct field assignment needs the target fields to be reachable from this class in the same
    // package, so none of them can be private.
    instance.viewModel = viewModel;
  }
  public static void injectNeonPersonalInfoAnalyticsHelper(PersonalInfoFragment instance,
      NeonPersonalInfoAnalyticsHelper neonPersonalInfoAnalyticsHelper) {
    instance.neonPersonalInfoAnalyticsHelper = neonPersonalInfoAnalyticsHelper;
  }
  public static void injectCallCareHelper(PersonalInfoFragment instance,
      CallCareHelper callCareHelper) {
    instance.callCareHelper = callCareHelper;
  }
  public static void injectAppDataStore(PersonalInfoFragment instance,
      AppDataStore appDataStore) {
    // The AppDataStore is handed over as the provider returned it; whether the fragment shares it
    // with other users depends on how that type is bound, not on this code.
    instance.appDataStore = appDataStore;
  }
  public static void injectDeleteAnalytics(PersonalInfoFragment instance,
      AccountDeletionAnalyticsHelper deleteAnalytics) {
    // The fragment field deleteAnalytics receives the AccountDeletionAnalyticsHelper, so a rename
    // on either side has to be made in both this method and its caller in injectMembers.
    instance.deleteAnalytics = deleteAnalytics;
  }
  public static void injectBiometricAuthHelper(PersonalInfoFragment instance,
      BiometricAuthHelper biometricAuthHelper) {
    instance.biometricAuthHelper = biometricAuthHelper;
  }
  public static void injectBiometricsAnalyticsHelper(PersonalInfoFragment instance,
      BiometricsAnalyticsHelper biometricsAnalyticsHelper) {
    // This is the last assignment in injectMembers; a new fragment field needs its own provider
    // field, constructor and create parameter, an inject method and a call there.
    instance.biometricsAnalyticsHelper = biometricsAnalyticsHelper;
  }
}
