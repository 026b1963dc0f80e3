/*
 * Injects the fields of a DigitalCardActivity after the activity exists: the Android injector held
 * by its MviDaggerComposeActivity parent, a DegradedPerformanceUtil, the
 * DriverCardDigitalCardModel view model and a DigitalCardAnalyticsHelper. injectMembers asks each
 * of the four providers for one value and writes it through a static inject method. For the
 * inherited field it reuses the parent class's injector rather than assigning the field here. The
 * static methods can also be called one at a time to set a single field.
 */
package com.garvotia.driver.neon.account.driverCard.digitalCard.view;

import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil;
import com.garvotia.driver.analytics.DigitalCardAnalyticsHelper;
import com.garvotia.driver.neon.MviDaggerComposeActivity_MembersInjector;
import com.garvotia.driver.neon.account.driverCard.digitalCard.model.DriverCardDigitalCardModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

public final class DigitalCardActivity_MembersInjector implements MembersInjector<DigitalCardActivity> {

    /**
     * One provider per injected field. None is invoked until injectMembers runs, so building this
     * injector creates no dependency.
     */
    private final Provider<DispatchingAndroidInjector> androidInjectorProvider;
    private final Provider<DegradedPerformanceUtil> degradedPerformanceUtilityProvider;
    private final Provider<DriverCardDigitalCardModel> viewModelProvider;
    private final Provider<DigitalCardAnalyticsHelper> digitalCardAnalyticsHelperProvider;

    public DigitalCardActivity_MembersInjector(
            Provider<DispatchingAndroidInjector> androidInjectorProvider,
            Provider<DegradedPerformanceUtil> degradedPerformanceUtilityProvider,
            Provider<DriverCardDigitalCardModel> viewModelProvider,
            Provider<DigitalCardAnalyticsHelper> digitalCardAnalyticsHelperProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.degradedPerformanceUtilityProvider = degradedPerformanceUtilityProvider;
        this.viewModelProvider = viewModelProvider;
        this.digitalCardAnalyticsHelperProvider = digitalCardAnalyticsHelperProvider;
    }

    public static MembersInjector<DigitalCardActivity> create(
            Provider<DispatchingAndroidInjector> androidInjectorProvider,
            Provider<DegradedPerformanceUtil> degradedPerformanceUtilityProvider,
            Provider<DriverCardDigitalCardModel> viewModelProvider,
            Provider<DigitalCardAnalyticsHelper> digitalCardAnalyticsHelperProvider) {
        return new DigitalCardActivity_MembersInjector(androidInjectorProvider, degradedPerformanceUtilityProvider, viewModelProvider, digitalCardAnalyticsHelperProvider);
    }

    @Override
    public void injectMembers(DigitalCardActivity instance) {
        // The inherited android injector is set first, through the parent's injector method, and
        // then the fields declared on DigitalCardActivity follow. Each provider is queried only
        // when its own field is set. If a later provider throws, the earlier fields stay assigned
        // and the remaining ones are left untouched.
        MviDaggerComposeActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectDegradedPerformanceUtility(instance, degradedPerformanceUtilityProvider.get());
        injectViewModel(instance, viewModelProvider.get());
        injectDigitalCardAnalyticsHelper(instance, digitalCardAnalyticsHelperProvider.get());
    }

    /**
     * These setters write activity fields directly, so degradedPerformanceUtility,
     * digitalCardAnalyticsHelper and viewModel must stay visible to this package. Values are
     * stored without null checks.
     */
    public static void injectDegradedPerformanceUtility(DigitalCardActivity instance, DegradedPerformanceUtil degradedPerformanceUtility) {
        instance.degradedPerformanceUtility = degradedPerformanceUtility;
    }

    public static void injectDigitalCardAnalyticsHelper(DigitalCardActivity instance, DigitalCardAnalyticsHelper digitalCardAnalyticsHelper) {
        instance.digitalCardAnalyticsHelper = digitalCardAnalyticsHelper;
    }

    public static void injectViewModel(DigitalCardActivity instance, DriverCardDigitalCardModel viewModel) {
        instance.viewModel = viewModel;
    }
}
