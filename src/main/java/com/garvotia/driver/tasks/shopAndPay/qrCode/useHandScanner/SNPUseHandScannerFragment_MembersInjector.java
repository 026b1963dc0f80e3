/*
 * Sets two fields on an SNPUseHandScannerFragment from stored providers. injectMembers takes one
 * value from each provider per call and writes it via the static inject methods. The model goes
 * into the fragment's field snpScan1ItemModel, and the analytics helper goes into
 * snpAnalyticsHelper. Both fields must remain accessible from this package.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.useHandScanner;

import com.garvotia.driver.analytics.SNPAnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SNPUseHandScannerFragment_MembersInjector implements MembersInjector<SNPUseHandScannerFragment> {
    private final Provider<SNPUseHandScannerModel> snpScan1ItemModelProvider;
    private final Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider;

    public SNPUseHandScannerFragment_MembersInjector(Provider<SNPUseHandScannerModel> snpScan1ItemModelProvider, Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider) {
        this.snpScan1ItemModelProvider = snpScan1ItemModelProvider;
        this.snpAnalyticsHelperProvider = snpAnalyticsHelperProvider;
    }

    public static MembersInjector<SNPUseHandScannerFragment> create(Provider<SNPUseHandScannerModel> snpScan1ItemModelProvider, Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider) {
        return new SNPUseHandScannerFragment_MembersInjector(snpScan1ItemModelProvider, snpAnalyticsHelperProvider);
    }

    @Override
    public void injectMembers(SNPUseHandScannerFragment instance) {
        // The model is written first, then the analytics helper. If the model provider throws, the
        // analytics field is left as it was.
        injectSnpScan1ItemModel(instance, snpScan1ItemModelProvider.get());
        injectSnpAnalyticsHelper(instance, snpAnalyticsHelperProvider.get());
    }

    public static void injectSnpScan1ItemModel(SNPUseHandScannerFragment instance, SNPUseHandScannerModel snpScan1ItemModel) {
        instance.snpScan1ItemModel = snpScan1ItemModel;
    }

    public static void injectSnpAnalyticsHelper(SNPUseHandScannerFragment instance, SNPAnalyticsHelper snpAnalyticsHelper) {
        instance.snpAnalyticsHelper = snpAnalyticsHelper;
    }
}
