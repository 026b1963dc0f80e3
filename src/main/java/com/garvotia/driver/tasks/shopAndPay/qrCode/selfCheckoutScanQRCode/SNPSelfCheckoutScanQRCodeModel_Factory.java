/*
 * Supplies SNPSelfCheckoutScanQRCodeModel objects to Dagger from three providers: the payment
 * method data store, the analytics helper and the payment method service. The constructor and
 * create only keep the providers, and nothing is resolved until get() runs. get() then draws one
 * value from each and forwards them through newInstance to the model's constructor.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.selfCheckoutScanQRCode;

import com.garvotia.data.stores.PaymentMethodDataStore;
import com.garvotia.driver.analytics.SNPAnalyticsHelper;
import com.garvotia.services.domain.paymentMethod.PaymentMethodService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SNPSelfCheckoutScanQRCodeModel_Factory implements Factory<SNPSelfCheckoutScanQRCodeModel> {
    private final Provider<PaymentMethodDataStore> paymentMethodDataStoreProvider;
    private final Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider;
    private final Provider<PaymentMethodService> paymentMethodServiceProvider;

    public SNPSelfCheckoutScanQRCodeModel_Factory(Provider<PaymentMethodDataStore> paymentMethodDataStoreProvider, Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider, Provider<PaymentMethodService> paymentMethodServiceProvider) {
        this.paymentMethodDataStoreProvider = paymentMethodDataStoreProvider;
        this.snpAnalyticsHelperProvider = snpAnalyticsHelperProvider;
        this.paymentMethodServiceProvider = paymentMethodServiceProvider;
    }

    @Override
    public SNPSelfCheckoutScanQRCodeModel get() {
        // Every call builds a distinct model and queries all three providers anew, so any sharing
        // of dependencies is decided by the providers themselves.
        return newInstance(paymentMethodDataStoreProvider.get(), snpAnalyticsHelperProvider.get(), paymentMethodServiceProvider.get());
    }

    public static SNPSelfCheckoutScanQRCodeModel_Factory create(Provider<PaymentMethodDataStore> paymentMethodDataStoreProvider, Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider, Provider<PaymentMethodService> paymentMethodServiceProvider) {
        return new SNPSelfCheckoutScanQRCodeModel_Factory(paymentMethodDataStoreProvider, snpAnalyticsHelperProvider, paymentMethodServiceProvider);
    }

    /** Proxies {@link SNPSelfCheckoutScanQRCodeModel#SNPSelfCheckoutScanQRCodeModel(PaymentMethodDataStore, SNPAnalyticsHelper, PaymentMethodService)} */
    public static SNPSelfCheckoutScanQRCodeModel newInstance(PaymentMethodDataStore paymentMethodDataStore, SNPAnalyticsHelper snpAnalyticsHelper, PaymentMethodService paymentMethodService) {
        // Arguments must keep the constructor's order: data store, analytics helper, payment
        // service. It can also be called directly with chosen dependencies.
        return new SNPSelfCheckoutScanQRCodeModel(paymentMethodDataStore, snpAnalyticsHelper, paymentMethodService);
    }
}
