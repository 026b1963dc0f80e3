/*
 * Supplies SNPUseHandScannerModel objects to Dagger from a single analytics helper provider. get()
 * reads that provider once per call and passes the value through newInstance to the model's
 * constructor.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.useHandScanner;

import com.garvotia.driver.analytics.SNPAnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SNPUseHandScannerModel_Factory implements Factory<SNPUseHandScannerModel> {
    private final Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider;

    public SNPUseHandScannerModel_Factory(Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider) {
        this.snpAnalyticsHelperProvider = snpAnalyticsHelperProvider;
    }

    @Override
    public SNPUseHandScannerModel get() {
        // Each call yields a new model, and whether models share a helper depends on the provider.
        return newInstance(snpAnalyticsHelperProvider.get());
    }

    public static SNPUseHandScannerModel_Factory create(Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider) {
        return new SNPUseHandScannerModel_Factory(snpAnalyticsHelperProvider);
    }

    /** Proxies {@link SNPUseHandScannerModel#SNPUseHandScannerModel(SNPAnalyticsHelper)} */
    public static SNPUseHandScannerModel newInstance(SNPAnalyticsHelper snpAnalyticsHelper) {
        return new SNPUseHandScannerModel(snpAnalyticsHelper);
    }
}
