/*
 * Fills the dependency fields of an AccountFragment that already exists, such as one created by
 * the platform rather than by Dagger. The constructor and create only store ten providers.
 * injectMembers asks each provider once and hands each value to a static inject method, which
 * writes one field on the fragment. Because those methods assign fields directly, the fragment's
 * fields must be visible from this package; the static methods can also be called alone to set a
 * single field. Until injectMembers runs, the fragment's fields keep whatever values they held
 * before.
 */
package com.garvotia.driver.neon.account.screens.account.view;

import com.garvotia.driver.analytics.HelpAnalyticsHelper;
import com.garvotia.driver.analytics.NavigationAnalyticsHelper;
import com.garvotia.driver.analytics.NeonAccountAnalyticsHelper;
import com.garvotia.driver.analytics.PhoneCallAnalyticsHelper;
import com.garvotia.driver.dark_mode.DarkModeWelcomeSheetHelper;
import com.garvotia.driver.helpers.CallCareHelper;
import com.garvotia.driver.helpers.EmailHelper;
import com.garvotia.driver.helpers.LogoutHelper;
import com.garvotia.driver.neon.account.screens.account.model.AccountModel;
import com.garvotia.driver.preferences.AppDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Silences raw-type warnings for the class; behaviour at run time is unchanged.
 */
@SuppressWarnings({"rawtypes"})
public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  // Supplies the fragment's AccountModel. Whether the fragment gets a new model or a shared one on
  // each injection depends on this provider's scope.
  private final Provider<AccountModel> viewModelProvider;

  private final Provider<NeonAccountAnalyticsHelper> accountAnalyticsHelperProvider;

  private final Provider<DarkModeWelcomeSheetHelper> darkModeWelcomeSheetHelperProvider;

  private final Provider<LogoutHelper> logoutHelperProvider;

  private final Provider<CallCareHelper> callCareHelperProvider;

  private final Provider<PhoneCallAnalyticsHelper> phoneCallAnalyticsHelperProvider;

  private final Provider<HelpAnalyticsHelper> helpAnalyticsHelperProvider;

  private final Provider<EmailHelper> emailHelperProvider;

  // AccountModel_Factory also takes an AppDataStore provider. Whether the fragment and its model
  // end up with the same store depends on how these providers are scoped, not on this class.
  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<NavigationAnalyticsHelper> navigationAnalyticsHelperProvider;

  // Only stores the providers; a null provider is not checked here and fails only when
  // injectMembers calls get() on it.
  public AccountFragment_MembersInjector(Provider<AccountModel> viewModelProvider,
      Provider<NeonAccountAnalyticsHelper> accountAnalyticsHelperProvider,
      Provider<DarkModeWelcomeSheetHelper> darkModeWelcomeSheetHelperProvider,
      Provider<LogoutHelper> logoutHelperProvider,
      Provider<CallCareHelper> callCareHelperProvider,
      Provider<PhoneCallAnalyticsHelper> phoneCallAnalyticsHelperProvider,
      Provider<HelpAnalyticsHelper> helpAnalyticsHelperProvider,
      Provider<EmailHelper> emailHelperProvider, Provider<AppDataStore> appDataStoreProvider,
      Provider<NavigationAnalyticsHelper> navigationAnalyticsHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.accountAnalyticsHelperProvider = accountAnalyticsHelperProvider;
    this.darkModeWelcomeSheetHelperProvider = darkModeWelcomeSheetHelperProvider;
    this.logoutHelperProvider = logoutHelperProvider;
    this.callCareHelperProvider = callCareHelperProvider;
    this.phoneCallAnalyticsHelperProvider = phoneCallAnalyticsHelperProvider;
    this.helpAnalyticsHelperProvider = helpAnalyticsHelperProvider;
    this.emailHelperProvider = emailHelperProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.navigationAnalyticsHelperProvider = navigationAnalyticsHelperProvider;
  }

  // Returns the injector as the MembersInjector interface, so callers depend only on injectMembers
  // and not on this concrete class.
  public static MembersInjector<AccountFragment> create(Provider<AccountModel> viewModelProvider,
      Provider<NeonAccountAnalyticsHelper> accountAnalyticsHelperProvider,
      Provider<DarkModeWelcomeSheetHelper> darkModeWelcomeSheetHelperProvider,
      Provider<LogoutHelper> logoutHelperProvider,
      Provider<CallCareHelper> callCareHelperProvider,
      Provider<PhoneCallAnalyticsHelper> phoneCallAnalyticsHelperProvider,
      Provider<HelpAnalyticsHelper> helpAnalyticsHelperProvider,
      Provider<EmailHelper> emailHelperProvider, Provider<AppDataStore> appDataStoreProvider,
      Provider<NavigationAnalyticsHelper> navigationAnalyticsHelperProvider) {
    return new AccountFragment_MembersInjector(viewModelProvider, accountAnalyticsHelperProvider, darkModeWelcomeSheetHelperProvider, logoutHelperProvider, callCareHelperProvider, phoneCallAnalyticsHelperProvider, helpAnalyticsHelperProvider, emailHelperProvider, appDataStoreProvider, navigationAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    // Each provider is asked exactly once per call, in the order written; if one throws, the
    // fields after it stay unset while the earlier ones are already written. Calling injectMembers
    // again on the same fragment overwrites every field with fresh values from the providers.
    injectViewModel(instance, viewModelProvider.get());
    injectAccountAnalyticsHelper(instance, accountAnalyticsHelperProvider.get());
    injectDarkModeWelcomeSheetHelper(instance, darkModeWelcomeSheetHelperProvider.get());
    injectLogoutHelper(instance, logoutHelperProvider.get());
    injectCallCareHelper(instance, callCareHelperProvider.get());
    injectPhoneCallAnalyticsHelper(instance, phoneCallAnalyticsHelperProvider.get());
    injectHelpAnalyticsHelper(instance, helpAnalyticsHelperProvider.get());
    injectEmailHelper(instance, emailHelperProvider.get());
    injectAppDataStore(instance, appDataStoreProvider.get());
    injectNavigationAnalyticsHelper(instance, navigationAnalyticsHelperProvider.get());
  }

  // A plain field write with no null check: passing null clears the field, and a second call
  // replaces the first value without any notice.
  public static void injectViewModel(AccountFragment instance, AccountModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAccountAnalyticsHelper(AccountFragment instance,
      NeonAccountAnalyticsHelper accountAnalyticsHelper) {
    instance.accountAnalyticsHelper = accountAnalyticsHelper;
  }

  public static void injectDarkModeWelcomeSheetHelper(AccountFragment instance,
      DarkModeWelcomeSheetHelper darkModeWelcomeSheetHelper) {
    instance.darkModeWelcomeSheetHelper = darkModeWelcomeSheetHelper;
  }

  public static void injectLogoutHelper(AccountFragment instance, LogoutHelper logoutHelper) {
    instance.logoutHelper = logoutHelper;
  }

  public static void injectCallCareHelper(AccountFragment instance, CallCareHelper callCareHelper) {
    instance.callCareHelper = callCareHelper;
  }

  public static void injectPhoneCallAnalyticsHelper(AccountFragment instance,
      PhoneCallAnalyticsHelper phoneCallAnalyticsHelper) {
    instance.phoneCallAnalyticsHelper = phoneCallAnalyticsHelper;
  }

  public static void injectHelpAnalyticsHelper(AccountFragment instance,
      HelpAnalyticsHelper helpAnalyticsHelper) {
    instance.helpAnalyticsHelper = helpAnalyticsHelper;
  }

  public static void injectEmailHelper(AccountFragment instance, EmailHelper emailHelper) {
    instance.emailHelper = emailHelper;
  }

  // Like the other inject methods, this only writes the reference, so the fragment shares whatever
  // AppDataStore object the caller passes.
  public static void injectAppDataStore(AccountFragment instance, AppDataStore appDataStore) {
    instance.appDataStore = appDataStore;
  }

  public static void injectNavigationAnalyticsHelper(AccountFragment instance,
      NavigationAnalyticsHelper navigationAnalyticsHelper) {
    instance.navigationAnalyticsHelper = navigationAnalyticsHelper;
  }
}
