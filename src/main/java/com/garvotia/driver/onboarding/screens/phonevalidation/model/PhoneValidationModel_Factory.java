/*
 * Builds a PhoneValidationModel from eleven dependencies. The constructor or create stores one
 * Dagger provider per dependency. Each get() call reads every provider, casts each value to its
 * expected type and passes all eleven to newInstance, which calls the model's constructor. Code
 * that already holds the dependencies can call newInstance directly and skip the providers.
 */
package com.garvotia.driver.onboarding.screens.phonevalidation.model;

import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil;
import com.garvotia.driver.analytics.appsflyer.onboarding.OnboardingAppsflyerAnalyticsHelper;
import com.garvotia.driver.di.module.grub_api.AuthenticatorHandleState;
import com.garvotia.driver.helpers.PhoneNumberHelper;
import com.garvotia.driver.alvotia.AlvotiaEventHelper;
import com.garvotia.driver.onboarding.OnboardingDataStore;
import com.garvotia.driver.onboarding.PreAccountCreationData;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.services.domain.auth.IAuthenticationService;
import com.garvotia.services.domain.driver.IDriverService;
import com.garvotia.services.domain.onboarding.IOnboardingService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PhoneValidationModel_Factory implements Factory {
    /**
     * These are raw providers, so only the casts in get() tie each slot to a type. A provider
     * placed in the wrong slot still compiles and fails with a ClassCastException once get() runs.
     */
    private final Provider driverServiceProvider;
    private final Provider onboardingServiceProvider;
    private final Provider authServiceProvider;
    private final Provider phoneNumberHelperProvider;
    private final Provider preAccountCreationDataProvider;
    private final Provider onboardingDataStoreProvider;
    private final Provider appDataStoreProvider;
    private final Provider onboardingAppsflyerAnalyticsHelperProvider;
    private final Provider degradedPerformanceUtilProvider;
    private final Provider alvotiaEventHelperProvider;
    private final Provider authenticatorHandleStateProvider;

    /**
     * Each call builds a new PhoneValidationModel through newInstance. Whether the dependencies
     * inside it are shared across calls depends only on what each provider returns. The providers
     * are read left to right, from the driver service to the authenticator handle state. A throw
     * from any of them aborts the call before a model is built.
     */
    public PhoneValidationModel get() {
        return newInstance((IDriverService)driverServiceProvider.get(), (IOnboardingService)onboardingServiceProvider.get(), (IAuthenticationService)authServiceProvider.get(), (PhoneNumberHelper)phoneNumberHelperProvider.get(), (PreAccountCreationData)preAccountCreationDataProvider.get(), (OnboardingDataStore)onboardingDataStoreProvider.get(), (AppDataStore)appDataStoreProvider.get(), (OnboardingAppsflyerAnalyticsHelper)onboardingAppsflyerAnalyticsHelperProvider.get(), (DegradedPerformanceUtil)degradedPerformanceUtilProvider.get(), (AlvotiaEventHelper)alvotiaEventHelperProvider.get(), (AuthenticatorHandleState)authenticatorHandleStateProvider.get());
    }

    /**
     * Stores the providers as given, without null checks. A null provider only fails when get()
     * dereferences it.
     */
    public PhoneValidationModel_Factory(Provider driverServiceProvider, Provider onboardingServiceProvider, Provider authServiceProvider, Provider phoneNumberHelperProvider, Provider preAccountCreationDataProvider, Provider onboardingDataStoreProvider, Provider appDataStoreProvider, Provider onboardingAppsflyerAnalyticsHelperProvider, Provider degradedPerformanceUtilProvider, Provider alvotiaEventHelperProvider, Provider authenticatorHandleStateProvider) {
        this.driverServiceProvider = driverServiceProvider;
        this.onboardingServiceProvider = onboardingServiceProvider;
        this.authServiceProvider = authServiceProvider;
        this.phoneNumberHelperProvider = phoneNumberHelperProvider;
        this.preAccountCreationDataProvider = preAccountCreationDataProvider;
        this.onboardingDataStoreProvider = onboardingDataStoreProvider;
        this.appDataStoreProvider = appDataStoreProvider;
        this.onboardingAppsflyerAnalyticsHelperProvider = onboardingAppsflyerAnalyticsHelperProvider;
        this.degradedPerformanceUtilProvider = degradedPerformanceUtilProvider;
        this.alvotiaEventHelperProvider = alvotiaEventHelperProvider;
        this.authenticatorHandleStateProvider = authenticatorHandleStateProvider;
    }

    /**
     * Parameters map by position: provider is the driver service, then onboarding service, auth
     * service, phone number helper, pre-account data, onboarding store, app store, Appsflyer
     * helper, degraded performance util and Alvotia helper. provider10 is the authenticator
     * handle state. A swap compiles and only fails when get() runs.
     */
    public static PhoneValidationModel_Factory create(Provider provider, Provider provider1, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10) {
        return new PhoneValidationModel_Factory(provider, provider1, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    /**
     * The typed parameters let the compiler check each argument against the model's constructor,
     * unlike the raw providers taken by create. The order here must match that constructor.
     */
    public static PhoneValidationModel newInstance(IDriverService driverService, IOnboardingService onboardingService, IAuthenticationService authService, PhoneNumberHelper phoneNumberHelper, PreAccountCreationData preAccountCreationData, OnboardingDataStore onboardingDataStore, AppDataStore appDataStore, OnboardingAppsflyerAnalyticsHelper onboardingAppsflyerAnalyticsHelper, DegradedPerformanceUtil degradedPerformanceUtil, AlvotiaEventHelper alvotiaEventHelper, AuthenticatorHandleState authenticatorHandleState) {
        return new PhoneValidationModel(driverService, onboardingService, authService, phoneNumberHelper, preAccountCreationData, onboardingDataStore, appDataStore, onboardingAppsflyerAnalyticsHelper, degradedPerformanceUtil, alvotiaEventHelper, authenticatorHandleState);
    }
}
