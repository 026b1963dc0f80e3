/*
 * Builds ProfileViewModel instances through its constructor, pulling each of the nine arguments
 * from a provider. The factory keeps the providers it is given and calls each one once for every
 * get(), in constructor-argument order. The static newInstance method does the construction
 * itself, so code that already holds the nine objects can skip the providers entirely.
 */
package com.garvotia.driver.settings;

import android.accounts.AccountManager;
import android.content.res.Resources;

import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.analytics.BankAccountAnalyticsHelper;
import com.garvotia.driver.banner.BannerController;
import com.garvotia.driver.helpers.PhoneNumberHelper;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.network.RequestController;
import com.garvotia.driver.services.PasswordValidatorService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new ProfileViewModel, because it constructs afresh each time and keeps no
 * cached instance.
 */
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  public final Provider<Resources> resourcesProvider;

  public final Provider<DriverProperties> driverPropertiesProvider;

  public final Provider<PhoneNumberHelper> phoneNumberHelperProvider;

  public final Provider<RequestController> requestControllerProvider;

  public final Provider<BannerController> bannerControllerProvider;

  public final Provider<AccountManager> accountManagerProvider;

  public final Provider<AnalyticsHelper> trackerProvider;

  public final Provider<BankAccountAnalyticsHelper> bankAccountAnalyticsHelperProvider;

  public final Provider<PasswordValidatorService> passwordValidatorServiceProvider;

  /**
   * Stores the nine providers without calling them, so no dependency is created until get() runs.
   * Null providers are not checked here.
   */
  public ProfileViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<DriverProperties> driverPropertiesProvider,
      Provider<PhoneNumberHelper> phoneNumberHelperProvider,
      Provider<RequestController> requestControllerProvider,
      Provider<BannerController> bannerControllerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<AnalyticsHelper> trackerProvider,
      Provider<BankAccountAnalyticsHelper> bankAccountAnalyticsHelperProvider,
      Provider<PasswordValidatorService> passwordValidatorServiceProvider) {
    this.resourcesProvider = resourcesProvider;
    this.driverPropertiesProvider = driverPropertiesProvider;
    this.phoneNumberHelperProvider = phoneNumberHelperProvider;
    this.requestControllerProvider = requestControllerProvider;
    this.bannerControllerProvider = bannerControllerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.trackerProvider = trackerProvider;
    this.bankAccountAnalyticsHelperProvider = bankAccountAnalyticsHelperProvider;
    this.passwordValidatorServiceProvider = passwordValidatorServiceProvider;
  }

  /**
   * Each provider is asked for a value on every call, so nine get() calls happen for each view
   * model. If one throws, the ones after it in the argument list are never called and no view
   * model is made.
   */
  @Override
  public ProfileViewModel get() {
    return newInstance(resourcesProvider.get(), driverPropertiesProvider.get(), phoneNumberHelperProvider.get(), requestControllerProvider.get(), bannerControllerProvider.get(), accountManagerProvider.get(), trackerProvider.get(), bankAccountAnalyticsHelperProvider.get(), passwordValidatorServiceProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static ProfileViewModel_Factory create(Provider<Resources> resourcesProvider,
      Provider<DriverProperties> driverPropertiesProvider,
      Provider<PhoneNumberHelper> phoneNumberHelperProvider,
      Provider<RequestController> requestControllerProvider,
      Provider<BannerController> bannerControllerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<AnalyticsHelper> trackerProvider,
      Provider<BankAccountAnalyticsHelper> bankAccountAnalyticsHelperProvider,
      Provider<PasswordValidatorService> passwordValidatorServiceProvider) {
    return new ProfileViewModel_Factory(resourcesProvider, driverPropertiesProvider, phoneNumberHelperProvider, requestControllerProvider, bannerControllerProvider, accountManagerProvider, trackerProvider, bankAccountAnalyticsHelperProvider, passwordValidatorServiceProvider);
  }

  /**
   * Passes its arguments to the ProfileViewModel constructor in the same order they arrive and
   * adds no checks, so any null argument reaches the constructor unchanged.
   */
  public static ProfileViewModel newInstance(Resources resources,
      DriverProperties driverProperties, PhoneNumberHelper phoneNumberHelper,
      RequestController requestController, BannerController bannerController,
      AccountManager accountManager, AnalyticsHelper tracker,
      BankAccountAnalyticsHelper bankAccountAnalyticsHelper,
      PasswordValidatorService passwordValidatorService) {
    return new ProfileViewModel(resources, driverProperties, phoneNumberHelper, requestController, bannerController, accountManager, tracker, bankAccountAnalyticsHelper, passwordValidatorService);
  }
}
