/*
 * Builds EarningsActivityModel objects for dependency injection. The four providers are stored
 * when the factory is constructed. get() pulls one value from each provider, always in the same
 * order, and passes them to newInstance, which calls the model's constructor. Every get() returns
 * a new model. Whether the dependencies themselves are shared between models depends on how their
 * providers are bound, not on this factory.
 */
package com.garvotia.driver.pay.version4.model;

import com.garvotia.data.dao.IPayRepository;
import com.garvotia.driver.analytics.EarningsAnalyticsHelper;
import com.garvotia.services.domain.earnings.EarningsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class EarningsActivityModel_Factory implements Factory<EarningsActivityModel> {
    private final Provider<IPayRepository> payRepositoryProvider;

    private final Provider<EarningsService> earningsServiceProvider;

    private final Provider<EarningsAnalyticsHelper> earningsAnalyticsHelperProvider;

    /**
     * Supplies the CoroutineDispatcher given to the model as its fourth argument; this factory
     * only forwards whatever the binding returns.
     */
    private final Provider<CoroutineDispatcher> appIoDispatcherProvider;

    @Override
    public EarningsActivityModel get() {
        // The providers are resolved on every call, left to right, so an exception from an earlier
        // provider means the later ones are never asked.
        return newInstance(payRepositoryProvider.get(), earningsServiceProvider.get(), earningsAnalyticsHelperProvider.get(), appIoDispatcherProvider.get());
    }

    public EarningsActivityModel_Factory(Provider<IPayRepository> payRepositoryProvider,
                                         Provider<EarningsService> earningsServiceProvider,
                                         Provider<EarningsAnalyticsHelper> earningsAnalyticsHelperProvider,
                                         Provider<CoroutineDispatcher> appIoDispatcherProvider) {
        this.payRepositoryProvider = payRepositoryProvider;
        this.earningsServiceProvider = earningsServiceProvider;
        this.earningsAnalyticsHelperProvider = earningsAnalyticsHelperProvider;
        this.appIoDispatcherProvider = appIoDispatcherProvider;
    }

    /**
     * Only wraps the providers without calling them, so no dependency is resolved until get()
     * runs.
     */
    public static EarningsActivityModel_Factory create(Provider<IPayRepository> payRepositoryProvider,
                                                       Provider<EarningsService> earningsServiceProvider,
                                                       Provider<EarningsAnalyticsHelper> earningsAnalyticsHelperProvider,
                                                       Provider<CoroutineDispatcher> appIoDispatcherProvider) {
        return new EarningsActivityModel_Factory(payRepositoryProvider, earningsServiceProvider, earningsAnalyticsHelperProvider, appIoDispatcherProvider);
    }

    /**
     * Skips the providers entirely, for callers that already hold the four dependencies; get()
     * also goes through here, so both paths build the model the same way.
     */
    public static EarningsActivityModel newInstance(IPayRepository payRepository,
                                                    EarningsService earningsService,
                                                    EarningsAnalyticsHelper earningsAnalyticsHelper,
                                                    CoroutineDispatcher appIoDispatcher) {
        return new EarningsActivityModel(payRepository, earningsService, earningsAnalyticsHelper, appIoDispatcher);
    }
}
