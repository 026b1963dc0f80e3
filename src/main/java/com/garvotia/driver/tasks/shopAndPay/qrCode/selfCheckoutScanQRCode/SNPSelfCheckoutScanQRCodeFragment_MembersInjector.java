/*
 * Fills three fields of an SNPSelfCheckoutScanQRCodeFragment: its model, the analytics helper and
 * the problem helper. The values come from providers that are stored at construction.
 * injectMembers takes one value from each provider per call and passes it to a static inject
 * method, which assigns it directly to the fragment's field. Those static methods also work alone
 * for setting one field. The fragment's fields must therefore remain accessible from this package.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.selfCheckoutScanQRCode;

import com.garvotia.driver.analytics.SNPAnalyticsHelper;
import com.garvotia.driver.tasks.shopAndPay.qrCode.qrCodeTheresAProblem.SNPQrCodeTheresAProblemHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The injector keeps no per-fragment state, so a single instance can inject any number of
 * fragments.
 */
public final class SNPSelfCheckoutScanQRCodeFragment_MembersInjector implements MembersInjector<SNPSelfCheckoutScanQRCodeFragment> {
    private final Provider<SNPSelfCheckoutScanQRCodeModel> snpSelfCheckoutScanQRCodeModelProvider;
    private final Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider;

    private final Provider<SNPQrCodeTheresAProblemHelper> snpQrCodeTheresAProblemHelperProvider;

    public SNPSelfCheckoutScanQRCodeFragment_MembersInjector(Provider<SNPSelfCheckoutScanQRCodeModel> snpSelfCheckoutScanQRCodeModelProvider, Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider, Provider<SNPQrCodeTheresAProblemHelper> snpQrCodeTheresAProblemHelperProvider) {
        this.snpSelfCheckoutScanQRCodeModelProvider = snpSelfCheckoutScanQRCodeModelProvider;
        this.snpAnalyticsHelperProvider = snpAnalyticsHelperProvider;
        this.snpQrCodeTheresAProblemHelperProvider = snpQrCodeTheresAProblemHelperProvider;
    }

    /**
     * Wraps the constructor and exposes the result only through the MembersInjector interface.
     */
    public static MembersInjector<SNPSelfCheckoutScanQRCodeFragment> create(Provider<SNPSelfCheckoutScanQRCodeModel> snpSelfCheckoutScanQRCodeModelProvider, Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider, Provider<SNPQrCodeTheresAProblemHelper> snpQrCodeTheresAProblemHelperProvider) {
        return new SNPSelfCheckoutScanQRCodeFragment_MembersInjector(snpSelfCheckoutScanQRCodeModelProvider, snpAnalyticsHelperProvider, snpQrCodeTheresAProblemHelperProvider);
    }

    @Override
    public void injectMembers(SNPSelfCheckoutScanQRCodeFragment instance) {
        // The order is model, then analytics helper, then problem helper. An exception from one
        // provider's get() leaves the later fields untouched.
        injectSnpSelfCheckoutScanQRCodeModel(instance, snpSelfCheckoutScanQRCodeModelProvider.get());
        injectSnpAnalyticsHelper(instance, snpAnalyticsHelperProvider.get());
        injectSnpQrCodeTheresAProblemHelper(instance, snpQrCodeTheresAProblemHelperProvider.get());
    }

    public static void injectSnpSelfCheckoutScanQRCodeModel(SNPSelfCheckoutScanQRCodeFragment instance, SNPSelfCheckoutScanQRCodeModel snpSelfCheckoutScanQRCodeModel) {
        instance.snpSelfCheckoutScanQRCodeModel = snpSelfCheckoutScanQRCodeModel;
    }

    public static void injectSnpAnalyticsHelper(SNPSelfCheckoutScanQRCodeFragment instance, SNPAnalyticsHelper snpAnalyticsHelper) {
        instance.snpAnalyticsHelper = snpAnalyticsHelper;
    }

    public static void injectSnpQrCodeTheresAProblemHelper(SNPSelfCheckoutScanQRCodeFragment instance, SNPQrCodeTheresAProblemHelper snpQrCodeTheresAProblemHelper) {
        instance.snpQrCodeTheresAProblemHelper = snpQrCodeTheresAProblemHelper;
    }
}
