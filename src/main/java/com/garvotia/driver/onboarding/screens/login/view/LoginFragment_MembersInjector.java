/*
 * Fills the six dependency fields of a LoginFragment from Dagger providers. The constructor or
 * create stores one provider per field; injectMembers then pulls one value from each provider,
 * casts it to the field's type and hands it to a static setter that writes the fragment field
 * directly. Those static setters can also be called on their own to set a single field. Because
 * they assign the fields directly, the fragment's fields must be visible from this package.
 */
package com.garvotia.driver.onboarding.screens.login.view;

import com.garvotia.driver.analytics.BiometricsAnalyticsHelper;
import com.garvotia.driver.analytics.MitekOnboardingAnalyticsHelper;
import com.garvotia.driver.helpers.AppInitializationTimeHelper;
import com.garvotia.driver.helpers.biometric.BiometricAuthHelper;
import com.garvotia.driver.notification.PushNotificationTelemetryHelper;
import com.garvotia.driver.onboarding.screens.login.model.LoginModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector {
    /**
     * These are raw providers, so only the casts in injectMembers tie each one to a type. A
     * provider passed in the wrong constructor slot still compiles and fails with a
     * ClassCastException when injection runs.
     */
    private final Provider viewModelProvider;
    private final Provider analyticsHelperProvider;
    private final Provider appInitializationTimeHelperProvider;
    private final Provider pushNotificationTelemetryHelperProvider;
    private final Provider biometricAuthHelperProvider;
    private final Provider biometricsAnalyticsHelperProvider;

    /**
     * This is the untyped entry point required by MembersInjector. An argument that is not a
     * LoginFragment fails the cast with a ClassCastException.
     */
    public void injectMembers(Object obj) {
        injectMembers((LoginFragment) obj);
    }

    /**
     * Calls get() on each provider once per injection, from the view model down to the biometrics
     * analytics helper. If any get() or cast throws, the fields written before it stay set and the
     * later ones are left untouched.
     */
    public void injectMembers(LoginFragment fragment) {
        injectViewModel(fragment, (LoginModel)viewModelProvider.get());
        injectAnalyticsHelper(fragment, (MitekOnboardingAnalyticsHelper)analyticsHelperProvider.get());
        injectAppInitializationTimeHelper(fragment, (AppInitializationTimeHelper)appInitializationTimeHelperProvider.get());
        injectPushNotificationTelemetryHelper(fragment, (PushNotificationTelemetryHelper)pushNotificationTelemetryHelperProvider.get());
        injectBiometricAuthHelper(fragment, (BiometricAuthHelper)biometricAuthHelperProvider.get());
        injectBiometricsAnalyticsHelper(fragment, (BiometricsAnalyticsHelper)biometricsAnalyticsHelperProvider.get());
    }

    /**
     * Stores the arguments in order with no null checks, so a null provider is only noticed when
     * injectMembers calls get() on it.
     */
    public LoginFragment_MembersInjector(Provider viewModelProvider, Provider analyticsHelperProvider, Provider appInitializationTimeHelperProvider, Provider pushNotificationTelemetryHelperProvider, Provider biometricAuthHelperProvider, Provider biometricsAnalyticsHelperProvider) {
        this.viewModelProvider = viewModelProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.appInitializationTimeHelperProvider = appInitializationTimeHelperProvider;
        this.pushNotificationTelemetryHelperProvider = pushNotificationTelemetryHelperProvider;
        this.biometricAuthHelperProvider = biometricAuthHelperProvider;
        this.biometricsAnalyticsHelperProvider = biometricsAnalyticsHelperProvider;
    }

    /**
     * Takes the providers in the constructor's order: view model, analytics helper, app
     * initialization time helper, push notification telemetry helper, biometric auth helper,
     * biometrics analytics helper.
     */
    public static MembersInjector create(Provider provider, Provider provider1, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        return new LoginFragment_MembersInjector(provider, provider1, provider2, provider3, provider4, provider5);
    }

    /**
     * This is a plain field write with no null check, so passing null clears the fragment's view
     * model.
     */
    public static void injectViewModel(LoginFragment fragment, LoginModel viewModel) {
        fragment.viewModel = viewModel;
    }

    public static void injectAnalyticsHelper(LoginFragment fragment, MitekOnboardingAnalyticsHelper analyticsHelper) {
        fragment.analyticsHelper = analyticsHelper;
    }

    public static void injectAppInitializationTimeHelper(LoginFragment fragment, AppInitializationTimeHelper appInitializationTimeHelper) {
        fragment.appInitializationTimeHelper = appInitializationTimeHelper;
    }

    public static void injectPushNotificationTelemetryHelper(LoginFragment fragment, PushNotificationTelemetryHelper pushNotificationTelemetryHelper) {
        fragment.pushNotificationTelemetryHelper = pushNotificationTelemetryHelper;
    }

    public static void injectBiometricAuthHelper(LoginFragment fragment, BiometricAuthHelper biometricAuthHelper) {
        fragment.biometricAuthHelper = biometricAuthHelper;
    }

    public static void injectBiometricsAnalyticsHelper(LoginFragment fragment, BiometricsAnalyticsHelper biometricsAnalyticsHelper) {
        fragment.biometricsAnalyticsHelper = biometricsAnalyticsHelper;
    }
}
