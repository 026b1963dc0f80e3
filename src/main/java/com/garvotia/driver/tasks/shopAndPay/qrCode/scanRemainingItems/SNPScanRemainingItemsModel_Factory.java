/*
 * Supplies SNPScanRemainingItemsModel objects to Dagger from four providers: an application
 * Context, the analytics helper, the payment method service and the shop-and-pay repository.
 * create and the constructor only store the providers, so nothing is resolved until get() runs.
 * get() then pulls one value from each provider and hands them to newInstance, which calls the
 * model's constructor.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.scanRemainingItems;

import android.content.Context;

import com.garvotia.data.dao.IShopAndPayRepository;
import com.garvotia.driver.analytics.SNPAnalyticsHelper;
import com.garvotia.services.domain.paymentMethod.PaymentMethodService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SNPScanRemainingItemsModel_Factory implements Factory<SNPScanRemainingItemsModel> {
    private final Provider<Context> appContextProvider;
    private final Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider;
    private final Provider<PaymentMethodService> paymentMethodServiceProvider;
    private final Provider<IShopAndPayRepository> snpRepoProvider;

    public SNPScanRemainingItemsModel_Factory(Provider<Context> appContextProvider, Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider, Provider<PaymentMethodService> paymentMethodServiceProvider, Provider<IShopAndPayRepository> snpRepoProvider) {
        this.appContextProvider = appContextProvider;
        this.snpAnalyticsHelperProvider = snpAnalyticsHelperProvider;
        this.paymentMethodServiceProvider = paymentMethodServiceProvider;
        this.snpRepoProvider = snpRepoProvider;
    }

    @Override
    public SNPScanRemainingItemsModel get() {
        // Each call constructs a separate model and consults every provider again, so whether the
        // dependencies are shared between models depends on those providers.
        return newInstance(appContextProvider.get(), snpAnalyticsHelperProvider.get(), paymentMethodServiceProvider.get(), snpRepoProvider.get());
    }

    public static SNPScanRemainingItemsModel_Factory create(Provider<Context> appContextProvider, Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider, Provider<PaymentMethodService> paymentMethodServiceProvider, Provider<IShopAndPayRepository> snpRepoProvider) {
        return new SNPScanRemainingItemsModel_Factory(appContextProvider, snpAnalyticsHelperProvider, paymentMethodServiceProvider, snpRepoProvider);
    }

    /** Proxies {@link SNPScanRemainingItemsModel#SNPScanRemainingItemsModel(Context, SNPAnalyticsHelper, PaymentMethodService, IShopAndPayRepository)} */
    public static SNPScanRemainingItemsModel newInstance(Context context, SNPAnalyticsHelper snpAnalyticsHelper, PaymentMethodService paymentMethodService, IShopAndPayRepository snpRepo) {
        // The argument order here must match the constructor's parameter order: context, analytics
        // helper, payment service, repository. It can be called directly to build a model from
        // hand-picked dependencies.
        return new SNPScanRemainingItemsModel(context, snpAnalyticsHelper, paymentMethodService, snpRepo);
    }
}
