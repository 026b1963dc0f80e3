/*
 * Supplies ClockInRestrictionsUIHelper instances to the dependency graph by holding one Provider
 * per constructor dependency. Each get call pulls a value from all five providers and passes them
 * to newInstance in the helper's constructor order, so every call builds a new helper. Whether the
 * dependencies themselves are shared is up to their providers.
 */
package com.garvotia.driver.helpers;

import android.content.Context;

import com.garvotia.data.repos.accountStrikes.IClockInRestrictionRepository;
import com.garvotia.driver.analytics.AvailabilityAnalyticsHelper;
import com.garvotia.driver.toggle.feature.AccountViolationFeatureToggle;

import javax.inject.Provider;

public final class ClockInRestrictionsUIHelper_Factory implements Provider<ClockInRestrictionsUIHelper> {
    private final Provider<Context> appContextProvider;
    private final Provider<PlayStoreHelper> playStoreHelperProvider;
    private final Provider<IClockInRestrictionRepository> repositoryProvider;
    private final Provider<AvailabilityAnalyticsHelper> availabilityAnalyticsHelperProvider;
    private final Provider<AccountViolationFeatureToggle> accountViolationFeatureToggleProvider;

    /**
     * Argument order is positional. provider is the app context, provider2 the Play Store helper,
     * provider3 the repository, provider4 the analytics helper and provider5 the feature toggle,
     * and create passes them through in the same order.
     */
    public ClockInRestrictionsUIHelper_Factory(Provider<Context> provider, Provider<PlayStoreHelper> provider2, Provider<IClockInRestrictionRepository> provider3, Provider<AvailabilityAnalyticsHelper> provider4, Provider<AccountViolationFeatureToggle> provider5) {
        this.appContextProvider = provider;
        this.playStoreHelperProvider = provider2;
        this.repositoryProvider = provider3;
        this.availabilityAnalyticsHelperProvider = provider4;
        this.accountViolationFeatureToggleProvider = provider5;
    }

    @Override // javax.inject.Provider
    public ClockInRestrictionsUIHelper get() {
        // Providers are resolved at call time rather than in the constructor, so no dependency is
        // obtained until a helper is requested.
        return newInstance(this.appContextProvider.get(), this.playStoreHelperProvider.get(), this.repositoryProvider.get(), this.availabilityAnalyticsHelperProvider.get(), this.accountViolationFeatureToggleProvider.get());
    }

    public static ClockInRestrictionsUIHelper_Factory create(Provider<Context> provider, Provider<PlayStoreHelper> provider2, Provider<IClockInRestrictionRepository> provider3, Provider<AvailabilityAnalyticsHelper> provider4, Provider<AccountViolationFeatureToggle> provider5) {
        return new ClockInRestrictionsUIHelper_Factory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Builds the helper from values the caller already holds, with no providers involved. get
     * delegates here, so both paths share one construction.
     */
    public static ClockInRestrictionsUIHelper newInstance(Context context, PlayStoreHelper playStoreHelper, IClockInRestrictionRepository iClockInRestrictionRepository, AvailabilityAnalyticsHelper availabilityAnalyticsHelper, AccountViolationFeatureToggle accountViolationFeatureToggle) {
        return new ClockInRestrictionsUIHelper(context, playStoreHelper, iClockInRestrictionRepository, availabilityAnalyticsHelper, accountViolationFeatureToggle);
    }
}
