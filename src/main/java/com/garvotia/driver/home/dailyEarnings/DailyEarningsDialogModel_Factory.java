/*
 * Creates DailyEarningsDialogModel objects from four providers: the daily earnings data store, the
 * earnings service, the analytics helper and the degraded-performance utility. The providers are
 * held from construction or create. Each get resolves all four in order and passes them to
 * newInstance, which calls the model's constructor.
 */
package com.garvotia.driver.home.dailyEarnings;

import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil;
import com.garvotia.data.stores.DailyEarningsDataStore;
import com.garvotia.driver.analytics.DailyEarningsAnalyticsHelper;
import com.garvotia.services.domain.earnings.EarningsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DailyEarningsDialogModel_Factory implements Factory<DailyEarningsDialogModel> {
    /**
     * None of the four providers is resolved until get runs, so building the factory does not
     * create the data store, service or helpers.
     */
    private final Provider<DailyEarningsDataStore> dailyEarningsDataStoreProvider;

    private final Provider<EarningsService> earningsServiceProvider;

    private final Provider<DailyEarningsAnalyticsHelper> analyticsProvider;

    private final Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider;

    public DailyEarningsDialogModel_Factory(Provider<DailyEarningsDataStore> dailyEarningsDataStoreProvider, Provider<EarningsService> earningsServiceProvider, Provider<DailyEarningsAnalyticsHelper> analyticsProvider, Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider) {
        this.dailyEarningsDataStoreProvider = dailyEarningsDataStoreProvider;
        this.earningsServiceProvider = earningsServiceProvider;
        this.analyticsProvider = analyticsProvider;
        this.degradedPerformanceUtilProvider = degradedPerformanceUtilProvider;
    }

    @Override
    public DailyEarningsDialogModel get() {
        return newInstance(dailyEarningsDataStoreProvider.get(), earningsServiceProvider.get(), analyticsProvider.get(), degradedPerformanceUtilProvider.get());
    }

    public static DailyEarningsDialogModel_Factory create(Provider<DailyEarningsDataStore> dailyEarningsDataStoreProvider, Provider<EarningsService> earningsServiceProvider, Provider<DailyEarningsAnalyticsHelper> analyticsProvider, Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider) {
        return new DailyEarningsDialogModel_Factory(dailyEarningsDataStoreProvider, earningsServiceProvider, analyticsProvider, degradedPerformanceUtilProvider);
    }

    /**
     * Static, so callers that already hold the four values can build the model without a factory
     * or providers.
     */
    public static DailyEarningsDialogModel newInstance(DailyEarningsDataStore dailyEarningsDataStore, EarningsService earningsService, DailyEarningsAnalyticsHelper analytics, DegradedPerformanceUtil degradedPerformanceUtil) {
        return new DailyEarningsDialogModel(dailyEarningsDataStore, earningsService, analytics, degradedPerformanceUtil);
    }
}
