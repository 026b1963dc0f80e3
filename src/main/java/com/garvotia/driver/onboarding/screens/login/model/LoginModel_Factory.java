/*
 * Builds LoginModel instances from seventeen dependency providers covering authentication,
 * onboarding, stored app data, toggles and configuration, notifications, biometrics and analytics.
 * The constructor and create only store the providers, so nothing is looked up until get. get asks
 * every provider for a value, in field order, and passes the seventeen results positionally to
 * newInstance, which calls the LoginModel constructor. The constructor, create, get and
 * newInstance list the dependencies in the same order, and that shared order is what ties each
 * provider to its constructor argument.
 */
package com.garvotia.driver.onboarding.screens.login.model;

import com.garvotia.driver.analytics.AuthenticationAnalyticsHelper;
import com.garvotia.driver.analytics.StartupAnalyticsHelper;
import com.garvotia.driver.di.module.grub_api.AuthenticatorHandleState;
import com.garvotia.driver.helpers.AppInitializationTimeHelper;
import com.garvotia.driver.helpers.biometric.BiometricAuthHelper;
import com.garvotia.driver.helpers.lifecycle.ServiceLifecycleHelper;
import com.garvotia.driver.alvotia.AlvotiaEventHelper;
import com.garvotia.driver.neon.account.screens.biometrics.BiometricsModeSettingsDataStore;
import com.garvotia.driver.notification.GHNotificationPoster;
import com.garvotia.driver.onboarding.PreAccountCreationData;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.toggle.config.LoginHelpConfig;
import com.garvotia.driver.toggle.feature.BiometricsFeatureToggle;
import com.garvotia.services.domain.ISynchronizedValuesService;
import com.garvotia.services.domain.ToggleService;
import com.garvotia.services.domain.auth.IAuthenticationService;
import com.garvotia.services.domain.onboarding.IOnboardingService;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Factory, so it can stand wherever a Provider of LoginModel is expected, with each get
 * building one model.
 */
public final class LoginModel_Factory implements Factory<LoginModel> {
  /**
   * EmailValidationModel_Factory also takes providers of IAuthenticationService,
   * AuthenticatorHandleState, PreAccountCreationData and IOnboardingService. Whether the login and
   * email validation models see the same objects depends on how those providers are scoped.
   */
  private final Provider<IAuthenticationService> authServiceProvider;

  private final Provider<AuthenticatorHandleState> authenticatorHandleStateProvider;

  /**
   * PreAccountCreationData reaches both the login and the email validation models. If its provider
   * returns one shared object, a change made through one model is visible to the other.
   */
  private final Provider<PreAccountCreationData> preAccountCreationDataProvider;

  private final Provider<ISynchronizedValuesService> syncValuesServiceProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<IOnboardingService> onboardingServiceProvider;

  private final Provider<AuthenticationAnalyticsHelper> authenticationAnalyticsHelperProvider;

  private final Provider<ServiceLifecycleHelper> serviceLifecycleHelperProvider;

  /**
   * toggleService and biometricsFeatureToggle arrive from separate providers. This class does not
   * derive one from the other and only passes both to the model.
   */
  private final Provider<ToggleService> toggleServiceProvider;

  private final Provider<AppInitializationTimeHelper> appInitializationTimeHelperProvider;

  private final Provider<LoginHelpConfig> loginHelpConfigProvider;

  private final Provider<GHNotificationPoster> notificationPosterProvider;

  /**
   * The biometric auth helper, the biometrics feature toggle and the mode settings store are all
   * injected. get applies no condition on the toggle, so all three are obtained on every call
   * whatever the toggle holds.
   */
  private final Provider<BiometricAuthHelper> biometricAuthHelperProvider;

  private final Provider<BiometricsFeatureToggle> biometricsFeatureToggleProvider;

  private final Provider<BiometricsModeSettingsDataStore> biometricsModeSettingsDataStoreProvider;

  /**
   * authenticationAnalyticsHelperProvider and startupAnalyticsHelperProvider are independent
   * providers of different types, and get always asks both.
   */
  private final Provider<StartupAnalyticsHelper> startupAnalyticsHelperProvider;

  private final Provider<AlvotiaEventHelper> alvotiaEventHelperProvider;

  /**
   * Only assigns fields. The seventeen providers have distinct type arguments, so a provider
   * passed in the wrong slot fails to compile instead of being silently swapped.
   */
  public LoginModel_Factory(Provider<IAuthenticationService> authServiceProvider,
      Provider<AuthenticatorHandleState> authenticatorHandleStateProvider,
      Provider<PreAccountCreationData> preAccountCreationDataProvider,
      Provider<ISynchronizedValuesService> syncValuesServiceProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<IOnboardingService> onboardingServiceProvider,
      Provider<AuthenticationAnalyticsHelper> authenticationAnalyticsHelperProvider,
      Provider<ServiceLifecycleHelper> serviceLifecycleHelperProvider,
      Provider<ToggleService> toggleServiceProvider,
      Provider<AppInitializationTimeHelper> appInitializationTimeHelperProvider,
      Provider<LoginHelpConfig> loginHelpConfigProvider,
      Provider<GHNotificationPoster> notificationPosterProvider,
      Provider<BiometricAuthHelper> biometricAuthHelperProvider,
      Provider<BiometricsFeatureToggle> biometricsFeatureToggleProvider,
      Provider<BiometricsModeSettingsDataStore> biometricsModeSettingsDataStoreProvider,
      Provider<StartupAnalyticsHelper> startupAnalyticsHelperProvider,
      Provider<AlvotiaEventHelper> alvotiaEventHelperProvider) {
    this.authServiceProvider = authServiceProvider;
    this.authenticatorHandleStateProvider = authenticatorHandleStateProvider;
    this.preAccountCreationDataProvider = preAccountCreationDataProvider;
    this.syncValuesServiceProvider = syncValuesServiceProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.onboardingServiceProvider = onboardingServiceProvider;
    this.authenticationAnalyticsHelperProvider = authenticationAnalyticsHelperProvider;
    this.serviceLifecycleHelperProvider = serviceLifecycleHelperProvider;
    this.toggleServiceProvider = toggleServiceProvider;
    this.appInitializationTimeHelperProvider = appInitializationTimeHelperProvider;
    this.loginHelpConfigProvider = loginHelpConfigProvider;
    this.notificationPosterProvider = notificationPosterProvider;
    this.biometricAuthHelperProvider = biometricAuthHelperProvider;
    this.biometricsFeatureToggleProvider = biometricsFeatureToggleProvider;
    this.biometricsModeSettingsDataStoreProvider = biometricsModeSettingsDataStoreProvider;
    this.startupAnalyticsHelperProvider = startupAnalyticsHelperProvider;
    this.alvotiaEventHelperProvider = alvotiaEventHelperProvider;
  }

  /**
   * Produces a new LoginModel on every call. Java evaluates arguments left to right, so
   * authServiceProvider is asked first and the event helper provider last. A provider that throws
   * stops the build, and the providers after it are never asked.
   */
  @Override
  public LoginModel get() {
    return newInstance(
        authServiceProvider.get(),
        authenticatorHandleStateProvider.get(),
        preAccountCreationDataProvider.get(),
        syncValuesServiceProvider.get(),
        appDataStoreProvider.get(),
        onboardingServiceProvider.get(),
        authenticationAnalyticsHelperProvider.get(),
        serviceLifecycleHelperProvider.get(),
        toggleServiceProvider.get(),
        appInitializationTimeHelperProvider.get(),
        loginHelpConfigProvider.get(),
        notificationPosterProvider.get(),
        biometricAuthHelperProvider.get(),
        biometricsFeatureToggleProvider.get(),
        biometricsModeSettingsDataStoreProvider.get(),
        startupAnalyticsHelperProvider.get(),
        alvotiaEventHelperProvider.get());
  }

  /**
   * Passes its seventeen providers straight to the constructor in the same order and adds no
   * behaviour of its own.
   */
  public static LoginModel_Factory create(Provider<IAuthenticationService> authServiceProvider,
      Provider<AuthenticatorHandleState> authenticatorHandleStateProvider,
      Provider<PreAccountCreationData> preAccountCreationDataProvider,
      Provider<ISynchronizedValuesService> syncValuesServiceProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<IOnboardingService> onboardingServiceProvider,
      Provider<AuthenticationAnalyticsHelper> authenticationAnalyticsHelperProvider,
      Provider<ServiceLifecycleHelper> serviceLifecycleHelperProvider,
      Provider<ToggleService> toggleServiceProvider,
      Provider<AppInitializationTimeHelper> appInitializationTimeHelperProvider,
      Provider<LoginHelpConfig> loginHelpConfigProvider,
      Provider<GHNotificationPoster> notificationPosterProvider,
      Provider<BiometricAuthHelper> biometricAuthHelperProvider,
      Provider<BiometricsFeatureToggle> biometricsFeatureToggleProvider,
      Provider<BiometricsModeSettingsDataStore> biometricsModeSettingsDataStoreProvider,
      Provider<StartupAnalyticsHelper> startupAnalyticsHelperProvider,
      Provider<AlvotiaEventHelper> alvotiaEventHelperProvider) {
    return new LoginModel_Factory(authServiceProvider, authenticatorHandleStateProvider, preAccountCreationDataProvider, syncValuesServiceProvider, appDataStoreProvider, onboardingServiceProvider, authenticationAnalyticsHelperProvider, serviceLifecycleHelperProvider, toggleServiceProvider, appInitializationTimeHelperProvider, loginHelpConfigProvider, notificationPosterProvider, biometricAuthHelperProvider, biometricsFeatureToggleProvider, biometricsModeSettingsDataStoreProvider, startupAnalyticsHelperProvider, alvotiaEventHelperProvider);
  }

  /**
   * Lets a caller build a LoginModel from dependencies it already holds, with no providers
   * involved. The arguments go to the constructor in the order listed here.
   */
  public static LoginModel newInstance(IAuthenticationService authService,
      AuthenticatorHandleState authenticatorHandleState,
      PreAccountCreationData preAccountCreationData,
      ISynchronizedValuesService syncValuesService, AppDataStore appDataStore,
      IOnboardingService onboardingService,
      AuthenticationAnalyticsHelper authenticationAnalyticsHelper,
      ServiceLifecycleHelper serviceLifecycleHelper, ToggleService toggleService,
      AppInitializationTimeHelper appInitializationTimeHelper, LoginHelpConfig loginHelpConfig,
      GHNotificationPoster notificationPoster, BiometricAuthHelper biometricAuthHelper,
      BiometricsFeatureToggle biometricsFeatureToggle,
      BiometricsModeSettingsDataStore biometricsModeSettingsDataStore,
      StartupAnalyticsHelper startupAnalyticsHelper, AlvotiaEventHelper alvotiaEventHelper) {
    return new LoginModel(authService, authenticatorHandleState, preAccountCreationData, syncValuesService, appDataStore, onboardingService, authenticationAnalyticsHelper, serviceLifecycleHelper, toggleService, appInitializationTimeHelper, loginHelpConfig, notificationPoster, biometricAuthHelper, biometricsFeatureToggle, biometricsModeSettingsDataStore, startupAnalyticsHelper, alvotiaEventHelper);
  }
}
